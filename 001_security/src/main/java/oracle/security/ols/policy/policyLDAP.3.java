package oracle.security.ols.policy;

import java.io.Console;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * LDAP Implementation of OLS Policy.
 */
public class policyLDAP extends policy
{
     //----------------------------------------------------------------------------
     // STATIC AND INSTANCE VARIABLES

     // Private variables.
     private ResourceBundle m_msgBundle = null;
     /**
      * The bundle is already resolved in the constructor, so changing this field alone does not
      * change the language of the messages.
      */
     private Locale         m_locale = null;

     // Private static variables.
     private static String m_ldapPort = "389";
     /**
      * The port is kept as a String because it is only concatenated into the provider URL. 389 is
      * the standard LDAP port and applies until another value is set.
      */
     private static String m_ldapHost = null;
     /**
      * Connection settings are static, shared by every instance and read by the static
      * initOIDContext. They must be set before a context is created.
      */
     private static String m_bindDN = null;
     private static String m_bindPassword = null;

     //----------------------------------------------------------------------------
     // PRIVATE METHODS

     //----------------------------------------------------------------------------
     /**
      * Display help message.
      * @param command command name.
      */
     private static void showHelp(String command)
     {
          // Commands are matched by exact, case-sensitive comparison, and a null command throws
          // NullPointerException before anything is printed. Each recognized command prints its
          // own option list, and square brackets mark optional options.
          if (command.equals("createpolicy"))
          {
               System.err.println("olsadmintool: olsadmintool createpolicy");
               System.err.println("              --name <policy name>");
               System.err.println("              --colname <colname>");
               System.err.println("              --options <options separated by commas>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("alterpolicy"))
          {
               System.err.println("olsadmintool: olsadmintool alterpolicy");
               System.err.println("              --name <policy name>");
               System.err.println("              --options <options separated by commas>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("droppolicy"))
          {
               System.err.println("olsadmintool: olsadmintool droppolicy");
               System.err.println("              --name <policy name>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("createlevel"))
          {
               System.err.println("olsadmintool: olsadmintool createlevel");
               System.err.println("              --polname <policy name>");
               System.err.println("              --tag <tag number>");
               System.err.println("              --shortname <short level name>");
               System.err.println("              --longname <long level name>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("alterlevel"))
          {
               System.err.println("olsadmintool: olsadmintool alterlevel");
               System.err.println("              --polname <policy name>");
               System.err.println("              --shortname <short level name>");
               System.err.println("              --longname <new long level name>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("droplevel"))
          {
               System.err.println("olsadmintool: olsadmintool droplevel");
               System.err.println("              --polname <policy name>");
               System.err.println("              --shortname <short level name>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("createcompartment"))
          {
               System.err.println("olsadmintool: olsadmintool createcompartment");
               System.err.println("              --polname <policy name>");
               System.err.println("              --tag <tag number>");
               System.err.println("              --shortname <short compartment name>");
               System.err.println("              --longname <long compartment name>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("altercompartment"))
          {
               System.err.println("olsadmintool: olsadmintool altercompartment");
               System.err.println("              --polname <policy name>");
               System.err.println("              --shortname <short compartment name>");
               System.err.println("              --longname <new long compartment name>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("dropcompartment"))
          {
               System.err.println("olsadmintool: olsadmintool dropcompartment");
               System.err.println("              --polname <policy name>");
               System.err.println("              --shortname <short compartment name>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("creategroup"))
          {
               System.err.println("olsadmintool: olsadmintool creategroup");
               System.err.println("              --polname <policy name>");
               System.err.println("              --tag <tag number>");
               System.err.println("              --shortname <short group name>");
               System.err.println("              --longname <long group name>");
               System.err.println("              [--parentname <parent group name>]");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("altergroup"))
          {
               System.err.println("olsadmintool: olsadmintool altergroup");
               System.err.println("              --polname <policy name>");
               System.err.println("              --shortname <short group name>");
               System.err.println("              --longname <new long group name>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("altergroupparent"))
          {
               System.err.println("olsadmintool: olsadmintool altergroupparent");
               System.err.println("              --polname <policy name>");
               System.err.println("              --shortname <short group name>");
               System.err.println("              [--parentname <new parent group name>]");
               System.err.println("              [--clearparent]");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("dropgroup"))
          {
               System.err.println("olsadmintool: olsadmintool dropgroup");
               System.err.println("              --polname <policy name>");
               System.err.println("              --shortname <short group name>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("createlabel"))
          {
               System.err.println("olsadmintool: olsadmintool createlabel");
               System.err.println("              --polname <policy name>");
               System.err.println("              --tag <tag number>");
               System.err.println("              --value <label value>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("alterlabel"))
          {
               System.err.println("olsadmintool: olsadmintool alterlabel");
               System.err.println("              --polname <policy name>");
               System.err.println("              --tag <tag number>");
               System.err.println("              --value <new label value>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("droplabel"))
          {
               System.err.println("olsadmintool: olsadmintool droplabel");
               System.err.println("              --polname <policy name>");
               System.err.println("              --value <label value>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("createprofile"))
          {
               System.err.println("olsadmintool: olsadmintool createprofile");
               System.err.println("              --polname <policy name>");
               System.err.println("              --profname <profile name>");
               System.err.println("              --maxreadlabel <max read label>");
               System.err.println("              --maxwritelabel <max write label>");
               System.err.println("              --minwritelabel <min write label>");
               System.err.println("              --defreadlabel <default read label>");
               System.err.println("              --defrowlabel <default row label>");
               System.err.println("              --privileges <privileges separated by comma>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("listprofile"))
          {
               System.err.println("olsadmintool: olsadmintool listprofile");
               System.err.println("              --polname <policy name>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("describeprofile"))
          {
               System.err.println("olsadmintool: olsadmintool describeprofile");
               System.err.println("              --polname <policy name>");
               System.err.println("              --profname <profile name>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("adduser"))
          {
               System.err.println("olsadmintool: olsadmintool adduser");
               System.err.println("              --polname <policy name>");
               System.err.println("              --profname <profile name>");
               System.err.println("              --userdn <user DN>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("dropuser"))
          {
               System.err.println("olsadmintool: olsadmintool dropuser");
               System.err.println("              --polname <policy name>");
               System.err.println("              --profname <profile name>");
               System.err.println("              --userdn <user DN>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("dropprofile"))
          {
               System.err.println("olsadmintool: olsadmintool dropprofile");
               System.err.println("              --polname <policy name>");
               System.err.println("              --profname <profile name>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("audit"))
          {
               System.err.println("olsadmintool: olsadmintool audit");
               System.err.println("              --polname <policy name>");
               System.err.println("              --option <audit option name>");
               System.err.println("              --type <audit option type>");
               System.err.println("              --success <audit success type>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("noaudit"))
          {
               System.err.println("olsadmintool: olsadmintool noaudit");
               System.err.println("              --polname <policy name>");
               System.err.println("              --option <audit option name>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("addadmin"))
          {
               System.err.println("olsadmintool: olsadmintool addadmin");
               System.err.println("              --polname <policy name>");
               System.err.println("              --admindn <admin DN>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("dropadmin"))
          {
               System.err.println("olsadmintool: olsadmintool dropadmin");
               System.err.println("              --polname <policy name>");
               System.err.println("              --admindn <admin DN>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("addpolcreator"))
          {
               System.err.println("olsadmintool: olsadmintool addpolcreator");
               System.err.println("              --userdn <user DN>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("droppolcreator"))
          {
               System.err.println("olsadmintool: olsadmintool droppolcreator");
               System.err.println("              --userdn <user DN>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
          }
          else if (command.equals("setdefreadlabel"))
          {
               System.err.println("olsadmintool: olsadmintool setdefreadlabel");
               System.err.println("              --polname <policy name>");
               System.err.println("              --label <read label string>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else if (command.equals("setdefrowlabel"))
          {
               System.err.println("olsadmintool: olsadmintool setdefrowlabel");
               System.err.println("              --polname <policy name>");
               System.err.println("              --label <row label string>");
               System.err.println("              [-b <admin context>]");
               System.err.println("              -h <OID host>");
               System.err.println("              [-p <port>]");
               System.err.println("              -D <bind DN>");
               System.err.println("              [-o <bind password alias>]");
               System.err.println("              [-k <wallet location>]");
          }
          else
          {
               // Any string not matched above reaches this summary of all command names, followed
               // by a hint on asking for one command's help.
               System.err.println("olsadmintool: olsadmintool createpolicy |");
               System.err.println("                           alterpolicy |");
               System.err.println("                           droppolicy |");
               System.err.println("                           createlevel |");
               System.err.println("                           alterlevel |");
               System.err.println("                           droplevel |");
               System.err.println("                           createcompartment |");
               System.err.println("                           altercompartment |");
               System.err.println("                           dropcompartment |");
               System.err.println("                           creategroup |");
               System.err.println("                           altergroup |");
               System.err.println("                           altergroupparent |");
               System.err.println("                           dropgroup |");
               System.err.println("                           createlabel |");
               System.err.println("                           alterlabel |");
               System.err.println("                           droplabel |");
               System.err.println("                           createprofile |");
               System.err.println("                           listprofile |");
               System.err.println("                           describeprofile |");
               System.err.println("                           adduser |");
               System.err.println("                           dropuser |");
               System.err.println("                           dropprofile |");
               System.err.println("                           audit |");
               System.err.println("                           noaudit |");
               System.err.println("                           addadmin |");
               System.err.println("                           dropadmin |");
               System.err.println("                           addpolcreator |");
               System.err.println("                           droppolcreator");
               System.err.println("              olsadmintool createpolicy --help <show help for createpolicy>");
          }
          // Every branch ends here, so this method never returns. The process always exits with
          // status 0, including for an unrecognized command that only gets the general usage list.
          System.exit(0);
     }

     //----------------------------------------------------------------------------
     // PUBLIC METHODS

     //----------------------------------------------------------------------------
     /**
      * Constructor.
      */
     public policyLDAP()
     {
          // Set default locale and resource bundle.
          m_locale     = Locale.getDefault();
          // The bundle is resolved once, for the default locale, when the object is built. If it
          // cannot be found, getBundle throws MissingResourceException and no instance is created.
          m_msgBundle = ResourceBundle.getBundle("oracle.security.ols.resources.LbacMsg",
               Locale.getDefault());
     }

     //----------------------------------------------------------------------------
     /**
      * Constructor.
      * @param locale defined locale (ex: Locale.JAPANESE).
      */
     public policyLDAP(Locale locale)
     {
          // Set locale and resource bundle.
          m_locale    = locale;
          // getBundle falls back through the usual candidate locales to the base bundle when there
          // is no exact match. It throws MissingResourceException if none exists, and
          // NullPointerException for a null locale.
          m_msgBundle = ResourceBundle.getBundle("oracle.security.ols.resources.LbacMsg", locale);
     }

     /**
      * Prompts for the bind password on the console.
      * Surrounding double quotes are stripped from the entered value.
      */
     public void promptForPassword()
     {
          // Both strings start as null and are always assigned before use. The loop below runs at
          // least once.
          String password = null;
          String new_password = null;
          Console cons;

          // System.console() returns null when the JVM has no interactive console, for example
          // when input or output is redirected. The process then exits with status 1 and no
          // password is read.
          if ((cons = System.console()) == null)
          {
               System.err.println("No console.");
               System.exit(1);
          }

          // The loop asks again while the entry is empty or is exactly two double quotes.
          // Stripping the quotes from "" would leave an empty password, so that entry is refused.
          // Any other entry ends the loop.
          do
          {
               // The prompt text comes from the resource bundle under the key PROMPTPASSWORD. It
               // is written to standard error, as the help text is.
               System.err.print(m_msgBundle.getString("PROMPTPASSWORD"));
               // readPassword reads one line with echo turned off and excludes the line
               // terminator, so a trailing newline never becomes part of the password.
               password = new String(cons.readPassword());
          } while (password == null || password.length() <= 0
                   || (password.length() == 2 && password.startsWith("\"") &&
                       password.endsWith("\"")));

          // A value wrapped in double quotes is used without them, so typing "abc" binds with abc.
          // A quote at only one end, as in "abc, or one inside the value is kept as typed.
          if (password.startsWith("\"") && password.endsWith("\""))
          {
               new_password = password.substring(1, password.length() - 1);
          }
          else
          {
               new_password = password;
          }

          // The password goes into a static field. Every instance of this class shares it, and
          // initOIDContext sends it on the next bind. Calling this method again replaces it for
          // all of them.
          m_bindPassword = new_password;
     }

     //----------------------------------------------------------------------------
     // CLASS METHODS

     //----------------------------------------------------------------------------
     /**
      * Init OID Directory Context.
      * @return Directory Context
      */
     private static DirContext initOIDContext()
     {
          DirContext ctx = null;
          Hashtable env = new Hashtable();

          // This configures the standard JNDI LDAP provider. Because a principal and credentials
          // are given, the provider performs a simple bind with them when the context is created.
          env.put(Context.INITIAL_CONTEXT_FACTORY,
                  "com.sun.jndi.ldap.LdapCtxFactory");
          env.put(Context.PROVIDER_URL, "ldap://" + m_ldapHost + ":" + m_ldapPort);
          // The static host, port, DN and password are read each time this method runs. A password
          // set by promptForPassword is therefore used by every context created afterwards.
          env.put(Context.SECURITY_PRINCIPAL, m_bindDN);
          env.put(Context.SECURITY_CREDENTIALS, m_bindPassword);

          try
          {
               // Creating the InitialDirContext opens the connection and binds. An unreachable
               // host or rejected credentials are therefore reported here, not on later
               // operations.
               ctx = new InitialDirContext(env);
          }
          catch (NamingException e)
          {
               // On failure the exception is printed to standard error and null is returned.
               // Callers must check for null before using the context.
               System.err.println(e);
          }

          return ctx;
     }

     //----------------------------------------------------------------------------
     /**
      * Get Default Subscriber.
      * @param ctx Directory Context.
      * @return Default Subscriber.
      */
     private String getDefaultSubscriber(DirContext ctx)
     {
          // This stays null when the search finds no entry or fails. Callers must treat null as
          // meaning no default subscriber was read.
          String dn = null;

          // Search for default subscriber.
          SearchControls ctls = new SearchControls();
          // Only this attribute is requested, so the returned entry carries just the value read
          // below.
          String[] attrIDs    = { "orcldefaultsubscriber" };
          ctls.setReturningAttributes(attrIDs);
          // OBJECT_SCOPE tests only the base entry itself against the filter, so the search
          // returns at most one result and the loop-free read below is enough.
          ctls.setSearchScope(SearchControls.OBJECT_SCOPE);
          try
          {
               // The base is a full DN because the provider URL carries no base DN of its own.
               // LDAP compares cn without regard to case, so the filter matches the entry named
               // cn=Common.
               NamingEnumeration results = ctx.search("cn=Common,cn=Products,cn=OracleContext", "(cn=common)", ctls);
               if (results.hasMore())
               {
                    SearchResult sr = (SearchResult) results.next();
                    Attributes attributes = sr.getAttributes();
                    Attribute attr = attributes.get("orcldefaultsubscriber");
                    // Only the first value of the attribute is read. It must come back as a String
                    // for the cast to succeed.
                    dn = (String)attr.get();
               }
          }
          catch (NamingException e)
          {
               // A failed search is printed and not rethrown, so the method returns null just as
               // when no entry is found.
               System.err.println(e);
          }

          return dn;
     }
}
