/*
 * Stand-in for the directory server, which can't be had here: UnboundID's in-memory LDAP server
 * on a loopback port, loaded from stubs/seed.ldif, with schema checking off and the change log on
 * (the root entry then carries lastchangenumber). Attribute names in search results come back in
 * lower case, as the tools compare ids such as orcldblsnumerictag case-sensitively.
 *
 * Usage: DirectoryServer [port [bindDN [password]]], defaults 3890, cn=admin, secret.
 */
package stubs;

import java.net.InetAddress;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedSearchEntry;
import com.unboundid.ldap.listener.interceptor.InMemoryOperationInterceptor;
import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldif.LDIFReader;

public class DirectoryServer
{
  /** Starts the server on the port (0: a free one) and returns it, listening. */
  public static InMemoryDirectoryServer start(int port, String bindDN, String password)
      throws Exception
  {
    InMemoryDirectoryServerConfig config =
      new InMemoryDirectoryServerConfig("cn=OracleContext", "dc=example,dc=com");
    config.setSchema(null);
    config.addAdditionalBindCredentials(bindDN, password);
    config.setMaxChangeLogEntries(100000);
    config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig(
        "ldap", InetAddress.getLoopbackAddress(), port, null));
    config.addInMemoryOperationInterceptor(new InMemoryOperationInterceptor()
    {
      @Override
      public void processSearchEntry(InMemoryInterceptedSearchEntry result)
      {
        Entry entry = new Entry(result.getSearchEntry().getDN());
        for (Attribute attribute : result.getSearchEntry().getAttributes())
          entry.addAttribute(new Attribute(attribute.getName().toLowerCase(),
                                           attribute.getRawValues()));
        result.setSearchEntry(entry);
      }
    });
    InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
    server.importFromLDIF(true,
        new LDIFReader(DirectoryServer.class.getResourceAsStream("seed.ldif")));
    server.startListening();
    return server;
  }

  public static void main(String[] args) throws Exception
  {
    InMemoryDirectoryServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 3890,
                                           args.length > 1 ? args[1] : "cn=admin",
                                           args.length > 2 ? args[2] : "secret");
    System.out.println("Directory stand-in listening on "
                       + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                       + server.getListenPort());
  }
}
