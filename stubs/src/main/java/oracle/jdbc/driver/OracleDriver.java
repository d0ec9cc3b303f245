/*
 * Stand-in for the database vendor's JDBC driver and database server, which can't be had here.
 * A URL jdbc:oracle:oci8:@<connect string> opens an H2 file database named lbacsys in the folder
 * <ols.db.dir>/<connect string> (system property ols.db.dir, default "olsdb" under the working
 * folder). The first connection's user and password own a new database. The tables and the
 * label-security procedures that olsoidsync calls are created by stubs/lbacsys.sql.
 */
package oracle.jdbc.driver;

import java.io.File;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;

public class OracleDriver implements Driver
{
  private static final String PREFIX = "jdbc:oracle:oci8:@";

  public Connection connect(String url, Properties info) throws SQLException
  {
    if (!acceptsURL(url))
      return null;
    File folder = new File(System.getProperty("ols.db.dir", "olsdb"), url.substring(PREFIX.length()));
    Connection connection = new org.h2.Driver().connect(
        "jdbc:h2:file:" + new File(folder, "lbacsys").getAbsolutePath(), info);
    try (Statement statement = connection.createStatement())
    {
      statement.execute("RUNSCRIPT FROM 'classpath:/stubs/lbacsys.sql'");
    }
    return connection;
  }

  public boolean acceptsURL(String url)
  {
    return url != null && url.startsWith(PREFIX);
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
  {
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion()
  {
    return 1;
  }

  public int getMinorVersion()
  {
    return 0;
  }

  public boolean jdbcCompliant()
  {
    return false;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException
  {
    throw new SQLFeatureNotSupportedException();
  }
}
