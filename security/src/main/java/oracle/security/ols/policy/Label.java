package oracle.security.ols.policy;

/**
 * A group read from the directory: numeric tag, short name, long name and parent group name.
 */
public class Label
{
  private String m_tag;
  private String m_shortName;
  private String m_longName;
  private String m_parentName;

  public Label(String tag, String shortName, String longName, String parentName)
  {
    m_tag = tag;
    m_shortName = shortName;
    m_longName = longName;
    m_parentName = parentName;
  }

  public String getTag()
  {
    return m_tag;
  }

  public String getShortName()
  {
    return m_shortName;
  }

  public String getLongName()
  {
    return m_longName;
  }

  public String getParentName()
  {
    return m_parentName;
  }
}
