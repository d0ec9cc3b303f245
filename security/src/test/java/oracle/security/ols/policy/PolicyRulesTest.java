/*
 * Breaks each validation rule of the policy tools once. Most cases run the admin tool in a child
 * JVM and look for the error text in its output. Profile rules instead call
 * OLSUserManager.createProfile in this JVM so the exact LbacException message, trailing space
 * included, can be compared. An accepted command prints nothing, so assertEquals("", ...) marks a
 * value just inside a limit. Fixtures come from StandIns: a new directory for each test and the HR
 * policy built by createComponents.
 */
package oracle.security.ols.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;

import javax.naming.directory.DirContext;

import org.junit.Test;

/** The rules of the policy base class, each broken once through the tools or the API. */
public class PolicyRulesTest extends StandIns
{
  void assertRefused(String message, String output)
  {
    // contains rather than equals, as the tool may print more than the message; the output is the
    // failure message so a failed check shows what the tool said.
    assertTrue(output, output.contains(message));
  }

  /** createProfile through the API; returns the error message, or null when it was created. */
  String profile(String name, String maxRead, String maxWrite, String minWrite, String defRead,
                 String defRow, String privileges) throws Exception
  {
    // A new connection per call, closed in finally even when an exception other than LbacException
    // passes through.
    DirContext ctx = context();
    try
    {
      new OLSUserManager().createProfile(ctx, REALM, "hr", name, maxRead, maxWrite, minWrite,
                                         defRead, defRow, privileges);
      // null stands for success, compared with assertEquals(null, ...).
      return null;
    }
    catch (LbacException e)
    {
      return e.getMessage();
    }
    finally
    {
      ctx.close();
    }
  }

  @Test
  public void namesAndArgumentsAreChecked() throws Exception
  {
    // Refused: a name starting with a digit, and a 31-character name.
    assertRefused("Policy name is invalid.", admin("createpolicy", "--name", "1hr"));
    assertRefused("Policy name is invalid.", admin("createpolicy", "--name", "p234567890123456789012345678901"));
    assertRefused("Policy column name is invalid.", admin("createpolicy", "--name", "hr", "--colname", "hr-col"));
    // $, # and _ are accepted after the first letter in policy and column names.
    assertEquals("", admin("createpolicy", "--name", "h$r#_1", "--colname", "c$1"));
    // Component short names follow a stricter rule than policy names: A$ is refused.
    assertRefused("Short name for the label component is invalid.",
                  admin("createlevel", "--polname", "h$r#_1", "--tag", "1", "--shortname", "A$", "--longname", "A"));
    assertRefused("Long name for the label component is invalid.",
                  admin("createlevel", "--polname", "h$r#_1", "--tag", "1", "--shortname", "A", "--longname", "A*"));
    // Leaving out --longname is refused before any name check.
    assertRefused("Missing argument",
                  admin("createlevel", "--polname", "h$r#_1", "--tag", "1", "--shortname", "A"));
  }

  @Test
  public void tagsAreChecked() throws Exception
  {
    admin("createpolicy", "--name", "hr");
    // Level tags end at 9999 (10000 refused, 9999 accepted) and must be numeric.
    assertRefused("Numeric tag is invalid.",
                  admin("createlevel", "--polname", "hr", "--tag", "10000", "--shortname", "A", "--longname", "A"));
    assertRefused("Numeric tag is invalid.",
                  admin("createcompartment", "--polname", "hr", "--tag", "x", "--shortname", "A", "--longname", "A"));
    // Creates level A, which the accepted label A:: below needs, so this must run first.
    assertEquals("", admin("createlevel", "--polname", "hr", "--tag", "9999", "--shortname", "A", "--longname", "A"));
    // Label tags run from 1 to 99999999: 0 and 100000000 are refused.
    assertRefused("Numeric tag is invalid.", admin("createlabel", "--polname", "hr", "--tag", "0", "--value", "A::"));
    assertRefused("Numeric tag is invalid.",
                  admin("createlabel", "--polname", "hr", "--tag", "100000000", "--value", "A::"));
    assertEquals("", admin("createlabel", "--polname", "hr", "--tag", "99999999", "--value", "A::"));
  }

