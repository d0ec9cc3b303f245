/*
 * Copies label-security policy definitions from an LDAP directory into a database over JDBC. main
 * parses command-line options into static fields and resolves the two passwords from an option, a
 * wallet alias or a console prompt. It then opens the shared connection and calls
 * retrieveDataFromLDAP. That method optionally drops or empties existing policies, then walks each
 * policy entry and creates its levels, compartments, groups, labels, profiles, audit options and
 * admin rows through the SQL and call strings held as constants, and finally stores the
 * directory's last change number. sync drives the same connect-then-retrieve sequence from a
 * Hashtable, and the register/unregister and proxy-permission methods edit directory entries on a
 * context the caller supplies.
 */
package oracle.security.ols.policy;

import java.io.BufferedReader;
import java.io.Console;
import java.io.InputStreamReader;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.jdbc.driver.OracleDriver;
import oracle.security.ols.util.GetOpt;
import oracle.security.ols.util.LongOpt;
import oracle.security.pki.OracleSecretStore;
import oracle.security.pki.OracleWallet;

/**
 * Every setting, the connection and the message bundle are static, so all instances and main share
 * one state; each constructor only reloads the bundle, and a later instance replaces it for
 * everyone.
 */
public class Bootstrap
{
  // A resource bundle for messages ..
  private static ResourceBundle m_msgBundle = null;

   // Database and directory connection settings
   private static String  m_dbconnectstring = null;
   /**
    * Filled from --dbuser and --dbuserpassword, or from sync; establishJDBCConnection prints help
    * and exits if either is still null when it runs.
    */
   private static String  m_dbuser = null;
   private static String  m_dbuserpassword = null;
   private static String  m_ldapHost = null;
   /**
    * main keeps 389 when -p is missing or has no argument, but sync overwrites this with whatever
    * the table holds.
    */
   private static String  m_ldapPort = "389";
   /**
    * Bind DN and password are passed as the JNDI principal and credentials; initOIDContext exits
    * if either is null.
    */
   private static String  m_bindDN = null;
   private static String  m_bindPassword = null;
   /**
    * An empty value makes retrieveDataFromLDAP look up the default subscriber entry and use that
    * as the search base instead.
    */
   private static String  m_adminContext = "";
   /**
    * Both aliases are matched, ignoring case, against connect-string secrets in the wallet at
    * m_walletLocation to find the matching password entry.
    */
   private static String  m_dbAlias = null;
   private static String  m_oidAlias = null;
   /**
    * One wallet location serves both the database alias (-F) and the bind alias (-G).
    */
   private static String  m_walletLocation = null;

   /**
    * The single connection that every JDBC helper uses; establishJDBCConnection closes any
    * previous one before it opens a new one.
    */
   private static Connection m_connection = null;

   // database statements
   private final static String createPolicyStmt = "{call lbacsys.sa_sysdba.create_policy(?, ?, ?)}";

   /**
    * Each call string's placeholders are bound by position in the matching *JDBC helper below, so
    * adding or reordering a placeholder means changing that helper's setX calls as well.
    */
   private final static String createLevelStmt =
     "{call lbacsys.sa_components.create_level(?, ?, ?, ?)}";

   private final static String createCompStmt =
     "{call lbacsys.sa_components.create_compartment(?, ?, ?, ?)}";

   /**
    * The fifth placeholder is the parent group's short name; createGroups passes null for a
    * top-level group.
    */
   private final static String createGroupStmt =
     "{call lbacsys.sa_components.create_group(?, ?, ?, ?, ?)}";

   private final static String createLabelStmt =
     "{call sa_label_admin.create_label(?, ?, ?)}";

   /**
    * The insert has no column list, so createProfileJDBC must bind its eight values in the table's
    * own column order: policy, profile, max read, max write, min write, default read, default row,
    * privileges.
    */
   private final static String insertProfileStmt =
     "insert into ols$profiles values (?, ?, ?, ?, ?, ?, ?, ?)";

   /**
    * Seven placeholders: policy, user, then the five label strings in the same order
    * setUserLabelsJDBC receives them.
    */
   private final static String setUserLabelsStmt =
     "{call lbacsys.sa_user_admin.set_user_labels(?, ?, ?, ?, ?, ?, ?)}";

   private final static String setUserPrivsStmt =
     "{call lbacsys.sa_user_admin.set_user_privs(?, ?, ?)}";

   private final static String setAuditStmt =
     "{call sa_audit_admin.audit(?, ?, ?, ?, ?)}";

   /**
    * Lists every policy in the database; cleanDB drops each one and reconcileDB uses each one as
    * the key for the per-policy queries below.
    */
   private final static String getPolicyStmt =
     "SELECT policy_name FROM dba_sa_policies";

   private final static String dropPolicyStmt =
     "{call lbacsys.sa_sysdba.drop_policy(?)}";

   /**
    * Bound as (user, policy), both upper-cased by populateAdminsJDBC.
    */
   private final static String populateAdminsStmt =
      "insert into ols$policy_admin values(?, ?)";

  /**
   * These drop calls take (policy, name) and are run by reconcileDB once per row of the matching
   * get query.
   */
  private final static String dropUserAccessStmt =
     "{call sa_user_admin.drop_user_access(?, ?)}";

   private final static String dropLabelStmt =
     "{call sa_label_admin.drop_label(?, ?)}";

   private final static String dropLevelStmt =
     "{call sa_components.drop_level(?, ?)}";

   private final static String dropCompStmt =
     "{call sa_components.drop_compartment(?, ?)}";

   private final static String dropGroupStmt =
     "{call sa_components.drop_group(?, ?)}";

   /**
    * Each get query filters on one policy name, which reconcileDB binds from the current row of
    * getPolicyStmt.
    */
   private final static String getLabelStmt =
     "SELECT label from dba_sa_labels where policy_name = ?";

   private final static String getLevelStmt =
     "SELECT short_name from dba_sa_levels where policy_name = ?";

   private final static String getCompStmt =
     "SELECT short_name from dba_sa_compartments where policy_name = ?";

   private final static String getGroupStmt =
     "SELECT short_name from dba_sa_groups where policy_name = ?";

   private final static String getUserStmt =
     "SELECT user_name from dba_sa_users where policy_name = ?";

   private final static String getProfileStmt =
     "SELECT profile_name from ols$profiles where policy_name = ?";


   /**
    * Deletes one profile row at a time; reconcileDB binds the policy and each profile name found
    * by getProfileStmt.
    */
   private final static String dropProfileStmt =
     "DELETE from ols$profiles where policy_name = ? AND profile_name = ?";

  /**
   * The row with purpose BOOTSTRAP_END_EVENT holds the directory change number reached by the last
   * run; updateDIPEvents updates it when it exists and inserts it otherwise.
   */
  private final static String updateDIPEventsStmt =
     "update ols$dip_events set event_id = ? where purpose = 'BOOTSTRAP_END_EVENT'";

   private final static String insertDIPEventsStmt =
    "insert into ols$dip_events values(?,'BOOTSTRAP_END_EVENT')";

    private final static String selectDIPEventsStmt =
    "select event_id from ols$dip_events where purpose = 'BOOTSTRAP_END_EVENT'";

   /**
    * Set by -c: cleanDB drops every policy in the database before anything is recreated from the
    * directory.
    */
   private static  boolean m_boolClean = false;

   /**
    * Set by -r: reconcileDB empties each existing policy but keeps the policy itself, so its name
    * must not be created again.
    */
   private static boolean m_reconcileClean = false;

