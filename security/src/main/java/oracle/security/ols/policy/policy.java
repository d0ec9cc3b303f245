package oracle.security.ols.policy;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Base of policyLDAP: the policy settings of one command and the checks of names, tags, options,
 * audit settings, labels and privileges. Errors are LbacExceptions with the LbacMsg text.
 *
 * A label is written LEVEL:COMPARTMENTS:GROUPS with comma-separated short names, e.g.
 * "S:HR,FIN:WEST"; compartments and groups may be empty.
 */
public class policy
{
  /** Tag of a level, compartment or group: 0 to 9999. */
  public static final int LABELCOMPONENT = 0;
  /** Tag of a label: 1 to 99999999. */
  public static final int LABEL = 1;

  private static final String[] POLICY_OPTIONS =
    { "READ_CONTROL", "INSERT_CONTROL", "UPDATE_CONTROL", "DELETE_CONTROL", "WRITE_CONTROL",
      "LABEL_DEFAULT", "LABEL_UPDATE", "CHECK_CONTROL", "ALL_CONTROL", "NO_CONTROL", "HIDE",
      "INVERSE_GROUP" };
  private static final String[] AUDIT_OPTIONS = { "APPLY", "REMOVE", "SET", "PRIVILEGES" };
  private static final String[] AUDIT_OPTION_TYPES = { "ACCESS", "SESSION" };
  private static final String[] AUDIT_SUCCESS_TYPES = { "SUCCESSFUL", "NOT SUCCESSFUL", "BOTH" };
  private static final String[] PRIVILEGES =
    { "READ", "FULL", "WRITEDOWN", "WRITEUP", "WRITEACROSS", "PROFILE_ACCESS", "COMPACCESS" };

  private ResourceBundle m_msgBundle;

  private String   m_policyName = null;
  private String   m_columnName = null;
  private String   m_packageName = null;
  private Vector   m_options = null;
  private String[] m_auditOptions = null;
  private String   m_auditOptionTypes = null;
  private String   m_auditSuccessTypes = null;

  /** Numeric tag of each recorded label component, by upper-case short name and category. */
  private Hashtable m_levels = new Hashtable();
  private Hashtable m_compartments = new Hashtable();
  private Hashtable m_groups = new Hashtable();

  public policy()
  {
    this(Locale.getDefault());
  }

  public policy(Locale locale)
  {
    m_msgBundle = ResourceBundle.getBundle("oracle.security.ols.resources.LbacMsg", locale);
  }

  public void setPolicyName(String policyName)
  {
    m_policyName = policyName;
  }

  public String getPolicyName()
  {
    return m_policyName;
  }

  public void setColumnName(String columnName)
  {
    m_columnName = columnName;
  }

  public String getColumnName()
  {
    return m_columnName;
  }

  public void setPackageName(String packageName)
  {
    m_packageName = packageName;
  }

  public String getPackageName()
  {
    return m_packageName;
  }

  private LbacException error(String key)
  {
    return new LbacException(m_msgBundle.getString(key));
  }

  /** A required argument: null or empty gives MISSING_ARGUMENT. */
  public void validateParams(String param) throws LbacException
  {
    if (param == null || param.length() == 0)
      throw error("MISSING_ARGUMENT");
  }

  public void validateParams(String[] params) throws LbacException
  {
    if (params == null || params.length == 0)
      throw error("MISSING_ARGUMENT");
  }

  private boolean matches(String name, String pattern, String key) throws LbacException
  {
    if (name == null || !name.matches(pattern))
      throw error(key);
    return true;
  }

  public boolean isValidPolicyName(String name) throws LbacException
  {
    return matches(name, "[A-Za-z][A-Za-z0-9_$#]{0,29}", "INVALID_POLICY_NAME");
  }

  public boolean isValidColumnName(String name) throws LbacException
  {
    return matches(name, "[A-Za-z][A-Za-z0-9_$#]{0,29}", "INVALID_COLUMN_NAME");
  }

  public boolean isValidShortName(String name) throws LbacException
  {
    return matches(name, "[A-Za-z][A-Za-z0-9_]{0,29}", "INVALID_SHORT_NAME");
  }

  /** Several callers put long names into search filters unescaped, so ( ) * \ are refused. */
  public boolean isValidLongName(String name) throws LbacException
  {
    return matches(name, "[^()*\\\\]{1,80}", "INVALID_LONG_NAME");
  }

