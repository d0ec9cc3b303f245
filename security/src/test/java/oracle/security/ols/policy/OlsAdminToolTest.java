/*
 * Runs each olsadmintool command through admin(...) and checks its printed output and the
 * directory entries it leaves, read back with a fresh context per lookup. An empty output string
 * marks success, and refusals are matched with contains on the message text. The policy under test
 * is named hr and sits at HR; many tests start from createComponents(), whose levels, compartments
 * and groups (S, C, FIN, HR, WEST, CA) the assertions name. The help and wallet tests instead run
 * the policyLDAP class through java(...) with their own argument lists.
 */
package oracle.security.ols.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.naming.NameNotFoundException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

import org.junit.Test;

/** Each olsadmintool command against the directory stand-in, as a user runs it. */
public class OlsAdminToolTest extends StandIns
{
  static final String HR = "cn=hr," + POLICIES;

  /**
   * Opens and closes its own context for each read, so each check sees the directory as the tool
   * left it, apart from any context a test holds.
   */
  Attributes entry(String dn) throws Exception
  {
    DirContext ctx = context();
    try
    {
      return ctx.getAttributes(dn);
    }
    finally
    {
      ctx.close();
    }
  }

  /**
   * Only NameNotFoundException counts as absent; any other failure propagates and fails the test.
   */
  boolean exists(String dn) throws Exception
  {
    try
    {
      entry(dn);
      return true;
    }
    catch (NameNotFoundException e)
    {
      return false;
    }
  }

  @Test
  public void policiesAreCreatedAlteredAndDropped() throws Exception
  {
    // Lower-case options are stored upper-cased, and with no --colname the column becomes the
    // policy name plus "_COL", here "hr_COL".
    assertEquals("", admin("createpolicy", "--name", "hr", "--options", "read_control,hide"));
    Attributes policy = entry(HR);
    assertEquals("hr_COL", policy.get("orclDBLSColumnName").get());
    assertEquals("READ_CONTROL,HIDE", policy.get("orclDBLSPolicyOptions").get());
    // Creating a policy also creates its Apply audit-option entry and its Admins entry.
    assertTrue(exists("cn=Apply,cn=AuditOptions," + HR));
    assertTrue(exists("cn=Admins," + HR));

    // The new options replace the old ones rather than being added to them.
    admin("alterpolicy", "--name", "hr", "--options", "WRITE_CONTROL");
    assertEquals("WRITE_CONTROL", entry(HR).get("orclDBLSPolicyOptions").get());

    assertEquals("", admin("droppolicy", "--name", "hr"));
    assertFalse(exists(HR));
  }

  @Test
  public void levelsAndCompartmentsAreCreatedAlteredAndDropped() throws Exception
  {
    createComponents();
    // createComponents gives level S numeric tag 20; long names are stored in orclDBLSFullName and
    // are what the alter commands change.
    assertEquals("20", entry("cn=S,cn=Levels," + HR).get("orclDBLSNumericTag").get());
    admin("alterlevel", "--polname", "hr", "--shortname", "S", "--longname", "TOP");
    assertEquals("TOP", entry("cn=S,cn=Levels," + HR).get("orclDBLSFullName").get());
    admin("altercompartment", "--polname", "hr", "--shortname", "FIN", "--longname", "MONEY");
    assertEquals("MONEY", entry("cn=FIN,cn=Compartments," + HR).get("orclDBLSFullName").get());

    // This label uses level S and compartment FIN, so both drops below are refused, while C and
    // HR, used by no label, drop cleanly.
    admin("createlabel", "--polname", "hr", "--tag", "1", "--value", "S:FIN:");
    assertTrue(admin("droplevel", "--polname", "hr", "--shortname", "S").contains("The level is in use."));
    assertTrue(admin("dropcompartment", "--polname", "hr", "--shortname", "FIN")
               .contains("The compartment is in use."));
    assertEquals("", admin("droplevel", "--polname", "hr", "--shortname", "C"));
    assertEquals("", admin("dropcompartment", "--polname", "hr", "--shortname", "HR"));
    assertFalse(exists("cn=C,cn=Levels," + HR));
    assertFalse(exists("cn=HR,cn=Compartments," + HR));
  }

