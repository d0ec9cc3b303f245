package oracle.security.ols.policy;

/**
 * A policy administration error, carrying its message from the LbacMsg bundle.
 */
public class LbacException extends Exception
{
  public LbacException(String message)
  {
    super(message);
  }
}
