/*
 * Checks that the sync tool copies label-security policies from the test LDAP directory into the
 * H2 database, and that the tool's registration, proxy and wallet helpers work. Most tests build
 * policies with the admin tool and then run Bootstrap in a child JVM, or call it in this JVM. They
 * then read the copied tables back over JDBC through rows, which flattens a result so a whole
 * table compares as one list literal. StandIns gives each test a new server and temporary folder,
 * so the database starts empty each test and persists across repeated sync calls within a test.
 */
package oracle.security.ols.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.junit.Test;

/** olsoidsync and the Bootstrap API, from the directory stand-in into the database stand-in. */
public class OlsOidSyncTest extends StandIns
{
  /**
   * Main class run as a process by sync and by the wallet test; the API tests instantiate the same
   * class directly.
   */
  static final String SYNC = "oracle.security.ols.policy.Bootstrap";

  /** The rows of a query on a database of the stand-in, columns joined by '|'. */
  List<String> rows(String connect, String sql) throws Exception
  {
    List<String> rows = new ArrayList<String>();
    // Matches the path the driver opens, <ols.db.dir>/<connect string>/lbacsys, since java() sets
    // ols.db.dir to this test folder; user and password are the ones sync passes, so this reads
    // the file the child process wrote.
    try (Connection c = DriverManager.getConnection(
             "jdbc:h2:file:" + new File(folder, connect + "/lbacsys"), "lbacsys", "dbpw");
         Statement s = c.createStatement();
         ResultSet r = s.executeQuery(sql))
    {
      // No rows leaves the list empty, which the size() == 0 checks rely on.
      while (r.next())
      {
        StringBuffer row = new StringBuffer();
        // JDBC columns are 1-based; '|' goes before every column but the first, and a SQL NULL
        // comes back from getString as null, which the buffer appends as "null", as in
        // HR|1000|WEST|WESTERN|null.
        for (int i = 1; i <= r.getMetaData().getColumnCount(); i++)
          row.append(i > 1 ? "|" : "").append(r.getString(i));
        rows.add(row.toString());
      }
    }
    return rows;
  }

  /**
   * Default connect string "orcl", the one sync passes as --dbconnectstring.
   */
  List<String> rows(String sql) throws Exception
  {
    return rows("orcl", sql);
  }

  /**
   * Directory connection first, then database credentials and the -w bind password, with the
   * test's own options such as -c or -r appended last; the result holds stdout and stderr together
   * because java() merges them, so exception text shows up here.
   */
  String sync(String... options) throws Exception
  {
    return java(SYNC, concat(concat(connection(),
        "--dbconnectstring", "orcl", "--dbuser", "lbacsys", "--dbuserpassword", "dbpw", "-w", "secret"),
        options));
  }

  String lastChangeNumber() throws Exception
  {
    DirContext ctx = context();
    SearchControls controls = new SearchControls();
    // An empty base with OBJECT_SCOPE reads only the root entry, where the directory keeps
    // lastchangenumber because its change log is on.
    controls.setSearchScope(SearchControls.OBJECT_SCOPE);
    controls.setReturningAttributes(new String[] { "lastchangenumber" });
    SearchResult root = (SearchResult) ctx.search("", "objectClass=*", controls).next();
    ctx.close();
    // Returned as text so it compares directly with the first column of ols$dip_events.
    return (String) root.getAttributes().get("lastchangenumber").get();
  }

  /** The components, a label, a profile with a member, an audit option and an admin. */
  void createPolicy() throws Exception
  {
    createComponents();
    admin("createlabel", "--polname", "hr", "--tag", "1", "--value", "S:FIN:CA");
    admin("createprofile", "--polname", "hr", "--profname", "clerk", "--maxreadlabel", "S:FIN:CA",
          "--privileges", "READ");
    // Alice gets the clerk profile, so dba_sa_users later shows her with that profile's labels and
    // privileges.
    admin("adduser", "--polname", "hr", "--profname", "clerk", "--userdn", ALICE);
    admin("audit", "--polname", "hr", "--option", "APPLY", "--type", "SESSION", "--success", "BOTH");
    admin("addadmin", "--polname", "hr", "--admindn", BOB);
  }

