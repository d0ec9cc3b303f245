/*
 * Stand-in for the database's label-security procedures (part of the database server stand-in,
 * see oracle.jdbc.driver.OracleDriver). Each is bound by CREATE ALIAS in stubs/lbacsys.sql and
 * does its insert, update or delete on the tables there. Policy names are stored in upper case.
 */
package stubs;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Each procedure passes its arguments in order to one shared helper, which runs a single prepared
 * insert, merge or delete on the connection it is given and returns the row count. Only the policy
 * name is upper-cased; user, label and component names are stored as given. The label and
 * privilege setters merge on policy and user, so calling either one twice updates that user's row.
 * createPolicy inserts nothing when the name is taken, and that zero count becomes an SQLException
 * with state 23000 and POLICY_EXISTS.
 */
public class LabelSecurityProcedures
{
  /** The error code of a policy that already exists. */
  static final int POLICY_EXISTS = 12441;

  private static int update(Connection c, String sql, Object... values) throws SQLException
  {
    try (PreparedStatement statement = c.prepareStatement(sql))
    {
      for (int i = 0; i < values.length; i++)
        statement.setObject(i + 1, values[i]);
      return statement.executeUpdate();
    }
  }

  public static void createPolicy(Connection c, String policy, String column, String options)
      throws SQLException
  {
    if (update(c, "INSERT INTO dba_sa_policies SELECT ?, ?, ? WHERE NOT EXISTS"
               + " (SELECT 1 FROM dba_sa_policies WHERE policy_name = ?)",
               policy.toUpperCase(), column, options, policy.toUpperCase()) == 0)
      throw new SQLException("policy " + policy + " already exists", "23000", POLICY_EXISTS);
  }

  /** Drops the policy; its components, labels, users, audit options and profiles go with it. */
  public static void dropPolicy(Connection c, String policy) throws SQLException
  {
    update(c, "DELETE FROM dba_sa_policies WHERE policy_name = ?", policy.toUpperCase());
  }

  public static void createLevel(Connection c, String policy, int tag, String shortName,
                                 String longName) throws SQLException
  {
    update(c, "INSERT INTO dba_sa_levels VALUES (?, ?, ?, ?)",
           policy.toUpperCase(), tag, shortName, longName);
  }

  public static void createCompartment(Connection c, String policy, int tag, String shortName,
                                       String longName) throws SQLException
  {
    update(c, "INSERT INTO dba_sa_compartments VALUES (?, ?, ?, ?)",
           policy.toUpperCase(), tag, shortName, longName);
  }

  /** A group with a parent needs the parent group to exist. */
  public static void createGroup(Connection c, String policy, int tag, String shortName,
                                 String longName, String parentName) throws SQLException
  {
    update(c, "INSERT INTO dba_sa_groups VALUES (?, ?, ?, ?, ?)",
           policy.toUpperCase(), tag, shortName, longName, parentName);
  }

  public static void createLabel(Connection c, String policy, int tag, String label)
      throws SQLException
  {
    update(c, "INSERT INTO dba_sa_labels VALUES (?, ?, ?)", policy.toUpperCase(), tag, label);
  }

  public static void setUserLabels(Connection c, String policy, String user, String maxRead,
                                   String maxWrite, String minWrite, String defRead,
                                   String defRow) throws SQLException
  {
    update(c, "MERGE INTO dba_sa_users (policy_name, user_name, max_read, max_write, min_write,"
           + " def_read, def_row) KEY (policy_name, user_name) VALUES (?, ?, ?, ?, ?, ?, ?)",
           policy.toUpperCase(), user, maxRead, maxWrite, minWrite, defRead, defRow);
  }

  public static void setUserPrivs(Connection c, String policy, String user, String privileges)
      throws SQLException
  {
    update(c, "MERGE INTO dba_sa_users (policy_name, user_name, privileges)"
           + " KEY (policy_name, user_name) VALUES (?, ?, ?)",
           policy.toUpperCase(), user, privileges);
  }

  /** Users "" (all users) and options such as APPLY; the type is BY ACCESS or BY SESSION. */
  public static void audit(Connection c, String policy, String users, String option, String type,
                           String success) throws SQLException
  {
    update(c, "MERGE INTO dba_sa_audit_options KEY (policy_name, user_name, audit_option)"
           + " VALUES (?, ?, ?, ?, ?)", policy.toUpperCase(), users, option, type, success);
  }

  public static void dropUserAccess(Connection c, String policy, String user) throws SQLException
  {
    update(c, "DELETE FROM dba_sa_users WHERE policy_name = ? AND user_name = ?",
           policy.toUpperCase(), user);
  }

  public static void dropLabel(Connection c, String policy, String label) throws SQLException
  {
    update(c, "DELETE FROM dba_sa_labels WHERE policy_name = ? AND label = ?",
           policy.toUpperCase(), label);
  }

  public static void dropLevel(Connection c, String policy, String shortName) throws SQLException
  {
    update(c, "DELETE FROM dba_sa_levels WHERE policy_name = ? AND short_name = ?",
           policy.toUpperCase(), shortName);
  }

  public static void dropCompartment(Connection c, String policy, String shortName)
      throws SQLException
  {
    update(c, "DELETE FROM dba_sa_compartments WHERE policy_name = ? AND short_name = ?",
           policy.toUpperCase(), shortName);
  }

  public static void dropGroup(Connection c, String policy, String shortName) throws SQLException
  {
    update(c, "DELETE FROM dba_sa_groups WHERE policy_name = ? AND short_name = ?",
           policy.toUpperCase(), shortName);
  }
}