   /**
    * Filled by reconcileDB with names exactly as dba_sa_policies returns them;
    * retrieveDataFromLDAP compares them against the directory name upper-cased, so "hr" in the
    * directory matches "HR" here.
    */
   private static Vector m_policiesInDb = new Vector();

 /**
  * Loads the LbacMsg bundle for the default locale; main builds an instance first because every
  * message below is read from this static field.
  */
 public Bootstrap()
 {
        m_msgBundle =
            ResourceBundle.getBundle("oracle.security.ols.resources.LbacMsg",
                                     Locale.getDefault());
 }

 /**
  * Same as the default constructor but with a caller-chosen locale, which then applies to all
  * messages from any instance.
  */
 public Bootstrap(Locale locale)
 {
   m_msgBundle =
     ResourceBundle.getBundle("oracle.security.ols.resources.LbacMsg",
                              locale);
 }

 /**
  * Order matters: options are parsed, password sources checked, passwords resolved, the connection
  * opened and only then is the directory read, because cleanDB, reconcileDB and every create call
  * use m_connection.
  */
 public static void main(String args[])
 {
   // These flags record which password sources were actually given on the command line, separately
   // from the field values, so the checks below can reject conflicting combinations.
   boolean proceed = true;
   boolean opt_dbuserpassword = false;
   boolean opt_dbAlias = false;
   boolean opt_bindPassword = false;
   boolean opt_oidAlias = false;
   boolean opt_wallet = false;

   Bootstrap bootstrap = new Bootstrap();
   GetOpt getopt;
   // In the short-option string a letter followed by ':' takes an argument, so c and r are plain
   // switches; the long options built in buildLongOpts cover the database settings and --help.
   getopt = new GetOpt("bootstrap", args, "b:crh:p:D:w:F:G:K:",
                       bootstrap.buildLongOpts()
       );
   getopt.setOpterr(false);

   // With no arguments at all only the help is printed and nothing else runs.
   if (args.length == 0)
   {
     bootstrap.showHelp();
     proceed = false;
   }

   int c;
   // The label lets the '?' and 'd' cases leave the whole option loop instead of just the switch.
   options:
   while ((c = getopt.getopt ()) != -1)
   {
     switch (c)
     {
       // Long options that carry a flag buffer come back as 0, and getLongind gives their index in
       // the buildLongOpts array, where 1, 2 and 3 are the connect string, user and password.
       case 0:
         String optarg = getopt.getOptarg ();
         if (optarg != null)
         {
           switch (getopt.getLongind ())
           {
             case 1:
               m_dbconnectstring = optarg;
               break;
             case 2:
               m_dbuser = optarg;
               break;
             case 3:
               m_dbuserpassword = optarg;
               opt_dbuserpassword = true;
               break;
             default:
               break;
           }
         }
         break;

       case 'h':
         m_ldapHost = getopt.getOptarg();
         break;
       case 'p':
         // A missing argument keeps the default port 389.
         optarg = getopt.getOptarg ();
         if (optarg != null)
           m_ldapPort = optarg;
         break;
       case 'r':
         m_reconcileClean = true;
         break;
       case 'c':
         m_boolClean = true;
         break;
       case 'D':
         m_bindDN = getopt.getOptarg ();
         break;
       case 'w':
         m_bindPassword = getopt.getOptarg ();
         opt_bindPassword = true;
         break;
       case 'b':
         m_adminContext = getopt.getOptarg ();
         break;
       case 'F':
         m_dbAlias = getopt.getOptarg ();
         opt_dbAlias = true;
         break;
       case 'G':
         m_oidAlias = getopt.getOptarg ();
         opt_oidAlias = true;
         break;
       case 'K':
         m_walletLocation = getopt.getOptarg ();
         opt_wallet = true;
         break;
       // An unrecognized option shows help and stops all further processing.
       case '?':
         bootstrap.showHelp();
         proceed =false;
         break options;
       // --help is defined with value 'd' in buildLongOpts, so it lands here.
       case 'd':
         bootstrap.showHelp();
         proceed =false;
         break options;
       default:
         break;
     }
   }

   if (proceed)
   {
     // Validate argument(s)
     if (opt_dbuserpassword && opt_dbAlias)
     {
       // An explicit --dbuserpassword together with -F is rejected so there is only one source for
       // the database password.
       System.out.println("Use either DB_ALIAS & WALLET_LOCATION or " +
                          "interactive option to specify database user " +
                          "password.");
       bootstrap.showHelp();
       System.exit(-1);
     }

     // Without an explicit password, alias and wallet must come together; for example -F without
     // -K gives true ^ false, which is true, so the run exits.
     if (!opt_dbuserpassword &&(opt_dbAlias ^ opt_wallet))
     {
       System.out.println("Specify both DB_ALIAS and WALLET_LOCATION to " +
                          "get database user password from wallet.");
       bootstrap.showHelp();
       System.exit(-1);
     }

     // Same rule for the bind password: -w and -G may not both be given.
     if (opt_bindPassword && opt_oidAlias)
     {
       System.out.println("Use either LDAP_ALIAS & WALLET_LOCATION or " +
                          "interactive option to specify bind password.");
       bootstrap.showHelp();
       System.exit(-1);
     }

     // Same pairing rule for the bind password, -G and -K.
     if (!opt_bindPassword &&(opt_oidAlias ^ opt_wallet))
     {
       System.out.println("Specify both LDAP_ALIAS and WALLET_LOCATION to " +
                          "get bind password from wallet.");
       bootstrap.showHelp();
       System.exit(-1);
     }

     try
     {
       // The database password comes from the option if given, otherwise from the wallet alias,
       // otherwise from a console prompt.
       if (m_dbuserpassword == null)
       {
         if (opt_dbAlias)
           m_dbuserpassword = bootstrap.getPasswordFromAlias(m_dbAlias,
                                                             m_walletLocation);
         else
           m_dbuserpassword =
             bootstrap.getPasswordFromPrompt(
                 m_msgBundle.getString("PROMPT_DBADMIN_PASSWORD"));
       }

       // The bind password follows the same order: -w, then the -G wallet alias, then a prompt.
       if (m_bindPassword == null)
       {
         if (opt_oidAlias)
           m_bindPassword = bootstrap.getPasswordFromAlias(m_oidAlias,
                                                           m_walletLocation);
         else
           m_bindPassword =
             bootstrap.getPasswordFromPrompt(
               m_msgBundle.getString("PROMPT_BIND_PASSWORD"));
       }
     }
     catch(LbacException e)
     {
       // Reached when the prompt reads an empty password; the run ends with status -1.
       System.err.println(e);
       System.exit(-1);
     }

     try
     {
       // Must run before retrieveDataFromLDAP, since everything after it writes through
       // m_connection.
       bootstrap.establishJDBCConnection();
     } catch (SQLException e)
     {
       e.printStackTrace();
       System.exit(-1);
     }

     try
     {
       bootstrap.retrieveDataFromLDAP();
     } catch (NamingException e)
     {
       e.printStackTrace();
       System.exit(-1);
     } catch (SQLException e)
     {
       e.printStackTrace();
       System.exit(-1);
     } catch (LbacException e)
     {
       System.err.println(e);
     }
   } // End "if (proceed)"
 }

