/*
 * Drives OLSPolicyManager and OLSUserManager directly against the test directory, checking both
 * the values they return and the exact LbacException messages they refuse with. Each test gets a
 * fresh DirContext from context() before it runs and closes it afterwards, and that context goes,
 * with a realm DN, into every manager call. Some setup goes through admin(...) or through raw
 * DirContext writes, so the tests also check that the managers read what the command-line tool and
 * plain LDAP changes leave behind.
 */
package oracle.security.ols.policy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Hashtable;

import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The OLSPolicyManager and OLSUserManager API against the directory stand-in. */
public class ManagerApiTest extends StandIns
{
  /**
   * JUnit makes a new instance for each test, so each test gets its own manager pair; every call
   * is handed the context as an argument.
   */
  OLSPolicyManager policies = new OLSPolicyManager();
  OLSUserManager users = new OLSUserManager();
  DirContext ctx;

  @Before
  public void connect() throws Exception
  {
    ctx = context();
  }

  @After
  public void disconnect() throws Exception
  {
    ctx.close();
  }

  /**
   * Lets a lambda throw checked exceptions, which Runnable cannot, so manager calls can be passed
   * to assertRefused as they are.
   */
  interface Call
  {
    void run() throws Exception;
  }

  /**
   * Passes only when the call throws LbacException whose message equals the expected text exactly,
   * trailing and doubled spaces included; the AssertionError from fail and any other exception are
   * not caught here.
   */
  void assertRefused(String message, Call call) throws Exception
  {
    try
    {
      call.run();
      fail("expected: " + message);
    }
    catch (LbacException e)
    {
      assertEquals(message, e.getMessage());
    }
  }

  @Test
  public void policiesAreCreatedAlteredAndDropped() throws Exception
  {
    // The column name comes back as given, while the lower-case option is expected in upper case,
    // and a PACKAGE value is expected although none was passed.
    policies.createPolicy(ctx, REALM, "hr", "hr_col", "read_control");
    Hashtable info = policies.getPolicyInfo(ctx, REALM, "hr");
    assertEquals("hr_col", info.get("COLUMN"));
    assertEquals("READ_CONTROL", info.get("OPTIONS"));
    assertEquals("lbac$sa", info.get("PACKAGE"));
    // A second create is refused on the name alone, even with no column or options.
    assertRefused("Policy already exists", () -> policies.createPolicy(ctx, REALM, "hr", null, null));

    // The new option string replaces the old one rather than being merged with it.
    policies.alterPolicy(ctx, REALM, "hr", "WRITE_CONTROL,LABEL_DEFAULT");
    assertEquals("WRITE_CONTROL,LABEL_DEFAULT", policies.getPolicyInfo(ctx, REALM, "hr").get("OPTIONS"));

    policies.dropPolicy(ctx, REALM, "hr");
    // After the drop, both a read and a second drop report the missing policy with the same
    // message.
    assertRefused("Policy does not exist ", () -> policies.getPolicyInfo(ctx, REALM, "hr"));
    assertRefused("Policy does not exist ", () -> policies.dropPolicy(ctx, REALM, "hr"));
  }

  @Test
  public void subscribedDatabasesAreListed() throws Exception
  {
    policies.createPolicy(ctx, REALM, "hr", null, null);
    // With no subscribing databases the result is null, not an empty array.
    assertNull(policies.getSubscribedDatabases(ctx, REALM, "hr"));
    BasicAttributes members = new BasicAttributes(true);
    members.put("uniqueMember", "cn=db2," + REALM);
    // Databases subscribe as uniqueMember values on the policy entry; put replaces the value, so
    // the second modify adds only db1.
    ctx.modifyAttributes("cn=hr," + POLICIES, DirContext.ADD_ATTRIBUTE, members);
    members.put("uniqueMember", "cn=db1," + REALM);
    ctx.modifyAttributes("cn=hr," + POLICIES, DirContext.ADD_ATTRIBUTE, members);
    // db2 was added first but db1 is expected first, so the list is sorted rather than kept in
    // insertion order.
    assertArrayEquals(new String[] { "cn=db1," + REALM, "cn=db2," + REALM },
                      policies.getSubscribedDatabases(ctx, REALM, "hr"));
    assertRefused("Policy is in use ", () -> policies.dropPolicy(ctx, REALM, "hr"));
    assertRefused("Policy does not exist ", () -> policies.getSubscribedDatabases(ctx, REALM, "fin"));
  }

