package oracle.security.ols.policy;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import org.junit.After;
import org.junit.Before;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import stubs.DirectoryServer;

/**
 * Starts a fresh directory stand-in on a free loopback port for each test, and a temporary folder
 * for the database stand-in and wallets; runs the tools as separate processes, as a user does.
 */
public abstract class StandIns
{
  static final String REALM = "dc=example,dc=com";
  static final String ALICE = "cn=alice,cn=Users," + REALM;
  static final String BOB = "cn=bob,cn=Users," + REALM;
  static final String POLICIES =
    "cn=Policies,cn=LabelSecurity,cn=Products,cn=OracleContext," + REALM;

  InMemoryDirectoryServer server;
  File folder;

  @Before
  public void startStandIns() throws Exception
  {
    server = DirectoryServer.start(0, "cn=admin", "secret");
    folder = Files.createTempDirectory("ols").toFile();
  }

  @After
  public void stopStandIns()
  {
    server.shutDown(true);
  }

  String[] connection()
  {
    return new String[] { "-h", "127.0.0.1", "-p", "" + server.getListenPort(), "-D", "cn=admin" };
  }

  DirContext context() throws Exception
  {
    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, "ldap://127.0.0.1:" + server.getListenPort());
    env.put(Context.SECURITY_PRINCIPAL, "cn=admin");
    env.put(Context.SECURITY_CREDENTIALS, "secret");
    return new InitialDirContext(env);
  }

  /** Runs a main class in a new JVM with the database folder set; returns its output. */
  String java(String mainClass, String... args) throws Exception
  {
    List<String> command = new ArrayList<String>(Arrays.asList(
        System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
        "-Dols.db.dir=" + folder, mainClass));
    command.addAll(Arrays.asList(args));
    Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
    process.getOutputStream().close();
    String output = new String(process.getInputStream().readAllBytes());
    process.waitFor();
    return output;
  }

  static String[] concat(String[] first, String... more)
  {
    String[] all = Arrays.copyOf(first, first.length + more.length);
    System.arraycopy(more, 0, all, first.length, more.length);
    return all;
  }

  /** olsadmintool with the connection options and the bind password. */
  String admin(String... args) throws Exception
  {
    return java("oracle.security.ols.policy.policyLDAP", concat(concat(args, connection()), "-w", "secret"));
  }

  /** A wallet folder whose wallet file holds the lines given. */
  File wallet(String... lines) throws Exception
  {
    File wallet = new File(folder, "wallet");
    wallet.mkdir();
    Files.writeString(new File(wallet, "wallet.properties").toPath(), String.join("\n", lines));
    return wallet;
  }

  /** A policy HR with levels C and S, compartments FIN and HR, groups WEST and its child CA. */
  void createComponents() throws Exception
  {
    admin("createpolicy", "--name", "hr", "--colname", "hr_col", "--options", "READ_CONTROL");
    admin("createlevel", "--polname", "hr", "--tag", "10", "--shortname", "C", "--longname", "CONF");
    admin("createlevel", "--polname", "hr", "--tag", "20", "--shortname", "S", "--longname", "SECRET");
    admin("createcompartment", "--polname", "hr", "--tag", "100", "--shortname", "FIN", "--longname", "FINANCE");
    admin("createcompartment", "--polname", "hr", "--tag", "101", "--shortname", "HR", "--longname", "HUMAN");
    admin("creategroup", "--polname", "hr", "--tag", "1000", "--shortname", "WEST", "--longname", "WESTERN");
    admin("creategroup", "--polname", "hr", "--tag", "1001", "--shortname", "CA", "--longname", "CALIF",
          "--parentname", "WEST");
  }
}