  @Test
  public void aLevelWithinAProfilesLabelsIsInUse() throws Exception
  {
    createComponents();
    // TS, tag 30, sits above the profile's maximum read level S (tag 20) and can be dropped, while
    // C, the profile's minimum write level, counts as in use.
    admin("createlevel", "--polname", "hr", "--tag", "30", "--shortname", "TS", "--longname", "TOP");
    admin("createprofile", "--polname", "hr", "--profname", "eng", "--maxreadlabel", "S",
          "--minwritelabel", "C", "--privileges", "READ");
    // The bare level "C" given on the command line is described in the full label form "C::".
    assertTrue(admin("describeprofile", "--polname", "hr", "--profname", "eng")
               .contains("Minimum Write Label: C::\n"));
    assertEquals("", admin("droplevel", "--polname", "hr", "--shortname", "TS"));
    assertTrue(admin("droplevel", "--polname", "hr", "--shortname", "C").contains("The level is in use."));
  }

  @Test
  public void groupsKeepTheirParents() throws Exception
  {
    createComponents();
    // A group's parent is stored by short name in orclDBLSGroupParent.
    assertEquals("WEST", entry("cn=CA,cn=Groups," + HR).get("orclDBLSGroupParent").get());
    admin("altergroup", "--polname", "hr", "--shortname", "CA", "--longname", "CALIFORNIA");
    assertEquals("CALIFORNIA", entry("cn=CA,cn=Groups," + HR).get("orclDBLSFullName").get());

    // --clearparent removes the attribute entirely, so get returns null rather than an empty
    // value.
    assertEquals("", admin("altergroupparent", "--polname", "hr", "--shortname", "CA", "--clearparent"));
    assertEquals(null, entry("cn=CA,cn=Groups," + HR).get("orclDBLSGroupParent"));
    admin("altergroupparent", "--polname", "hr", "--shortname", "CA", "--parentname", "WEST");
    assertEquals("WEST", entry("cn=CA,cn=Groups," + HR).get("orclDBLSGroupParent").get());
    // Without either --parentname or --clearparent the command is refused, and a group named as
    // its own parent is rejected.
    assertTrue(admin("altergroupparent", "--polname", "hr", "--shortname", "CA")
               .contains("Specify either the parent name"));
    assertTrue(admin("altergroupparent", "--polname", "hr", "--shortname", "CA", "--parentname", "CA")
               .contains("Parent group is invalid."));

    // A label on the child group keeps its parent too.
    admin("createlabel", "--polname", "hr", "--tag", "1", "--value", "C::CA");
    // The label names only CA, yet WEST is in use through CA's parent link.
    assertTrue(admin("dropgroup", "--polname", "hr", "--shortname", "WEST").contains("The group is in use."));
    admin("droplabel", "--polname", "hr", "--value", "C::CA");
    // Once the label is gone WEST can be dropped, and CA's parent attribute is removed along with
    // it.
    assertEquals("", admin("dropgroup", "--polname", "hr", "--shortname", "WEST"));
    assertFalse(exists("cn=WEST,cn=Groups," + HR));
    assertEquals(null, entry("cn=CA,cn=Groups," + HR).get("orclDBLSGroupParent"));
  }