  @Test
  public void policyOptionsAreChecked() throws Exception
  {
    // One bad item, FAST, refuses the whole list.
    assertRefused("One or more specified options is not valid.",
                  admin("createpolicy", "--name", "hr", "--options", "READ_CONTROL,FAST"));
    // Options are compared ignoring case, so read_control and READ_CONTROL count as a repeat.
    assertRefused("Repeated policy option READ_CONTROL",
                  admin("createpolicy", "--name", "hr", "--options", "read_control,READ_CONTROL"));
    admin("createpolicy", "--name", "hr", "--options", "INVERSE_GROUP");
    // alterpolicy refuses HIDE and INVERSE_GROUP alike.
    assertRefused("One or more specified options is not valid.",
                  admin("alterpolicy", "--name", "hr", "--options", "HIDE"));
    assertRefused("One or more specified options is not valid.",
                  admin("alterpolicy", "--name", "hr", "--options", "INVERSE_GROUP"));
    admin("creategroup", "--polname", "hr", "--tag", "1", "--shortname", "WEST", "--longname", "WESTERN");
    // Under INVERSE_GROUP a group may not have a parent.
    assertRefused("Parent group is not supported with the INVERSE_GROUP policy option",
                  admin("creategroup", "--polname", "hr", "--tag", "2", "--shortname", "CA", "--longname", "CALIF",
                        "--parentname", "WEST"));
  }

  @Test
  public void auditSettingsAreChecked() throws Exception
  {
    admin("createpolicy", "--name", "hr");
    // Each list item is checked: DROP fails though APPLY is valid; ROW fails as a type; NEVER
    // fails as a success type.
    assertRefused("One or more specified audit options is not valid.",
                  admin("audit", "--polname", "hr", "--option", "APPLY,DROP", "--type", "ACCESS", "--success", "BOTH"));
    assertRefused("One or more specified audit option types is not valid.",
                  admin("audit", "--polname", "hr", "--option", "APPLY", "--type", "ROW", "--success", "BOTH"));
    assertRefused("One or more specified audit success types is not valid.",
                  admin("audit", "--polname", "hr", "--option", "APPLY", "--type", "ACCESS", "--success", "NEVER"));
    assertRefused("Missing argument", admin("audit", "--polname", "hr", "--option", "APPLY", "--type", "ACCESS"));
  }

  @Test
  public void labelsAreCheckedAgainstTheComponents() throws Exception
  {
    createComponents();
    admin("createcompartment", "--polname", "hr", "--tag", "50", "--shortname", "AUD", "--longname", "AUDIT");
    // Refused in turn: an unknown name, a group in the compartment field, four fields, two levels,
    // and no level.
    assertRefused("One or more specified label components is not valid.",
                  admin("createlabel", "--polname", "hr", "--tag", "1", "--value", "S:NOPE:"));
    assertRefused("Invalid label components in the Data Label.",
                  admin("createlabel", "--polname", "hr", "--tag", "1", "--value", "S:WEST:"));
    assertRefused("Invalid label components in the Data Label.",
                  admin("createlabel", "--polname", "hr", "--tag", "1", "--value", "S:FIN:WEST:CA"));
    assertRefused("Invalid label components in the Data Label.",
                  admin("createlabel", "--polname", "hr", "--tag", "1", "--value", "S,C::"));
    assertRefused("There is no defined level.", admin("createlabel", "--polname", "hr", "--tag", "1", "--value", ":FIN:"));
    // Compartments and groups are written in the order of their tags, both colons always.
    admin("createlabel", "--polname", "hr", "--tag", "1", "--value", "s:hr,aud,fin:ca,west");
    // A bare level is stored with both empty fields, as C::.
    admin("createlabel", "--polname", "hr", "--tag", "2", "--value", "C");
    DirContext ctx = context();
    // Lower-case input is upper-cased, and compartments sort by tag, AUD 50, FIN 100, HR 101, as
    // do groups, WEST 1000, CA 1001.
    assertEquals("S:AUD,FIN,HR:WEST,CA",
                 ctx.getAttributes("cn=1,cn=Labels,cn=hr," + POLICIES).get("orclDBLSFullName").get());
    assertEquals("C::", ctx.getAttributes("cn=2,cn=Labels,cn=hr," + POLICIES).get("orclDBLSFullName").get());
    ctx.close();
  }