  @Test
  public void everyPolicyIsCopiedIntoTheDatabase() throws Exception
  {
    createPolicy();
    // No options: every directory policy is created in the database.
    String output = sync();
    assertTrue(output, output.contains("Creating policy hr\n"));
    // CA, a child of WEST, is read first and created after its parent.
    assertTrue(output.contains("Creating group WEST\nCreating group CA\n"));
    // Column name and READ_CONTROL come from createComponents; the policy name is stored
    // upper-cased.
    assertEquals("[HR|hr_col|READ_CONTROL]", rows("select * from dba_sa_policies").toString());
    assertEquals("[HR|10|C|CONF, HR|20|S|SECRET]",
                 rows("select * from dba_sa_levels order by level_num").toString());
    assertEquals("[HR|100|FIN|FINANCE, HR|101|HR|HUMAN]",
                 rows("select * from dba_sa_compartments order by comp_num").toString());
    assertEquals("[HR|1000|WEST|WESTERN|null, HR|1001|CA|CALIF|WEST]",
                 rows("select * from dba_sa_groups order by group_num").toString());
    assertEquals("[HR|1|S:FIN:CA]", rows("select * from dba_sa_labels").toString());
    // Only max read was given, so max write, default read and default row repeat S:FIN:CA and min
    // write is the lowest level, C::.
    assertEquals("[HR|CLERK|S:FIN:CA|S:FIN:CA|C::|S:FIN:CA|S:FIN:CA|READ]",
                 rows("select * from ols$profiles").toString());
    assertEquals("[HR|" + ALICE + "|S:FIN:CA|S:FIN:CA|C::|S:FIN:CA|S:FIN:CA|READ]",
                 rows("select * from dba_sa_users").toString());
    // The blank fields are empty strings, not SQL NULLs, which would print as "null".
    assertEquals("[HR||APPLY|BY SESSION|]", rows("select * from dba_sa_audit_options").toString());
    assertEquals("[" + BOB.toUpperCase() + "|HR]", rows("select * from ols$policy_admin").toString());
    // Read after the last directory change, so it equals the change number the sync recorded with
    // its end event; exactly one event row exists.
    assertEquals("[" + lastChangeNumber() + "|BOOTSTRAP_END_EVENT]",
                 rows("select * from ols$dip_events").toString());
  }

  @Test
  public void aPolicyAlreadyInTheDatabaseIsReported() throws Exception
  {
    admin("createpolicy", "--name", "hr");
    // The first sync creates HR; the second must refuse it.
    sync();
    String output = sync();
    assertTrue(output, output.endsWith("Creating policy hr\noracle.security.ols.policy.LbacException: "
                                       + "Policy already exists\n"));
    // The refused second run leaves the single copy from the first run.
    assertEquals(1, rows("select * from dba_sa_policies").size());
  }

  @Test
  public void cleanDropsEveryPolicyFirst() throws Exception
  {
    createPolicy();
    admin("createpolicy", "--name", "fin");
    // FIN reaches the database here and is then dropped only in the directory.
    sync();
    admin("droppolicy", "--name", "fin");
    // -c drops every database policy, including FIN, before copying HR afresh.
    String output = sync("-c");
    assertTrue(output, output.contains("Dropping policy FIN\n") && output.contains("Creating policy hr\n"));
    assertEquals("[HR]", rows("select policy_name from dba_sa_policies").toString());
    // Counts equal a single copy, so nothing from the first sync survives, including its event
    // row.
    assertEquals(2, rows("select * from dba_sa_levels").size());
    assertEquals(1, rows("select * from ols$profiles").size());
    assertEquals(1, rows("select * from ols$dip_events").size());
  }

  @Test
  public void reconcileEmptiesPoliciesAndKeepsThem() throws Exception
  {
    createPolicy();
    admin("createpolicy", "--name", "fin");
    // FIN's only level is dropped in the directory below, so reconcile must remove it from the
    // database.
    admin("createlevel", "--polname", "fin", "--tag", "1", "--shortname", "L", "--longname", "LOW");
    // WY's parent WEST sorts before it, so the database drops the parent first.
    admin("creategroup", "--polname", "hr", "--tag", "1002", "--shortname", "WY", "--longname", "WYOMING",
          "--parentname", "WEST");
    sync();
    admin("droplabel", "--polname", "hr", "--value", "S:FIN:CA");
    admin("createlevel", "--polname", "hr", "--tag", "30", "--shortname", "TS", "--longname", "TOP");
    admin("droplevel", "--polname", "fin", "--shortname", "L");
    // -r keeps both policies and recopies their contents instead of recreating them.
    String output = sync("-r");
    assertTrue(output, output.contains("Dropping policy metadata for policy HR\n"));
    assertFalse(output.contains("Creating policy"));
    assertEquals("[FIN, HR]", rows("select policy_name from dba_sa_policies order by 1").toString());
    // TS was added and no FIN rows remain, as FIN's level L was dropped.
    assertEquals("[HR|C, HR|S, HR|TS]",
                 rows("select policy_name, short_name from dba_sa_levels order by 2").toString());
    assertEquals("[HR|1000|WEST|WESTERN|null, HR|1001|CA|CALIF|WEST, HR|1002|WY|WYOMING|WEST]",
                 rows("select * from dba_sa_groups order by group_num").toString());
    // The label dropped in the directory is gone after the recopy.
    assertEquals(0, rows("select * from dba_sa_labels").size());
    assertEquals(1, rows("select * from ols$profiles").size());
    // Profile and member come through the recopy once each, not doubled.
    assertEquals(1, rows("select * from dba_sa_users").size());
  }