  @Test
  public void realmsAreChecked() throws Exception
  {
    // A null realm DN is refused with its own message, separate from a DN that names no entry.
    assertRefused("Specify the DN of the realm", () -> policies.checkRealmVersion(ctx, null));
    assertRefused("There is no realm with the given DN",
                  () -> policies.createPolicy(ctx, "dc=nowhere," + REALM, "hr", null, null));
    // A realm entry carrying an orclversion value that getPolicyCreators refuses as unsupported.
    BasicAttributes old = new BasicAttributes(true);
    old.put("objectClass", "domain");
    old.put("orclversion", "90300");
    ctx.createSubcontext("dc=old," + REALM, old).close();
    assertRefused("Operation is not supported  in this version of OID",
                  () -> users.getPolicyCreators(ctx, "dc=old," + REALM));
  }

  @Test
  public void policyCreatorsAreAddedListedAndDropped() throws Exception
  {
    users.addPolicyCreator(ctx, REALM, BOB);
    users.addPolicyCreator(ctx, REALM, ALICE);
    // BOB was added first yet is expected second, so the creator list does not follow insertion
    // order.
    assertArrayEquals(new String[] { ALICE, BOB }, users.getPolicyCreators(ctx, REALM));
    assertRefused("User is already a policy creator", () -> users.addPolicyCreator(ctx, REALM, BOB));
    users.dropPolicyCreator(ctx, REALM, BOB);
    assertArrayEquals(new String[] { ALICE }, users.getPolicyCreators(ctx, REALM));
  }

  @Test
  public void policyAdminsAreAddedListedAndDropped() throws Exception
  {
    policies.createPolicy(ctx, REALM, "hr", null, null);
    users.addPolicyAdmin(ctx, REALM, "hr", BOB);
    assertArrayEquals(new String[] { BOB }, users.getPolicyAdmins(ctx, REALM, "hr"));
    // An admin DN must name an existing directory entry.
    assertRefused("User does not exist ", () -> users.addPolicyAdmin(ctx, REALM, "hr", "cn=zed," + REALM));
    users.dropPolicyAdmin(ctx, REALM, "hr", BOB);
    // Unlike subscribed databases, an emptied admin list comes back as an empty array, not null.
    assertArrayEquals(new String[0], users.getPolicyAdmins(ctx, REALM, "hr"));
    assertRefused("Policy does not exist ", () -> users.getPolicyAdmins(ctx, REALM, "fin"));
  }

  @Test
  public void profilesAreCreatedListedDescribedAndDropped() throws Exception
  {
    createComponents();
    // Only the maximum read label is given for clerk, and only the privileges, the last argument,
    // for auditor.
    users.createProfile(ctx, REALM, "hr", "clerk", "S:HR:WEST", null, null, null, null, null);
    users.createProfile(ctx, REALM, "hr", "auditor", null, null, null, null, null, "READ");
    assertArrayEquals(new String[] { "auditor", "clerk" }, users.getProfiles(ctx, REALM, "hr"));
    // Members are added through the command-line tool, so getProfileInfo must read the entries
    // that tool writes.
    admin("adduser", "--polname", "hr", "--profname", "clerk", "--userdn", BOB);
    admin("adduser", "--polname", "hr", "--profname", "clerk", "--userdn", ALICE);

    Hashtable clerk = users.getProfileInfo(ctx, REALM, "hr", "clerk");
    assertEquals("S:HR:WEST", clerk.get("MAXREAD_LABEL"));
    // No minimum write label was passed for clerk, yet "C::" is expected, so a default is filled
    // in.
    assertEquals("C::", clerk.get("MINWRITE_LABEL"));
    // Values that were never set are expected absent from the table, so get returns null.
    assertNull(clerk.get("PRIVILEGES"));
    assertArrayEquals(new String[] { ALICE, BOB }, (String[]) clerk.get("USERLIST"));
    Hashtable auditor = users.getProfileInfo(ctx, REALM, "hr", "auditor");
    assertEquals("READ", auditor.get("PRIVILEGES"));
    assertNull(auditor.get("MAXREAD_LABEL"));

    users.dropProfile(ctx, REALM, "hr", "clerk");
    assertArrayEquals(new String[] { "auditor" }, users.getProfiles(ctx, REALM, "hr"));
    assertRefused("Profile does not exist ", () -> users.getProfileInfo(ctx, REALM, "hr", "clerk"));
    assertRefused("Policy does not exist ", () -> users.getProfiles(ctx, REALM, "fin"));
  }
}
