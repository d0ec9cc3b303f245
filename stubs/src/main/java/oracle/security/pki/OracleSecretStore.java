/*
 * Stand-in for the vendor's wallet secret store (outside code that can't be had here): the
 * entries of the wallet's properties file, by name.
 */
package oracle.security.pki;

import java.util.Enumeration;
import java.util.Properties;

public class OracleSecretStore
{
  private final Properties secrets;

  OracleSecretStore(Properties secrets)
  {
    this.secrets = secrets;
  }

  /** The names of all entries. */
  public Enumeration internalAliases()
  {
    return secrets.propertyNames();
  }

  /** The value of one entry, or null when there is none. */
  public char[] getSecret(String name)
  {
    String value = secrets.getProperty(name);
    return value == null ? null : value.toCharArray();
  }
}