  public void checkTag(String tag, int type) throws LbacException
  {
    int value;
    try
    {
      value = Integer.parseInt(tag);
    }
    catch (NumberFormatException e)
    {
      throw error("INVALID_TAG");
    }
    if (type == LABEL ? (value < 1 || value > 99999999) : (value < 0 || value > 9999))
      throw error("INVALID_TAG");
  }

  /**
   * Sets the policy options from a comma-separated list; null means none. HIDE and INVERSE_GROUP
   * are fixed when a policy is created, so an alter refuses them.
   */
  public void alterOptions(String options, boolean alter) throws LbacException
  {
    Vector list = null;
    if (options != null)
    {
      list = new Vector();
      String[] names = checkList(options, POLICY_OPTIONS, "INVALID_OPTIONS");
      for (int i = 0; i < names.length; i++)
      {
        if (alter && (names[i].equals("HIDE") || names[i].equals("INVERSE_GROUP")))
          throw error("INVALID_OPTIONS");
        if (list.contains(names[i]))
          throw new LbacException(m_msgBundle.getString("REPEATED_OPTION") + names[i]);
        list.addElement(names[i]);
      }
    }
    m_options = list;
  }

  public String getOptions()
  {
    return m_options == null ? null : String.join(",", m_options);
  }

  public boolean inverseGroupEnabled()
  {
    return m_options != null && m_options.contains("INVERSE_GROUP");
  }

  /** Upper-cases a name and checks it against the allowed ones. */
  private String checkName(String name, String[] allowed, String key) throws LbacException
  {
    name = name.trim().toUpperCase();
    if (!Arrays.asList(allowed).contains(name))
      throw error(key);
    return name;
  }

  private String[] checkList(String list, String[] allowed, String key) throws LbacException
  {
    String[] names = list.split(",");
    for (int i = 0; i < names.length; i++)
      names[i] = checkName(names[i], allowed, key);
    return names;
  }

  public void alterAuditOptions(String options) throws LbacException
  {
    m_auditOptions = options == null ? null
      : checkList(options, AUDIT_OPTIONS, "INVALID_AUDIT_OPTIONS");
  }

  public String[] getAuditOptions()
  {
    return m_auditOptions;
  }

  public void alterAuditOptionTypes(String type) throws LbacException
  {
    m_auditOptionTypes = type == null ? null
      : checkName(type, AUDIT_OPTION_TYPES, "INVALID_AUDIT_OPTIONTYPES");
  }

  public String getAuditOptionTypes()
  {
    return m_auditOptionTypes;
  }

  public void alterAuditSuccessTypes(String type) throws LbacException
  {
    m_auditSuccessTypes = type == null ? null
      : checkName(type, AUDIT_SUCCESS_TYPES, "INVALID_AUDIT_SUCCESSTYPES");
  }

  public String getAuditSuccessTypes()
  {
    return m_auditSuccessTypes;
  }

  public void savePrivileges(String privileges) throws LbacException
  {
    checkList(privileges, PRIVILEGES, "INVALID_PRIVILEGES");
  }

  /** Records one level, compartment or group read from the directory. */
  public void saveLabelComponent(Integer tag, String name, String category)
  {
    if (category.equals("Levels"))
      m_levels.put(name.toUpperCase(), tag);
    else if (category.equals("Compartments"))
      m_compartments.put(name.toUpperCase(), tag);
    else
      m_groups.put(name.toUpperCase(), tag);
  }

  /**
   * Splits a label into its level, compartments and groups, upper case, and checks each name
   * against the recorded components.
   */
  private String[][] parseLabel(String label) throws LbacException
  {
    String[] parts = label.toUpperCase().split(":", -1);
    if (parts.length > 3)
      throw error("INVALID_LABCOMPS");
    if (parts[0].trim().length() == 0)
      throw error("NO_LEVEL_DEFINED");
    Hashtable[] tables = { m_levels, m_compartments, m_groups };
    String[][] names = new String[3][];
    for (int i = 0; i < 3; i++)
    {
      Vector list = new Vector();
      String[] items = i < parts.length ? parts[i].split(",") : new String[0];
      for (int j = 0; j < items.length; j++)
      {
        String name = items[j].trim();
        if (name.length() == 0)
          continue;
        if (!tables[i].containsKey(name))
        {
          if (m_levels.containsKey(name) || m_compartments.containsKey(name)
              || m_groups.containsKey(name))
            throw error("INVALID_LABCOMPS");
          throw error("LABCOMPS_NOTFOUND");
        }
        list.addElement(name);
      }
      names[i] = (String[]) list.toArray(new String[list.size()]);
    }
    if (names[0].length != 1)
      throw error("INVALID_LABCOMPS");
    return names;
  }