  @Test
  public void labelsAreCreatedAlteredAndDropped() throws Exception
  {
    createComponents();
    // The value is normalized before storing: upper case, with compartments sorted, so "hr,fin"
    // becomes "FIN,HR".
    assertEquals("", admin("createlabel", "--polname", "hr", "--tag", "1", "--value", "s:hr,fin:west"));
    assertEquals("S:FIN,HR:WEST", entry("cn=1,cn=Labels," + HR).get("orclDBLSFullName").get());
    // Duplicates are compared after normalization, so the same label under a new tag is refused.
    assertTrue(admin("createlabel", "--polname", "hr", "--tag", "2", "--value", "S:FIN,HR:WEST")
               .contains("Label string already exists."));
    assertTrue(admin("createlabel", "--polname", "hr", "--tag", "1", "--value", "C::")
               .contains("Numeric Tag is already in use."));

    // alterlabel finds the label by its tag, while droplabel finds it by its value.
    admin("alterlabel", "--polname", "hr", "--tag", "1", "--value", "C:FIN:");
    assertEquals("C:FIN:", entry("cn=1,cn=Labels," + HR).get("orclDBLSFullName").get());
    assertEquals("", admin("droplabel", "--polname", "hr", "--value", "C:FIN:"));
    assertFalse(exists("cn=1,cn=Labels," + HR));
    // Dropping a label that no longer exists is reported as an invalid label value.
    assertTrue(admin("droplabel", "--polname", "hr", "--value", "C:FIN:").contains("Invalid label value"));
  }

  @Test
  public void profilesAreCreatedListedDescribedAndDropped() throws Exception
  {
    createComponents();
    assertEquals("", admin("createprofile", "--polname", "hr", "--profname", "clerk",
                           "--maxreadlabel", "S:HR,FIN:WEST", "--maxwritelabel", "S:FIN:",
                           "--privileges", "READ,WRITEUP"));
    admin("createprofile", "--polname", "hr", "--profname", "auditor", "--privileges", "READ");
    // listprofile prints one name per line, auditor before clerk though it was created second.
    assertEquals("auditor\nclerk\n", admin("listprofile", "--polname", "hr"));

    // Besides the given labels, the description is expected to show defaults: minimum write C::,
    // default read label equal to maximum read, default row label equal to maximum write.
    String described = admin("describeprofile", "--polname", "hr", "--profname", "clerk");
    // Passing the output as the message shows the whole description if the check fails.
    assertTrue(described, described.contains("Maximum Read Label: S:FIN,HR:WEST\n"));
    assertTrue(described.contains("Maximum Write Label: S:FIN:\n"));
    assertTrue(described.contains("Minimum Write Label: C::\n"));
    assertTrue(described.contains("Default Read Label: S:FIN,HR:WEST\n"));
    assertTrue(described.contains("Default Row Label: S:FIN:\n"));
    assertTrue(described.contains("Privileges: READ,WRITEUP\n"));

    // A profile that still has a member can be dropped.
    admin("adduser", "--polname", "hr", "--profname", "clerk", "--userdn", ALICE);
    assertEquals("", admin("dropprofile", "--polname", "hr", "--profname", "clerk"));
    assertEquals("auditor\n", admin("listprofile", "--polname", "hr"));
    assertTrue(admin("describeprofile", "--polname", "hr", "--profname", "clerk")
               .contains("Profile does not exist"));
  }

  @Test
  public void usersJoinAndLeaveProfiles() throws Exception
  {
    createComponents();
    admin("createprofile", "--polname", "hr", "--profname", "clerk", "--privileges", "READ");
    assertEquals("", admin("adduser", "--polname", "hr", "--profname", "clerk", "--userdn", ALICE));
    // Members appear in describeprofile output as uniqueMember lines.
    assertTrue(admin("describeprofile", "--polname", "hr", "--profname", "clerk")
               .contains("uniqueMember: " + ALICE));
    assertTrue(admin("adduser", "--polname", "hr", "--profname", "clerk", "--userdn", ALICE)
               .contains("User already exists in the Profile"));
    // The user DN must name an existing directory entry.
    assertTrue(admin("adduser", "--polname", "hr", "--profname", "clerk", "--userdn", "cn=zed,cn=Users," + REALM)
               .contains("User does not exist"));

    assertEquals("", admin("dropuser", "--polname", "hr", "--profname", "clerk", "--userdn", ALICE));
    assertFalse(admin("describeprofile", "--polname", "hr", "--profname", "clerk").contains("uniqueMember"));
    // Removing a user who is not in the profile gives the same message as an unknown user.
    assertTrue(admin("dropuser", "--polname", "hr", "--profname", "clerk", "--userdn", ALICE)
               .contains("User does not exist"));
  }

