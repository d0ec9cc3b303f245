package oracle.security.ols.policy;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.naming.directory.DirContext;
import oracle.security.ols.util.LongOpt;

/**
 * Command-line tool that runs one policy administration command per process against a directory
 * server. Nearly all state is static, so the instance setters and main share a single set of
 * values.
 */
public class policyLDAP extends policy
{
    
    private ResourceBundle m_msgBundle = null; 
    private Locale         m_locale    = null;
    
    /**
     * "dummy" matches no command name, so dispatching on the default shows general help rather
     * than running a command.
     */
    private static String  m_command      = "dummy";
    /**
     * Defaults to the standard LDAP port, so the null check in main fails on the port only if
     * parsing sets it to null.
     */
    private static String  m_ldapPort     = "389";
    private static String  m_packageName  = "lbac$sa";
    
    /**
     * Host, bind DN and password start as null. main treats a null host or bind DN as a usage
     * error and a null password as a reason to prompt.
     */
    private static String  m_ldapHost       = null;
    private static String  m_bindDN         = null;
    private static String  m_bindPassword   = null;
    private static String  m_oidAlias       = null;
    private static String  m_walletLocation = null;
    
    private static String m_longName     = null;
    private static String m_shortName    = null;
    private static String m_numericTag  = null;
    private static String m_parentName    = null;
    private static String m_profileName    = null;
    private static String m_maxReadLabel   = null;
    private static String m_maxWriteLabel  = null;
    private static String m_minWriteLabel  = null;
    private static String m_defReadLabel   = null;
    private static String m_defRowLabel    = null; 
    private static String m_privileges     = null;
    private static String m_userDN         = null;
    private static String m_domain         = null;
    /**
     * Starts as an empty string rather than null, unlike the other option values.
     */
    private static String m_adminContext   = "";
    /**
     * The collections are static and created once, so anything added to them stays for the life of
     * the process.
     */
    private static Vector m_listOfLabels   = new Vector<String>();
    private static Vector m_expandedGroups = new Vector<String>();
    private static String m_auditSuccessType = null;
    private static boolean m_clearParent    = false;
    
    
    /**
     * These setters write static fields, so a value set through any instance is seen by every
     * instance and by main.
     */
    public void setAdminContext(String adminContext)
    {
      m_adminContext = adminContext;
    }  
    
    public void setLongName(String longName)
    {
      m_longName = longName;
    }
    public void setShortName(String shortName)
    {
      m_shortName = shortName;
    }
    public void setTag(String tag)
    {
      m_numericTag = tag;
    }
    public void setParentName(String parentName)
    {
      m_parentName = parentName;
    }
    public void setProfileName(String profileName)
    {
      m_profileName = profileName;
    }
    public void setMaxReadLabel(String maxReadLabel)
    {
      m_maxReadLabel = maxReadLabel;
    }
    public void setMaxWriteLabel(String maxWriteLabel)
    {
      m_maxWriteLabel = maxWriteLabel;
    }
    public void setMinWriteLabel(String minWriteLabel)
    {
      m_minWriteLabel = minWriteLabel;
    }
    public void setDefReadLabel(String defReadLabel)
    {
      m_defReadLabel = defReadLabel;
    }
    public void setDefRowLabel(String defRowLabel)
    {
      m_defRowLabel = defRowLabel;
    }
    public void setPrivs(String privs)
    {
      m_privileges = privs;
    }
    public void setUserDN(String userDN)
    {
      m_userDN = userDN;
    }
    /**
     * This is the only setter for a boolean; it defaults to false, so the parent is cleared only
     * when this is called with true.
     */
    public void setClearParent(boolean value)
    {
      m_clearParent = value;
    }
    