 /**
  * Argument-taking options carry has_arg 1 and a val equal to their array index, so main's case 0
  * can switch on getLongind; --help takes no argument and returns 'd'.
  */
 private LongOpt[] buildLongOpts ()
 {
   LongOpt[] longopts = new LongOpt[4];
   StringBuffer sb = new StringBuffer();
   longopts[0] = new LongOpt("help", 0, null, 'd');
   longopts[1] = new LongOpt("dbconnectstring", 1,
                             sb, 1);
   longopts[2] = new LongOpt("dbuser", 1, sb, 2);
   longopts[3] = new LongOpt("dbuserpassword", 1,
                             sb, 3);
   return longopts;
 }

/**
 * Usage text goes to stderr; the -c and -r notes at the end describe the two cleanup modes handled
 * in retrieveDataFromLDAP.
 */
private void showHelp()
 {
   System.err.println ("olsoidsync: olsoidsync");
   System.err.println ("            --dbconnectstring <database "+ "connect string>");
   System.err.println ("            --dbuser <database user>");
   System.err.println ("            [-c]");
   System.err.println ("            [-r]");
   System.err.println ("            [-b <admin context>]");
   System.err.println ("            -h <OID host>");
   System.err.println ("            [-p <port>]");
   System.err.println ("            -D <bind DN>");
   System.err.println ("            [-F database user password alias]");
   System.err.println ("            [-G bind password alias]");
   System.err.println ("            [-K wallet location]");
   System.err.println ("note:       -c cleans up the policies in the db");
   System.err.println ("            -r removes policy metadata in the db only");
 }


/**
 * Builds a JNDI environment for the standard LDAP provider from the static host, port, DN and
 * password, and exits after printing help if any of them is null.
 */
private DirContext initOIDContext() throws NamingException
 {
    DirContext dirObjs = null;
    Hashtable env = new Hashtable();

    if(m_ldapHost == null || m_ldapPort == null
       || m_bindDN == null || m_bindPassword == null){
        showHelp();
        System.exit(-1);
    }

    env.put(Context.INITIAL_CONTEXT_FACTORY,
            "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, "ldap://" + m_ldapHost + ":" + m_ldapPort);
    env.put(Context.SECURITY_PRINCIPAL, m_bindDN);
    env.put(Context.SECURITY_CREDENTIALS, m_bindPassword);

  dirObjs = new InitialDirContext(env);
    return dirObjs;
 }


 /**
  * Reads orcldefaultsubscriber from the one fixed Common entry with an object-scope search; it
  * returns null when the entry has no such attribute or when the search throws, in which case the
  * exception is printed.
  */
 private String getDefaultSubscriber(DirContext root)
 {
   String defValue = null;

   SearchControls sc1 = new SearchControls();
   String[] strAttr1 = new String[]{"orcldefaultsubscriber"};
   sc1.setReturningAttributes(strAttr1);
   sc1.setSearchScope(SearchControls.OBJECT_SCOPE);

   try
   {
     // read the default subscriber from the common entry.
     NamingEnumeration commonList =
       root.search("cn=Common,cn=Products,cn=OracleContext", "(cn=common)",
                   sc1);
     if(commonList.hasMore())
     {
       SearchResult sr = (SearchResult)commonList.next();
       Attribute attr = sr.getAttributes().get("orcldefaultsubscriber");
       if (attr != null) defValue = (String)attr.get();
       return defValue;
     }
   }
   catch(NamingException ne)
   {
     System.err.println(ne);
   }
   return defValue;
 }

 /**
  * Runs the whole import in one pass: optional clean or reconcile, locating the policies
  * container, then for each policy entry creating its parts in a fixed order, and finally storing
  * the directory change number; any SQLException or NamingException stops the run midway.
  */
 private void retrieveDataFromLDAP()
   throws SQLException, NamingException, LbacException
 {
   String policyOptions = null;
   String columnName = null;
   NamingEnumeration subCtxNames =  null;
   SearchControls ourSC = null;
   SearchResult result = null;
   String[] strAttr1 = null;
   String policiesSubtree = null;
   String policyName = null;
   String packageName = null;
   String [] strAttr = null;
   String subtree = null;
   NamingEnumeration enum1 = null;
   DirContext dirObjs = null;
   dirObjs = initOIDContext();

   ourSC = new SearchControls();
   ourSC.setSearchScope(SearchControls.SUBTREE_SCOPE);

   if (dirObjs != null)
   {
     // Cleaning runs before reconciling when both -c and -r are given, and both finish before any
     // policy is created.
     if (m_boolClean)
     {
       cleanDB();
     }

    if (m_reconcileClean)
    {
      reconcileDB();
    }
     // first, retrive the distinguished name of DBLS container.
     if(m_adminContext.equals(""))
       m_adminContext = getDefaultSubscriber(dirObjs);

    // The search result name is relative to the base, so a hit named
    // "cn=LabelSecurity,cn=Products" under context "o=x" gives
    // "cn=Policies,cn=LabelSecurity,cn=Products,o=x" as the policies container.
    NamingEnumeration initContextName =
       dirObjs.search(m_adminContext, "(cn=LabelSecurity)", ourSC);

    if (initContextName.hasMore())
     {
       result = (SearchResult) initContextName.next();
       String name = result.getName();
       policiesSubtree = "cn=Policies" + "," + name + "," + m_adminContext;
     }

     /****************************************************************
      *   Create Policies
      ****************************************************************
      */
     ourSC.setSearchScope(SearchControls.ONELEVEL_SCOPE);
     // set search control for all policies
     strAttr = new String[]
         {"cn", "orcldblspolicyoptions", "orcldblscolumnname",
          "orcldblspackagename"};

     // The returning-attribute list and scope of ourSC are changed by each section below, so every
     // search sets the values it needs first.
     ourSC.setReturningAttributes(strAttr);
     subCtxNames = dirObjs.search(policiesSubtree,
                                  "(objectClass=orclDBLSPolicy)", ourSC);
     // Each result is one policy entry; its attributes are read by ID because the server may
     // return them in any order.
     while (subCtxNames.hasMore())
     {
       NamingEnumeration jj =
           ((SearchResult)subCtxNames.next()).getAttributes().getAll();
       // loop through each policy entry
       while (jj.hasMore())
       {
         Attribute policyAttr = (Attribute) jj.next();

         if (policyAttr.getID().equals("cn"))
           policyName = (String) policyAttr.get();
         else if (policyAttr.getID().equals("orcldblspolicyoptions"))
           policyOptions = (String) policyAttr.get();
         else if (policyAttr.getID().equals("orcldblscolumnname"))
           columnName = (String) policyAttr.get();
         else if (policyAttr.getID().equals("orcldblspackagename"))
           packageName = (String) policyAttr.get();
       }

      // In reconcile mode a policy recorded by reconcileDB is reused, and only its contents are
      // recreated; for example directory name "hr" matches the stored "HR" and no create call is
      // made.
      boolean policyInDB = false;
        if(m_reconcileClean)
        {
          for(int i = 0; i < m_policiesInDb.size(); i++)
          {
            if(((String)m_policiesInDb.elementAt(i)).equals(policyName.
                toUpperCase()))
            {
              policyInDB = true;
              break;
            }
          }
          if(!policyInDB )
          {
            System.out.println(m_msgBundle.getString("CREATE_POLICY") +
              policyName);
            createPolicyJDBC(policyName, columnName, policyOptions);
          }
        }
        else
        {
          // Without -r every policy is created, so one that already exists makes createPolicyJDBC
          // throw and the remaining import is abandoned.
          System.out.println(m_msgBundle.getString("CREATE_POLICY")+
                             policyName);
          createPolicyJDBC(policyName, columnName, policyOptions);
        }

      /*****************************************************************
        *   Create Levels
       ******************************************************************
       */
       // policyName now points to cn = policy name.
       subtree = "cn=Levels,cn=" + policyName + "," + policiesSubtree;
       // Level entries are searched with subtree scope under cn=Levels of this policy; the
       // compartment search below reuses this scope and attribute list.
       ourSC.setSearchScope(SearchControls.SUBTREE_SCOPE);
       strAttr1 = new String[]
           {"cn", "orcldblsnumerictag", "orcldblsfullname"};

       ourSC.setReturningAttributes(strAttr1);
       enum1 = dirObjs.search(subtree, "(objectClass=orclDBLSLabelComponent)",
                              ourSC);

       while (enum1.hasMore())
       {
         String shortName = null;
         String longName = null;
         Integer tag = null;

         NamingEnumeration kk =
             ((SearchResult)enum1.next()).getAttributes().getAll();
         while (kk.hasMore())
         {
           Attribute levelAttr = (Attribute) kk.next();
           if (levelAttr.getID().equals("cn"))
             shortName = (String) levelAttr.get();
           else if (levelAttr.getID().equals("orcldblsnumerictag"))
             tag = Integer.valueOf((String) levelAttr.get());
           else if (levelAttr.getID().equals("orcldblsfullname"))
           longName = (String) levelAttr.get();
         }
         /**********************************************************************
            * Create Levels via JDBC
          *************************************************************************
          */
         System.out.println(m_msgBundle.getString("CREATE_LEVEL")+
                            shortName);
         // tag is unboxed to int for the JDBC call, so an entry with no numeric tag fails here.
         createLevelJDBC(policyName, tag, shortName, longName);
       }

     /*****************************************************************
        *   Create Compartments
       ******************************************************************
       */

       enum1 = dirObjs.search("cn=Compartments,cn=" + policyName + "," +
                              policiesSubtree,
                              "(objectClass=orclDBLSLabelComponent)", ourSC);

       // Compartments use the same attribute set as levels: short name, numeric tag and full name.
       while (enum1.hasMore())
       {
         String shortName = null;
         String longName = null;
         Integer tag = null;

         NamingEnumeration kk =
             ((SearchResult)enum1.next()).getAttributes().getAll();

         while (kk.hasMore())
         {
           Attribute compAttr = (Attribute) kk.next();
           if (compAttr.getID().equals("cn"))
             shortName = (String) compAttr.get();
           else if (compAttr.getID().equals("orcldblsnumerictag"))
             tag = Integer.valueOf((String) compAttr.get());
           else if (compAttr.getID().equals("orcldblsfullname"))
             longName = (String) compAttr.get();
         }
        /****************************************************
          * Create Compartments via JDBC
         *****************************************************/
        System.out.println(m_msgBundle.getString("CREATE_COMP") +shortName);
         createCompJDBC(policyName, tag, shortName, longName);
       }

      /*****************************************************************
       *   Create Groups
       ******************************************************************
      */
       subtree = "cn=Groups,cn=" + policyName + "," + policiesSubtree;
       strAttr1 = new String[]
           {"cn", "orcldblsnumerictag", "orcldblsfullname",
            "orcldblsgroupparent"};
       // Adds orcldblsgroupparent to the returned attributes so each group's parent can be checked
       // before it is created.
       ourSC.setReturningAttributes(strAttr1);
       enum1 = dirObjs.search(subtree, "(objectClass=orclDBLSLabelComponent)",
                              ourSC);

       // Groups already created
       Hashtable groupTable = new Hashtable();

       // Groups waiting for their parent group to be created, keyed by parent
       Hashtable overFlowTable = new Hashtable();

       // A group is created only after its parent; for example child C seen before its parent P is
       // queued under "P" in overFlowTable and createGroups creates C right after P.
       while (enum1.hasMore())
       {
         String shortName = null;
         String longName = null;
         Integer tag = null;

         String parentName = null;

         NamingEnumeration kk =
             ((SearchResult)enum1.next()).getAttributes().getAll();

         while (kk.hasMore())
         {
           Attribute attr = (Attribute) kk.next();
           if (attr.getID().equals("cn"))
           {
             shortName = (String) attr.get();
           }
           else if (attr.getID().equals("orcldblsnumerictag"))
           {
             tag = Integer.valueOf ((String) attr.get());
           }
           else if (attr.getID().equals("orcldblsfullname"))
           {
             longName = (String) attr.get();
           }
           else if (attr.getID().equals("orcldblsgroupparent"))
           {
             parentName = (String) attr.get();
           }
         }

        /************************************************************************
          * Create Groups via JDBC
         *************************************************************************
          */
         if (parentName == null || groupTable.containsKey(parentName))
         {
           createGroups(policyName, new Label(tag.toString(), shortName,
               longName, parentName), groupTable, overFlowTable);
         }
         else
         {
           Vector vector;
           // Several children may wait for the same parent, so they share one Vector keyed by the
           // parent's short name.
           if((vector = (Vector)overFlowTable.get(parentName)) == null)
           {
             vector = new Vector();
           }
           vector.add(new Label(tag.toString(), shortName,
                                longName, parentName));
           overFlowTable.put(parentName, vector);
         }
       }

      /*****************************************************************
        * Create Labels
      ******************************************************************
      */
       subtree = "cn=Labels,cn=" + policyName + "," + policiesSubtree;
       // ourSC is not updated with this array, so the label search runs with the group attribute
       // list set above, which already includes cn and orcldblsfullname.
       strAttr1 = new String[]
           {"cn", "orcldblsfullname"};


       enum1 = dirObjs.search(subtree, "(objectClass=orclDBLSLabelComponent)",
                              ourSC);

       while (enum1.hasMore())
       {
         Integer labelNumericTag = null;
         String labelString = null;

         NamingEnumeration kk =
             ((SearchResult)enum1.next()).getAttributes().getAll();
         while (kk.hasMore())
         {
           Attribute labelAttr = (Attribute) kk.next();
           if (labelAttr.getID().equals("cn"))
           {
             // A label entry's cn is its numeric tag, parsed to an Integer for createLabelJDBC.
             labelNumericTag = Integer.valueOf((String) labelAttr.get());
           }
           else if (labelAttr.getID().equals("orcldblsfullname"))
           {
             labelString = (String) labelAttr.get();
           }
         }
         /*****************************************************************
          *   Create Labels via JDBC
         ******************************************************************
          */
         System.out.println(m_msgBundle.getString("CREATE_LABEL")+
                            labelString);
         createLabelJDBC(policyName, labelNumericTag, labelString);
       }

       subtree = "cn=Profiles,cn=" + policyName + "," + policiesSubtree;
       // Profiles sit directly under cn=Profiles, so one-level scope is enough.
       ourSC.setSearchScope(SearchControls.ONELEVEL_SCOPE);
       strAttr1 = new String[]
           {"cn", "orcldblsmaxread", "orcldblsmaxwrite", "orcldblsminwrite",
            "orcldblsdefread", "orcldblsdefrow", "orcldblsprivs","uniqueMember"};
       ourSC.setReturningAttributes(strAttr1);
       enum1 = dirObjs.search(subtree, "(objectClass=orclDBLSProfile)",
                              ourSC);

       while (enum1.hasMore())
       {
         String maxRead = null;
         String maxWrite = null;
         String minWrite = null;
         String defRead = null;
         String defRow = null;
         String privs = null;
         String name = null;
         // Collects every uniqueMember value of this profile; each value is a user name that
         // receives the profile's labels and privileges.
         Vector vector  = new Vector();

         NamingEnumeration kk =
             ((SearchResult)enum1.next()).getAttributes().getAll();
         while (kk.hasMore())
         {
           Attribute attr = (Attribute) kk.next();
           if (attr.getID().equals("orcldblsmaxread"))
           {
             maxRead = (String) attr.get();
           }
           else if (attr.getID().equals("orcldblsmaxwrite"))
           {
             maxWrite = (String) attr.get();
           }
           else if (attr.getID().equals("orcldblsminwrite"))
           {
             minWrite = (String) attr.get();
           }
           else if (attr.getID().equals("orcldblsdefread"))
           {
             defRead = (String) attr.get();
           }
           else if (attr.getID().equals("orcldblsdefrow"))
           {
             defRow = (String) attr.get();
           }
           else if (attr.getID().equals("orcldblsprivs"))
           {
             privs = (String) attr.get();
           }
           else if (attr.getID().equals("cn"))
           {
             name = (String)attr.get();
           }
           else if (attr.getID().equals("uniquemember"))
           {
             // uniqueMember is multi-valued, so all of its values are read rather than just the
             // first.
             NamingEnumeration enum2 = attr.getAll();
             while(enum2.hasMore())
             {
               vector.addElement((String)enum2.next());
             }
           }
         }
        /**********************************************************************
          * Insert Profiles metadata into OLS$PROFILES base table
         **********************************************************************
          */
         System.out.println(m_msgBundle.getString("CREATE_PROFILE") +name);

       // Label strings and privileges are upper-cased before they are stored in the profile row
       // and passed to set_user_labels.
       if (maxRead != null)
         maxRead = maxRead.toUpperCase();
       if (maxWrite != null)
         maxWrite = maxWrite.toUpperCase();
       if (minWrite != null)
         minWrite = minWrite.toUpperCase();
       if (defRead != null)
         defRead = defRead.toUpperCase();
       if (defRow != null)
         defRow = defRow.toUpperCase();
       if (privs != null)
         privs = privs.toUpperCase();

       // The profile row is inserted before any user settings, using upper-cased policy and
       // profile names.
       createProfileJDBC(policyName.toUpperCase(),name.toUpperCase(),
                             maxRead,maxWrite,minWrite,defRead,defRow,privs);

       // Every member gets set_user_privs, but set_user_labels only runs when the profile has a
       // max read label.
       for(int i = 0; i< vector.size(); i++)
       {
          if(maxRead != null)
          {
            System.out.println(m_msgBundle.getString("SET_USER_LABELS")+
             (String)vector.elementAt(i));
            setUserLabelsJDBC(policyName,(String)vector.elementAt(i),
                                 maxRead,maxWrite,minWrite,defRead,defRow);
          }
          /**********************************************************************
            * Set User privileges
           *********************************************************************
            */
           System.out.println(m_msgBundle.getString("SET_USER_PRIVS")+
             (String)vector.elementAt(i));
           setUserPrivsJDBC(policyName,(String)vector.elementAt(i),privs);
        }
       }

      /*****************************************************************
          * Create Audit options
       ******************************************************************
       */

       subtree = "cn=AuditOptions,cn=" + policyName + "," + policiesSubtree;
       // Audit option entries sit one level under cn=AuditOptions of this policy.
       ourSC.setSearchScope(SearchControls.ONELEVEL_SCOPE);

       strAttr1 = new String[]
           {"cn", "orcldblsauditenable", "orcldblsauditoptiontype",
            "orcldblsauditoptionsuccess"};

       ourSC.setReturningAttributes(strAttr1);
       enum1 = dirObjs.search(subtree, "(objectClass=orclDBLSAuditOption)",
                              ourSC);

       while (enum1.hasMore())
       {
         String auditName = null;
         String auditEnable = null;
         String auditOptionType = null;
         String auditOptionSuccess = null;

         NamingEnumeration kk =
             ((SearchResult)enum1.next()).getAttributes().getAll();
         while (kk.hasMore())
         {
           Attribute auditAttr = (Attribute) kk.next();
           if (auditAttr.getID().equals("cn"))
           {
             auditName = (String) auditAttr.get();
           }
           else if (auditAttr.getID().equals("orcldblsauditenable"))
           {
             auditEnable = (String) auditAttr.get();
           }
           else if (auditAttr.getID().equals("orcldblsauditoptiontype"))
           {
             auditOptionType = (String) auditAttr.get();
           }
           else if (auditAttr.getID().equals("orcldblsauditoptionsuccess"))
           {
             // The directory value BOTH is passed to the audit call as an empty success type; any
             // other value is passed as it is.
             if(((String)auditAttr.get()).equals("BOTH"))
             {
               auditOptionSuccess = "";
             }
             else
             {
               auditOptionSuccess = (String) auditAttr.get();
             }
           }
         }

         // Only entries enabled with "TRUE" are applied; the type is prefixed with "BY ", so
         // "ACCESS" becomes "BY ACCESS", and the statement argument is empty.
         if(auditEnable.equals("TRUE"))
         {
           System.out.println(m_msgBundle.getString("SET_AUDIT")+
             auditName);
           setAuditOptionsJDBC(policyName, "", auditName,"BY "+auditOptionType,
                               auditOptionSuccess);
         }
       }


    /*********************************************************************
       *  populate ols$policy_admin
     **********************************************************************
     */
     Vector vector1  = new Vector();

     // Admins are the uniqueMember values of the cn=Admins entry itself, hence object scope with a
     // match-any filter, giving at most one result.
     subtree = "cn=Admins,cn=" + policyName + "," + policiesSubtree;

     ourSC.setSearchScope(SearchControls.OBJECT_SCOPE);

     strAttr1 = new String[]
         {"uniqueMember"};

     ourSC.setReturningAttributes(strAttr1);
     enum1 = dirObjs.search(subtree,"(objectClass=*)", ourSC);

     while (enum1.hasMore())
     {
       NamingEnumeration kk =
           ((SearchResult)enum1.next()).getAttributes().getAll();
       while (kk.hasMore())
       {
         Attribute auditAttr = (Attribute) kk.next();
         if (auditAttr.getID().equals("uniquemember"))
         {
           NamingEnumeration enum2 = auditAttr.getAll();
           while(enum2.hasMore())
           {
             vector1.addElement((String)enum2.next());
           }
         }
       }
     }

     // Each admin is inserted with the policy name; populateAdminsJDBC upper-cases both values.
     for(int i =0; i< vector1.size(); i++)
     {
       System.out.println(m_msgBundle.getString("POPULATE_ADMINS")+
         (String)vector1.elementAt(i));
       populateAdminsJDBC((String)vector1.elementAt(i),policyName.toUpperCase());
     }
  }


   /**************************************************************************
     * Get the DIP Event Number
    **************************************************************************
    */
   String[] attributeFilter = new String[]
       {"lastchangenumber"};
   // After all policies, the root entry (empty base, object scope) is read for lastchangenumber;
   // if it has several values the last one read wins.
   ourSC.setSearchScope(SearchControls.OBJECT_SCOPE);
   ourSC.setReturningAttributes(attributeFilter);
   NamingEnumeration enum2 = dirObjs.search("", "objectClass=*", ourSC);
   // Stays "0" when the root entry has no lastchangenumber, and the DIP row is only written when
   // the root search returns an entry.
   String changeNumber = "0";
   if(enum2.hasMore())
   {
     NamingEnumeration kk =
           ((SearchResult)enum2.next()).getAttributes().getAll();
     while (kk.hasMore())
     {
       Attribute attr = (Attribute) kk.next();
       if (attr.getID().equals("lastchangenumber"))
       {
         NamingEnumeration myEnum = attr.getAll();
         while(myEnum.hasMore())
         changeNumber = (String)myEnum.next();
       }
     }
     /**********************************************
       * Update the ols$dip_events table
      **********************************************
      */
     updateDIPEvents(changeNumber);
   }

   // The directory context is closed only after a successful pass; an exception thrown earlier
   // skips this close.
   dirObjs.close();
   }

 }

 private void establishJDBCConnection() throws SQLException
 {
   if(m_dbuser == null || m_dbuserpassword == null)
   {
    showHelp();
    System.exit(-1);
   }

   // register the JDBCDriver
   DriverManager.registerDriver(new OracleDriver());

   // open the database connection; one that an earlier sync opened is closed first
   if (m_connection != null) m_connection.close();
   m_connection = DriverManager.getConnection("jdbc:oracle:oci8:@"
                                              + m_dbconnectstring,
                                              m_dbuser, m_dbuserpassword);

 }


   /**
    * Replaces the static settings from keys dbuser, dbuserpassword, dbconnectstring, ldaphost,
    * ldapport, ldapbinddn, bindpassword and admincontext; clean and reconcile flags keep whatever
    * values they already hold.
    */
   public void sync(Hashtable info) throws SQLException, NamingException,
LbacException
   {
     m_dbuser = (String) info.get("dbuser");
     m_dbuserpassword = (String) info.get("dbuserpassword");
     m_dbconnectstring = (String) info.get("dbconnectstring");
     m_ldapHost = (String) info.get("ldaphost");
         m_ldapPort = (String) info.get("ldapport");
         m_bindDN = (String) info.get("ldapbinddn");
         m_bindPassword = (String) info.get("bindpassword");
         m_adminContext = (String) info.get("admincontext");
     // Host and connect string are not checked here; if the host is null, initOIDContext prints
     // help and exits the process. When any checked value is null, sync returns without doing
     // anything.
     if ((m_dbuser != null) && (m_dbuserpassword != null)
         && (m_ldapPort != null) && (m_bindDN != null)
         && (m_bindPassword != null) && (m_adminContext != null))
     {
       establishJDBCConnection();
       retrieveDataFromLDAP();
     }
   }


   /**
    * Adds dbDN as a uniqueMember value of the DBServers entry under the subscriber; a null root
    * makes this a no-op.
    */
   public void registerDB(DirContext root, String subscriber, String dbDN)
       throws NamingException
   {

     ModificationItem []  mods;
     if(root != null)
     {
       // register the database by adding a uniquemember
       // attribute to the cn=DBServers entry
       String dn="cn=DBServers,cn=LabelSecurity,cn=Products," +
                   subscriber;

       mods = new ModificationItem[1] ; //allocating an array of Modification items

       mods[0] = new ModificationItem(DirContext.ADD_ATTRIBUTE,
                                       new BasicAttribute("uniqueMember",
                                       dbDN));
       root.modifyAttributes(dn,mods);
     }
   }


  /**
   * Removes dbDN from every policy entry under the subscriber that lists it as a member, then from
   * the DBServers entry; a null root makes this a no-op.
   */
  public void unregisterDB(DirContext root, String subscriber, String dbDN)
       throws NamingException
  {
    ModificationItem []  mods;
    SearchControls sc = new SearchControls();
    String [] strAttrs = null;
    NamingEnumeration answer = null;
    sc.setSearchScope(SearchControls.SUBTREE_SCOPE);

    if(root!= null)
    {
      strAttrs = new String[]
                  {"uniquemember"};
      sc.setReturningAttributes(strAttrs);

      // The DN is passed through GetOpt.escSearchFilter before it is placed in the filter, which
      // matches only policy entries that list this DN.
      String searchFilter = "(&(uniqueMember=" + GetOpt.escSearchFilter(dbDN) +
                             ")"
                            + "(objectClass=orclDBLSPolicy)" + ")";
      answer = root.search(subscriber, searchFilter, sc);
      while(answer.hasMore())
      {
        SearchResult sr = (SearchResult) answer.next();
        String name = sr.getName();
        // sr.getName() is relative to the search base, so the subscriber is appended to get the
        // full DN to modify.
        String prefix = name + "," + subscriber;
        NamingEnumeration enum1 =
             ((SearchResult)sr).getAttributes().getAll();
        while (enum1.hasMore())
        {
          Attribute attr = (Attribute) enum1.next();
          // Only uniquemember was requested, so each matching policy entry gets one removal of the
          // dbDN value.
          if (attr.getID().equals("uniquemember"))
          /**********************************************
            *  delete uniqueMember portion
          **********************************************
          */
          {
            mods = new ModificationItem[1] ;

            mods[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE,
                                           new BasicAttribute("uniqueMember",
                                               dbDN));
            root.modifyAttributes(prefix,mods);
          }
        } // end while
      } // end while

      /***********************************************
        * Remove the database from the DBServers entry
       ***********************************************
       */
      String dn="cn=DBServers,cn=LabelSecurity,cn=Products," +
                  subscriber;

      mods = new ModificationItem[1] ;

      mods[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE,
                                      new BasicAttribute("uniqueMember",
                                      dbDN));
      root.modifyAttributes(dn,mods);
    }
  }


  /**
   * Adds an orclaci value to the admin context entry that grants browse and proxy access to the
   * named group; a null root makes this a no-op.
   */
  public void addProxyPermission(DirContext root, String adminContext)
    throws NamingException
  {
    BasicAttribute battr = null;
    String strAttr = null;

    if(root != null)
    {
      strAttr = "access to entry by group=\"cn=odisgroup,cn=odi,cn=oracle "+
                 "internet directory\" (browse,proxy)";

      battr = new BasicAttribute("orclaci", strAttr);
      ModificationItem [] mods = new ModificationItem[1] ; // allocating a
                                                           // array of
                                                           // Modifications
                                                           // items
      mods[0] = new ModificationItem(DirContext.ADD_ATTRIBUTE, battr);
      root.modifyAttributes(adminContext,mods);
    }
  }


  /**
   * Removes the orclaci value that addProxyPermission added.
   */
  public void removeProxyPermission(DirContext root, String adminContext)
    throws NamingException
  {
    BasicAttribute battr = null;
    String strAttr = null;

    if(root != null)
    {
      // The removal names this exact value, so it has to stay identical to the string in
      // addProxyPermission or the added value remains.
      strAttr = "access to entry by group=\"cn=odisgroup,cn=odi,cn=oracle "+
                 "internet directory\" (browse,proxy)";
      battr = new BasicAttribute("orclaci", strAttr);
      ModificationItem [] mods = new ModificationItem[1] ; // allocating an
                                                           // array of
                                                           // Modifications
                                                           // items
      mods[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE, battr);
      root.modifyAttributes(adminContext,mods);
      }
 }


  /**
   * Drops every policy listed by dba_sa_policies, reusing one call statement and rebinding only
   * the policy name for each row.
   */
  private void cleanDB() throws SQLException
  {

    CallableStatement callableStmt = m_connection.prepareCall(dropPolicyStmt);
    PreparedStatement prepStmt = m_connection.prepareStatement(getPolicyStmt);
    ResultSet resultSet = null;
    resultSet  =  prepStmt.executeQuery();
    while(resultSet.next())
    {
      System.out.println(m_msgBundle.getString("DROP_POLICY")+
        resultSet.getString(1));
      callableStmt.setString(1,resultSet.getString(1));
      callableStmt.execute();
    }
    callableStmt.close();
    resultSet.close();
    prepStmt.close();
  }


  /**
   * For each existing policy, deletes its profile rows, user access, labels, levels, compartments
   * and groups in that order, keeping the policy itself; keep this order when changing it.
   */
  private void reconcileDB() throws SQLException
  {

    PreparedStatement prepStmt =
      m_connection.prepareStatement(getPolicyStmt);
    PreparedStatement prepStmt1 = m_connection.prepareStatement(getLabelStmt);
    PreparedStatement prepStmt2 = m_connection.prepareStatement(getLevelStmt);
    PreparedStatement prepStmt3 = m_connection.prepareStatement(getCompStmt);
    PreparedStatement prepStmt4 =
      m_connection.prepareStatement(getGroupStmt);
    PreparedStatement prepStmt5 = m_connection.prepareStatement(getUserStmt);
    PreparedStatement prepStmt6 =
      m_connection.prepareStatement(getProfileStmt);
    PreparedStatement prepStmt7 =
      m_connection.prepareStatement(dropProfileStmt);

    CallableStatement callableStmt =
      m_connection.prepareCall(dropUserAccessStmt);
    CallableStatement callableStmt2 =
      m_connection.prepareCall(dropLabelStmt);
    CallableStatement callableStmt3 =
      m_connection.prepareCall(dropLevelStmt);
    CallableStatement callableStmt4 =
      m_connection.prepareCall(dropCompStmt);
    CallableStatement callableStmt5 =
      m_connection.prepareCall(dropGroupStmt);

    ResultSet resultSet = null;
    // The outer policy result set stays open while the per-policy queries and drop calls run on
    // the same connection.
    resultSet = prepStmt.executeQuery();

    while(resultSet.next())
    {
      // Records the name so retrieveDataFromLDAP skips creating this policy again.
      m_policiesInDb.addElement(resultSet.getString(1));
      System.out.println(m_msgBundle.getString("DROP_POLICY_METADATA")+
        resultSet.getString(1));

      /**********************************
        * Drop Profiles
       **********************************
       */
      prepStmt6.setString(1,resultSet.getString(1));
      ResultSet resultSet6 = prepStmt6.executeQuery();

      while(resultSet6.next())
      {
        prepStmt7.setString(1, resultSet.getString(1));
        prepStmt7.setString(2, resultSet6.getString(1));
        prepStmt7.execute();
      }
      resultSet6.close();

      prepStmt5.setString(1, resultSet.getString(1));
      ResultSet resultSet5 = prepStmt5.executeQuery();

      while(resultSet5.next())
      {
        callableStmt.setString(1,resultSet.getString(1));
        callableStmt.setString(2, resultSet5.getString(1));
        callableStmt.execute();
      }


      resultSet5.close();
      prepStmt1.setString(1,resultSet.getString(1));
           ResultSet resultSet1 = prepStmt1.executeQuery();

           while(resultSet1.next())
           {
             callableStmt2.setString(1,resultSet.getString(1));
             callableStmt2.setString(2,resultSet1.getString(1));
             callableStmt2.execute();
           }
           resultSet1.close();


           prepStmt2.setString(1,resultSet.getString(1));
           ResultSet resultSetLevel = prepStmt2.executeQuery();

           while(resultSetLevel.next())
           {
          callableStmt3.setString(1,resultSet.getString(1));
          callableStmt3.setString(2,resultSetLevel.getString(1));
          callableStmt3.execute();
      }
      resultSetLevel.close();

      prepStmt3.setString(1,resultSet.getString(1));
           ResultSet resultSetComp = prepStmt3.executeQuery();

           while(resultSetComp.next())
           {
             callableStmt4.setString(1,resultSet.getString(1));
             callableStmt4.setString(2,resultSetComp.getString(1));
         callableStmt4.execute();
       }
      resultSetComp.close();

      prepStmt4.setString(1,resultSet.getString(1));
           ResultSet resultSetGroup = prepStmt4.executeQuery();

           while(resultSetGroup.next())
           {
             callableStmt5.setString(1,resultSet.getString(1));
             callableStmt5.setString(2,resultSetGroup.getString(1));
         callableStmt5.execute();
           }
           resultSetGroup.close();
    }
    resultSet.close();
    prepStmt6.close();
    prepStmt7.close();
    prepStmt5.close();
    callableStmt.close();
    prepStmt1.close();
    callableStmt2.close();
    prepStmt2.close();
    callableStmt3.close();
    prepStmt3.close();
    callableStmt4.close();
    prepStmt4.close();
    callableStmt5.close();
    prepStmt.close();
  }

  /**
   * A failure with error code 12441 is reported as the POLICY_ALREADY_EXISTS message; any other
   * SQLException is rethrown unchanged.
   */
  private void createPolicyJDBC(String policyName, String columnName,
                                String policyOptions)
    throws LbacException, SQLException
  {
    CallableStatement callableStmt =
    m_connection.prepareCall(createPolicyStmt);
    callableStmt.setString(1, policyName);
    callableStmt.setString(2, columnName);
    callableStmt.setString(3, policyOptions);
    try
    {
      callableStmt.execute();
    }
    catch(SQLException e)
    {
      if (e.getErrorCode() == 12441)
      {
        throw new LbacException(m_msgBundle.getString("POLICY_ALREADY_EXISTS"));
      }
      else
      {
        throw e;
      }
    }
    callableStmt.close();
  }

  /**
   * The numeric tag, short name and long name come straight from the level entry; the level is
   * created in the named policy.
   */
  private void createLevelJDBC(String policyName, int numericTag,
                               String shortName, String longName)
    throws SQLException
  {
    CallableStatement callableStmt =
    m_connection.prepareCall(createLevelStmt);
    callableStmt.setString(1, policyName);
    callableStmt.setInt(2, numericTag);
    callableStmt.setString(3, shortName);
    callableStmt.setString(4, longName);
    callableStmt.execute();
    callableStmt.close();
  }

  /**
   * Same binding as createLevelJDBC, but for the compartment procedure.
   */
  private void createCompJDBC(String policyName, int numericTag,
                               String shortName, String longName)
    throws SQLException
  {
    CallableStatement callableStmt =
        m_connection.prepareCall(createCompStmt);
    callableStmt.setString(1, policyName);
    callableStmt.setInt(2, numericTag);
    callableStmt.setString(3, shortName);
    callableStmt.setString(4, longName);
    callableStmt.execute();
    callableStmt.close();
  }

  // Creates the group, then any groups that were waiting for it as parent.
  private void createGroups(String policyName, Label currentPage,
                            Hashtable groupTable, Hashtable overFlowTable)
    throws SQLException
  {
    System.out.println(m_msgBundle.getString("CREATE_GROUP")+
                       currentPage.getShortName());
    createGroupJDBC(policyName, Integer.parseInt(currentPage.getTag()),
                    currentPage.getShortName(), currentPage.getLongName(),
                    currentPage.getParentName());
    // Marks the group as created, so a child that shows up later in the search goes straight to
    // createGroups instead of being queued.
    groupTable.put(currentPage.getShortName(), "true");
    Vector vector;
    // Children queued under this group are created recursively, so grandchildren queued under them
    // follow too.
    if((vector = (Vector)overFlowTable.get(currentPage.getShortName()))
       != null)
    {
      for(int i = 0; i < vector.size(); i++)
      {
        createGroups(policyName, (Label)vector.elementAt(i), groupTable,
                     overFlowTable);
      }
      // The waiting list is removed once processed, so it cannot be handled a second time.
      overFlowTable.remove(currentPage.getShortName());
    }
  }

  /**
   * parentName is bound as given, including null for a top-level group.
   */
  private void createGroupJDBC(String policyName, int numericTag,
                               String shortName, String longName,
                               String parentName)
    throws SQLException
  {
    CallableStatement callableStmt =
        m_connection.prepareCall(createGroupStmt);
    callableStmt.setString(1, policyName);
    callableStmt.setInt(2, numericTag);
    callableStmt.setString(3, shortName);
    callableStmt.setString(4, longName);
    callableStmt.setString(5, parentName);
    callableStmt.execute();
    callableStmt.close();
  }

  private void createLabelJDBC(String policyName, int labelTag,
                               String labelString)
    throws SQLException
  {
    CallableStatement callableStmt =
    m_connection.prepareCall(createLabelStmt);
    callableStmt.setString(1, policyName);
    callableStmt.setInt(2, labelTag);
    callableStmt.setString(3, labelString);
    callableStmt.execute();
    callableStmt.close();
  }

  /**
   * Inserts one row into ols$profiles with the eight values in the order insertProfileStmt
   * expects.
   */
  private void createProfileJDBC(String policyName, String profileName,
                                 String maxRead, String maxWrite,
                                 String minWrite, String defRead,
                                 String defRow,  String privs)
    throws SQLException
  {
    PreparedStatement prepStmt =
      m_connection.prepareCall(insertProfileStmt);

    prepStmt.setString(1, policyName);
    prepStmt.setString(2, profileName);
    prepStmt.setString(3, maxRead);
    prepStmt.setString(4, maxWrite);
    prepStmt.setString(5, minWrite);
    prepStmt.setString(6, defRead);
    prepStmt.setString(7, defRow);
    prepStmt.setString(8, privs);
    prepStmt.executeUpdate();
    prepStmt.close();
  }

  /**
   * Applies the profile's five label strings to one user in the given policy.
   */
  private void setUserLabelsJDBC(String policyName, String userName1,
                                 String maxRead, String maxWrite,
                                 String minWrite, String defRead, String defRow)
    throws SQLException
  {
    CallableStatement callableStmt =
    m_connection.prepareCall(setUserLabelsStmt);

    callableStmt.setString(1, policyName);
    callableStmt.setString(2, userName1);
    callableStmt.setString(3, maxRead);
    callableStmt.setString(4, maxWrite);
    callableStmt.setString(5, minWrite);
    callableStmt.setString(6, defRead);
    callableStmt.setString(7, defRow);
    callableStmt.execute();
    callableStmt.close();
  }

  private void setUserPrivsJDBC(String policyName, String userName, String privs)
    throws SQLException
  {
    CallableStatement callableStmt =
    m_connection.prepareCall(setUserPrivsStmt);

    callableStmt.setString(1, policyName);
    callableStmt.setString(2, userName);
    callableStmt.setString(3, privs);
    callableStmt.execute();
    callableStmt.close();
  }

  /**
   * statement is passed as an empty string by the caller, type carries the "BY " prefix, and
   * successType may be empty for BOTH.
   */
  private void setAuditOptionsJDBC(String policyName, String statement,
                                   String options, String type, String successType)
    throws SQLException
  {
    CallableStatement callableStmt = m_connection.prepareCall(setAuditStmt);

    callableStmt.setString(1, policyName);
    callableStmt.setString(2, statement);
    callableStmt.setString(3, options);
    callableStmt.setString(4, type);
    callableStmt.setString(5, successType);
    callableStmt.execute();
    callableStmt.close();
  }

  /**
   * Both user and policy are upper-cased before the insert.
   */
  private void populateAdminsJDBC(String user, String policy)
  throws SQLException
  {
    PreparedStatement prepStmt =
      m_connection.prepareCall(populateAdminsStmt);
    prepStmt.setString(1, user.toUpperCase());
    prepStmt.setString(2, policy.toUpperCase());
    prepStmt.executeUpdate();
    prepStmt.close();
  }


  /**
   * Keeps a single BOOTSTRAP_END_EVENT row: if the select returns a row it is updated, otherwise a
   * new row is inserted with the change number.
   */
  private void updateDIPEvents(String changeNumber)
    throws SQLException
  {
    PreparedStatement prepStmt = m_connection.prepareCall(selectDIPEventsStmt);
    PreparedStatement prepStmt1 = m_connection.prepareCall(updateDIPEventsStmt);
    PreparedStatement prepStmt2 = m_connection.prepareCall(insertDIPEventsStmt);
    ResultSet resultSet  =  prepStmt.executeQuery();

    if(resultSet.next())
    {
      /*****************************************************
        * Update the Dip event number
       ******************************************************
       */
      prepStmt1.setString(1,changeNumber );
      prepStmt1.executeUpdate();
    }
    else
    {
      prepStmt2.setString(1,changeNumber);
      prepStmt2.executeUpdate();
    }
    resultSet.close();
    prepStmt.close();
    prepStmt2.close();
    prepStmt1.close();
  }


  /**
   * Opens the wallet at walletLoc with a null password and returns its secret store; any failure,
   * including the INVALID_WALLET exception thrown just below, is printed and the process exits.
   */
  private OracleSecretStore initialize(String walletLoc)throws LbacException
  {
    OracleWallet ow = new OracleWallet();
    OracleSecretStore oss = null;

    try
     {
       if (!ow.exists(walletLoc))
       {
         throw new LbacException(m_msgBundle.getString("INVALID_WALLET"));
       }
       ow.open(walletLoc, null);
       oss = ow.getSecretStore();
     }
     catch (Exception e)
     {
       System.err.println(e);
       System.exit(-1);
     }
   return oss;
  }

  /**
   * Wallet entries come in pairs sharing a suffix: for example connect_string1 holding "DB1"
   * matches alias "db1", and the suffix "1" selects password1; the last matching pair wins, and
   * null is returned if none match.
   */
  private String getPasswordFromAlias(String alias, String walletLoc)
  {
   String password = null;

   String dbAliasTag = "oracle.security.client.connect_string";
   String passwordTag = "oracle.security.client.password";

   try
   {
     OracleSecretStore oss = initialize(walletLoc);
     Enumeration aliases = oss.internalAliases();

     while (aliases.hasMoreElements())
     {
       String enum_string = (String)aliases.nextElement();
       String suffix = null;

       if (enum_string.startsWith(dbAliasTag))
       {
         suffix =  enum_string.substring(dbAliasTag.length());
         // The alias comparison ignores case, while the secret names themselves must match the
         // tags exactly.
         if (new String(oss.getSecret(enum_string)).equalsIgnoreCase(alias))
         {
           password =  new String(oss.getSecret(passwordTag+suffix));
         }
       }
     }
   }
   catch (Exception e)
   {
     System.err.println(e);
     System.exit(-1);
   }
   return password;
  }


 /**
  * Reads the password through the console without echo; with no console attached it returns null
  * without prompting, and main then stops in establishJDBCConnection or initOIDContext.
  */
 private String getPasswordFromPrompt(String prompt) throws LbacException
 {
   String input = null;
   BufferedReader in = new BufferedReader(new InputStreamReader(System.in));

   Console console = System.console();
   if(console != null)
   {
     System.err.print(prompt);
     char[] chars = console.readPassword();
     input = (chars == null) ? null : new String(chars);
     // An empty entry or end of input raises NULL_INPUT, which main prints before exiting.
     if(input == null || input.equals(""))
     {
       throw new LbacException(m_msgBundle.getString("NULL_INPUT"));
     }
   }

   return input;
 }

}
