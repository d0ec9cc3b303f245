/*
 * Loads the LbacMsg and MsgString resource bundles for several locales and checks that an
 * OLSPolicyManager built with a locale reports its errors from that locale's bundle.
 */
package oracle.security.ols.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.naming.directory.DirContext;

import org.junit.Test;

/** The message bundles load by locale, and the tools' errors follow the locale they are given. */
public class MessageBundleTest extends StandIns
{
  @Test
  public void bundlesLoadByLocale()
  {
    // Fixes the default locale because ResourceBundle falls back to it when the requested locale
    // has no bundle; the Finnish lookup below relies on this to get English text.
    Locale.setDefault(Locale.ENGLISH);
    assertEquals("Policy-Name ist ung\u00fcltig. ",
        ResourceBundle.getBundle("oracle.security.ols.resources.LbacMsg", Locale.GERMAN)
                      .getString("INVALID_POLICY_NAME"));
    assertEquals("Policy name is invalid. ",
        ResourceBundle.getBundle("oracle.security.ols.resources.LbacMsg", new Locale("fi"))
                      .getString("INVALID_POLICY_NAME"));
    assertEquals("Erreur de base de donn\u00e9es",
        ResourceBundle.getBundle("oracle.security.rdbms.server.UserMigrate.mesg.MsgString",
                                 Locale.FRENCH).getString("GUMAMSG_DB_ERROR"));
  }

  @Test
  public void policyErrorsUseTheGivenLocale() throws Exception
  {
    DirContext ctx = context();
    try
    {
      // The manager built with Locale.GERMAN rejects "1hr", and its message must be the German
      // bundle text, trailing space included.
      new OLSPolicyManager(Locale.GERMAN).createPolicy(ctx, REALM, "1hr", null, null);
      fail();
    }
    catch (LbacException e)
    {
      assertEquals("Policy-Name ist ung\u00fcltig. ", e.getMessage());
    }
    finally
    {
      // Closes the context whether the call threw or not.
      ctx.close();
    }
  }
}