  @Test
  public void auditOptionsAreSetAndUnset() throws Exception
  {
    admin("createpolicy", "--name", "hr");
    // "NOT" and "SUCCESSFUL" arrive as two arguments and are stored joined by a space; "apply,set"
    // enables both entries, and the lower-case type is stored upper-cased.
    assertEquals("", admin("audit", "--polname", "hr", "--option", "apply,set", "--type", "session",
                           "--success", "NOT", "SUCCESSFUL"));
    Attributes apply = entry("cn=Apply,cn=AuditOptions," + HR);
    assertEquals("TRUE", apply.get("orclDBLSAuditEnable").get());
    assertEquals("SESSION", apply.get("orclDBLSAuditOptionType").get());
    assertEquals("NOT SUCCESSFUL", apply.get("orclDBLSAuditOptionSuccess").get());
    assertEquals("TRUE", entry("cn=Set,cn=AuditOptions," + HR).get("orclDBLSAuditEnable").get());

    // noaudit sets the entry's flag to FALSE instead of deleting it, and leaves the Apply option
    // as it was.
    assertEquals("", admin("noaudit", "--polname", "hr", "--option", "SET"));
    assertEquals("FALSE", entry("cn=Set,cn=AuditOptions," + HR).get("orclDBLSAuditEnable").get());
    assertEquals("TRUE", entry("cn=Apply,cn=AuditOptions," + HR).get("orclDBLSAuditEnable").get());
  }

  @Test
  public void policyAdminsAreAddedAndDropped() throws Exception
  {
    admin("createpolicy", "--name", "hr");
    assertEquals("", admin("addadmin", "--polname", "hr", "--admindn", BOB));
    assertEquals(BOB, entry("cn=Admins," + HR).get("uniqueMember").get());
    assertTrue(admin("addadmin", "--polname", "hr", "--admindn", BOB)
               .contains("User is already an admin for this policy"));
    assertEquals("", admin("dropadmin", "--polname", "hr", "--admindn", BOB));
    // Dropping the only admin removes the uniqueMember attribute, so get returns null.
    assertEquals(null, entry("cn=Admins," + HR).get("uniqueMember"));
    assertTrue(admin("dropadmin", "--polname", "hr", "--admindn", BOB).contains("User does not exist"));
  }

  @Test
  public void policyCreatorsAreAddedAndDropped() throws Exception
  {
    // Policy creators are members of one entry under POLICIES, not of any single policy.
    String creators = "cn=PolicyCreators," + POLICIES;
    assertEquals("", admin("addpolcreator", "--userdn", BOB));
    assertEquals(BOB, entry(creators).get("uniqueMember").get());
    assertTrue(admin("addpolcreator", "--userdn", BOB).contains("User is already a policy creator"));
    assertTrue(admin("addpolcreator", "--userdn", "cn=zed," + REALM).contains("User does not exist"));
    assertEquals("", admin("droppolcreator", "--userdn", BOB));
    assertEquals(null, entry(creators).get("uniqueMember"));
  }

  @Test
  public void helpListsCommandsAndOptions() throws Exception
  {
    // With no arguments the tool prints its general usage, which lists the commands.
    String general = java("oracle.security.ols.policy.policyLDAP");
    assertTrue(general.contains("createpolicy |") && general.contains("droppolcreator"));
    // --help after a command prints the usage of that command alone.
    String help = java("oracle.security.ols.policy.policyLDAP", "createlevel", "--help");
    assertTrue(help, help.startsWith("olsadmintool: olsadmintool createlevel\n"));
    assertTrue(help.contains("--tag <tag number>"));
    // With only --polname and no connection options, the output includes the usage line for the
    // bind DN option.
    assertTrue(java("oracle.security.ols.policy.policyLDAP", "createlevel", "--polname", "hr")
               .contains("-D <bind DN>"));
  }

