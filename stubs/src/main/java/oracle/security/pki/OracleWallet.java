/*
 * Stand-in for the vendor's wallet (outside code that can't be had here). The wallet is a plain
 * properties file, wallet.properties, in the wallet folder; its entries are the secrets.
 */
package oracle.security.pki;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public class OracleWallet
{
  static final String FILE_NAME = "wallet.properties";

  private OracleSecretStore secretStore;

  /** True when the folder holds the wallet file. */
  public boolean exists(String folder)
  {
    return folder != null && new File(folder, FILE_NAME).isFile();
  }

  /** Reads the wallet file of the folder; with a null password it is read as it is. */
  public void open(String folder, char[] password) throws IOException
  {
    Properties secrets = new Properties();
    try (Reader reader = new FileReader(new File(folder, FILE_NAME)))
    {
      secrets.load(reader);
    }
    secretStore = new OracleSecretStore(secrets);
  }

  public OracleSecretStore getSecretStore()
  {
    return secretStore;
  }
}