  @Test
  public void profileLabelsAndPrivilegesAreChecked() throws Exception
  {
    createComponents();
    // SUPER is not a known privilege.
    assertEquals("One or more specified privileges is not valid.",
                 profile("p", null, null, null, null, null, "READ,SUPER"));
    // A profile with no labels is refused.
    assertEquals("Invalid profile ", profile("p", null, null, null, null, null, null));
    // Refused: max write above max read in level, with compartment HR outside FIN, or with group
    // WEST beyond max read.
    assertEquals("Maximum write label is invalid. ", profile("p", "C::", "S::", null, null, null, null));
    assertEquals("Maximum write label is invalid. ", profile("p", "S:FIN:", "S:HR:", null, null, null, null));
    assertEquals("Maximum write label is invalid. ", profile("p", "S::", "S::WEST", null, null, null, null));
    // Refused: min write S above max write C, and default read C below min write S.
    assertEquals("Minimum write label is invalid. ", profile("p", "C::", "C::", "S::", null, null, null));
    assertEquals("Default read label is invalid. ", profile("p", "S::", "S::", "S::", "C::", null, null));
    // Default read HR falls outside max read FIN.
    assertEquals("Default read label is invalid. ", profile("p", "S:FIN:", null, null, "S:HR:", null, null));
    // Refused default rows: S above default read C, C:FIN: beyond max write C::, and C below min
    // write S.
    assertEquals("Default row label is invalid. ", profile("p", "S:FIN:", null, null, "C::", "S::", null));
    assertEquals("Default row label is invalid. ", profile("p", "S:FIN:", "C::", null, null, "C:FIN:", null));
    assertEquals("Default row label is invalid. ", profile("p", "S:FIN:", null, "S::", "S::", "C::", null));

    // Unset labels default: max write to max read, min write to the lowest level, default read to
    // max read, default row to the lower level and the common compartments and groups.
    assertEquals(null, profile("p", "s:hr,fin:west,ca", "c:fin:west", null, null, null, "read"));
    DirContext ctx = context();
    // Keys are upper-case label names; the values come back normalized.
    Hashtable info = new OLSUserManager().getProfileInfo(ctx, REALM, "hr", "p");
    ctx.close();
    assertEquals("S:FIN,HR:WEST,CA", info.get("MAXREAD_LABEL"));
    assertEquals("C:FIN:WEST", info.get("MAXWRITE_LABEL"));
    assertEquals("C::", info.get("MINWRITE_LABEL"));
    assertEquals("S:FIN,HR:WEST,CA", info.get("DEFREAD_LABEL"));
    assertEquals("C:FIN:WEST", info.get("DEFROW_LABEL"));
  }

  @Test
  public void componentsUsedByProfilesAreInUse() throws Exception
  {
    createComponents();
    // The profile names S and FIN, and min write defaults to the lowest level C, so both levels
    // count as used.
    assertEquals(null, profile("p", "S:FIN:", null, null, null, null, null));
    assertRefused("The level is in use.", admin("droplevel", "--polname", "hr", "--shortname", "C"));
    assertRefused("The compartment is in use.", admin("dropcompartment", "--polname", "hr", "--shortname", "FIN"));
    // No label in the profile has a group, so WEST is free to drop.
    assertEquals("", admin("dropgroup", "--polname", "hr", "--shortname", "WEST"));
  }
}