  public void saveLabel(String label) throws LbacException
  {
    if (label != null)
      parseLabel(label);
  }

  /** The canonical form: upper case, compartments and groups by tag, both colons written. */
  public String reconstructLabel(String label) throws LbacException
  {
    return label == null ? null : format(parseLabel(label));
  }

  private String format(String[][] label)
  {
    sortByTag(label[1], m_compartments);
    sortByTag(label[2], m_groups);
    return label[0][0] + ":" + String.join(",", label[1]) + ":" + String.join(",", label[2]);
  }

  private void sortByTag(String[] names, final Hashtable tags)
  {
    Arrays.sort(names, (a, b) -> ((Integer) tags.get(a)).compareTo((Integer) tags.get(b)));
  }

  private int level(String[][] label)
  {
    return ((Integer) m_levels.get(label[0][0])).intValue();
  }

  private boolean within(String[][] inner, String[][] outer)
  {
    return Arrays.asList(outer[1]).containsAll(Arrays.asList(inner[1]))
      && Arrays.asList(outer[2]).containsAll(Arrays.asList(inner[2]));
  }

  private String[][] parseLabel(String label, String key) throws LbacException
  {
    try
    {
      return parseLabel(label);
    }
    catch (LbacException e)
    {
      throw error(key);
    }
  }

  /** The default row label: the lower level, and the compartments and groups both labels hold. */
  public String generateWriteLabel(String defRead, String maxWrite) throws LbacException
  {
    String[][] read = parseLabel(defRead);
    String[][] write = parseLabel(maxWrite);
    String[][] row = new String[3][];
    row[0] = level(read) <= level(write) ? read[0] : write[0];
    for (int i = 1; i < 3; i++)
    {
      Vector both = new Vector(Arrays.asList(read[i]));
      both.retainAll(Arrays.asList(write[i]));
      row[i] = (String[]) both.toArray(new String[both.size()]);
    }
    return format(row);
  }

  /** Checks the labels of a profile against one another; levels compare by numeric tag. */
  public void checkLabels(String maxRead, String maxWrite, String minWrite, String defRead,
                          String defRow) throws LbacException
  {
    String[][] maxr = parseLabel(maxRead, "INVALID_MAXREAD_LABEL");
    String[][] maxw = parseLabel(maxWrite, "INVALID_MAXWRITE_LABEL");
    if (level(maxw) > level(maxr) || !within(maxw, maxr))
      throw error("INVALID_MAXWRITE_LABEL");
    String[][] minw = parseLabel(minWrite, "INVALID_MINWRITE_LABEL");
    if (level(minw) > level(maxw))
      throw error("INVALID_MINWRITE_LABEL");
    String[][] defr = parseLabel(defRead, "INVALID_DEFREAD_LABEL");
    if (level(defr) < level(minw) || level(defr) > level(maxr) || !within(defr, maxr))
      throw error("INVALID_DEFREAD_LABEL");
    String[][] row = parseLabel(defRow, "INVALID_DEFROW_LABEL");
    if (level(row) < level(minw) || level(row) > level(maxw) || level(row) > level(defr)
        || !within(row, defr) || !within(row, maxw))
      throw error("INVALID_DEFROW_LABEL");
  }

  /**
   * True when one of the labels has one of the components as its level ("level"), among its
   * compartments ("compartment") or among its groups ("group"), ignoring case.
   */
  public boolean componentInUse(Vector labels, Vector components, String type)
  {
    int part = type.equals("level") ? 0 : type.equals("compartment") ? 1 : 2;
    for (int i = 0; i < labels.size(); i++)
    {
      String[] parts = ((String) labels.elementAt(i)).split(":", -1);
      if (part >= parts.length)
        continue;
      String[] names = parts[part].split(",");
      for (int j = 0; j < names.length; j++)
        for (int k = 0; k < components.size(); k++)
          if (names[j].trim().equalsIgnoreCase((String) components.elementAt(k)))
            return true;
    }
    return false;
  }
}