  @Test
  public void missingPoliciesAndDuplicatesAreReported() throws Exception
  {
    // Commands naming a policy that does not exist yet are refused with the missing-policy
    // message.
    assertTrue(admin("createlevel", "--polname", "hr", "--tag", "1", "--shortname", "C", "--longname", "CONF")
               .contains("Policy does not exist"));
    assertTrue(admin("droppolicy", "--name", "hr").contains("Policy does not exist"));
    createComponents();
    assertTrue(admin("createpolicy", "--name", "hr").contains("Policy already exists"));
    // Once createComponents has run, a new policy using the column hr_col is refused as in use.
    assertTrue(admin("createpolicy", "--name", "hr2", "--colname", "hr_col").contains("Column is in use"));
    admin("createprofile", "--polname", "hr", "--profname", "clerk", "--privileges", "READ");
    assertTrue(admin("createprofile", "--polname", "hr", "--profname", "clerk", "--privileges", "READ")
               .contains("Profile already exists"));
    // Short names, numeric tags and long names are each checked for duplicates within their
    // component type.
    assertTrue(admin("createlevel", "--polname", "hr", "--tag", "30", "--shortname", "C", "--longname", "X")
               .contains("Short Name for the level is already in use"));
    assertTrue(admin("createcompartment", "--polname", "hr", "--tag", "100", "--shortname", "X", "--longname", "X")
               .contains("Numeric Tag for Compartment is already in use"));
    // WESTERN is refused because an existing group already has that long name.
    assertTrue(admin("creategroup", "--polname", "hr", "--tag", "1", "--shortname", "X", "--longname", "WESTERN")
               .contains("Long Name for the group is already in use"));
  }

  @Test
  public void policiesInUseAreNotDropped() throws Exception
  {
    admin("createpolicy", "--name", "hr");
    DirContext ctx = context();
    // A uniqueMember on the policy entry marks a subscribed database; while it is there the drop
    // is refused and the entry stays.
    ctx.modifyAttributes(HR, DirContext.ADD_ATTRIBUTE,
        new javax.naming.directory.BasicAttributes("uniqueMember", "cn=db1," + REALM, true));
    ctx.close();
    assertTrue(admin("droppolicy", "--name", "hr").contains("Policy is in use"));
    assertTrue(exists(HR));
  }

  @Test
  public void bindPasswordComesFromTheWallet() throws Exception
  {
    admin("createpolicy", "--name", "hr");
    // The wallet pairs connect_string1 with password1; the runs below name that alias with -o and
    // the wallet file with -k.
    File wallet = wallet("oracle.security.client.connect_string1=ldap",
                         "oracle.security.client.password1=secret");
    String tool = "oracle.security.ols.policy.policyLDAP";
    // These arguments give host, port and bind DN but no password, so the password has to come
    // from somewhere else; the port becomes a string by concatenation.
    String[] list = { "listprofile", "--polname", "hr", "-h", "127.0.0.1", "-p",
                      "" + server.getListenPort(), "-D", "cn=admin" };
    admin("createprofile", "--polname", "hr", "--profname", "clerk", "--privileges", "READ");
    // The listing succeeds with no -w, so the bind password comes from the wallet entry matching
    // the alias.
    assertEquals("clerk\n", java(tool, concat(list, "-o", "ldap", "-k", wallet.getPath())));
    // Giving a password with -w as well as an alias and wallet is refused.
    assertTrue(java(tool, concat(list, "-o", "ldap", "-k", wallet.getPath(), "-w", "secret"))
               .contains("Use either LDAP_ALIAS & WALLET_LOCATION or interactive option"));
    // An alias given without a wallet location is refused.
    assertTrue(java(tool, concat(list, "-o", "ldap"))
               .contains("Specify both LDAP_ALIAS and WALLET_LOCATION"));
    // A wallet path that does not exist is reported as an invalid location.
    assertTrue(java(tool, concat(list, "-o", "ldap", "-k", new File(folder, "none").getPath()))
               .contains("Invalid Wallet Location"));
  }
}