  @Test
  public void syncCopiesThroughTheApi() throws Exception
  {
    admin("createpolicy", "--name", "hr");
    admin("createlevel", "--polname", "hr", "--tag", "10", "--shortname", "C", "--longname", "CONF");
    Hashtable info = new Hashtable();
    info.put("dbuser", "lbacsys");
    info.put("dbuserpassword", "dbpw");
    // Hashtable keys carry the command-line settings; connect string "api" gives this database its
    // own folder, read back through rows("api", ...).
    info.put("dbconnectstring", "api");
    info.put("ldaphost", "127.0.0.1");
    info.put("ldapport", "" + server.getListenPort());
    info.put("ldapbinddn", "cn=admin");
    info.put("bindpassword", "secret");
    info.put("admincontext", REALM);
    // The API runs in this JVM, so the folder must be a system property here rather than a java()
    // argument; it stays set for later tests in the same JVM.
    System.setProperty("ols.db.dir", folder.getPath());
    new Bootstrap().sync(info);
    assertEquals("[HR|10|C|CONF]", rows("api", "select * from dba_sa_levels").toString());
  }

  @Test
  public void databasesAreRegisteredAndUnregistered() throws Exception
  {
    admin("createpolicy", "--name", "hr");
    String context = "cn=OracleContext," + REALM;
    String servers = "cn=DBServers,cn=LabelSecurity,cn=Products," + context;
    String db = "cn=db1," + REALM;
    DirContext ctx = context();
    Bootstrap bootstrap = new Bootstrap();
    bootstrap.registerDB(ctx, context, db);
    assertEquals(db, ctx.getAttributes(servers).get("uniqueMember").get());
    // The policy entry gets the same member by hand so unregisterDB can be seen clearing it there
    // as well as under DBServers.
    ctx.modifyAttributes("cn=hr," + POLICIES, DirContext.ADD_ATTRIBUTE,
                         new BasicAttributes("uniqueMember", db, true));

    bootstrap.unregisterDB(ctx, context, db);
    assertNull(ctx.getAttributes(servers).get("uniqueMember"));
    assertNull(ctx.getAttributes("cn=hr," + POLICIES).get("uniqueMember"));
    ctx.close();
  }

  @Test
  public void proxyPermissionIsAddedAndRemoved() throws Exception
  {
    DirContext ctx = context();
    Bootstrap bootstrap = new Bootstrap();
    // Adds one orclaci value on the realm entry giving the group browse and proxy; removing it
    // leaves no orclaci attribute at all.
    bootstrap.addProxyPermission(ctx, REALM);
    Attribute aci = ctx.getAttributes(REALM).get("orclaci");
    assertEquals("access to entry by group=\"cn=odisgroup,cn=odi,cn=oracle internet directory\" "
                 + "(browse,proxy)", aci.get());
    bootstrap.removeProxyPermission(ctx, REALM);
    assertNull(ctx.getAttributes(REALM).get("orclaci"));
    ctx.close();
  }

  @Test
  public void passwordsComeFromTheWallet() throws Exception
  {
    admin("createpolicy", "--name", "hr");
    // Entries pair connect_string<n> with password<n>, so the aliases ldap and orcl supply the
    // bind and database passwords.
    File wallet = wallet("oracle.security.client.connect_string1=ldap",
                         "oracle.security.client.password1=secret",
                         "oracle.security.client.connect_string2=orcl",
                         "oracle.security.client.password2=dbpw");
    String[] options = concat(connection(), "--dbconnectstring", "orcl", "--dbuser", "lbacsys");
    assertEquals("Creating policy hr\n",
                 java(SYNC, concat(options, "-F", "orcl", "-G", "ldap", "-K", wallet.getPath())));
    assertEquals(1, rows("select * from dba_sa_policies").size());
    // Wallet aliases together with explicit passwords are refused.
    assertTrue(java(SYNC, concat(options, "-F", "orcl", "-K", wallet.getPath(),
                                                  "--dbuserpassword", "dbpw", "-w", "secret"))
               .startsWith("Use either DB_ALIAS & WALLET_LOCATION"));
    // A database alias with no LDAP alias is refused.
    assertTrue(java(SYNC, concat(options, "-F", "orcl", "-K", wallet.getPath()))
               .startsWith("Specify both LDAP_ALIAS and WALLET_LOCATION"));
    // A folder with no wallet file is reported as an invalid location.
    assertTrue(java(SYNC, concat(options, "-F", "orcl", "-G", "ldap", "-K",
                                                  new File(folder, "none").getPath()))
               .contains("Invalid Wallet Location"));
  }
}