    /**
     * Parses the arguments, checks the connection settings, gets a password if needed, opens the
     * directory context and runs exactly one command.
     */
    public static void main(String argv[])
    {
      boolean          result    = true;
      policyLDAP       pol       = new policyLDAP();
      DirContext       oidCtx    = null;

      if (argv.length == 0) showHelp("dummy"); 

      try
      {
        // A false result skips the connection and the command entirely, so nothing is sent to the
        // directory.
        result = pol.processCommand(argv);
        if (result)
        { 
          // Connection settings are checked before any password prompt, so a user is never asked
          // for a password on a run that will stop anyway.
          if ((m_ldapHost == null) || 
              (m_ldapPort == null) ||
              (m_bindDN == null))
          {
           // Help is shown for the requested command, not the general help.
           showHelp(m_command);
           System.exit(-1);
          }
          // The prompt comes before the context is created because the bind needs the password.
          if (m_bindPassword == null) pol.promptForPassword();
          // Only reached once host, port and bind DN are all non-null.
          oidCtx = initOIDContext();

          // Names are matched exactly and case-sensitively. The names here must match those in
          // buildLongOpts, or a command either cannot parse its options or is never dispatched.
          if (m_command.equals("createpolicy"))
            pol.createPolicyLDAP(oidCtx);
          else if (m_command.equals("alterpolicy"))
            pol.alterPolicyLDAP(oidCtx);
          else if (m_command.equals("droppolicy"))
            pol.dropPolicyLDAP(oidCtx);
          else if (m_command.equals("createlevel"))
            pol.createLevelLDAP(oidCtx);
          else if (m_command.equals("alterlevel"))
            pol.alterLevelLDAP(oidCtx);
          else if (m_command.equals("droplevel"))
            pol.dropLevelLDAP(oidCtx);
          else if (m_command.equals("createcompartment"))
            pol.createCompartmentLDAP(oidCtx);
          else if (m_command.equals("altercompartment"))
            pol.alterCompartmentLDAP(oidCtx);
          else if (m_command.equals("dropcompartment"))
            pol.dropCompartmentLDAP(oidCtx);
          else if (m_command.equals("creategroup"))
            pol.createGroupLDAP(oidCtx);
          else if (m_command.equals("altergroup"))
            pol.alterGroupLDAP(oidCtx);
          else if (m_command.equals("altergroupparent"))
            pol.alterGroupParentLDAP(oidCtx);
          else if (m_command.equals("dropgroup"))
            pol.dropGroupLDAP(oidCtx);
          else if (m_command.equals("createlabel"))
            pol.createLabelLDAP(oidCtx);
          else if (m_command.equals("alterlabel"))
            pol.alterLabelLDAP(oidCtx);
          else if (m_command.equals("droplabel"))
            pol.dropLabelLDAP(oidCtx);
          else if (m_command.equals("createprofile"))
            pol.createProfileLDAP(oidCtx);
          else if (m_command.equals("listprofile"))
            pol.listProfileLDAP(oidCtx);
          else if (m_command.equals("describeprofile"))
            pol.describeProfileLDAP(oidCtx);
          else if (m_command.equals("adduser"))
            pol.addUserLDAP(oidCtx);
          else if (m_command.equals("dropuser"))
            pol.dropUserLDAP(oidCtx);
          else if (m_command.equals("dropprofile"))
            pol.dropProfileLDAP(oidCtx);
          else if (m_command.equals("audit"))
            pol.auditLDAP(oidCtx);
          else if (m_command.equals("noaudit"))
            pol.noAuditLDAP(oidCtx);
          else if (m_command.equals("addadmin"))
            pol.addAdminLDAP(oidCtx);
          else if (m_command.equals("dropadmin"))
            pol.dropAdminLDAP(oidCtx);
          else if (m_command.equals("addpolcreator"))
            pol.addPolCreatorLDAP(oidCtx);
          else if (m_command.equals("droppolcreator"))
            pol.dropPolCreatorLDAP(oidCtx);
          else
            showHelp("dummy");
        }
        // Closed only when a context was created; if the command returned false, the context is
        // still null.
        if (oidCtx != null) oidCtx.close();
      }
      catch (Exception ne)
      {
        // Every failure, including directory and parsing errors, ends here and is printed to
        // standard error.
        System.err.println(ne);
      }
    }

