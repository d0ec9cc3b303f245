package oracle.security.ols.util;

/**
 * Command-line parser of both tools: GNU getopt with long options, plus the escaping of values that
 * go into LDAP search filters.
 */
public class GetOpt extends gnu.getopt.Getopt
{
  public GetOpt(String progname, String[] argv, String optstring, LongOpt[] longOpts)
  {
    super(progname, argv, optstring, longOpts);
  }

  /**
   * Escapes a value for an LDAP search filter (RFC 4515): backslash, '*', '(', ')' and NUL are
   * written as a backslash and two hex digits, so the value matches literally.
   */
  public static String escSearchFilter(String value)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      switch (c)
      {
        case '\\': sb.append("\\5c"); break;
        case '*':  sb.append("\\2a"); break;
        case '(':  sb.append("\\28"); break;
        case ')':  sb.append("\\29"); break;
        case '\0': sb.append("\\00"); break;
        default:   sb.append(c);
      }
    }
    return sb.toString();
  }
}
