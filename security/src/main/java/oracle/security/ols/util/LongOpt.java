package oracle.security.ols.util;

/**
 * One long option of a command: its name, whether it takes an argument, and the value getopt
 * reports for it.
 */
public class LongOpt extends gnu.getopt.LongOpt
{
  public LongOpt(String name, int hasArg, StringBuffer flag, int val)
  {
    super(name, hasArg, flag, val);
  }
}