    // Option flag 0 means no argument, 1 means a required argument.
    private LongOpt[] buildLongOpts(String command)
    {
      // Returns the option table for one command, or null for an unknown name. Callers must handle
      // null before parsing. In each table, "help" is always at index 0 with id 100.
      if (command.equals("createpolicy"))
      {
        // The array size must equal the number of entries set below. Adding an option without
        // growing the array throws ArrayIndexOutOfBoundsException, and growing it without filling
        // the slot leaves a null entry.
        LongOpt[] longOpts = new LongOpt[4];
        // One buffer is created per command and shared by all of that command's options that take
        // arguments.
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        // Ids for options with arguments are numbered 1..n by position within each command. The
        // same id means different options in different commands (for example, 2 is "colname" here
        // and "options" under alterpolicy), so an id is only meaningful together with the command.
        longOpts[1] = new LongOpt("name", 1, sb, 1);
        longOpts[2] = new LongOpt("colname", 1, sb, 2);
        longOpts[3] = new LongOpt("options", 1, sb, 3);
        return longOpts;
      }
      else if (command.equals("alterpolicy"))
      {
        LongOpt[] longOpts = new LongOpt[3];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("name", 1, sb, 1);
        longOpts[2] = new LongOpt("options", 1, sb, 2);
        return longOpts;
      }
      else if (command.equals("droppolicy"))
      {
        LongOpt[] longOpts = new LongOpt[2];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("name", 1, sb, 1);
        return longOpts;
      }
      else if (command.equals("createlevel"))
      {
        LongOpt[] longOpts = new LongOpt[5];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        // The level, compartment and group create commands take a tag that their alter and drop
        // forms do not; those forms identify the item by short name.
        longOpts[2] = new LongOpt("tag", 1, sb, 2);
        longOpts[3] = new LongOpt("shortname", 1, sb, 3);
        longOpts[4] = new LongOpt("longname", 1, sb, 4);

        return longOpts;
      }
      else if (command.equals("alterlevel"))
      {
        LongOpt[] longOpts = new LongOpt[4];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("shortname", 1, sb, 2);
        longOpts[3] = new LongOpt("longname", 1, sb, 3);

        return longOpts;
      }
      else if (command.equals("droplevel"))
      {
        LongOpt[] longOpts = new LongOpt[3];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("shortname", 1, sb, 2);
        return longOpts;
      }
      else if (command.equals("createcompartment"))
      {
        LongOpt[] longOpts = new LongOpt[5];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("tag", 1, sb, 2);
        longOpts[3] = new LongOpt("shortname", 1, sb, 3);
        longOpts[4] = new LongOpt("longname", 1, sb, 4);

        return longOpts;
      }
      else if (command.equals("altercompartment"))
      {
        LongOpt[] longOpts = new LongOpt[4];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("shortname", 1, sb, 2);
        longOpts[3] = new LongOpt("longname", 1, sb, 3);

        return longOpts;
      }
      else if (command.equals("dropcompartment"))
      {
        LongOpt[] longOpts = new LongOpt[3];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("shortname", 1, sb, 2);
        return longOpts;
      }
      else if (command.equals("creategroup"))
      {
        LongOpt[] longOpts = new LongOpt[6];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("tag", 1, sb, 2);
        longOpts[3] = new LongOpt("shortname", 1, sb, 3);
        longOpts[4] = new LongOpt("longname", 1, sb, 4);
        longOpts[5] = new LongOpt("parentname", 1, sb, 5);
        return longOpts;
      }
      else if (command.equals("altergroup"))
      {
        LongOpt[] longOpts = new LongOpt[4];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("shortname", 1, sb, 2);
        longOpts[3] = new LongOpt("longname", 1, sb, 3);

        return longOpts;
      }
      else if (command.equals("altergroupparent"))
      {
        LongOpt[] longOpts = new LongOpt[5];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("shortname", 1, sb, 2);
        longOpts[3] = new LongOpt("parentname", 1, sb, 3);
        // Like "help", this switch takes no argument and has no buffer. Its id of 200 is kept
        // outside the 1..n range so it cannot collide with a positional id.
        longOpts[4] = new LongOpt("clearparent",0, null, 200);
        return longOpts;
      }
      else if (command.equals("dropgroup"))
      {
        LongOpt[] longOpts = new LongOpt[3];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("shortname", 1, sb, 2);
        return longOpts;
      }
      else if (command.equals("createlabel"))
      {
        LongOpt[] longOpts = new LongOpt[4];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("tag", 1, sb, 2);
        // Labels are identified by tag and value; droplabel identifies one by value alone.
        longOpts[3] = new LongOpt("value", 1, sb, 3);

        return longOpts;
      }
      else if (command.equals("alterlabel"))
      {
        LongOpt[] longOpts = new LongOpt[4];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("tag", 1, sb, 2);
        longOpts[3] = new LongOpt("value", 1, sb, 3);

        return longOpts;
      }
      else if (command.equals("droplabel"))
      {
        LongOpt[] longOpts = new LongOpt[3];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("value", 1, sb, 2);
        return longOpts;
      }
      else if (command.equals("createprofile"))
      {
        // This is the largest table, with eight options after "help". The ids 3 to 8 are in the
        // same order as the label and privilege fields declared on the class.
        LongOpt[] longOpts = new LongOpt[9];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("profname", 1, sb, 2);
        longOpts[3] = new LongOpt("maxreadlabel", 1, sb, 3);
        longOpts[4] = new LongOpt("maxwritelabel", 1, sb, 4);
        longOpts[5] = new LongOpt("minwritelabel", 1, sb, 5);
        longOpts[6] = new LongOpt("defreadlabel", 1, sb, 6);
        longOpts[7] = new LongOpt("defrowlabel", 1, sb, 7);
        longOpts[8] = new LongOpt("privileges", 1, sb, 8);

        return longOpts;
      }
      else if (command.equals("listprofile"))
      {
        LongOpt[] longOpts = new LongOpt[2];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        return longOpts;
      }
      else if (command.equals("describeprofile"))
      {
        LongOpt[] longOpts = new LongOpt[3];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("profname", 1, sb, 2);
        return longOpts;
      }
      else if (command.equals("adduser"))
      {
        LongOpt[] longOpts = new LongOpt[4];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("profname", 1, sb, 2);
        longOpts[3] = new LongOpt("userdn", 1, sb, 3);

        return longOpts;
      }
      else if (command.equals("dropuser"))
      {
        LongOpt[] longOpts = new LongOpt[4];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("profname", 1, sb, 2);
        longOpts[3] = new LongOpt("userdn", 1, sb, 3);
        return longOpts;
      }
      else if (command.equals("dropprofile"))
      {
        LongOpt[] longOpts = new LongOpt[3];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("profname", 1, sb, 2);
        return longOpts;
      }
      else if (command.equals("audit"))
      {
        // "audit" adds type and success options to the two that "noaudit" takes. For the options
        // they share, the ids are the same in both commands.
        LongOpt[] longOpts = new LongOpt[5];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("option", 1, sb, 2);
        longOpts[3] = new LongOpt("type", 1, sb, 3);
        longOpts[4] = new LongOpt("success", 1, sb, 4);
        return longOpts;
      }
      else if (command.equals("noaudit"))
      {
        LongOpt[] longOpts = new LongOpt[3];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("option", 1, sb, 2);
        return longOpts;
      }
      else if (command.equals("addadmin"))
      {
        LongOpt[] longOpts = new LongOpt[3];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("admindn", 1, sb, 2);
        return longOpts;
      }
      else if (command.equals("dropadmin"))
      {
        LongOpt[] longOpts = new LongOpt[3];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("admindn", 1, sb, 2);
        return longOpts;
      }
      else if (command.equals("addpolcreator"))
      {
        // The policy-creator commands are the only ones with no policy name; their only argument
        // is the user DN.
        LongOpt[] longOpts = new LongOpt[2];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("userdn", 1, sb, 1);
        return longOpts;
      }
      else if (command.equals("droppolcreator"))
      {
        LongOpt[] longOpts = new LongOpt[2];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("userdn", 1, sb, 1);
        return longOpts;
      }
      else
        return null;
      
        
    }
}
