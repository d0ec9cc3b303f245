/*
 * Command-line tool that creates, changes and removes label-security policies kept in an LDAP
 * directory. main passes the arguments to processCommand, which picks the command from the first
 * word and parses its options with GetOpt into static fields and the parent class's state. It then
 * settles the bind password from -w, a wallet alias, or the console, and main binds through
 * initOIDContext and calls exactly one *LDAP method. Each of those methods resolves the admin
 * context, finds the policy entry below it, validates the parsed values and then searches,
 * creates, modifies or destroys entries under that policy. Helpers such as getLabels, getProfiles,
 * getLabelComponents and expandGroup gather existing names into shared static state that the
 * parent's checks read.
 */
package oracle.security.ols.policy;

import java.io.Console;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.AttributeInUseException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.NoSuchAttributeException;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.security.ols.util.GetOpt;
import oracle.security.ols.util.LongOpt;
import oracle.security.pki.OracleSecretStore;
import oracle.security.pki.OracleWallet;

/**
 * Extends policy, whose inherited state (policy name, column name, options, audit settings, label
 * components) and checks the commands here rely on. The values of the current command live in
 * static fields, so every instance of this class and every setter below share one set of values
 * within a run.
 */
public class policyLDAP extends policy
{
    
    /**
     * Message bundle for every LbacException text and console prompt. processCommand and all
     * command methods read it, so the instance must come from one of the constructors below.
     */
    private ResourceBundle m_msgBundle = null; 
    private Locale         m_locale    = null;
    
    /**
     * Selected command word. It stays "dummy" when args[0] matches no command, and main then ends
     * in the general usage text.
     */
    private static String  m_command      = "dummy";
    private static String  m_ldapPort     = "389";
    /**
     * Value written as orclDBLSPackageName on each new policy entry by createPolicyLDAP, through
     * the parent's package-name setter and getter.
     */
    private static String  m_packageName  = "lbac$sa";
    
    /**
     * Host and bind DN are required by main before it binds. The password may come from -w, from
     * the wallet named by -k through alias -o, or from the console prompt.
     */
    private static String  m_ldapHost       = null;
    private static String  m_bindDN         = null;
    private static String  m_bindPassword   = null;
    /**
     * Alias matched against the wallet's connect-string entries; it is only looked up when -k was
     * given as well and -w was not.
     */
    private static String  m_oidAlias       = null;
    private static String  m_walletLocation = null;
    
    /**
     * Values of the current command's long options. Some fields are reused across commands:
     * m_shortName also holds the label string for createlabel, alterlabel and droplabel, and
     * m_userDN also holds the admin DN for addadmin and dropadmin.
     */
    private static String m_longName     = null;
    private static String m_shortName    = null;
    /**
     * Numeric tag kept as the text given on the command line. checkTag validates it, it is written
     * unchanged to orclDBLSNumericTag, and for labels it is also the cn of the new entry.
     */
    private static String m_numericTag  = null;
    private static String m_parentName    = null;
    private static String m_profileName    = null;
    /**
     * Profile labels as typed. createProfileLDAP fills the ones left null from m_maxReadLabel and
     * the lowest level before they are reconstructed and stored.
     */
    private static String m_maxReadLabel   = null;
    private static String m_maxWriteLabel  = null;
    private static String m_minWriteLabel  = null;
    private static String m_defReadLabel   = null;
    private static String m_defRowLabel    = null; 
    /**
     * Comma-separated privilege list for createprofile, passed to savePrivileges and stored
     * unchanged in orclDBLSPrivs.
     */
    private static String m_privileges     = null;
    private static String m_userDN         = null;
    private static String m_domain         = null;
    /**
     * Base DN that every search starts from. The empty string means -b was not given; each command
     * then replaces it with the directory's default subscriber, and the replacement stays for the
     * rest of the run.
     */
    private static String m_adminContext   = "";
    /**
     * Label strings gathered by getLabels and getProfiles for the parent's componentInUse check.
     * The class only appends to it; since main runs one command per process, it holds the labels
     * of a single policy.
     */
    private static Vector m_listOfLabels   = new Vector<String>();
    /**
     * The group being dropped plus every group below it, collected recursively by expandGroup and
     * checked by dropGroupLDAP against m_listOfLabels.
     */
    private static Vector m_expandedGroups = new Vector<String>();
    /**
     * Words of the audit --success value. They are joined with single spaces from the option
     * itself and from any leftover arguments, then parsed by alterAuditSuccessTypes after the
     * option loop.
     */
    private static String m_auditSuccessType = null;
    /**
     * Set by --clearparent. alterGroupParentLDAP requires exactly one of this flag and a parent
     * name, and throws SPECIFY_PARENT otherwise.
     */
    private static boolean m_clearParent    = false;
    
    
    /**
     * The setters let a caller drive the *LDAP methods without going through processCommand. They
     * write the same static fields the parser writes, so a value set through one instance is seen
     * by all instances.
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
     * Same flag as --clearparent. Combined with a non-null parent name it makes
     * alterGroupParentLDAP throw SPECIFY_PARENT, and without a parent name it makes the group's
     * parent value null.
     */
    public void setClearParent(boolean value)
    {
      m_clearParent = value;
    }
    
    /**
     * Entry point: parses the arguments, checks the connection settings, binds and dispatches one
     * command. Any exception from parsing, binding or the command is caught and printed to
     * standard error, after which main returns normally.
     */
    public static void main(String argv[])
    {
      boolean          result    = true;
      policyLDAP       pol       = new policyLDAP();
      DirContext       oidCtx    = null;

      // With no arguments the general usage is printed and showHelp ends the process, so argv[0]
      // is present in every later step.
      if (argv.length == 0) showHelp("dummy"); 

      try
      {
        // Besides choosing the command, processCommand fills the connection fields and may already
        // have read the bind password from the wallet.
        result = pol.processCommand(argv);
        if (result)
        { 
          // Host and bind DN must have been given; the port always has at least its default.
          // Without them the usage for the parsed command is printed and showHelp ends the
          // process.
          if ((m_ldapHost == null) || 
              (m_ldapPort == null) ||
              (m_bindDN == null))
          {
           showHelp(m_command);
           System.exit(-1);
          }
          // Reached when neither -w nor a wallet alias produced a password, which includes an
          // alias that is not found in the wallet.
          if (m_bindPassword == null) pol.promptForPassword();
          // Returns null if the bind fails. Every command method tests its context for null and
          // then does nothing, so a failed bind shows only the printed naming error.
          oidCtx = initOIDContext();

          // The word stored in m_command by processCommand selects one method; m_command left as
          // "dummy" ends in the general usage through the final else.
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
        // The context is closed only on the success path; an exception thrown by the command jumps
        // straight to the catch below.
        if (oidCtx != null) oidCtx.close();
      }
      catch (Exception ne)
      {
        System.err.println(ne);
      }
    }

    // Option flag 0 means no argument, 1 means a required argument.
    private LongOpt[] buildLongOpts(String command)
    {
      // createpolicy: index 1 is the policy name, 2 the column name and 3 the options list,
      // matching cases 1 to 3 of the createpolicy branch in processCommand.
      if (command.equals("createpolicy"))
      {
        LongOpt[] longOpts = new LongOpt[4];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("name", 1, sb, 1);
        longOpts[2] = new LongOpt("colname", 1, sb, 2);
        longOpts[3] = new LongOpt("options", 1, sb, 3);
        return longOpts;
      }
      else if (command.equals("alterpolicy"))
      {
        // alterpolicy has no column name, so the options list moves to index 2; the alterpolicy
        // branch of processCommand uses case 2 for it.
        LongOpt[] longOpts = new LongOpt[3];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("name", 1, sb, 1);
        longOpts[2] = new LongOpt("options", 1, sb, 2);
        return longOpts;
      }
      else if (command.equals("droppolicy"))
      {
        // droppolicy takes only the policy name at index 1.
        LongOpt[] longOpts = new LongOpt[2];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("name", 1, sb, 1);
        return longOpts;
      }
      else if (command.equals("createlevel"))
      {
        // Tag, short name and long name sit at indices 2 to 4 here and again for createcompartment
        // and creategroup, whose parse branches treat them the same way.
        LongOpt[] longOpts = new LongOpt[5];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("tag", 1, sb, 2);
        longOpts[3] = new LongOpt("shortname", 1, sb, 3);
        longOpts[4] = new LongOpt("longname", 1, sb, 4);

        return longOpts;
      }
      else if (command.equals("alterlevel"))
      {
        // The alter commands for levels, compartments and groups find the entry by short name
        // (index 2) and set a new long name (index 3); no tag is taken.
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
        // droplevel needs only the policy and the short name of the level to delete.
        LongOpt[] longOpts = new LongOpt[3];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("shortname", 1, sb, 2);
        return longOpts;
      }
      else if (command.equals("createcompartment"))
      {
        // Same layout as createlevel, so the createcompartment branch reuses the same case
        // numbers.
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
        // Same layout as droplevel, for compartments.
        LongOpt[] longOpts = new LongOpt[3];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("shortname", 1, sb, 2);
        return longOpts;
      }
      else if (command.equals("creategroup"))
      {
        // creategroup adds an optional parent group name at index 5, which is checked later by
        // createGroupLDAP.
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
        // altergroupparent: --clearparent takes no argument and has no flag, so getopt returns its
        // value 200 directly rather than 0, and processCommand handles it as its own case.
        LongOpt[] longOpts = new LongOpt[5];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("shortname", 1, sb, 2);
        longOpts[3] = new LongOpt("parentname", 1, sb, 3);
        longOpts[4] = new LongOpt("clearparent",0, null, 200);
        return longOpts;
      }
      else if (command.equals("dropgroup"))
      {
        // Same layout as droplevel and dropcompartment, for groups.
        LongOpt[] longOpts = new LongOpt[3];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("shortname", 1, sb, 2);
        return longOpts;
      }
      else if (command.equals("createlabel"))
      {
        // Label commands reuse the option name --value for the label string; processCommand stores
        // it in m_shortName, not in a field of its own.
        LongOpt[] longOpts = new LongOpt[4];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("tag", 1, sb, 2);
        longOpts[3] = new LongOpt("value", 1, sb, 3);

        return longOpts;
      }
      else if (command.equals("alterlabel"))
      {
        // alterlabel takes the same options as createlabel: the tag picks the existing label entry
        // and the value gives its new label string.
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
        // droplabel takes the label by its string value alone at index 2, not by tag.
        LongOpt[] longOpts = new LongOpt[3];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("value", 1, sb, 2);
        return longOpts;
      }
      else if (command.equals("createprofile"))
      {
        // createprofile: indices 3 to 7 are the five profile labels and 8 the privileges, in the
        // same order as the cases of the createprofile branch in processCommand.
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
        // listprofile needs only the policy name.
        LongOpt[] longOpts = new LongOpt[2];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        return longOpts;
      }
      else if (command.equals("describeprofile"))
      {
        // describeprofile and dropprofile both take the policy at index 1 and the profile name at
        // index 2.
        LongOpt[] longOpts = new LongOpt[3];
        StringBuffer sb = new StringBuffer();
        longOpts[0] = new LongOpt("help", 0, null, 100 );
        longOpts[1] = new LongOpt("polname", 1, sb, 1);
        longOpts[2] = new LongOpt("profname", 1, sb, 2);
        return longOpts;
      }
      else if (command.equals("adduser"))
      {
        // adduser and dropuser share one layout: policy, profile and the user DN at index 3.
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
        // audit: option names at index 2, option types at 3 and success types at 4; noaudit below
        // takes only the option names.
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
        // --admindn sits at index 2 and is parsed into m_userDN, the field addAdminLDAP and
        // dropAdminLDAP read.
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
        // Policy-creator commands take no policy name, only the user DN at index 1, because the
        // PolicyCreators group is shared by all policies.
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

	/**
	 * Parses args for the command named by args[0]. Every branch has the same shape: store
	 * m_command, build a GetOpt over the whole array with the short options b, h, p, D, w, o and k
	 * each taking a value, and loop over getopt() until it returns -1. Short options fill the
	 * connection fields; long options with a value arrive as 0 and are routed by getLongind().
	 * After the branches, the password sources are checked against each other.
	 */
	private boolean processCommand( String[] args) throws LbacException
	{

		boolean status = true ;
		// These flags record which password sources appeared in the arguments, for the checks that
		// follow all branches.
		boolean hasPassword = false;
		boolean hasAlias   = false;
		boolean hasWallet  = false;
		
		// createpolicy is the only command that validates its policy name while parsing; the other
		// commands validate the name in their *LDAP method.
		if (args[0].equals("createpolicy")) {
			m_command = "createpolicy";
			// GetOpt receives the full args array, including the command word; the first argument
			// is only the program name used for its messages.
			GetOpt g  = new GetOpt("olsadmintool", args,
									"b:h:p:D:w:o:k:",
									buildLongOpts("createpolicy"));

			g.setOpterr( false);
			int c;
			// Each call to getopt() advances through args; -1 marks the end of the options.
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {

				// Long options that take a value have a StringBuffer flag, so getopt returns 0 for
				// them rather than their own number, and getLongind() then gives the index set up
				// in buildLongOpts.
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					String oa = g.getOptarg();
					// A long option with no argument leaves its field unchanged.
					if (oa != null) {	
						long lia = g.getLongind();
						switch((int)lia) {	   // corresponds to return values
						case 1:
							// An invalid name throws from the parent's check before anything is
							// stored, so the command stops before any connection is made.
							isValidPolicyName(oa);
							setPolicyName(oa);
							break;

						case 2:
							isValidColumnName(oa);
							setColumnName( oa);
							break;

						case 3:
							// Options are upper-cased first. The false passed here, against true
							// in the alterpolicy branch, is the second argument of the parent's
							// alterOptions.
							alterOptions(oa.toUpperCase(), false);
							break;

						default:
							break;
						}
					}
					break;

				// -h and -D have no default; main refuses to bind without them.
				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				// -p replaces the default 389 only when it has an argument.
				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;
					
				case 'D':
					m_bindDN = g.getOptarg();
					break;

				// -w counts as a password source; combined with -o or -k it makes the later check
				// throw PASSWORD_OPTIONS.
				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;

				// -o names the wallet alias. Without -k, and without -w, the later check throws
				// PASSWORD_WALLET.
				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;

				// -k gives the wallet location that initialize opens when the alias is looked up.
				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;

				// -b sets the base DN for all searches; when it is absent the commands fall back
				// to the default subscriber.
				case 'b':
					m_adminContext = g.getOptarg();
					break;

				// An unknown option prints this command's usage, and showHelp ends the process
				// there.
				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;

				}
			}
		} else if (args[0].equals("alterpolicy")) {
			// alterpolicy takes the same connection options; its policy name is stored without a
			// check here and validated in alterPolicyLDAP.
			m_command = "alterpolicy";
			GetOpt g  = new GetOpt("olsadmintool", args,
					"b:h:p:D:w:o:k:",
					buildLongOpts("alterpolicy"));
			g.setOpterr(false);
			int c;  String oa;
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {

				// Case 0  for long-options
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();
					if (oa != null) {	
						long lia = g.getLongind();
						switch((int)lia) {	   // corresponds to return values
						case 1:
							setPolicyName( oa);
							break;

						case 2:
							// The options for alterpolicy are passed with true, unlike the false
							// used by createpolicy.
							alterOptions(oa.toUpperCase(), true);
							break;

						default:
							break;
						}
					}
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;
					
				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case 'D':
					m_bindDN = g.getOptarg();
					break;

				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;
					
				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;

				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;

				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;	
					
				default:
					break;
				}
			}
		} else if (args[0].equals("droppolicy")) {
			// droppolicy accepts only --name besides the connection options; the policy is
			// validated and looked up in dropPolicyLDAP.
			m_command = "droppolicy";
			GetOpt g  = new GetOpt("olsadmintool", args,
					"b:h:p:D:w:o:k:",
					buildLongOpts("droppolicy"));
			g.setOpterr( false);
			int c;  String oa;
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {

				// Case 0  for long-options
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();
					if (oa != null) {	
						long lia = g.getLongind();
						switch((int)lia) {	   // corresponds to return values
						case 1:
							setPolicyName( oa);
							break;

						default:
							break;
						}
					} 
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;
					
				case 'D':
					m_bindDN = g.getOptarg();
					break;

				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;
					
				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;

				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;
					
				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;	
				default:
					break;
				}
			}
		} else if (args[0].equals("createlevel")) {
			// createlevel validates its short and long names as they are parsed, so a bad name
			// stops the command before any bind.
			m_command = "createlevel";
			GetOpt g  = new GetOpt("olsadmintool", args, "b:h:p:D:w:o:k:", buildLongOpts("createlevel"));
			g.setOpterr( false);
			int c;  String oa;
			while ((c =  g.getopt()) != -1 ) {  
				switch( c) {
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();
					if (oa != null) {	
						long lia = g.getLongind();
						switch((int)lia) {	   // corresponds to return values
						case 1:
							setPolicyName( oa);
							break;

						case 2:
							// The tag is stored as text; checkTag in createLevelLDAP decides
							// whether it is acceptable.
							m_numericTag =  oa;
							break;

						case 3:
							isValidShortName( oa);
							m_shortName = oa;
							break;

						case 4:
							isValidLongName( oa);
							m_longName  = oa;
							break;

						default:
							break;
						}
					}
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;

				case 'D':
					m_bindDN = g.getOptarg();
					break;

				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;

				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;

				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;
					
				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;	
					
				default:
					break;
				}
			}
		} else if (args[0].equals("alterlevel")) {
			// alterlevel validates only the new long name while parsing; the short name is checked
			// later in alterLevelLDAP.
			m_command = "alterlevel";
			GetOpt g  = new GetOpt("olsadmintool", args,
					"b:h:p:D:w:o:k:",
					buildLongOpts("alterlevel"));
			g.setOpterr( false);
			int c;  String oa;
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();
					if (oa != null) {	
						long lia = g.getLongind();
						switch((int)lia) {	   // corresponds to return values
						case 1:
							setPolicyName( oa);
							break;

						case 2:
							m_shortName = oa;
							break;

						case 3:
							isValidLongName(oa);
							m_longName  = oa;
							break;

						default:
							break;
						}
					}
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;

				case 'D':
					m_bindDN = g.getOptarg();
					break;

				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;

				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;

				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;

				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;	
					
				default:
					break;
				}
			}
		} else if (args[0].equals("droplevel")) {
			// droplevel stores only the policy and short name; whether the level is still in use
			// is decided in dropLevelLDAP.
			m_command = "droplevel";
			GetOpt g  = new GetOpt("olsadmintool", args,
					"b:h:p:D:w:o:k:",
					buildLongOpts("droplevel"));
			g.setOpterr( false);
			int c;  String oa;
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();
					if (oa != null) {	
						long lia = g.getLongind();
						switch((int)lia) {	   // corresponds to return values
						case 1:
							setPolicyName( oa);
							break;

						case 2:
							m_shortName = oa;
							break;

						default:
							break;
						}
					}
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;
					
				case 'D':
					m_bindDN = g.getOptarg();
					break;

				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;

				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;

				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;
					
				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;

				default:
					break;
				}
			}
		} else if (args[0].equals("createcompartment")) {
			// createcompartment mirrors createlevel: names are validated while parsing, the tag is
			// checked later.
			m_command = "createcompartment";
			GetOpt g  = new GetOpt("olsadmintool", args,
					"b:h:p:D:w:o:k:",
					buildLongOpts("createcompartment"));
			g.setOpterr( false);
			int c;  String oa;
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();
					if (oa != null) {	
						long lia = g.getLongind();
						switch((int)lia) {	   // corresponds to return values
						case 1: 
							setPolicyName( oa);
							break;

						case 2: 
							m_numericTag =  oa;
							break;

						case 3: 
							isValidShortName( oa);
							m_shortName = oa ;
							break;
							
						case 4: 
							isValidLongName( oa);
							m_longName  = oa ;
							break;

						default: break;
						}
					}
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;
					
				case 'D':
					m_bindDN = g.getOptarg();
					break;

				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;

				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;

				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;

				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;	
				}
			}
		} else if (args[0].equals("altercompartment")) {
			// altercompartment mirrors alterlevel: only the new long name is validated here.
			m_command = "altercompartment";
			GetOpt g  = new GetOpt("olsadmintool", args,
					"b:h:p:D:w:o:k:",
					buildLongOpts("altercompartment"));
			g.setOpterr( false);
			int c;  String oa;
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();
					if (oa != null) {	
						long lia = g.getLongind();
						switch((int)lia) {	   // corresponds to return values
						case 1:
							setPolicyName( oa);
							break;

						case 2:
							m_shortName = oa;
							break;
							
						case 3:
							isValidLongName(oa);
							m_longName  = oa;	   
							break;

						default:
							break;
						}
					}
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;

				case 'D':
					m_bindDN = g.getOptarg();
					break;

				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;

				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;

				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;
					
				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;
					
				default:
					break;
				}
			}
		} else if (args[0].equals("dropcompartment")) {
			// dropcompartment takes the same two long options as droplevel and stores them in the
			// same fields.
			m_command = "dropcompartment";
			GetOpt g  = new GetOpt("olsadmintool", args,
					"b:h:p:D:w:o:k:",
					buildLongOpts("dropcompartment"));
			g.setOpterr( false);
			int c;  String oa;
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();
					if (oa != null) {	
						long lia = g.getLongind();
						switch((int)lia) {	   // corresponds to return values
						case 1:
							setPolicyName( oa);    
							break;

						case 2:
							m_shortName = oa;    
							break;
						}
					}
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;
					
				case 'D':
					m_bindDN = g.getOptarg();
					break;

				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;

				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;

				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;

				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;

				default:
					break;
				}
			}
		} else if (args[0].equals("creategroup")) {
			// creategroup adds --parentname at index 5; the parent is stored without checks and
			// verified in createGroupLDAP.
			m_command = "creategroup";
			GetOpt g  = new GetOpt("olsadmintool", args,
					"b:h:p:D:w:o:k:",
					buildLongOpts("creategroup"));
			g.setOpterr( false);
			int c;  String oa;
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();
					if (oa != null) {	
						long lia = g.getLongind();
						switch((int)lia) {	   // corresponds to return values

						case 1:
							setPolicyName( oa);
							break;

						case 2:
							m_numericTag =  oa; 
							break;

						case 3:
							isValidShortName( oa);
							m_shortName  = oa; 
							break;

						case 4:
							isValidLongName( oa);
							m_longName   = oa; 
							break;

						case 5:
							// The parent is kept by short name, which is how groups name their
							// parent in the directory.
							m_parentName = oa; 
							break;
						}
					}
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;
					
				case 'D':
					m_bindDN = g.getOptarg();
					break;

				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;

				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;

				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;

				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;
				}
			}
		} else if (args[0].equals("altergroup")) {
			// altergroup mirrors alterlevel for groups.
			m_command = "altergroup";
			GetOpt g  = new GetOpt("olsadmintool", args,
					"b:h:p:D:w:o:k:",
					buildLongOpts("altergroup"));
			g.setOpterr( false);
			int c;  String oa;
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();
					if (oa != null) {	
						long lia = g.getLongind();
						switch((int)lia) {	   // corresponds to return values

						case 1:
							setPolicyName( oa);
							break;

						case 2:
							m_shortName = oa;
							break;

						case 3:
							isValidLongName( oa);
							m_longName = oa;
							break;

						default:
							break;
						}
					}
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;

				case 'D':
					m_bindDN = g.getOptarg();
					break;

				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;
					
				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;

				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;

				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;
				}
			}
		} else if (args[0].equals("altergroupparent")) {
			// In altergroupparent, --clearparent comes back from getopt as 200 and is handled
			// outside the case 0 switch.
			m_command = "altergroupparent";
			GetOpt g  = new GetOpt("olsadmintool", args,
					"b:h:p:D:w:o:k:",
					buildLongOpts("altergroupparent"));
			g.setOpterr( false);
			int c;  String oa;
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();
					if (oa != null) {	
						long lia = g.getLongind();
						switch((int)lia) {	   // corresponds to return values
						case 1:
							setPolicyName( oa);              
							break;

						case 2:
							m_shortName = oa;              
							break;

						case 3:
							m_parentName = oa;         
							break;
						}
					}
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;
					
				case 'D':
					m_bindDN = g.getOptarg();
					break;

				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;

				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;

				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;

				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;

				// Long option that clears the parent group
				case 200:
					// Only records the request; the conflict with --parentname is checked in
					// alterGroupParentLDAP.
					m_clearParent = true ;
					break;
				}
			}
		} else if (args[0].equals("dropgroup")) {
			// dropgroup mirrors droplevel; the in-use check covering child groups happens in
			// dropGroupLDAP.
			m_command = "dropgroup";
			GetOpt g  = new GetOpt("olsadmintool", args,
								   "b:h:p:D:w:o:k:",
								   buildLongOpts("dropgroup"));
			g.setOpterr( false);
			int c;  String oa;
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();
					if (oa != null) {	
						long lia = g.getLongind();
						switch((int)lia) {	   // corresponds to return values
						case 1:
							setPolicyName( oa);
							break;

						case 2:
							m_shortName = oa;
							break;

						default:
							break;
						}
					}
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;
					
				case 'D':
					m_bindDN = g.getOptarg();
					break;

				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;

				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;

				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;

				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;
				}
			}
		} else if (args[0].equals("createlabel")) {
			// createlabel: --value (index 3) is the label string and goes into m_shortName, which
			// createLabelLDAP reads as policyLDAP.m_shortName.
			m_command = "createlabel";
			GetOpt g  = new GetOpt("olsadmintool", args,
								   "b:h:p:D:w:o:k:",
								   buildLongOpts("createlabel"));
			g.setOpterr( false);
			int c;  String oa;
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();
					if (oa != null) {	
						long lia = g.getLongind();
						switch((int)lia) {	   // corresponds to return values
						case 1:
							setPolicyName( oa);
							break;

						case 2:
							// The tag later becomes the cn of the label entry, so it is the
							// label's name in the directory.
							m_numericTag =  oa;
							break;

						case 3:
							m_shortName = oa;
							break;
						}
					}
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;
					
				case 'D':
					m_bindDN = g.getOptarg();
					break;

				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;

				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;

				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;

				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;

				}
			}
		} else if (args[0].equals("alterlabel")) {
			// alterlabel: --tag picks the existing label entry and --value, again stored in
			// m_shortName, gives its new string.
			m_command = "alterlabel";
			GetOpt g  = new GetOpt("olsadmintool", args,
								   "b:h:p:D:w:o:k:",
								   buildLongOpts("alterlabel"));
			g.setOpterr( false);
			int c;  String oa;
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();
					if (oa != null) {	
						long lia = g.getLongind();

						switch((int)lia) {	   // corresponds to return values
						case 1:
							setPolicyName( oa);
							break;

						case 2:
							m_numericTag = oa;
							break;

						case 3:
							m_shortName = oa;
							break;
						}
					}
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;
					
				case 'D':
					m_bindDN = g.getOptarg();
					break;

				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;

				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;

				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;

				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;

				}
			}
		} else if (args[0].equals("droplabel")) {
			// droplabel: the label string (index 2) goes to m_shortName; no tag is used to find
			// the entry.
			m_command = "droplabel";
			GetOpt g  = new GetOpt("olsadmintool", args,
								   "b:h:p:D:w:o:k:",
								   buildLongOpts("droplabel"));
			g.setOpterr( false);
			int c;  String oa;
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();
					if (oa != null) {	
						long lia = g.getLongind();
						switch((int)lia) {	   // corresponds to return values
						case 1:
							setPolicyName( oa);
							break;

						case 2:
							m_shortName = oa;
							break;

						}
					}
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;
					
				case 'D':
					m_bindDN = g.getOptarg();
					break;

				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;

				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;

				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;
					
				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;

				}
			}
		} else if (args[0].equals("createprofile")) {
			// createprofile stores the labels and privileges as typed; defaults and checks are
			// applied in createProfileLDAP.
			m_command = "createprofile";
			GetOpt g  = new GetOpt("olsadmintool", args,
								   "b:h:p:D:w:o:k:",
								   buildLongOpts("createprofile"));
			g.setOpterr( false);
			int c;  String oa;
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();
					if (oa != null) {	
						long lia = g.getLongind();
						switch((int)lia) {	   // corresponds to return values
						case 1:
							setPolicyName( oa);
							break;

						case 2:
							m_profileName = oa; 
							break;

						case 3:
							m_maxReadLabel = oa; 
							break;

						case 4:
							m_maxWriteLabel = oa; 
							break;

						case 5:
							m_minWriteLabel = oa; 
							break;

						case 6:
							m_defReadLabel = oa; 
                        break;

						case 7:
							m_defRowLabel = oa; 
							break;

						case 8:
							m_privileges = oa; 
							break;
						}
					}
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;
					
				case 'D':
					m_bindDN = g.getOptarg();
					break;

				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;

				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;

				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;

				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;

				}
			}
		} else if (args[0].equals("listprofile")) {
			// listprofile takes only the policy name.
			m_command = "listprofile";
			GetOpt g  = new GetOpt("olsadmintool", args,
								   "b:h:p:D:w:o:k:",
								   buildLongOpts("listprofile"));
			g.setOpterr( false);
			int c;  String oa;
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();
					if (oa != null) {	
						long lia = g.getLongind();
						switch((int)lia) {	   // corresponds to return values
						case 1:
							setPolicyName( oa); 
							break;

						}
					}
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;
					
				case 'D':
					m_bindDN = g.getOptarg();
					break;

				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;

				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;
					
				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;

				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;

				}
			}
		} else if (args[0].equals("describeprofile")) {
			// describeprofile takes the policy and the profile name.
			m_command = "describeprofile";
			GetOpt g  = new GetOpt("olsadmintool", args,
								   "b:h:p:D:w:o:k:",
								   buildLongOpts("describeprofile"));
			g.setOpterr( false);
			int c;  String oa;
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();
					if (oa != null) {	
						long lia = g.getLongind();
						switch((int)lia) {	   // corresponds to return values
						case 1:
							setPolicyName( oa); 
							break;

						case 2:
							m_profileName = oa; 
							break;

						}
					}
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;
					
				case 'D':
					m_bindDN = g.getOptarg();
					break;

				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;

				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;
					
				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;

				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;

				}
			}
		} else if (args[0].equals("adduser")) {
			// adduser takes policy, profile and the user DN; the DN is checked against the
			// directory in addUserLDAP.
			m_command = "adduser";
			GetOpt g  = new GetOpt("olsadmintool", args,
								   "b:h:p:D:w:o:k:",
								   buildLongOpts("adduser"));
			g.setOpterr( false);
			int c;  String oa;
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();
					if (oa != null) {	
						long lia = g.getLongind();
						switch((int)lia) {	   // corresponds to return values
						case 1:
							setPolicyName( oa); 
							break;

						case 2:
							m_profileName = oa;
							break;
							
						case 3:
							m_userDN  = oa; 
							break;

						}
					}
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;
					
				case 'D':
					m_bindDN = g.getOptarg();
					break;
				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;

				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;
					
				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;

				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;

				}
			}
		} else if (args[0].equals("dropuser")) {
			// dropuser takes the same three values as adduser.
			m_command = "dropuser";
			GetOpt g  = new GetOpt("olsadmintool", args,
								   "b:h:p:D:w:o:k:",
								   buildLongOpts("dropuser"));
			g.setOpterr( false);
			int c;  String oa;
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();
					if (oa != null) {	
						long lia = g.getLongind();
						switch((int)lia) {	   // corresponds to return values
						case 1:
							setPolicyName( oa);
							break;

						case 2:
							m_profileName = oa;
							break;
							
						case 3:
							m_userDN = oa; 
							break;

						}
					}
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;

				case 'D':
					m_bindDN = g.getOptarg();
					break;

				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;

				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;
					
				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;

				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;

				}
			}
		} else if (args[0].equals("dropprofile")) {
			// dropprofile takes the policy and the profile name.
			m_command = "dropprofile";
			GetOpt g  = new GetOpt("olsadmintool", args,
								   "b:h:p:D:w:o:k:",
								   buildLongOpts("dropprofile"));
			g.setOpterr( false);
			int c;  String oa;
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();
					if (oa != null) {	
						long lia = g.getLongind();
						switch((int)lia) {	   // corresponds to return values
						case 1:
							setPolicyName( oa); 
							break;

						case 2:
							m_profileName = oa; 
							break;

						}
					}
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;
					
				case 'D':
					m_bindDN = g.getOptarg();
					break;

				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;

				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;
					
				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;

				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;

				}
			}
		} else if (args[0].equals("audit")) {
			// audit parses option names and types into the parent right away. The success value is
			// only collected here and parsed after the loop, because it may span several
			// arguments.
			m_command = "audit";
			GetOpt g  = new GetOpt("olsadmintool", args,
								   "b:h:p:D:w:o:k:",
								   buildLongOpts("audit"));
			g.setOpterr( false);
			int c;  String oa;
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();
					if (oa != null) {	
						long lia = g.getLongind();
						switch((int) lia ) {	   // corresponds to return values
						case 1: 
    			            setPolicyName( oa);	
							break;

						case 2:
							// The parent parses the list given with --option; auditLDAP later
							// reads it back through getAuditOptions.
							alterAuditOptions( oa);    
							break;      

						case 3:
							alterAuditOptionTypes( oa);    
							break;

						case 4:
							// Starts the success text; leftover arguments are appended to it after
							// the loop.
							m_auditSuccessType = oa;           
							break;
						}
					}
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;
					
				case 'D':
					m_bindDN = g.getOptarg();
					break;

				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;

				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;
					
				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;

				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;

				}
			}

			// getOptind() is the first argument getopt did not take as an option. The leftover
			// words are appended with single spaces, and the command word is skipped wherever it
			// appears; for example a --success value A followed by a stray word B gives "A B".
			for (int i = g.getOptind(); i < args.length ; ++i) {
				if (!(args[i].equals("audit")))
					m_auditSuccessType = m_auditSuccessType == null ? args[i]
						: m_auditSuccessType + " " + args[i];
			}

			// Called even when no success value was given, in which case m_auditSuccessType is
			// still null here.
			alterAuditSuccessTypes( m_auditSuccessType);      
		} else if (args[0].equals("noaudit")) {
			// noaudit takes only the policy and the option list; noAuditLDAP just disables the
			// named options.
			m_command = "noaudit";
			GetOpt g  = new GetOpt("olsadmintool", args,
								   "b:h:p:D:w:o:k:",
								   buildLongOpts("noaudit"));
			g.setOpterr( false);
			int c; String oa=null;
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();

					if (oa != null) {	
						long lia = g.getLongind();
						switch((int) lia ) {	   // corresponds to return values
						case 1:
							setPolicyName( oa);	
							break;

						case 2:
							alterAuditOptions( oa);    
							break;      
						}
					}
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;

				case 'D':
					m_bindDN = g.getOptarg();
					break;

				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;

				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;
					
				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;

				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;

				}
			}
		} else if (args[0].equals("addadmin")) {
			// addadmin: --admindn is stored in m_userDN, the field addAdminLDAP reads.
			m_command = "addadmin";
			GetOpt g  = new GetOpt("olsadmintool", args,
								   "b:h:p:D:w:o:k:",
								   buildLongOpts("addadmin"));
			g.setOpterr( false);
			int c;  String oa;
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();
					if (oa != null) {	
						long lia = g.getLongind();
						switch((int)lia) {	   // corresponds to return values
						case 1: 
							setPolicyName( oa);
							break;

						case 2: 
							m_userDN = oa;
							break;
						}
					}
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;
					
				case 'D':
					m_bindDN = g.getOptarg();
					break;

				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;

				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;
					
				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;

				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;

				}
			}
		} else if (args[0].equals("dropadmin")) {
			// dropadmin takes the same values as addadmin.
			m_command = "dropadmin";
			GetOpt g  = new GetOpt("olsadmintool", args,
								   "b:h:p:D:w:o:k:",
								   buildLongOpts("dropadmin"));
			g.setOpterr( false);
			int c; String oa;
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();
					if (oa != null) {	
						long lia = g.getLongind();
						switch((int) lia) {	   // corresponds to return values
						case 1:
							setPolicyName( oa);	
							break;
						case 2:
							m_userDN = oa;
							break;
						}
					}
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;
					
				case 'D':
					m_bindDN = g.getOptarg();
					break;

				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;

				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;
					
				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;

				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;

				}
			}
		} else if (args[0].equals("addpolcreator")) {
			// addpolcreator takes no policy name, because policy creators form one group for all
			// policies.
			m_command = "addpolcreator";
			GetOpt g  = new GetOpt("olsadmintool", args,
								   "b:h:p:D:w:o:k:",
								   buildLongOpts("addpolcreator"));
			g.setOpterr( false);
			int c;  String oa;
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();
					if (oa != null) {	
						long lia = g.getLongind();
						switch((int)lia) {	   // corresponds to return values
						case 1: 
							m_userDN = oa;
							break;
						}
					}
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;
					
				case 'D':
					m_bindDN = g.getOptarg();
					break;

				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;
					
				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;
					
				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;

				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;

				}
			}
		} else if (args[0].equals("droppolcreator")) {
			// droppolcreator takes the same single user DN as addpolcreator.
			m_command = "droppolcreator";
			GetOpt g  = new GetOpt("olsadmintool", args,
								   "b:h:p:D:w:o:k:",
								   buildLongOpts("droppolcreator"));
			g.setOpterr( false);
			int c;  String oa;
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					oa = g.getOptarg();
					if (oa != null) {	
						long lia = g.getLongind();
						switch((int)lia) {	   // corresponds to return values

						case 1:
							m_userDN = oa; 
							break;

						}
					}
					break;

				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				case 'p':
					oa = g.getOptarg();
					if (oa != null)	m_ldapPort = oa;
					break;

				case 'D':
					m_bindDN = g.getOptarg();
					break;

				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;

				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;
					
				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;

				case 'b':
					m_adminContext = g.getOptarg();
					break;

				case '?':
					showHelp(args[0]);
					break;

				case 'd':
					showHelp(args[0]);
					status = false;
					break;

				}
			}
		}
		
		// -w together with -o or -k is rejected, whatever their order on the command line.
		if (hasPassword && (hasAlias || hasWallet)) {
				throw new LbacException(m_msgBundle.getString("PASSWORD_OPTIONS"));
		}
		
		// Without -w, giving exactly one of -o and -k is rejected; the exclusive or is true when
		// only one of them was given.
		if ( (!hasPassword) && (hasAlias^hasWallet)) {
				throw new LbacException(m_msgBundle.getString("PASSWORD_WALLET"));
		}
		
		// Reached only when both -o and -k were given, since one alone was rejected above. The
		// lookup returns null when the alias is not in the wallet, and main then prompts for the
		// password.
		if ((!hasPassword) && hasAlias) {
			m_bindPassword = getPasswordFromAlias(m_oidAlias, m_walletLocation);
		}

		return status;  	
	}

     //----------------------------------------------------------------------------
     // PRIVATE METHODS

     //----------------------------------------------------------------------------
     /**
      * Display help message.
      * @param command command name.
      */
     private static void showHelp(String command)
     {
          // Prints the usage block for one command to standard error; any other name, including
          // "dummy", prints the list of commands. Every path ends in System.exit(0), so code after
          // a call to showHelp does not run.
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
               // Optional parts are shown in brackets; --parentname is optional because
               // createGroupLDAP checks it only when it was given.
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
               // --parentname and --clearparent are both bracketed, but alterGroupParentLDAP needs
               // exactly one of them.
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
               // --success may be followed by further words, which processCommand joins into one
               // success value.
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
               // General usage, shown for "dummy" and for command words that match no block above.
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
          // Ends the process with status 0 after any usage text.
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
          // Loads the message bundle for the JVM default locale; every message key used in this
          // class comes from this bundle.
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
          // Passes the locale to the parent before loading this class's bundle for the same
          // locale.
          super(locale);
          // Set locale and resource bundle.
          m_locale    = locale;
          m_msgBundle = ResourceBundle.getBundle("oracle.security.ols.resources.LbacMsg", locale);
     }

     /**
      * Prompts for the bind password on the console.
      * Surrounding double quotes are stripped from the entered value.
      */
     public void promptForPassword()
     {
          // Reads the bind password without echo and stores it for initOIDContext. When no console
          // is attached, for example when input is redirected, the process ends with status 1.
          String password = null;
          String new_password = null;
          Console cons;

          if ((cons = System.console()) == null)
          {
               System.err.println("No console.");
               System.exit(1);
          }

          // The prompt repeats while the entry is empty or is exactly two double quotes, which
          // would strip to an empty password.
          do
          {
               System.err.print(m_msgBundle.getString("PROMPTPASSWORD"));
               password = new String(cons.readPassword());
          } while (password == null || password.length() <= 0
                   || (password.length() == 2 && password.startsWith("\"") &&
                       password.endsWith("\"")));

          // Strips one pair of surrounding double quotes, so an entry typed as "pw" with quotes
          // becomes pw. A single quote character has length 1 and is kept as typed.
          if (password.length() > 1 && password.startsWith("\"") && password.endsWith("\""))
          {
               new_password = password.substring(1, password.length() - 1);
          }
          else
          {
               new_password = password;
          }

          // Stored in the static field that initOIDContext puts into the bind environment.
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

          env.put(Context.INITIAL_CONTEXT_FACTORY,
                  "com.sun.jndi.ldap.LdapCtxFactory");
          env.put(Context.PROVIDER_URL, "ldap://" + m_ldapHost + ":" + m_ldapPort);
          env.put(Context.SECURITY_PRINCIPAL, m_bindDN);
          // The bind uses m_bindDN with the password from -w, the wallet, or the prompt.
          env.put(Context.SECURITY_CREDENTIALS, m_bindPassword);

          try
          {
               ctx = new InitialDirContext(env);
          }
          catch (NamingException e)
          {
               // On failure the exception is printed and null is returned; each command method
               // checks for null.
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
          // Reads orcldefaultsubscriber from one fixed entry. Returns null if that entry or
          // attribute is missing or if the search fails, in which case the error is printed.
          String dn = null;

          // Search for default subscriber.
          SearchControls ctls = new SearchControls();
          String[] attrIDs    = { "orcldefaultsubscriber" };
          ctls.setReturningAttributes(attrIDs);
          // Object scope tests only the named entry itself against the filter.
          ctls.setSearchScope(SearchControls.OBJECT_SCOPE);
          try
          {
               NamingEnumeration results = ctx.search("cn=Common,cn=Products,cn=OracleContext", "(cn=common)", ctls);
               if (results.hasMore())
               {
                    SearchResult sr = (SearchResult) results.next();
                    Attributes attributes = sr.getAttributes();
                    Attribute attr = attributes.get("orcldefaultsubscriber");
                    if (attr != null) dn = (String)attr.get();
               }
          }
          catch (NamingException e)
          {
               System.err.println(e);
          }

          return dn;
     }

  /** Method to create an LDAP Policy */
  public void createPolicyLDAP(DirContext ctx)throws  LbacException,NamingException
  {
    // Creates a policy entry and its fixed subtree: the Admins group, five containers with access
    // rules, and AuditOptions with four disabled options. Later commands find policy parts by
    // these exact container names.
    String columnName,name,contextName,dn;
    NamingEnumeration answer=null;
    SearchControls constraints = new SearchControls();
    String baseDN=null;
    constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);

    // A null context, meaning the bind failed, makes the method do nothing.
    if(ctx!=null)
    {

      // Empty means -b was not given; the default subscriber replaces it for this command.
      if(m_adminContext.equals(""))
        {
        // fall back to the default subscriber

        m_adminContext=getDefaultSubscriber(ctx);
      }

      // Finds the LabelSecurity entry anywhere below the admin context. If there is none, nothing
      // is created and the method returns quietly.
      answer = ctx.search(m_adminContext, "(cn=LabelSecurity)",constraints);

      contextName="Policies";

      if(answer.hasMore())
      {

        SearchResult sr=(SearchResult)answer.next();
        // getName() is relative to the search base, so the admin context is appended to form a
        // full DN. For example, a result cn=LabelSecurity under dc=ex gives baseDN
        // cn=Policies,cn=LabelSecurity,dc=ex.
        baseDN ="cn="+contextName +","+sr.getName() +"," +m_adminContext;

        dn=baseDN;

        // The policy name was set by processCommand through the parent's setPolicyName.
        name =getPolicyName();

        /* validate name */

        validateParams(name);
        // validateParams and the isValid checks come from the parent; their results are not used,
        // so only a thrown LbacException stops the command.
        isValidPolicyName(name);

        columnName=getColumnName();

        // A given column name is validated; otherwise one is derived. HR gives HR_COL, and a
        // 30-character name keeps its first 26 characters plus _COL, so a derived name has at most
        // 30 characters.
        if(columnName!=null)
          isValidColumnName(columnName);
        else {

          // default column name uses at most 26 characters of the policy name

          if(name.length()>26)
            columnName=name.substring(0,26)+ "_COL";
          else
            columnName=name+ "_COL";
        }

        /* check for existing policy */

        if(ctx.search(baseDN,"(&(cn="+GetOpt.escSearchFilter(name) +")(objectClass=orclDBLSPolicy))",constraints).hasMore())
          throw new LbacException(m_msgBundle.getString("POLICY_ALREADY_EXISTS"));

        /* check for duplicate column name */

        if(ctx.search(dn, "(orclDBLSColumnName="+GetOpt.escSearchFilter(columnName) +")", constraints).hasMore())
            throw new LbacException(m_msgBundle.getString("DUPLICATE_COLUMN"));

        /* add policy */

        BasicAttributes attrs = new BasicAttributes(true);
        // The attributes go into a case-insensitive BasicAttributes. The policy entry gets two
        // object classes, the column name, the options when set, and the package name.
        BasicAttribute ocattr = new BasicAttribute("objectclass");
        ocattr.add("orclDBLSPolicy");
        ocattr.add("orclACPgroup");
        attrs.put(ocattr);
        attrs.put("orclDBLSColumnName",columnName);

        // Options are written only when --options produced some; alterPolicyLDAP can set them
        // later.
        if(getOptions()!=null)
        {
          attrs.put("orclDBLSPolicyOptions",getOptions());
        }

        // Sets the parent's package name to the fixed value and reads it back for the attribute.
        setPackageName(m_packageName);
        attrs.put("orclDBLSPackageName",getPackageName());

        // From here dn is the new policy's own DN, while baseDN remains the Policies container.
        dn ="cn="+name +"," +dn;

        // createSubcontext returns a context for the new entry, which is closed at once since
        // nothing else is done through it.
        DirContext ctxUsr = ctx.createSubcontext(dn, attrs);
        ctxUsr.close();

        /* Creation of the Admins group */

        BasicAttributes attrs1 = new BasicAttributes(true);
        BasicAttribute ocattr1 = new BasicAttribute("objectclass");
        ocattr1.add("groupOfUniqueNames");
        ocattr1.add("orclACPgroup");
        attrs1.put(ocattr1);
        attrs1.put("cn","Admins");

        // The Admins group sits directly under the policy. Its access rule is added in a second
        // step, once the entry exists.
        ctxUsr=ctx.createSubcontext("cn=Admins,"+ dn, attrs1);
        ctxUsr.close();

        /* Add ACL to it */

        ocattr1= new BasicAttribute("orclaci","access to entry by group=\"cn=PolicyCreators,"+baseDN+ "\" (noadd, delete, browse) by * (none)");
        // One orclaci attribute with two values: entry rights and attribute rights for
        // PolicyCreators, and nothing for anyone else.
        ocattr1.add("access to attr=(*) by group=\"cn=PolicyCreators,"+baseDN + "\" (read, write, search, compare) by * (none)");
        ModificationItem mods[]=new ModificationItem[1];
        // ADD_ATTRIBUTE adds these values to the entry.
        mods[0]=new ModificationItem(ctx.ADD_ATTRIBUTE,ocattr1);
        ctx.modifyAttributes("cn=Admins,"+dn,mods);

        /* Creation of Sub Level Containers */

        attrs=new BasicAttributes(true);
        ocattr= new BasicAttribute("objectclass");
        ocattr.add("orclContainer");
        attrs.put(ocattr);
        attrs.put("cn","Levels");


        // Each component container lets the policy's Admins add and delete only
        // orclDBLSLabelComponent entries, lets PolicyCreators delete and browse, and gives nobody
        // else anything. Compartments and Groups repeat the same rule.
        BasicAttribute aclAttr=new BasicAttribute("orclaci","access to entry by group=\"cn=Admins,"+dn+"\" added_object_constraint=(objectclass= orclDBLSLabelComponent) (add, delete, browse) by group=\"cn=PolicyCreators,"+baseDN +"\" (noadd, delete, browse) by * (none)");
        attrs.put(aclAttr);

        // Levels is the container that createLevelLDAP, alterLevelLDAP and dropLevelLDAP search.
        ctxUsr = ctx.createSubcontext("cn=Levels,"+dn, attrs);
        ctxUsr.close();

        /* Creation of Sub Level Containers */

        attrs=new BasicAttributes(true);
        ocattr= new BasicAttribute("objectclass");
        ocattr.add("orclContainer");
        attrs.put(ocattr);
        attrs.put("cn","Compartments");


        aclAttr=new BasicAttribute("orclaci","access to entry by group=\"cn=Admins,"+dn+"\" added_object_constraint=(objectclass= orclDBLSLabelComponent) (add, delete, browse) by group=\"cn=PolicyCreators,"+baseDN +"\" (noadd, delete, browse) by * (none)");
        attrs.put(aclAttr);

        // Compartments holds the entries made by createCompartmentLDAP.
        ctxUsr = ctx.createSubcontext("cn=Compartments,"+dn, attrs);
        ctxUsr.close();

        /* Creation of Sub Level Containers */

        attrs=new BasicAttributes(true);
        ocattr= new BasicAttribute("objectclass");
        ocattr.add("orclContainer");
        attrs.put(ocattr);
        attrs.put("cn","Groups");

        aclAttr=new BasicAttribute("orclaci","access to entry by group=\"cn=Admins,"+dn+"\" added_object_constraint=(objectclass= orclDBLSLabelComponent) (add, delete, browse) by group=\"cn=PolicyCreators,"+baseDN +"\" (noadd, delete, browse) by * (none)");
        attrs.put(aclAttr);

        // Groups holds the group entries, linked to each other through orclDBLSGroupParent.
        ctxUsr = ctx.createSubcontext("cn=Groups,"+dn, attrs);
        ctxUsr.close();

        /* Creation of Sub Level Containers */

        attrs=new BasicAttributes(true);
        ocattr= new BasicAttribute("objectclass");
        ocattr.add("orclContainer");
        attrs.put(ocattr);
        attrs.put("cn","Labels");

        // Labels differs: everyone may browse it, and a separate rule for orclDBLSNumericTag lets
        // others search that attribute but not read it.
        aclAttr=new BasicAttribute("orclaci","access to entry by group=\"cn=Admins,"+dn+"\" added_object_constraint=(objectclass= orclDBLSLabelComponent) (add, delete, browse) by group=\"cn=PolicyCreators,"+baseDN +"\" (noadd, delete, browse) by * (noadd, nodelete, browse)");
        aclAttr.add("access to attr=(orclDBLSNumericTag) by group=\"cn=Admins,"+dn+"\" (read, write, search, compare)  by group=\"cn=PolicyCreators,"+baseDN +"\" (read, nowrite, search, nocompare)  by * (noread, nowrite, search, nocompare)");
        aclAttr.add("access to attr=(*) by group=\"cn=Admins,"+dn+"\" (read, write, search, compare)  by group=\"cn=PolicyCreators,"+baseDN +"\" (read, nowrite, search, nocompare)  by * (none)");

        attrs.put(aclAttr);

        ctxUsr = ctx.createSubcontext("cn=Labels,"+dn, attrs);
        ctxUsr.close();

        /* Creation of Sub Level Containers */

        attrs=new BasicAttributes(true);
        ocattr= new BasicAttribute("objectclass");
        ocattr.add("orclContainer");
        attrs.put(ocattr);
        attrs.put("cn","Profiles");


        // Profiles accepts only orclDBLSProfile entries from Admins; PolicyCreators may read but
        // not write their attributes.
        aclAttr=new BasicAttribute("orclaci","access to entry by group=\"cn=Admins,"+dn+"\" added_object_constraint=(objectclass= orclDBLSProfile) (add, delete, browse) by group=\"cn=PolicyCreators,"+baseDN +"\" (noadd, delete, browse) by * (none)");
        aclAttr.add("access to attr=(*) by group=\"cn=Admins,"+dn+"\" (read, write, search, compare)  by group=\"cn=PolicyCreators,"+baseDN +"\" (read, nowrite, search, nocompare) by * (none)");
        attrs.put(aclAttr);

        ctxUsr = ctx.createSubcontext("cn=Profiles,"+dn, attrs);
        ctxUsr.close();


        /* Creation of audit */

        attrs=new BasicAttributes(true);
        ocattr= new BasicAttribute("objectclass");
        ocattr.add("orclContainer");
        attrs.put(ocattr);
        attrs.put("cn","AuditOptions");

        // AuditOptions is created without a rule; its rule is attached after its four children
        // exist.
        ctxUsr = ctx.createSubcontext("cn=AuditOptions,"+dn, attrs);
        ctxUsr.close();

        /* audit options, all disabled */

        attrs=new BasicAttributes(true);
        // Each option entry starts disabled, with type ACCESS and success SUCCESSFUL. auditLDAP
        // later replaces all three values, and noAuditLDAP only the enable flag.
        ocattr= new BasicAttribute("objectclass");
        ocattr.add("orclDBLSAuditOption");
        attrs.put(ocattr);
        attrs.put("cn","APPLY");
        attrs.put("orclDBLSAuditEnable","FALSE");
        attrs.put("orclDBLSAuditOptionType","ACCESS");
        attrs.put("orclDBLSAuditOptionSuccess","SUCCESSFUL");

        // The DN spells the cn as Apply while the attribute holds APPLY. cn values compare
        // case-insensitively in LDAP, so auditLDAP's cn=APPLY path reaches this entry.
        ctxUsr = ctx.createSubcontext("cn=Apply,cn=AuditOptions,"+dn, attrs);
        ctxUsr.close();

        attrs=new BasicAttributes(true);
        ocattr= new BasicAttribute("objectclass");
        ocattr.add("orclDBLSAuditOption");
        attrs.put(ocattr);
        attrs.put("cn","SET");
        attrs.put("orclDBLSAuditEnable","FALSE");
        attrs.put("orclDBLSAuditOptionType","ACCESS");
        attrs.put("orclDBLSAuditOptionSuccess","SUCCESSFUL");

        ctxUsr = ctx.createSubcontext("cn=Set,cn=AuditOptions,"+dn, attrs);
        ctxUsr.close();

        attrs=new BasicAttributes(true);
        ocattr= new BasicAttribute("objectclass");
        ocattr.add("orclDBLSAuditOption");
        attrs.put(ocattr);
        attrs.put("cn","PRIVILEGES");
        attrs.put("orclDBLSAuditEnable","FALSE");
        attrs.put("orclDBLSAuditOptionType","ACCESS");
        attrs.put("orclDBLSAuditOptionSuccess","SUCCESSFUL");

        ctxUsr = ctx.createSubcontext("cn=Privileges,cn=AuditOptions,"+dn, attrs);
        ctxUsr.close();

        attrs=new BasicAttributes(true);
        ocattr= new BasicAttribute("objectclass");
        ocattr.add("orclDBLSAuditOption");
        attrs.put(ocattr);
        attrs.put("cn","REMOVE");
        attrs.put("orclDBLSAuditEnable","FALSE");
        attrs.put("orclDBLSAuditOptionType","ACCESS");
        attrs.put("orclDBLSAuditOptionSuccess","SUCCESSFUL");

        ctxUsr = ctx.createSubcontext("cn=Remove,cn=AuditOptions,"+dn, attrs);
        ctxUsr.close();

        /* ACL on the audit options container */

        aclAttr=new BasicAttribute("orclaci","access to entry by group=\"cn=PolicyCreators,"+baseDN +"\" added_object_constraint= (&(|(cn=APPLY)(cn=SET)(cn=REMOVE) (cn=PRIVILEGES)) (objectclass=orclDBLSAuditOption))  (add, delete, browse) by * (none)");
        mods=new ModificationItem[1];
        mods[0]=new ModificationItem(ctx.ADD_ATTRIBUTE,aclAttr);
        ctx.modifyAttributes("cn=AuditOptions,"+dn,mods);

        /* ACL on the policy entry itself */

        aclAttr=new BasicAttribute("orclaci","access to entry by group=\"cn=PolicyCreators,"+baseDN +"\" added_object_constraint= (&(|(cn=Levels)(cn=Compartments)(cn=Groups)(cn=Labels)(cn=Profiles)(cn=AuditOptions))(objectclass=orclContainer)) (add, delete, browse) by group=\"cn=Admins,"+dn+"\" (noadd, nodelete, browse) by * (none)");
        // The DBServers group sits next to cn=Policies. Cutting baseDN at its first comma drops
        // cn=Policies, so cn=Policies,cn=LabelSecurity,dc=ex yields cn=LabelSecurity,dc=ex. Its
        // members may write and compare uniquemember but not read it.
        aclAttr. add("access to attr=(uniquemember) by  group=\"cn=DBServers,"+baseDN.substring(baseDN.indexOf(",")+1) +"\" (noread, write, nosearch, compare) by * (none)");
        aclAttr.add("access to attr=(*) by group=\"cn=Admins,"+dn+"\" (read, write, search, compare) by group=\"cn=PolicyCreators,"+baseDN +"\" (read, nowrite, search, nocompare)  by * (none)");
        // A rule limited to the policy object class gives PolicyCreators write access to the
        // policy entry itself, while Admins may only read it.
        aclAttr.add("access to attr=(*) filter= (objectclass=orclDBLSPolicy) by group=\"cn=PolicyCreators,"+baseDN +"\" (read, write, search, compare) by group=\"cn=Admins,"+dn+"\"  (read, nowrite, search, compare) by * (none)");
        mods=new ModificationItem[1];
        mods[0]=new ModificationItem(ctx.ADD_ATTRIBUTE,aclAttr);
        // Added last, after every container this rule names exists.
        ctx.modifyAttributes(dn,mods);
      }
    }
  }

  /** Method to alter an LDAP Policy */
  public void alterPolicyLDAP(DirContext ctx)throws  LbacException,NamingException
  {
    // Replaces the options of an existing policy with the options parsed from --options.
    String name,dn;
    NamingEnumeration answer=null;
    SearchControls constraints = new SearchControls();
    constraints.setSearchScope(constraints.SUBTREE_SCOPE);
    name = getPolicyName();

    if(ctx!=null)
    {

      if(m_adminContext.equals(""))
        m_adminContext=getDefaultSubscriber(ctx);

      /* validate name */

      isValidPolicyName(name);

      /* check for existing policy */

      answer = ctx.search(m_adminContext, "(&(cn="+GetOpt.escSearchFilter(name) +")(objectClass=orclDBLSPolicy))",constraints);

      // The first match is used; the search covers the whole subtree of the admin context.
      if(!answer.hasMore())
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));

      SearchResult sr=(SearchResult)answer.next();
      // Full DN of the policy, built from the name relative to the search base.
      dn =sr.getName() +"," +m_adminContext;

      /* replace the policy options */

      ModificationItem[] mods = new ModificationItem[1];

      // REPLACE_ATTRIBUTE drops every old option value and stores the new set.
      mods[0] = new ModificationItem(ctx.REPLACE_ATTRIBUTE,
          new BasicAttribute("orclDBLSPolicyOptions",getOptions()));
      ctx.modifyAttributes(dn, mods);
    }
  }


  /** Method to drop an LDAP Policy */
  public void dropPolicyLDAP(DirContext ctx) throws  LbacException,NamingException
  {
    // Deletes a policy and everything under it, children first, because an LDAP entry that still
    // has children cannot be deleted.
    String name,dn;
    NamingEnumeration answer=null;
    SearchControls constraints = new SearchControls();
    constraints.setSearchScope(constraints.SUBTREE_SCOPE);
    name = getPolicyName();

    if(ctx!=null)
    {

      if(m_adminContext.equals(""))
        m_adminContext=getDefaultSubscriber(ctx);

      /* validate name */

      isValidPolicyName(name);

      answer = ctx.search(m_adminContext, "(&(cn="+GetOpt.escSearchFilter(name) +")(objectClass=orclDBLSPolicy))",constraints);

      /* check for existing policy */

      if(!answer.hasMore())
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));

      SearchResult sr=(SearchResult)answer.next();
      dn=sr.getName() +"," +m_adminContext;

      /* refuse to drop a policy that still has members */

      constraints = new SearchControls();
      // Object scope: only the policy entry's own uniqueMember values count.
      constraints.setSearchScope(constraints.OBJECT_SCOPE);

      // Any member on the policy entry stops the drop before anything is deleted.
      if(ctx.search(dn, "(uniqueMember=*)", constraints).hasMore())
        throw new LbacException(m_msgBundle.getString("POLICY_IN_USE"));

      constraints = new SearchControls();
      // Subtree scope again for the searches that collect entries to delete.
      constraints.setSearchScope(constraints.SUBTREE_SCOPE);

      /* Delete profiles */

      answer=ctx.search(dn, "(objectClass=orclDBLSProfile)",constraints);

      while(answer.hasMore())
      {
        SearchResult sr1=(SearchResult)answer.next();
        // Names are relative to dn, the search base, which is appended back.
        ctx.destroySubcontext(sr1.getName()+","+dn);
      }

      /* Destroy Profiles */

      ctx.destroySubcontext("cn=Profiles"+","+dn);

      /* Delete Labels  */

      answer=ctx.search("cn=Labels"+","+dn, "(objectClass=orclDBLSLabelComponent)",constraints);

      while(answer.hasMore())
      {
        SearchResult sr1=(SearchResult)answer.next();
        // This search starts at cn=Labels, so names are relative to it and that container is added
        // back into the DN.
        ctx.destroySubcontext(sr1.getName()+","+"cn=Labels"+","+dn);
      }

      /* Destroy LABELS  */

      ctx.destroySubcontext("cn=Labels"+","+dn);

      /* Delete Label Components */

      answer=ctx.search(dn, "(objectClass=orclDBLSLabelComponent)",constraints);

      // The labels are gone by now, so the entries of this class that remain are the levels,
      // compartments and groups.
      while(answer.hasMore())
      {
        SearchResult sr1=(SearchResult)answer.next();
        ctx.destroySubcontext(sr1.getName()+","+dn);
      }

      /* Destroy Levels */

      ctx.destroySubcontext("cn=Levels"+","+dn);

      /* Destroy Compartments */

      ctx.destroySubcontext("cn=Compartments"+","+dn);

      /* Destroy groups */

      ctx.destroySubcontext("cn=Groups"+","+dn);

      /* Delete Audit Options  */

      answer=ctx.search(dn, "(objectClass=orclDBLSAuditOption)",constraints);

      // The four audit option entries are deleted before their container.
      while(answer.hasMore())
      {
        SearchResult sr1=(SearchResult)answer.next();
        ctx.destroySubcontext(sr1.getName()+","+dn);
      }

      /*Destroy Audit Options */

      ctx.destroySubcontext("cn=AuditOptions"+","+dn);

      /* Delete Admins */

      answer=ctx.search(dn, "(&(cn=Admins)(objectClass=groupOfUniqueNames))",constraints);

      // The Admins group is removed last among the children, just before the policy entry.
      while(answer.hasMore())
      {
        SearchResult sr1=(SearchResult)answer.next();
        ctx.destroySubcontext(sr1.getName()+","+dn);
      }

      /* Destroy the policy entry */

      ctx.destroySubcontext(dn);
    }
  }

  /** Method to Create a Level */
  public void createLevelLDAP(DirContext ctx) throws  LbacException,NamingException
  {
    // Adds a level cn=<short>,cn=Levels after checking that the short name, long name and tag are
    // each unused among the policy's levels. For example, short S, long SENSITIVE and tag 1000
    // produce cn=S,cn=Levels,<policy>,<admin context> with those two attributes.
    String name,dn,shortname,longname,tag;
    NamingEnumeration answer=null;
    SearchControls constraints = new SearchControls();
    constraints.setSearchScope(constraints.SUBTREE_SCOPE);
    name = getPolicyName();

    if(ctx!=null)
    {

      if(m_adminContext.equals(""))
        m_adminContext=getDefaultSubscriber(ctx);

      /* validate name */

      isValidPolicyName(name);

      answer = ctx.search(m_adminContext, "(&(cn="+GetOpt.escSearchFilter(name) +")(objectClass=orclDBLSPolicy))",constraints);

      /* check for existing policy */

      if(!answer.hasMore())
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));

      SearchResult sr=(SearchResult)answer.next();
      // Levels container of the found policy; the uniqueness searches below look only inside it.
      dn ="cn=Levels,"+sr.getName()+"," +m_adminContext;

      shortname=m_shortName;
      longname=m_longName;
      tag=m_numericTag;

      // All three values are checked through the parent before any search.
      validateParams(shortname);
      validateParams(longname);
      validateParams(tag);
/* validate short name and long name */
      isValidShortName(shortname);
      isValidLongName(longname);
/* Check for duplicate short name*/
      if(ctx.search(dn, "(&(cn="+GetOpt.escSearchFilter(shortname) +")(objectClass=orclDBLSLabelComponent))",constraints).hasMore())
        throw new LbacException(m_msgBundle.getString("LEVEL_SHORTNAME_IN_USE"));
/* check for duplicate long name */
      if(ctx.search(dn, "(orclDBLSFullName="+GetOpt.escSearchFilter(longname) +")",constraints).hasMore())
        throw new LbacException(m_msgBundle.getString("LEVEL_LONGNAME_IN_USE"));
/* check tag */
      checkTag(tag,LABELCOMPONENT);
/* check for duplicate tag */
      if(ctx.search(dn, "(orclDBLSNumericTag="+GetOpt.escSearchFilter(tag) +")",constraints).hasMore())
        throw new LbacException(m_msgBundle.getString("LEVEL_TAG_IN_USE"));

/* add level */
      dn = "cn="+shortname +"," +dn;
      // The level entry gets the component object class, the long name as orclDBLSFullName and the
      // tag text as orclDBLSNumericTag.
      BasicAttributes attrs = new BasicAttributes(true);
      BasicAttribute ocattr = new BasicAttribute("objectclass");
      ocattr.add("orclDBLSLabelComponent");
      attrs.put(ocattr);
      attrs.put("orclDBLSFullName",longname);
      attrs.put("orclDBLSNumericTag",tag);

      // The context returned for the new level is closed straight away.
      DirContext ctxUsr = ctx.createSubcontext(dn, attrs);
      ctxUsr.close();
     }
  }


  /**
    *This method is used to alter a level in a policy.
    * @param ctx the root context of the LDAP server.
    * @exception LbacException if i) policy not found; ii) level isn't found; iii) level long name already exists.
  */
  public void alterLevelLDAP(DirContext ctx) throws LbacException, NamingException
  {
    // Finds the level by short name and replaces its full name, refusing a long name already used
    // by any level of the policy.
    String name = null;
    SearchResult rs = null;
    String rsname = null;
    String searchFilter=null;
    SearchControls schControl = new SearchControls();
    schControl.setSearchScope(SearchControls.SUBTREE_SCOPE);
    NamingEnumeration schResults;
    String policyName = getPolicyName();

    if (ctx != null)
    {

      if (m_adminContext.equals(""))
        m_adminContext = getDefaultSubscriber(ctx);

      this.isValidPolicyName(policyName);

      // Check if the policy exists, if not, throw an exception
      //
      searchFilter = "(&(cn=" + policyName + ")(objectClass=orclDBLSPolicy))";
      // The policy search covers the whole subtree of the admin context.
      schResults = ctx.search(m_adminContext, searchFilter, schControl);
      if(schResults.hasMore())  // Only interested in one entry, so we don't iterate through the results
      {
        SearchResult result = (SearchResult)schResults.next();
        // Full policy DN; cn=Levels is prefixed to it below.
        name = result.getName()+","+m_adminContext;
      }
      else
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));

      // At this point, we are sure that the policy exists. Proceed to get 'Levels' for this policy and then to the given level
      // and finally update the 'label name' to the 'm_longname' value.
      //
      name = "cn=Levels," + name;

      // Both names must be present before the searches.
      validateParams(m_shortName);
      validateParams(m_longName);

      // Check for valid short and long name.
      //
      this.isValidShortName(m_shortName);
      this.isValidLongName(m_longName);

      searchFilter = "(&(cn=" + m_shortName + ")(objectClass=orclDBLSLabelComponent))";
      // Finds the level to change inside the Levels container.
      schResults = ctx.search(name, searchFilter, schControl);

      if(schResults.hasMore())  // Only interested in one entry, so we don't iterate through the results
      {
        SearchResult result = (SearchResult)schResults.next();
        // rsname is the level's full DN, used by the modify at the end.
        rsname = result.getName()+","+name;
      }
      else
        throw new LbacException(m_msgBundle.getString("INVALID_SHORT_NAME"));

      // Check for longname in use too

      searchFilter = "(orclDBLSFullName=" + m_longName + ")";

      // Any level with the new long name, including this same level, blocks the change.
      schResults = ctx.search(name, searchFilter, schControl);

      if (schResults.hasMore())
        throw new LbacException(m_msgBundle.getString("LEVEL_LONGNAME_IN_USE"));

      ModificationItem[] mods = new ModificationItem[1];

      // Set full name
      Attribute mod0 = new BasicAttribute("orclDBLSFullName", m_longName);
      // REPLACE_ATTRIBUTE swaps the old full name for the new one in a single step.
      mods[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, mod0);
      ctx.modifyAttributes(rsname, mods);
    }
  }

  /**
    * This method is used to drop a level from a policy.
    *
    * @param ctx the root context of the LDAP server.
    * @exception <code>LbacException</code>if i) policy not found; ii) level doesn't exist; iii) level to be deleted is used in labels for this policy.
  */
  public void dropLevelLDAP(DirContext ctx) throws LbacException, NamingException
  {
    // Deletes a level only when no profile range and no label or profile label uses it.
    String name = null;
    SearchResult rs = null;
    String rsname = null;
    String searchFilter=null;
    SearchControls schControl = new SearchControls();
    String policyName = getPolicyName();

    NamingEnumeration schResults;

    schControl.setSearchScope(SearchControls.SUBTREE_SCOPE);

    if (ctx != null)
    {
      if (m_adminContext.equals(""))
        m_adminContext = getDefaultSubscriber(ctx);

      this.isValidPolicyName(policyName);

      // Check if the policy exists, if not, throw an exception
      //
      searchFilter = "(&(cn=" + policyName + ")(objectClass=orclDBLSPolicy))";

      // Searches the whole admin context for the policy entry.
      schResults = ctx.search(m_adminContext, searchFilter, schControl);

      if(schResults.hasMore())  // Only interested in one entry, so we don't iterate through the results
      {
        SearchResult result = (SearchResult)schResults.next();
        // Kept relative here, because getProfiles and getLabels append the admin context
        // themselves.
        name = result.getName();

        // With true as its last argument, getProfiles also compares the level's tag with each
        // profile's min-write and max-read level tags and throws LEVEL_IN_USE when it falls
        // between them. It also adds the profile labels to m_listOfLabels.
        getProfiles(ctx, name, true);
      // At this point, we are sure that the policy exists. Proceed to get 'Labels' and 'Profiles' for this policy.
      //
      // Proceed to check if the level that is to be deleted is used in any of the labels returned;
      //   if so, throw an exception
      //
      getLabels(ctx, name);

      // componentInUse receives a one-element list here; dropGroupLDAP passes a whole group tree
      // instead.
      Vector components = new Vector();
      components.addElement(m_shortName);

      if (componentInUse(m_listOfLabels, components, "level"))
        throw new LbacException(m_msgBundle.getString("LEVEL_IN_USE"));

      // At this point, we are sure that the level is not being used. Proceed to get 'Levels' for this policy and then to the given level
      // and finally delete it.
      //
      }
      else  // The policy doesn't exist, throw an exception
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));

      // From here name is a full DN; the short name is validated at this point, after the in-use
      // checks.
      name = "cn=Levels," + name + "," + m_adminContext;

      this.isValidShortName(m_shortName);

      searchFilter = "(&(cn=" + m_shortName + ")(objectClass=orclDBLSLabelComponent))";

      schResults = ctx.search(name, searchFilter, schControl);

      if(schResults.hasMore())  // Only interested in one entry, so we don't iterate through the results
      {
        SearchResult result = (SearchResult)schResults.next();
        // Relative to the Levels container, which is appended for the delete.
        rsname = result.getName();

        // Proceed to delete this level
        ctx.destroySubcontext(rsname+","+name);
      }
      else
        throw new LbacException(m_msgBundle.getString("INVALID_SHORT_NAME"));

    }
  }

  /**
    * This method is used to create a compartment for a policy.
    *
    * @param ctx the root context of the LDAP server.
    * @exception <code>LbacException</code>if i) policy not found; ii) comp numtag is not valid; iii) short name is not valid; iv) long name is not valid; v) comp short name already exists; vi) comp long name already exists; vii) comp numeric tag already exists.
  */
  public void createCompartmentLDAP(DirContext ctx) throws LbacException, NamingException
  {
    // Same steps as createLevelLDAP, under cn=Compartments: validate, refuse a taken short name,
    // long name or tag, then add the entry named by its short name.
    String name = null;
    SearchResult rs = null;
    String rsname = null;
    String searchFilter=null;
    String oid = null;
    SearchControls schControl = new SearchControls();
    schControl.setSearchScope(SearchControls.SUBTREE_SCOPE);
    NamingEnumeration schResults;
    String policyName = getPolicyName();

    if (ctx != null)
    {
      if (m_adminContext.equals(""))
        m_adminContext = getDefaultSubscriber(ctx);

      this.isValidPolicyName(policyName);

      // Check if the policy exists, if not, throw an exception
      //
      searchFilter = "(&(cn=" + policyName + ")(objectClass=orclDBLSPolicy))";
      // Searches the whole admin context for the policy.
      schResults = ctx.search(m_adminContext, searchFilter, schControl);
     if(schResults.hasMore())  // Only interested in one entry, so we don't iterate through the results
      {
        SearchResult result = (SearchResult)schResults.next();
        // Full policy DN; the Compartments container is prefixed to it below.
        name = result.getName()+","+m_adminContext;
      }
      else
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));

      // Check for Compartment's attributes - short name, long name and numeric tag.
      //
      validateParams(m_shortName);
      validateParams(m_longName);
      validateParams(m_numericTag);

      this.isValidShortName(m_shortName);
      this.isValidLongName(m_longName);

      // At this point, we are sure that the policy exists and attributes of the Compartment are valid.
      // Proceed to create the Compartment in this policy
      //
      name = "cn=Compartments," + name;

      // Check for Compartment attributes that must be unique
      //
      searchFilter = "(&(cn=" + m_shortName + ")(objectClass=orclDBLSLabelComponent))";
      // Any component with this short name below Compartments blocks the creation.
      schResults = ctx.search(name, searchFilter, schControl);

      if (schResults.hasMore())
        throw new LbacException(m_msgBundle.getString("COMPARTMENT_SHORTNAME_IN_USE"));

      // Check for longname in use too
      //
      searchFilter = "(orclDBLSFullName=" + m_longName + ")";

      // Long names must also be unique within the policy's compartments.
      schResults = ctx.search(name, searchFilter, schControl);

      if (schResults.hasMore())
        throw new LbacException(m_msgBundle.getString("COMPARTMENT_LONGNAME_IN_USE"));

      // The parent checks the tag with the same LABELCOMPONENT kind used for levels and groups.
      checkTag(m_numericTag, LABELCOMPONENT); 
      searchFilter = "(orclDBLSNumericTag=" + GetOpt.escSearchFilter(m_numericTag) + ")";

      // Tags must be unique within the Compartments container only.
      schResults = ctx.search(name, searchFilter, schControl);
      if (schResults.hasMore())
        throw new LbacException(m_msgBundle.getString("COMP_TAG_IN_USE"));

      BasicAttributes myAttr = new BasicAttributes(true);
      BasicAttribute myAttrObjclass = new BasicAttribute("objectclass");
      myAttrObjclass.add("orclDBLSLabelComponent");
      myAttr.put(myAttrObjclass);
      myAttr.put("orclDBLSFullName", m_longName);
      myAttr.put("orclDBLSNumericTag", m_numericTag);
      // The context for the new compartment is closed straight away.
      ctx.createSubcontext("cn=" + m_shortName + "," + name, myAttr).close();
    }
  }

  /**
    * This method is used to alter a compartment in a policy.
    * @param ctx the root context of the LDAP server.
    * @exception LbacException if i) policy not found; ii) compartment isn't found; iii) compartment long name already exists.
  */
  public void alterCompartmentLDAP(DirContext ctx) throws LbacException, NamingException
  {
    // Mirrors alterLevelLDAP for compartments: finds the entry by short name and replaces its full
    // name unless another compartment already uses it.
    String name = null;
    SearchResult rs = null;
    String rsname = null;
    String searchFilter=null;
    SearchControls schControl = new SearchControls();
    schControl.setSearchScope(SearchControls.SUBTREE_SCOPE);
    NamingEnumeration schResults;
    String policyName = getPolicyName();

    if (ctx != null)
    {
      if (m_adminContext.equals(""))
        m_adminContext = getDefaultSubscriber(ctx);

      this.isValidPolicyName(policyName);

      // Check if the policy exists, if not, throw an exception
      //
      searchFilter = "(&(cn=" + policyName + ")(objectClass=orclDBLSPolicy))";
      // Searches the whole admin context for the policy.
      schResults = ctx.search(m_adminContext, searchFilter, schControl);
      if(schResults.hasMore())  // Only interested in one entry, so we don't iterate through the results
      {
        SearchResult result = (SearchResult)schResults.next();
        name = result.getName()+","+m_adminContext;
      }
      else
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));

      // At this point, we are sure that the policy exists.
      // Proceed to get 'Compartment' for this policy and then to the given comp
      // and finally update the 'label name' to the 'm_longname' value.
      //
      name = "cn=Compartments," + name;

      validateParams(m_shortName);
      validateParams(m_longName);

      // Check for valid short and long name.
      //
      this.isValidShortName(m_shortName);
      this.isValidLongName(m_longName);

      searchFilter = "(&(cn=" + m_shortName + ")(objectClass=orclDBLSLabelComponent))";
      schResults = ctx.search(name, searchFilter, schControl);
      if(schResults.hasMore())  // Only interested in one entry, so we don't iterate through the results
      {
        SearchResult result = (SearchResult)schResults.next();
        // Full DN of the compartment to modify.
        rsname = result.getName()+","+name;
      }
      else
        throw new LbacException(m_msgBundle.getString("INVALID_SHORT_NAME"));

      // Check for longname in use too
      //
      searchFilter = "(orclDBLSFullName=" + m_longName + ")";

      // Any compartment with the new long name, including this one, blocks the change.
      schResults = ctx.search(name, searchFilter, schControl);

      if (schResults.hasMore())
        throw new LbacException(m_msgBundle.getString("COMPARTMENT_LONGNAME_IN_USE"));

      ModificationItem[] mods = new ModificationItem[1];

      // Set full name
      Attribute mod0 = new BasicAttribute("orclDBLSFullName", m_longName);
      // REPLACE_ATTRIBUTE swaps the old full name for the new one.
      mods[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, mod0);
      ctx.modifyAttributes(rsname, mods);

    }
  }


  /**
    * This method is used to drop a compartment from a policy.
    *
    * @param ctx the root context of the LDAP server.
    * @exception <code>LbacException</code>if i) policy not found; ii) compartment doesn't exist; iii) compartment to be deleted is used in labels for this policy.
  */
  public void dropCompartmentLDAP(DirContext ctx) throws LbacException, NamingException
  {
    // Deletes a compartment unless a label or a profile label uses it. Unlike dropLevelLDAP,
    // getProfiles runs with false, so it only gathers label strings and does no level-range check.
    String name = null;
    SearchResult rs = null;
    String rsname = null;
    String searchFilter=null;
    SearchControls schControl = new SearchControls();
    String policyName = getPolicyName();

    NamingEnumeration schResults;

    schControl.setSearchScope(SearchControls.SUBTREE_SCOPE);

    // Validated before the context test, so an invalid name throws even when the bind failed.
    this.isValidPolicyName(policyName);

    if (ctx != null)
    {
      if (m_adminContext.equals(""))
        m_adminContext = getDefaultSubscriber(ctx);

      // Check if the policy exists, if not, throw an exception
      //
      searchFilter = "(&(cn=" + policyName + ")(objectClass=orclDBLSPolicy))";

      schResults = ctx.search(m_adminContext, searchFilter, schControl);

      if(schResults.hasMore())  // Only interested in one entry, so we don't iterate through the results
      {
        SearchResult result = (SearchResult)schResults.next();
        // Relative policy name, as getProfiles and getLabels expect.
        name = result.getName();

        getProfiles(ctx, name, false);
      // At this point, we are sure that the policy exists. Proceed to get 'Labels' and 'Profiles' for this policy.
      //
      // Proceed to check if the compartment that is to be deleted is used in any of the labels returned;
      //   if so, throw an exception
      //
      getLabels(ctx, name);

      Vector components = new Vector();
      components.addElement(m_shortName);

      // The parent decides from the gathered label strings whether the compartment appears in any
      // of them.
      if (componentInUse(m_listOfLabels, components, "compartment"))
        throw new LbacException(m_msgBundle.getString("COMP_IN_USE"));

      }
      else  // The policy doesn't exist, throw an exception
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));

      // From here name is the full DN of the Compartments container.
      name = "cn=Compartments," + name + "," + m_adminContext;
      this.isValidShortName(m_shortName); 	
      searchFilter = "(&(cn=" + m_shortName + ")(objectClass=orclDBLSLabelComponent))";

      schResults = ctx.search(name, searchFilter, schControl);

      if(schResults.hasMore())  // Only interested in one entry, so we don't iterate through the results
      {
        SearchResult result = (SearchResult)schResults.next();
        // Relative to the Compartments container, which is appended for the delete.
        rsname = result.getName();

        // Proceed to delete this compartment
        ctx.destroySubcontext(rsname+","+name);
      }
      else
        throw new LbacException(m_msgBundle.getString("INVALID_SHORT_NAME"));

    }
  }

  /**
    * This method is used to create a group for a policy.
    *
    * @param ctx the root context of the LDAP server.
    * @exception <code>LbacException</code> if i) policy not found; ii) group numtag is not valid; iii) short name is not valid; iv) long name is not valid; v) group short name already exists; vi) group long name already exists; vii) group numeric tag already exists.
  */
  public void createGroupLDAP(DirContext ctx) throws LbacException,NamingException
  {
    // Adds a group under cn=Groups, optionally with a parent group. A parent is accepted only when
    // it is a valid short name of an existing entry under the same Groups container, differs from
    // the new group, and the policy's options do not enable inverse groups.
    String name=null;
    SearchResult rs;
    String rsname=null;
    String searchFilter=null;
    String oid=null;
    String strUDAValue = null;
    SearchControls schControl = new SearchControls();
    schControl.setSearchScope(SearchControls.SUBTREE_SCOPE);
    String attrs[];
    NamingEnumeration schResults;
    String policyName = getPolicyName();

    // Every search in this method returns only orclDBLSPolicyOptions. The later searches only test
    // whether something matched, so the narrow result set does not affect them.
    attrs = new String[1];
    attrs[0] = "orclDBLSPolicyOptions";
    schControl.setReturningAttributes(attrs);

    if (ctx != null)
    {
      if (m_adminContext.equals(""))
        m_adminContext = getDefaultSubscriber(ctx);

      this.isValidPolicyName(policyName);

      // Check if the policy exists

      searchFilter = "(&(cn="+policyName+")(objectClass=orclDBLSPolicy))";
      schResults = ctx.search (m_adminContext, searchFilter, schControl);
      if(schResults.hasMore())
      {
         // rs is kept because its options attribute is read again in the parent check.
         rs = (SearchResult)schResults.next();
         name = rs.getName()+","+m_adminContext;
      }
      else
      {
         throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
      }

      // Check for Group's attributes - short name, long name and numeric tag.

      validateParams(m_shortName);
      validateParams(m_longName);
      validateParams(m_numericTag);

      // Names are checked after the policy lookup, so a missing policy is reported first.
      this.isValidShortName(m_shortName);
      this.isValidLongName(m_longName);

      // At this point, we are sure that the policy exists and attributes of the Group are valid.
      // Proceed to create the Group in this policy

      name = "cn=Groups," + name;

      // Check for Group attributes that must be unique
      searchFilter = "(&(cn=" + m_shortName + ")(objectClass=orclDBLSLabelComponent))";
      // Any component with this short name below Groups blocks the creation.
      schResults = ctx.search(name, searchFilter, schControl);
      if (schResults.hasMore())
         throw new LbacException(m_msgBundle.getString("GROUP_SHORTNAME_IN_USE"));

      // Check for correctness of parent name, if non-NULL parentname was specified
      if (m_parentName != null)
      {
         try
         {
            // Any failure of the name check is reported as an invalid parent, not as an invalid
            // short name.
            this.isValidShortName(m_parentName);
         }
         catch (LbacException e)
         {
            throw new LbacException(m_msgBundle.getString("INVALID_PARENT_GROUP"));
         }
         // Only orclDBLSPolicyOptions was requested, so the last value read is the policy's
         // options string.
         NamingEnumeration e1 = rs.getAttributes().getAll();
         while (e1.hasMore())
         {
            Attribute attr = (Attribute)e1.next();
            strUDAValue =  (String)attr.get();
         }

         // Loads the policy's options into the parent so that inverseGroupEnabled can read them.
         alterOptions(strUDAValue, false);
         if ((inverseGroupEnabled()))
            throw new LbacException(m_msgBundle.getString("NO_PARENT_GROUP_SUPPORT"));

         searchFilter = "(cn=" + m_parentName + ")";
         schResults = ctx.search(name, searchFilter, schControl);
         // The parent must exist under Groups and must not be the group being created.
         if ((schResults.hasMore() == false) || (m_shortName.equals(m_parentName)))
            throw new LbacException(m_msgBundle.getString("INVALID_PARENT_GROUP"));

      }

      // Check for longname in use too

      searchFilter = "(orclDBLSFullName=" + m_longName + ")";
      // Long names must be unique among the policy's groups.
      schResults = ctx.search(name, searchFilter, schControl);
      if (schResults.hasMore())
          throw new LbacException(m_msgBundle.getString("GROUP_LONGNAME_IN_USE"));

      // Check for correctness of tag, specified by the user.
      //
      checkTag(m_numericTag, LABELCOMPONENT);

      // Tags must be unique within the Groups container.
      searchFilter = "(orclDBLSNumericTag=" + GetOpt.escSearchFilter(m_numericTag) + ")";
      schResults = ctx.search(name, searchFilter, schControl);

      if (schResults.hasMore())
          throw new LbacException(m_msgBundle.getString("GROUP_TAG_IN_USE"));

      BasicAttributes myAttr = new BasicAttributes(true);
      BasicAttribute myAttrObjclass = new BasicAttribute("objectclass");
      myAttrObjclass.add("orclDBLSLabelComponent");
      myAttr.put(myAttrObjclass);
      myAttr.put("orclDBLSFullName", m_longName);
      myAttr.put("orclDBLSNumericTag", m_numericTag);
      // The parent is stored by short name, which is what dropGroupLDAP and expandGroup match on.
      if (m_parentName != null)
        myAttr.put("orclDBLSGroupParent", m_parentName);

      // The context for the new group is closed straight away.
      ctx.createSubcontext("cn=" + m_shortName + "," + name, myAttr).close();
    }
  }

  /**
    * This method is used to alter a group in a policy.
    * @param ctx the root context of the LDAP server.
    * @exception LbacException if i) policy not found; ii) group isn't found; iii) group long name already exists.
  */
  public void alterGroupLDAP(DirContext ctx) throws LbacException, NamingException
  {
    // Finds the group by short name and replaces its full name; the long-name check covers every
    // group of the policy.
    String name = null;                             // Distinguished name of container for the group and labels for a policy
    String strUDAValue = null;                      // Value of the 'orclDBLSPolicyOptions' user defined attribute
    SearchResult srResult = null;                   // Search result from an ldap search
    String rsname = null;                           // Distinguished name of container for the group for a policy
    String searchFilter=null;                       // LDAP search filter string
    SearchControls schControlsPolicyOpts = new SearchControls();
    schControlsPolicyOpts.setSearchScope(SearchControls.SUBTREE_SCOPE);
    // These controls return only the options attribute and serve the policy lookup and the
    // long-name check; the short-name lookup uses schControlsNormal.
    schControlsPolicyOpts.setReturningAttributes(new String[]{"orclDBLSPolicyOptions"});
    NamingEnumeration schResults;

    SearchControls schControlsNormal = new SearchControls();
    schControlsNormal.setSearchScope(SearchControls.SUBTREE_SCOPE);
    String policyName = getPolicyName();

    if (ctx != null)
    {
      if (m_adminContext.equals(""))
        m_adminContext = getDefaultSubscriber(ctx);

      this.isValidPolicyName(policyName);

      // Check if the policy exists, if not, throw an exception
      //
      searchFilter = "(&(cn=" + policyName + ")(objectClass=orclDBLSPolicy))";
      // Searches the whole admin context for the policy entry.
      schResults = ctx.search(m_adminContext, searchFilter, schControlsPolicyOpts);
      if(schResults.hasMore())  // Only interested in one entry, so we don't iterate through the results
      {
        srResult = (SearchResult)schResults.next();
        name = srResult.getName()+","+m_adminContext;
      }
      else
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));

      // At this point, we are sure that the policy exists.
      // Proceed to get 'Group' for this policy and then to the given group
      // and finally update the 'label name' to the 'm_longname' value.
      //
      name = "cn=Groups," + name;

      validateParams(m_shortName);
      validateParams(m_longName);

      // Check for valid short and long name.
      //
      this.isValidShortName(m_shortName);
      this.isValidLongName(m_longName);
      
      // check if the short name is valid
      searchFilter = "(&(cn=" + m_shortName + ")(objectClass=orclDBLSLabelComponent))";
      // Finds the group to change inside the Groups container.
      schResults = ctx.search(name, searchFilter, schControlsNormal);
      if(schResults.hasMore())  // Only interested in one entry, so we don't iterate through the results
      {
        srResult = (SearchResult)schResults.next();
        rsname = srResult.getName()+","+name;
      }
      else
        throw new LbacException(m_msgBundle.getString("INVALID_SHORT_NAME"));

      // Check for longname in use too
      //
      searchFilter = "(orclDBLSFullName=" + m_longName + ")";
      // Any group with the new long name, including this one, blocks the change.
      schResults = ctx.search(name, searchFilter, schControlsPolicyOpts);
      if (schResults.hasMore())
        throw new LbacException(m_msgBundle.getString("GROUP_LONGNAME_IN_USE"));

      // Alter the long name of the specified group
      //
      ModificationItem[] mods = new ModificationItem[1];

      // Set full name
      Attribute mod0 = new BasicAttribute("orclDBLSFullName", m_longName);
      // REPLACE_ATTRIBUTE swaps the old full name for the new one.
      mods[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, mod0);
      ctx.modifyAttributes(rsname, mods);

    }//if
  }

  /**
    * This method is used to alter the parent group of a group of a policy.
    * @param ctx the root context of the LDAP server.
    * @exception LbacException if i) policy not found; ii) group isn't found; iii) no parent name is specified and the parent is not to be cleared; iv) a parent name is specified while the parent is to be cleared; v) the parent name is not valid, is not a group of the current policy or is the group itself; vi) inverse groups are enabled for the policy.
  */
  public void alterGroupParentLDAP(DirContext ctx) throws LbacException, NamingException
  {
    // Sets or clears a group's parent. Of --parentname and --clearparent exactly one must be
    // given, and a new parent gets the same checks as in createGroupLDAP.
    String name = null;                             // Distinguished name of container for the group and labels for a policy
    String strUDAValue = null;                      // Value of the 'orclDBLSPolicyOptions' user defined attribute
    SearchResult srResult = null;                   // Search result from an ldap search
    String rsname = null;                           // Distinguished name of container for the group for a policy
    String searchFilter=null;                       // LDAP search filter string
    SearchControls schControlsPolicyOpts = new SearchControls();
    schControlsPolicyOpts.setSearchScope(SearchControls.SUBTREE_SCOPE);
    schControlsPolicyOpts.setReturningAttributes(new String[]{"orclDBLSPolicyOptions"});
    NamingEnumeration schResults;

    SearchControls schControlsNormal = new SearchControls();
    schControlsNormal.setSearchScope(SearchControls.SUBTREE_SCOPE);
    String policyName = getPolicyName();

    if (ctx != null)
    {
      if (m_adminContext.equals(""))
        m_adminContext = getDefaultSubscriber(ctx);

      this.isValidPolicyName(policyName);

      // Check if the policy exists, if not, throw an exception
      //
      searchFilter = "(&(cn=" + policyName + ")(objectClass=orclDBLSPolicy))";
      // The policy lookup returns only its options, which the inverse-group check reads.
      schResults = ctx.search(m_adminContext, searchFilter, schControlsPolicyOpts);
      if(schResults.hasMore())  // Only interested in one entry, so we don't iterate through the results
      {
        srResult = (SearchResult)schResults.next();
        name = srResult.getName()+","+m_adminContext;
      }
      else
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));

      // At this point, we are sure that the policy exists.
      // Proceed to get 'Group' for this policy and then to the given group
      // and finally update its parent group.
      //
      name = "cn=Groups," + name;

      validateParams(m_shortName);

      // Check for a valid short name.
      //
      this.isValidShortName(m_shortName);

      // check if the short name is valid
      searchFilter = "(&(cn=" + m_shortName + ")(objectClass=orclDBLSLabelComponent))";
      // schResults keeps this result set; the group entry is taken from it at the end, after the
      // parent checks.
      schResults = ctx.search(name, searchFilter, schControlsNormal);
      if(schResults.hasMore() == false)  // Only interested in one entry, so we don't iterate through the results
      {
        throw new LbacException(m_msgBundle.getString("INVALID_SHORT_NAME"));
      }

      // Neither a parent name nor --clearparent was given.
      if ((m_parentName == null) && (!m_clearParent))
      {
         throw new LbacException(m_msgBundle.getString("SPECIFY_PARENT"));
      }

      if (m_parentName != null)
      {
        // A parent name and --clearparent were both given.
        if (m_clearParent)
        {
           throw new LbacException(m_msgBundle.getString("SPECIFY_PARENT"));
        }

        try
        {
           // Any failure of the name check is reported as an invalid parent.
           this.isValidShortName(m_parentName);
        }
        catch (LbacException e)
        {
           throw new LbacException(m_msgBundle.getString("INVALID_PARENT_GROUP"));
        }
        // Options of the policy found above
        NamingEnumeration e1 = srResult.getAttributes().getAll();
        while (e1.hasMore())
        {
           Attribute attr = (Attribute)e1.next();
           strUDAValue =  (String)attr.get();
        }

        // Loads the policy's options into the parent for inverseGroupEnabled.
        alterOptions(strUDAValue, false);
        if ((inverseGroupEnabled()))
           throw new LbacException(m_msgBundle.getString("NO_PARENT_GROUP_SUPPORT"));

        searchFilter = "(cn=" + m_parentName + ")";
        // This search is not assigned to schResults, which still holds the group found above.
        if ((ctx.search(name, searchFilter, schControlsPolicyOpts).hasMore() == false) || (m_shortName.equals(m_parentName)))
           throw new LbacException(m_msgBundle.getString("INVALID_PARENT_GROUP"));

      }

      // Alter the Parent group of the specified group
      //
      srResult = (SearchResult)schResults.next();
      // rsname is the group's DN, taken from the short-name search result.
      rsname = srResult.getName()+","+name;
      ModificationItem[] mods = new ModificationItem[1];

      // Set parent group
      Attribute mod0 = new BasicAttribute("orclDBLSGroupParent", m_parentName);
      // With --clearparent, m_parentName is null, so the replacement value is null.
      mods[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, mod0);
      ctx.modifyAttributes(rsname, mods);

    }//if
  }

  /**
   * Deletes a group after checking that neither it nor any group below it is used in a label or
   * profile label, then removes the parent value from the groups that named it as their parent.
   */
  public void dropGroupLDAP(DirContext ctx)
    throws LbacException, NamingException
  {
    NamingEnumeration answer      = null;
    NamingEnumeration answer2     = null;
    NamingEnumeration answer3     = null;
    SearchControls    ctls        = null;
    SearchResult      entry       = null;
    SearchResult      childEntry2 = null;
    SearchResult      childEntry3 = null;
    String            label_dn    = null;
    String            childdn2    = null;
    String            domain      = null;
    String            childdn3    = null;

   ctls = new SearchControls();
   ctls.setSearchScope (SearchControls.SUBTREE_SCOPE);

   // The policy name here is the one set through setPolicyName.
   String securityDomain = getPolicyName();

   if(ctx != null)
   {
     if (m_adminContext.equals("")) m_adminContext = getDefaultSubscriber (ctx);

     isValidPolicyName(securityDomain);
     answer = ctx.search (m_adminContext, "(&(cn=" +securityDomain+
                          ")(objectClass=orclDBLSPolicy))", ctls);
     if (answer.hasMore() == false)
     {
       throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
     }
     entry = (SearchResult)answer.next();
     // Relative policy name, as getProfiles and getLabels expect.
     label_dn = entry.getName();

     // Check for active labels and profiles and associations
     getProfiles(ctx, label_dn, false);
     // Together with the getProfiles call just above, fills m_listOfLabels with every label and
     // profile label string of the policy.
     getLabels(ctx, label_dn);

     domain = "cn=Groups,"+entry.getName()+","+m_adminContext;

     if(domain!=null)
     {
       isValidShortName(m_shortName);
       // The group must exist directly or deeper below the Groups container.
       answer2 = ctx.search(domain, "(&(cn="+m_shortName+
                           ")(objectClass=orclDBLSLabelComponent))", ctls);
       if(answer2.hasMore() == false)
       {
         throw new LbacException(m_msgBundle.getString("INVALID_SHORT_NAME"));
       }
       childEntry2 = (SearchResult)answer2.next();
       // Full DN of the group, used for the delete.
       childdn2 = childEntry2.getName() + "," + domain;

       // Collects the group and every group whose orclDBLSGroupParent chain leads to it. For
       // example, with A parent of B and B parent of C, dropping A collects A, B and C.
       expandGroup(ctx, domain, m_shortName);
       // The whole collected tree is tested, so a label using a child group also blocks the drop.
       if(componentInUse(m_listOfLabels, m_expandedGroups, "group") )
         throw new LbacException(m_msgBundle.getString("GROUP_IN_USE"));
       // Delete group node
       ctx.destroySubcontext(childdn2);
       // Traverse all level components node and find parent to modify.
       answer3 = ctx.search (domain, "(&(orclDBLSGroupParent="+m_shortName+
                           ")(objectClass=orclDBLSLabelComponent))", ctls);
       // Direct children lose the parent value naming the dropped group and are left without a
       // parent, while deeper descendants keep theirs. In the example above, B loses A and C still
       // names B.
       while(answer3.hasMore())
       {
         childEntry3 = (SearchResult)answer3.next();
         childdn3 = childEntry3.getName()+","+domain;
         ModificationItem[] mods1 = new ModificationItem[1];
         mods1[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE,
                                new BasicAttribute("orclDBLSGroupParent",
                                m_shortName));
         // REMOVE_ATTRIBUTE with a value removes only that value from the child.
         ctx.modifyAttributes(childdn3, mods1);
       }
     }
   }//ctx != null
 }// end of function

 /*****************************************************************************
  * Creation of a label                                                        *
  *****************************************************************************/
  public void createLabelLDAP(DirContext ctx)
    throws LbacException, NamingException
  {
    // Creates a label entry named by its numeric tag under cn=Labels. Its full name is the label
    // string rebuilt by the parent from the policy's levels, compartments and groups.
    NamingEnumeration answer      = null;

    SearchControls    ctls        = null;
    SearchResult      entry       = null;

    String            securityDomain = null;
    String            label_dn    = null;
    String            label_dn2    = null;
    String            domain      = null;
    String            fullLabel   = null;

    ctls = new SearchControls();
    String sdn = policyLDAP.m_shortName;
    ctls.setSearchScope (SearchControls.SUBTREE_SCOPE);

    securityDomain = getPolicyName();

    if(ctx != null)
    {
      if (m_adminContext.equals("")) m_adminContext = getDefaultSubscriber (ctx);

      isValidPolicyName(securityDomain);
      answer = ctx.search (m_adminContext, "(&(cn=" +securityDomain+
                          ")(objectClass=orclDBLSPolicy))", ctls);

      if (answer.hasMore() == false)
      {
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
      }
      // The label string and the tag must both be present.
      validateParams(policyLDAP.m_shortName);
      validateParams(m_numericTag);
      entry = (SearchResult)answer.next();
      // Relative policy DN, used by tagInUse and getLabelComponents.
      label_dn = entry.getName();

      // Make sure numeric tag is not already in use, and no conflict with
      // parent tags.
      checkTag(m_numericTag, LABEL);
      // tagInUse rejects a tag already carried by a label of any policy in the same Policies
      // container.
      tagInUse(ctx, label_dn);

      // resolving short names to tags and names to oids
      getLabelComponents(ctx, label_dn);
      // getLabelComponents must run first: it loads the components that the parent's saveLabel and
      // reconstructLabel resolve the label's names against.
      saveLabel(policyLDAP.m_shortName);

      // Build the label full name.
      fullLabel = reconstructLabel(policyLDAP.m_shortName);

      // Full DN of the policy's Labels container.
      label_dn2 = "cn=Labels,"+entry.getName()+","+m_adminContext;

      // Label cannot already exists
      answer = ctx.search(label_dn2, "(orclDBLSFullName="+GetOpt.escSearchFilter(fullLabel)+")", ctls);
      // A label whose rebuilt full name already exists is refused, even under another tag.
      if (answer.hasMore() == true)
      {
        throw new LbacException(m_msgBundle.getString("DUPLICATE_LABEL"));
      }

      BasicAttributes attrs = new BasicAttributes(true);
      BasicAttribute  oc = new BasicAttribute("objectclass");

      oc.add("orclDBLSLabelComponent");
      attrs.put(oc);
      attrs.put("orclDBLSFullName", fullLabel);
      attrs.put("orclDBLSNumericTag", m_numericTag);
      // The entry's cn is the tag, which is how alterLabelLDAP finds the label again.
      ctx.createSubcontext("cn="+m_numericTag+","+label_dn2, attrs).close();
    }//ctx != null
  }//end of function
 /*****************************************************************************
  * Alteration of a label                                                      *
  *****************************************************************************/
  public void alterLabelLDAP(DirContext ctx)
    throws LbacException, NamingException
  {
    // Finds the label entry by tag and replaces its full name with the rebuilt new label string,
    // unless that string already names a label of the policy.
    NamingEnumeration answer      = null;
    NamingEnumeration answer2     = null;
    NamingEnumeration answer3     = null;
    SearchControls    ctls        = null;
    SearchResult      entry       = null;
    SearchResult      childEntry  = null;
    String            label_dn    = null;
    String            domain      = null;
    String            domain2     = null;
    String            fullLabel   = null;

    ctls = new SearchControls();
    String sdn = policyLDAP.m_shortName;
    ctls.setSearchScope(SearchControls.SUBTREE_SCOPE);

    String securityDomain = getPolicyName();

    if(ctx != null)
    {
      if (m_adminContext.equals("")) m_adminContext = getDefaultSubscriber (ctx);

      isValidPolicyName(securityDomain);
      answer = ctx.search (m_adminContext, "(&(cn=" +securityDomain+
                          ")(objectClass=orclDBLSPolicy))", ctls);

      if (answer.hasMore() == false)
      {
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
      }
      validateParams(policyLDAP.m_shortName);
      validateParams(m_numericTag);
      entry = (SearchResult)answer.next();

      // Loads the policy's components before the label string is parsed and rebuilt.
      getLabelComponents(ctx, entry.getName());
      saveLabel(policyLDAP.m_shortName);
      // Full DN of the policy entry itself.
      domain = entry.getName()+","+m_adminContext;

      // Searches the whole policy for a label component whose cn equals the tag; createLabelLDAP
      // names label entries that way.
      answer2 = ctx.search(domain ,"(&(cn="+m_numericTag+")(objectClass=orclDBLSLabelComponent))", ctls);
      if(answer2.hasMore() == false)
      {
        throw new LbacException(m_msgBundle.getString("INVALID_TAG"));
      }
      childEntry = (SearchResult)answer2.next();
      // Full DN of the label entry to modify.
      domain2 = childEntry.getName() + "," + domain;

      // The new label string is rebuilt into the stored full-name form.
      fullLabel = reconstructLabel(policyLDAP.m_shortName);

      // Label cannot already exists
      answer3 = ctx.search("cn=Labels,"+domain, "(orclDBLSFullName="+GetOpt.escSearchFilter(fullLabel)+")", ctls);
      if (answer3.hasMore() == true)
      {
        throw new LbacException(m_msgBundle.getString("DUPLICATE_LABEL"));
      }

      ModificationItem[] mods = new ModificationItem[1];
      mods[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
                               new BasicAttribute("orclDBLSFullName",
                               fullLabel));
      // REPLACE_ATTRIBUTE swaps the label's full name in a single step; the tag stays.
      ctx.modifyAttributes(domain2, mods);
    }//ctx != null
  }//end of fucntion
 /*****************************************************************************
  * Drop label                                                                 *
  *****************************************************************************/
  public void dropLabelLDAP(DirContext ctx)
    throws LbacException, NamingException
  {
    // Deletes the first label component under the policy whose full name equals the given label
    // string. The string is matched as typed, without being rebuilt by reconstructLabel.
    NamingEnumeration answer    = null;
    NamingEnumeration answer2   = null;
    NamingEnumeration answer3   = null;
    SearchControls    ctls      = null;
    SearchResult      entry     = null;
    SearchResult      childNode = null;
    String            label_dn  = null;
    String            domain    = null;
    String            fullLabel = null;


    ctls = new SearchControls();
    ctls.setSearchScope (SearchControls.SUBTREE_SCOPE);

    String securityDomain = getPolicyName();

    if(ctx != null)
    {
      if (m_adminContext.equals("")) m_adminContext = getDefaultSubscriber (ctx);

      isValidPolicyName(securityDomain);
      answer = ctx.search (m_adminContext, "(&(cn=" +securityDomain+
                          ")(objectClass=orclDBLSPolicy))", ctls);
      if (answer.hasMore() == false)
      {
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
      }
      entry = (SearchResult)answer.next();
      // Full DN of the policy entry; the label search covers its whole subtree.
      label_dn = entry.getName() + "," + m_adminContext;

      // Make sure label exists before trying to delete it!
      answer2  = ctx.search(label_dn, "(&(orclDBLSFullName=" +
                 GetOpt.escSearchFilter(m_shortName) + ")(objectClass=orclDBLSLabelComponent))", ctls);

      if(answer2.hasMore() == false)
      {
        throw new LbacException(m_msgBundle.getString("INVALID_LABEL_VALUE"));
      }
      // Only the first match is deleted.
      childNode = (SearchResult)answer2.next();

      ctx.destroySubcontext(childNode.getName() + "," + label_dn);

    }//ctx != null
  }//end of function
 /*****************************************************************************
  * Create a profile                                                           *
  *****************************************************************************/
  public void createProfileLDAP(DirContext ctx)
    throws LbacException, NamingException
  {
    // Creates a profile under cn=Profiles with up to five rebuilt labels and a privilege list; at
    // least one of a max read label or privileges is required. Missing labels are derived from the
    // max read label and the lowest level.
    NamingEnumeration answer  = null;
    NamingEnumeration config  = null;
    NamingEnumeration answer2 = null;
    NamingEnumeration MAX     = null;
    NamingEnumeration levels  = null;
    Attributes        level   = null;
    SearchControls    ctls    = null;
    SearchResult      entry   = null;
    SearchResult      levelNode = null;
    Attributes        roperties = null;
    Attributes        tempAttrs = null;
    String            label_dn1 = null;
    String            value     = null;
    String            level_dn  = null;
    String            domain    = null;
    String            domain2   = null;
    String            maxr      = null;
    String            maxw      = null;
    String            minw      = null;
    String            defr      = null;
    String            defw      = null;

    ctls = new SearchControls();
    String[] retAttrs = new String[1];
    ctls.setSearchScope (SearchControls.SUBTREE_SCOPE);
    retAttrs[0] = "orclDBLSPolicyOptions";
    // The first searches return only the policy options; the same controls are narrowed again
    // before the level search below.
    ctls.setReturningAttributes(retAttrs);
    String opton = null;/*please dont change this. This is the parameter for
                         alterOptions function call in this function */

    String securityDomain = getPolicyName();

    if(ctx != null)
    {
      //context name like "dc=com" is stored in m_adminContext.
     if (m_adminContext.equals("")) m_adminContext = getDefaultSubscriber (ctx);

      isValidPolicyName(securityDomain);
      answer = ctx.search (m_adminContext, "(&(cn=" +securityDomain+
                          ")(objectClass=orclDBLSPolicy))", ctls);
      if(answer.hasMore() == false)
      {
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
      }
      entry = (SearchResult)answer.next();
      label_dn1 = entry.getName();

      // Loads the policy's components so the labels below can be resolved and rebuilt.
      getLabelComponents(ctx, label_dn1);
      // Each of the five labels, as typed, is handed to the parent before reconstruction.
      saveLabel(m_maxReadLabel);
      saveLabel(m_maxWriteLabel);
      saveLabel(m_minWriteLabel);
      saveLabel(m_defReadLabel);
      saveLabel(m_defRowLabel);
      // The privilege list is checked by the parent only when one was given.
      if(m_privileges != null)
        savePrivileges(m_privileges);

      domain = "cn=Profiles,"+entry.getName()+","+m_adminContext;

      // Only orclDBLSPolicyOptions was requested, so the last value read is the policy's options
      // string.
      tempAttrs = entry.getAttributes();
      for(config = tempAttrs.getAll(); config.hasMore();)
      {
        Attribute attr = (Attribute)config.next();
        value = (String)attr.get();
      }

      // Loads the policy's options into the parent before the label checks.
      alterOptions(value, false);

      //not more than one profile name with the same name
      answer2 = ctx.search(domain, "(&(cn="+GetOpt.escSearchFilter(m_profileName)+")(objectClass=orclDBLSProfile))", ctls);
      // A profile name already used in this policy is refused.
      if(answer2.hasMore() == true)
      {
        throw new LbacException(m_msgBundle.getString("PROFILE_ALREADY_EXISTS"));
      }

      // If max read label specified, write, default read/write assumed same
      if(m_maxReadLabel != null)
      {
        // Max write defaults to max read.
        if (m_maxWriteLabel == null) m_maxWriteLabel = m_maxReadLabel;
        // Min write defaults to the level with the smallest numeric tag, followed by two colons.
        if(m_minWriteLabel == null)
        {
          // Default the min write label to the level with the lowest tag.
          String  levelID    = null;
          String  levelTag   = null;
          String  label      = null;
          String  tempstr    = null;
          int     x1         = 0;
          int     x2         = 0;
          Hashtable table    = null;
          Enumeration keys   = null;

          // Levels container of the policy, searched to find that lowest level.
          level_dn = "cn=Levels,"+label_dn1+","+m_adminContext;

          // Narrows the reused controls to the tag and the cn for the level search.
          ctls.setReturningAttributes(new String[] {"orclDBLSNumericTag", "cn"});

          levels = ctx.search (level_dn, "(objectClass=orclDBLSLabelComponent)", ctls);

          table  = new Hashtable();

          // Builds a map from tag text to level name.
          while(levels.hasMore())
          {
            level = ((SearchResult)levels.next()).getAttributes();
            levelID  = null;
            levelTag = null;
            MAX = null;

            for(MAX=level.getAll(); MAX.hasMore();)
            {
              Attribute curAttr = (Attribute)MAX.next();

              // Attribute IDs are compared in lower case, so this relies on the directory
              // returning them in lower case.
              if(curAttr.getID().equals("orcldblsnumerictag"))
                levelTag = (String)curAttr.get();
              else if(curAttr.getID().equals("cn"))
                levelID = (String)curAttr.get();
              // A pair is stored once both the tag and the name of the current level have been
              // read.
              if(levelID != null && levelTag != null)
                table.put(levelTag,levelID);
            }
          }

          // Tags are turned into Integers and sorted so the smallest comes first. Numeric order
          // matters here, since as text "900" would sort after "1000".
          Integer arr[] = new Integer[table.size()];
          for(x1=0, keys=table.keys(); keys.hasMoreElements(); x1++)
            arr[x1] = Integer.valueOf((String)keys.nextElement());
          Arrays.sort(arr);

          // For example, level L with tag 1000 and level M with tag 2000 sort to [1000, 2000], so
          // the minimum write label becomes "L::".
          label = arr[0].toString();
          tempstr = (String)table.get(label);
          tempstr += "::";
          m_minWriteLabel = tempstr;
        }
        // If no default labels, just take the write one
        if(m_defReadLabel == null) m_defReadLabel = m_maxReadLabel;
        // The default row label is derived by the parent from the default read and max write
        // labels.
        if(m_defRowLabel == null)
          m_defRowLabel = generateWriteLabel(m_defReadLabel, m_maxWriteLabel);

        // Check all labels are within validity
        checkLabels(m_maxReadLabel, m_maxWriteLabel, m_minWriteLabel,
                    m_defReadLabel, m_defRowLabel);
      }//m_maxReadLabel != null


      // Each of the five labels is turned by the parent into the full-name form that is stored.
      maxr = reconstructLabel(m_maxReadLabel);
      maxw = reconstructLabel(m_maxWriteLabel);
      minw = reconstructLabel(m_minWriteLabel);
      defr = reconstructLabel(m_defReadLabel);
      defw = reconstructLabel(m_defRowLabel);

    //build the directory content

    BasicAttributes attrs = new BasicAttributes(true);
    BasicAttribute  oc = new BasicAttribute("objectclass");

    oc.add("orclDBLSProfile");
    attrs.put(oc);

    // A profile with neither labels nor privileges is refused.
    if (maxr == null && m_privileges == null)
       throw new LbacException(m_msgBundle.getString("INVALID_PROFILE"));

    // The five label attributes are written together, keyed on whether a max read label was given.
    if (maxr != null)
    {
      attrs.put("orclDBLSMaxRead",  maxr);
      attrs.put("orclDBLSMaxWrite", maxw);
      attrs.put("orclDBLSMinWrite", minw);
      attrs.put("orclDBLSDefRead",  defr);
      attrs.put("orclDBLSDefRow",   defw);
    }
    if (m_privileges != null)
      attrs.put("orclDBLSPrivs", m_privileges);

    // The profile entry is named by the profile name under the Profiles container.
    ctx.createSubcontext("cn="+m_profileName+","+domain, attrs).close();
    }//ctx != null
  }//end of function
 /*****************************************************************************
  * List profiles                                                              *
  *****************************************************************************/
  public void listProfileLDAP(DirContext ctx)
    throws LbacException, NamingException
  {
    // Prints the cn of every profile under the policy, one per line.
    NamingEnumeration answer   = null;
    NamingEnumeration answer2 = null;
    SearchControls   ctls     = null;
    SearchResult     entry    = null;
    SearchResult     childNode = null;
    String           label_dn = null;
    String           domain   = null;
    String           name     = null;
    String           tempname = null;

    ctls = new SearchControls();
    ctls.setSearchScope (SearchControls.SUBTREE_SCOPE);

    String securityDomain = getPolicyName();

    if(ctx != null)
    {
      if (m_adminContext.equals("")) m_adminContext = getDefaultSubscriber (ctx);

      isValidPolicyName(securityDomain);
      answer = ctx.search (m_adminContext, "(&(cn=" +securityDomain+
                          ")(objectClass=orclDBLSPolicy))", ctls);
      if(answer.hasMore() == false)
      {
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
      }
      entry = (SearchResult)answer.next();
      domain = entry.getName() + "," + m_adminContext;

      // Profiles are found by object class anywhere in the policy's subtree.
      answer2 = ctx.search(domain, "(objectClass=orclDBLSProfile)", ctls);

      while(answer2.hasMore() == true)
      {
        childNode = (SearchResult)answer2.next();
        name = childNode.getName();
        // The relative name starts with the profile's own RDN, so the text between the first '='
        // and the first ',' is its cn: cn=Gold,cn=Profiles gives Gold.
        tempname = name.substring(name.indexOf("=")+1, name.indexOf(","));

        System.out.println(tempname);
      }
    }//ctx!=null
  }//end of function
 /*****************************************************************************
  * Describe a profile                                                         *
  *****************************************************************************/
  public void describeProfileLDAP(DirContext ctx)
    throws LbacException, NamingException
  {
    // Prints a profile's labels, privileges and members, each after its caption from the bundle.
    NamingEnumeration answer   = null;
    NamingEnumeration answer2  = null;
    NamingEnumeration enumVals = null;
    SearchControls    ctls     = null;
    SearchResult      entry    = null;
    SearchResult      childNode = null;
    String            label_dn = null;
    String            value    = null;
    String            domain   = null;
    Attribute         listElem = null;
    Attributes        tempAttrs = null;

    ctls = new SearchControls();
    ctls.setSearchScope (SearchControls.SUBTREE_SCOPE);

    String securityDomain = getPolicyName();

    if(ctx != null)
    {
      if (m_adminContext.equals("")) m_adminContext = getDefaultSubscriber (ctx);
      isValidPolicyName(securityDomain);
      answer = ctx.search (m_adminContext, "(&(cn=" +securityDomain+
                          ")(objectClass=orclDBLSPolicy))", ctls);
      if(answer.hasMore() == false)
      {
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
      }
      entry = (SearchResult)answer.next();

      //search for the profile to be describe
      domain = entry.getName() + "," + m_adminContext;
      // The profile is looked up by cn and object class under the policy.
      answer2 = ctx.search(domain, "(&(cn=" +GetOpt.escSearchFilter(m_profileName)+
                          ")(objectClass=orclDBLSProfile))", ctls);

      if(answer2.hasMore() == false)
      {
        throw new LbacException(m_msgBundle.getString("PROFILE_NOT_FOUND"));
      }
      childNode = (SearchResult)answer2.next();
      tempAttrs = childNode.getAttributes();

      //display each config
      listElem = tempAttrs.get("orcldblsmaxread");
      // The other four labels are printed only when max read is present, matching
      // createProfileLDAP, which writes all five together.
      if(listElem != null)
      {
        System.out.println(m_msgBundle.getString("MAXREAD_LABEL")+ listElem.get());

        listElem = tempAttrs.get("orcldblsmaxwrite");
        System.out.println(m_msgBundle.getString("MAXWRITE_LABEL")+ listElem.get());

        listElem = tempAttrs.get("orcldblsminwrite");
        System.out.println(m_msgBundle.getString("MINWRITE_LABEL")+ listElem.get());

        listElem = tempAttrs.get("orcldblsdefread");
        System.out.println(m_msgBundle.getString("DEFREAD_LABEL") + listElem.get());

        listElem = tempAttrs.get("orcldblsdefrow");
        System.out.println(m_msgBundle.getString("DEFROW_LABEL")  + listElem.get());
      }
      listElem = tempAttrs.get("orcldblsprivs");
      if(listElem != null)
        System.out.println(m_msgBundle.getString("PRIVILEGES") + listElem.get());

      listElem = tempAttrs.get("uniquemember");
      if(listElem != null)
      {
        // Each member DN is printed on its own line.
        for(enumVals = listElem.getAll(); enumVals.hasMore();)
        {
          String singleval = (String)enumVals.next();
          System.out.println(m_msgBundle.getString("UNIQUEMEMBER") + singleval);
        }
      }
    }//ctx != null
  }//end of function
 /*****************************************************************************
  * Add a user to a profile member list                                        *
  *****************************************************************************/
  public void addUserLDAP(DirContext ctx)
    throws LbacException, NamingException
  {
    // Adds a user DN to a profile's uniqueMember values after checking that the DN names an
    // orcluser entry.
    NamingEnumeration answer  = null;
    NamingEnumeration answer2 = null;
    NamingEnumeration answer3 = null;
    SearchControls    ctls    = null;
    SearchResult      entry   = null;
    SearchResult      profEntry = null;
    String            label_dn1 = null;
    String            domain  = null;
    String            profile = null;

    ctls = new SearchControls();
    ctls.setSearchScope (SearchControls.SUBTREE_SCOPE);

    String securityDomain = getPolicyName();

    if(ctx != null)
    {
      if (m_adminContext.equals("")) m_adminContext = getDefaultSubscriber (ctx);

      isValidPolicyName(securityDomain);
      answer = ctx.search (m_adminContext, "(&(cn=" +securityDomain+
                          ")(objectClass=orclDBLSPolicy))", ctls);
      if(answer.hasMore() == false)
      {
        throw new LbacException(m_msgBundle.getString("POLICY_NOT_FOUND"));
      }
      entry = (SearchResult)answer.next();
      domain = entry.getName() + "," + m_adminContext;

      // The user DN must be present before any search.
      validateParams(m_userDN);

      // getting the profile name so it can be queried on
      answer2 = ctx.search(domain, "(&(cn="+GetOpt.escSearchFilter(m_profileName)+
                           ")(objectClass=orclDBLSProfile))", ctls);
      if(answer2.hasMore() == false)
      {
        throw new LbacException(m_msgBundle.getString("PROFILE_NOT_FOUND"));
      }
      profEntry = (SearchResult)answer2.next();
      // Full DN of the profile entry to modify.
      profile   = profEntry.getName() + "," + domain;

      // Make sure user exists and is an orclUser objectclass
      ctls.setSearchScope(SearchControls.OBJECT_SCOPE);
      // The scope is now object scope, so the user DN itself must carry the orcluser class. A DN
      // that does not exist raises NameNotFoundException, reported the same way as a missing
      // class.
      try
      {
        answer3 = ctx.search(m_userDN, "(objectClass=orcluser)", ctls);
        // Check if the filter returned anything
        if(answer3.hasMore() == false)
        {
          throw new LbacException(m_msgBundle.getString("USER_NOT_FOUND"));
        }
      }
      catch(NameNotFoundException NF)
      {
        throw new LbacException(m_msgBundle.getString("USER_NOT_FOUND"));
      }

      // Add user as member of aggregation. Error if already exists.
      try
      {
      ModificationItem[] mods = new ModificationItem[1];
        mods[0] = new ModificationItem(DirContext.ADD_ATTRIBUTE, new
                                       BasicAttribute("uniqueMember",m_userDN));
        // ADD_ATTRIBUTE adds one more member value to the profile.
        ctx.modifyAttributes(profile, mods);
      }
      catch(AttributeInUseException AA)
      {
        // The directory rejects a value already present, which becomes USER_ALREADY_EXISTS.
        throw new LbacException(m_msgBundle.getString("USER_ALREADY_EXISTS"));
      }
    }//ctx != null
  }//end of function

      //LDAP
      
    /**
     * Delete an user from a profile in LDAP
     * @param context the LDAP Context
     *
     * @throws LbacException, NamingException
     */
    public void dropUserLDAP(DirContext context)
        throws LbacException, NamingException
    {
        // Removes one user DN from a profile's members; unlike addUserLDAP, no lookup of the user
        // entry is made first.
        NamingEnumeration ldapEnum4policy = null, ldapEnum4profile = null;

        SearchControls searchControls = new SearchControls();
        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);

        String policyName = getPolicyName();  

        if (context != null) {
            if (m_adminContext.equals("")) {
                m_adminContext = getDefaultSubscriber(context);
            }
            isValidPolicyName(policyName);

            // Search for the policy object
            ldapEnum4policy = 
                context.search(m_adminContext, "(&(cn=" + policyName + 
                                          ")(objectClass=orclDBLSPolicy))",
                                searchControls);
            if (!ldapEnum4policy.hasMore()) {
                throw new LbacException(
                    m_msgBundle.getString("POLICY_NOT_FOUND"));
            }
            // The first matching policy is used.
            SearchResult sr4policy = (SearchResult) ldapEnum4policy.next();

            // policy object path
            String searchPath = sr4policy.getName() + "," + m_adminContext;

            // Check existence of user name
            validateParams(m_userDN);

            // Search for the profile object.
            ldapEnum4profile = 
                context.search(searchPath, "(&(cn=" + 
                               GetOpt.escSearchFilter(m_profileName) + 
                               ")(objectClass=orclDBLSProfile))",
                               searchControls);
            if (!ldapEnum4profile.hasMore()) {
                throw new LbacException(
                    m_msgBundle.getString("PROFILE_NOT_FOUND"));
            }
            // The first matching profile is used.
            SearchResult sr4profile = 
                (SearchResult) ldapEnum4profile.next();

            // Build DN to delete user
            String userPath = sr4profile.getName() + "," + searchPath;

            try {
                // In the profile, remove the "uniqueMember" attribute *with*
                // the user DN value for the DN of the profile
                ModificationItem[] mods_entry = new ModificationItem[1];
        
                // Removing a value that is not present raises NoSuchAttributeException, which
                // becomes USER_NOT_FOUND.
                mods_entry[0] = new ModificationItem(
                                        DirContext.REMOVE_ATTRIBUTE, 
                                        new BasicAttribute("uniqueMember", 
                                            m_userDN)
                                             );

                // Delete
                context.modifyAttributes( userPath, mods_entry);
            }
            catch (NoSuchAttributeException ne) {
                // Something wrong happened
                throw new LbacException(
                    m_msgBundle.getString("USER_NOT_FOUND"));
            }
        }  
    }  


    /**
     * Drop a profile in LDAP
     * @param context the LDAP Context
     *
     * @throws LbacException, NamingException
     */
    public void dropProfileLDAP(DirContext context)
        throws LbacException, NamingException
    {
        // Removes every member from a profile, one modification per DN, then deletes the profile
        // entry.
        NamingEnumeration ldapEnum4policy = null, ldapEnum4profile = null, 
            ldapEnum = null;
        SearchControls searchControls = new SearchControls();
        SearchControls searchControls2 = new SearchControls();

        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        // The second controls use object scope, for reading the profile entry's own members.
        searchControls2.setSearchScope(SearchControls.OBJECT_SCOPE);

        String policyName = getPolicyName();

        if (context != null) {
            if (m_adminContext.equals("")) {
                m_adminContext = getDefaultSubscriber(context);
            }

            isValidPolicyName(policyName);

            // Search for the policy object
            ldapEnum4policy = 
                context.search(m_adminContext, "(&(cn=" + policyName + 
                               ")(objectClass=orclDBLSPolicy))",
                               searchControls);
            if (!ldapEnum4policy.hasMore()) {
                throw new LbacException(
                    m_msgBundle.getString("POLICY_NOT_FOUND"));
            }
            SearchResult sr4policy = (SearchResult) ldapEnum4policy.next();

            // Policy object path
            String searchPath = 
                sr4policy.getName() + "," + m_adminContext;

            // Search for the profile object
            ldapEnum4profile = context.search(searchPath, 
                                              "(&(cn=" + 
                                              GetOpt.escSearchFilter(m_profileName) +
                                              ")(objectClass=orclDBLSProfile))",
                                              searchControls);
            if (!ldapEnum4profile.hasMore()) {
                throw new LbacException(
                    m_msgBundle.getString("PROFILE_NOT_FOUND"));
            }
            SearchResult sr4profile = 
                (SearchResult) ldapEnum4profile.next();
            // DN of the profile
            String  userPath= sr4profile.getName() + "," + searchPath;

            // Search for user members and delete them from the profile
            // before destroying it
            searchControls2.setReturningAttributes(
                                                   new String[] 
                                                   {"uniqueMember"}
                                                   );

            // uniqueMember=* matches only when the profile has members; otherwise the removal loop
            // is skipped.
            ldapEnum = context.search(userPath, "(" + "uniqueMember=*)",
                                      searchControls2);
            if (ldapEnum.hasMore()) {
                SearchResult sr = (SearchResult) ldapEnum.next();
                Attributes attrs = sr.getAttributes();
 
                // Get each value of the "uniqueMember" attribute
                for (NamingEnumeration nEnum = 
                         attrs.get("uniqueMember").getAll();
                     nEnum.hasMore();) 
                {
                    // Each member DN is removed in its own modify call.
                    String userName = (String) nEnum.next();
                    ModificationItem[] mods_entry = new ModificationItem[1];

                    mods_entry[0] = new ModificationItem(
                                        DirContext.REMOVE_ATTRIBUTE, 
                                        new BasicAttribute("uniqueMember", 
                                                           userName)
                                                         );
                    // The modify targets the profile entry, whose DN is held in userPath.
                    context.modifyAttributes( userPath, mods_entry);
                }       
            }

            // Finally destroy the profile
            context.destroySubcontext(userPath);
        } 
    }    


    /**
     * Add audit option in LDAP
     * @param context the LDAP Context
     *
     * @throws LbacException, NamingException
     */    
    public void auditLDAP(DirContext context)
        throws LbacException, NamingException
    {
        // Enables the audit options chosen with --option and sets their type and success values,
        // which processCommand stored in the parent.
        NamingEnumeration ldapEnum4policy = null;
        SearchControls searchControls = new SearchControls();

        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);

        String policyName = getPolicyName();  

        if (context != null) {
            if (m_adminContext.equals("")) {
                m_adminContext = getDefaultSubscriber(context);
            }

            isValidPolicyName(policyName);

            // Search for the policy object
            ldapEnum4policy = 
                context.search(m_adminContext, "(&(cn=" + policyName + 
                               ")(objectClass=orclDBLSPolicy))",
                               searchControls);
            if (!ldapEnum4policy.hasMore()) {
                throw new LbacException(
                    m_msgBundle.getString("POLICY_NOT_FOUND"));
            }
           
            SearchResult sr4policy = 
                (SearchResult) ldapEnum4policy.next();

            // Initialize the DN of the policy
            String policyDN = 
                 "cn=AuditOptions," + sr4policy.getName() + "," + m_adminContext;

            // All three audit values must be present; policyDN names the policy's AuditOptions
            // container, whose children are the option entries.
            validateParams(getAuditOptions());
            validateParams(getAuditOptionTypes());
            validateParams(getAuditSuccessTypes());

            // One modify per option name in the list.
            String[] auditOptions = getAuditOptions();

            // Loop over each audit options specified
            for (int i = 0; i < auditOptions.length; i++) {

                // Initialize the DN the current audit option
                String roopath = "cn=" + auditOptions[i] + "," + policyDN;

                // Build the mods_entry object containing the modifications
                // to be made on the policy object
                ModificationItem[] mods_entry = new ModificationItem[3];

                // Three replacements go in one modify: the enable flag, the option type and the
                // success type.
                mods_entry[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
                                                     new BasicAttribute("orclDBLSAuditEnable",
                                                                        "TRUE")
                                                     );

                mods_entry[1] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, 
                                                     new BasicAttribute("orclDBLSAuditOptionType",
                                                                        getAuditOptionTypes())
                                                     );    

                mods_entry[2] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
                                                     new BasicAttribute("orclDBLSAuditOptionSuccess",
                                                                        getAuditSuccessTypes())
                                                     );

                // Submit the modifications
                context.modifyAttributes(roopath, mods_entry);
            }
        }
    }   


    /**
     * Unset audit option in LDAP
     * @param context the LDAP Context
     *
     * @throws LbacException, NamingException
     */   
    public void noAuditLDAP(DirContext context)
        throws LbacException, NamingException
    {
        // Disables the chosen audit options; their type and success values stay as they were.
        NamingEnumeration ldapEnum4policy = null;
        SearchControls searchControls = new SearchControls();

        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);

        String policyName = getPolicyName();  

        if (context != null) {
            if (m_adminContext.equals("")) {
                m_adminContext = getDefaultSubscriber(context);
            }

            isValidPolicyName(policyName);

            ldapEnum4policy = 
                context.search(m_adminContext, "(&(cn=" + policyName + 
                               ")(objectClass=orclDBLSPolicy))",
                               searchControls);
            if (!ldapEnum4policy.hasMore()) {
                throw new LbacException(
                    m_msgBundle.getString("POLICY_NOT_FOUND"));
            }

            SearchResult sr4policy = 
                (SearchResult) ldapEnum4policy.next();

            // The AuditOptions container of the policy; each option entry sits directly below it.
            String policyDN = 
                 "cn=AuditOptions," + sr4policy.getName() + "," + m_adminContext;

            validateParams(getAuditOptions());

            String[] auditOptions = getAuditOptions();

            for (int i = 0; i < auditOptions.length; i++) {
                // For example, option APPLY gives cn=APPLY,cn=AuditOptions,<policy>,<admin
                // context>.
                String roopath = "cn=" + auditOptions[i] + "," + policyDN;

                ModificationItem[] mods_entry = new ModificationItem[1];


                // Only the enable flag is replaced.
                mods_entry[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
                                                     new BasicAttribute("orclDBLSAuditEnable",
                                                                        "FALSE")
                                                     ); 


                context.modifyAttributes(roopath, mods_entry);
            }
        }
    }


    /**
     * Add a user in the policy administrator group in LDAP
     * @param context the LDAP Context
     *
     * @throws LbacException, NamingException
     */
    public void addAdminLDAP(DirContext context)
        throws LbacException, NamingException
    {
        // Adds a user DN to the policy's Admins group after checking that it names an orcluser
        // entry.
        NamingEnumeration ldapEnum4policy = null,  ldapEnum = null;
        SearchControls searchControls = new SearchControls();

        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);

        String policyName = getPolicyName();  

        if (context != null) {
            if (m_adminContext.equals("")) {
                m_adminContext = getDefaultSubscriber(context);
            }

            isValidPolicyName(policyName);

            ldapEnum4policy = 
                context.search(m_adminContext, "(&(cn=" + policyName + 
                               ")(objectClass=orclDBLSPolicy))",
                               searchControls);

            if (!ldapEnum4policy.hasMore()) {
                throw new LbacException(
                    m_msgBundle.getString("POLICY_NOT_FOUND"));
            }

            SearchResult sr4policy = 
                (SearchResult) ldapEnum4policy.next();

            // Full DN of the policy's Admins group.
            String searchPath ="cn=Admins," + sr4policy.getName() + "," + m_adminContext;

            // Verify that the user exists
            validateParams(m_userDN);

            // The scope is narrowed for the user check; the policy search above has already run.
            searchControls.setSearchScope(SearchControls.OBJECT_SCOPE);

            try {
                ldapEnum = 
                    context.search(m_userDN, "(objectClass=orcluser)",
                                   searchControls);

                if (!ldapEnum.hasMore()) {
                    throw new LbacException(
                        m_msgBundle.getString("USER_NOT_FOUND"));
                }
            } catch (NameNotFoundException nfe) {
                throw new LbacException(
                    m_msgBundle.getString("USER_NOT_FOUND"));
            }

            try {
                // In the admin object add the "uniqueMember" attribute, 
                // whose value is the DN of the the user
                ModificationItem[] mods_entry = new ModificationItem[1];

                // ADD_ATTRIBUTE adds the user as one more member of Admins.
                mods_entry[0] = new ModificationItem(
                                        DirContext.ADD_ATTRIBUTE,
                                        new BasicAttribute("uniqueMember", 
                                                           m_userDN)
                                                     );

                // Add the admin to LDAP
                context.modifyAttributes(searchPath, mods_entry);     
            } catch (AttributeInUseException ae) {
                // A DN already in the group becomes USER_ALREADY_ADMIN.
                throw new LbacException(
                    m_msgBundle.getString("USER_ALREADY_ADMIN"));
            }
  
        }          
    }

    /**
     * Delete a user from the policy administrator group in LDAP
     * @param context the LDAP Context
     *
     * @throws LbacException, NamingException
     */   
    public void dropAdminLDAP(DirContext context)
        throws LbacException, NamingException
    {
        // Removes a user DN from the policy's Admins group; no user lookup is made first.
        NamingEnumeration ldapEnum4policy = null;
        SearchControls searchControls = new SearchControls();

        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);

        String policyName = getPolicyName();  

        if (context != null) {
            if (m_adminContext.equals("")) {
                m_adminContext = getDefaultSubscriber(context);
            }

            isValidPolicyName(policyName);

            ldapEnum4policy = 
                context.search(m_adminContext, "(&(cn=" + policyName + 
                               ")(objectClass=orclDBLSPolicy))",
                               searchControls);

            if (!ldapEnum4policy.hasMore()) {
                throw new LbacException(
                    m_msgBundle.getString("POLICY_NOT_FOUND"));
            }

            SearchResult sr4policy = 
                (SearchResult) ldapEnum4policy.next();

            // Full DN of the policy's Admins group.
            String searchPath = "cn=Admins," + sr4policy.getName() + "," +  m_adminContext;

            validateParams(m_userDN);

            try {
                ModificationItem[] mods_entry = new ModificationItem[1];

                mods_entry[0] = new ModificationItem(
                                        DirContext.REMOVE_ATTRIBUTE,
                                        new BasicAttribute("uniqueMember", 
                                                           m_userDN)
                                                     );

                // Removing a value that is not present raises NoSuchAttributeException, reported
                // as USER_NOT_FOUND.
                context.modifyAttributes(searchPath, mods_entry);     
            } catch (NoSuchAttributeException ne) {
                throw new LbacException(
                    m_msgBundle.getString("USER_NOT_FOUND"));
            }
  
        }          
    }

    /**
     * Add a user in the global policy administrator group in LDAP
     * @param context the LDAP Context
     *
     * @throws LbacException, NamingException
     */   
     public void addPolCreatorLDAP(DirContext context)
        throws LbacException, NamingException
    {
        // Adds a user DN to the PolicyCreators group under cn=Policies, the group that
        // createPolicyLDAP's access rules refer to. If no LabelSecurity entry is found the method
        // does nothing.
        NamingEnumeration ldapEnum = null;
        SearchControls searchControls = new SearchControls();

        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);

        if (context != null) {
            if (m_adminContext.equals("")) {
                m_adminContext = getDefaultSubscriber(context);
            }

            // Locates the LabelSecurity entry anywhere below the admin context.
            ldapEnum = 
                context.search(m_adminContext, "cn=LabelSecurity",
                               searchControls);


            if (ldapEnum.hasMore()) {
                SearchResult sr = (SearchResult) ldapEnum.next();

                // PolicyCreators sits inside cn=Policies, the container that holds the policies
                // themselves.
                String searchPath = 
                    "cn=PolicyCreators,cn=Policies," + sr.getName() + "," + 
                    m_adminContext;

                validateParams(m_userDN);

                searchControls.setSearchScope(SearchControls.OBJECT_SCOPE);

                try {
                    ldapEnum = context.search(m_userDN, 
                                              "(objectClass=orcluser)",
                                              searchControls);
                    if (!ldapEnum.hasMore()) {
                        throw new LbacException(
                            m_msgBundle.getString("USER_NOT_FOUND"));
                    }
                } catch (NameNotFoundException nfe) {
                    throw new LbacException(
                        m_msgBundle.getString("USER_NOT_FOUND"));
                }

                try {
                    ModificationItem[] mods_entry = new ModificationItem[1];

                    // ADD_ATTRIBUTE adds the user as one more member of PolicyCreators.
                    mods_entry[0] = new ModificationItem(
                                        DirContext.ADD_ATTRIBUTE,
                                        new BasicAttribute("uniqueMember", 
                                                           m_userDN)
                                                         );

                    context.modifyAttributes(searchPath, mods_entry);       
                } catch (AttributeInUseException ae) {
                    // A DN already in the group becomes USER_ALREADY_POLCREATOR.
                    throw new LbacException(
                        m_msgBundle.getString("USER_ALREADY_POLCREATOR"));
                }
            }
        }
    }    


   /**
     * Delete a user from the global policy administrator group in LDAP
     * @param context the LDAP Context
     *
     * @throws LbacException, NamingException
     */  
    public void dropPolCreatorLDAP(DirContext context)
        throws LbacException, NamingException
    {
        // Removes a user DN from the PolicyCreators group; like addPolCreatorLDAP it does nothing
        // when no LabelSecurity entry is found.
        NamingEnumeration ldapEnum = null;
        SearchControls searchControls = new SearchControls();

        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);

        if (context != null) {
            if (m_adminContext.equals("")) {
                m_adminContext = getDefaultSubscriber(context);
            }

            ldapEnum = context.search(m_adminContext, 
                                      "cn=LabelSecurity",
                                      searchControls);

            if (ldapEnum.hasMore()) {
                SearchResult sr = (SearchResult) ldapEnum.next();

                // Same group DN as in addPolCreatorLDAP.
                String searchPath = "cn=PolicyCreators,cn=Policies,"
                    + sr.getName() + "," + m_adminContext;

                validateParams(m_userDN);

                try {
                    ModificationItem[] mods_entry = new ModificationItem[1];

                    mods_entry[0] = new ModificationItem(
                                        DirContext.REMOVE_ATTRIBUTE,
                                        new BasicAttribute("uniqueMember", 
                                                           m_userDN)
                                                         );

                    // Removing a value that is not present raises NoSuchAttributeException,
                    // reported as USER_NOT_FOUND.
                    context.modifyAttributes(searchPath, mods_entry);       
                } catch (NoSuchAttributeException ne) {
                    throw new LbacException(
                        m_msgBundle.getString("USER_NOT_FOUND"));
                }
            }
        }
    }


    /////////////////////////////
    // Private Methods         //
    /////////////////////////////

    /**
     * Check if the number tag is already in use
     * @param context the LDAP context
     * @param searchDN the DN to start searching from
     *
     * @throws LbacException, NamingException
     */ 
    private void tagInUse(DirContext context, String searchDN)
        throws LbacException, NamingException 
    {
        // Throws TAG_ALREADY_IN_USE when a label of any policy in the same container as searchDN
        // already carries m_numericTag. Entries with the tag that are not labels, such as levels,
        // do not count.
        NamingEnumeration ldapEnum2 = null;
        String parent = null;  
        SearchControls searchControls = new SearchControls();

        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        // Drops the policy's own RDN: cn=P1,cn=Policies,cn=X becomes cn=Policies,cn=X, so the
        // search below covers every policy there.
        parent = searchDN.substring(searchDN.indexOf(",") + 1);

         String  filter = "(orclDBLSNumericTag=" + 
                              GetOpt.escSearchFilter(m_numericTag) + ")";

        ldapEnum2 = 
            context.search(parent + "," + m_adminContext, filter,
                           searchControls);

        while (ldapEnum2.hasMore()) {
            SearchResult sr = (SearchResult) ldapEnum2.next();
            // A hit at cn=100,cn=Labels,cn=P2,... contains the marker and throws; a hit at
            // cn=S,cn=Levels,cn=P1,... does not.
            if (sr.getName().indexOf("cn=Labels,cn=") >= 0) {
                throw new LbacException(
                    m_msgBundle.getString("TAG_ALREADY_IN_USE"));
            }
        }
    }  


        
    /**
     * Get Labels
     * @param context the LDAP context
     * @param policyName the policy name
     *
     * @throws LbacException, NamingException
     */ 
    private void getLabels(DirContext context, String policyName)
        throws LbacException, NamingException 
    {
        // Appends the full name of every label under the policy's cn=Labels to m_listOfLabels;
        // policyName is the policy's DN relative to the admin context.
        NamingEnumeration ldapEnum2 = null;
        SearchControls searchControls = new SearchControls();

        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);

        String  searchPath = "cn=Labels," + policyName + "," + m_adminContext;

        // Only full names are returned, so every attribute read below is a full name.
        searchControls.setReturningAttributes(new String[] 
                                              {"orclDBLSFullName"});

        ldapEnum2 = context.search(searchPath, 
                                   "(objectClass=orclDBLSLabelComponent)",
                                   searchControls);

        while (ldapEnum2.hasMore()) {
            SearchResult sr = (SearchResult) ldapEnum2.next();
            Attributes attrs = sr.getAttributes();

            for (NamingEnumeration nEnum = attrs.getAll(); nEnum.hasMore();) {
                Attribute attr = (Attribute) nEnum.next();
                m_listOfLabels.addElement(
                    (String) attr.get());
            }
        }
    }


    /**
     * Get Profiles
     * @param context the LDAP context
     * @param policyName the policy name
     * @param create the flag specifying the create operation
     *
     * @throws LbacException, NamingException
     */    
    private void getProfiles(DirContext context, String policyName,
                             boolean create)
        throws LbacException, NamingException 
    {
        // Appends every label value of every profile in the policy to m_listOfLabels. With create
        // true it also reads each profile's max-read and min-write level tags and throws
        // LEVEL_IN_USE when the tag of the level named by m_shortName lies between them.
        NamingEnumeration ldapEnum2 = null;
        SearchControls searchControls = new SearchControls();

        // The level tags start at 0.
        int maxReadLevel = 0, minWriteLevel = 0, userLevel = 0;

        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);

        String searchPath = "cn=Profiles," + policyName + "," + m_adminContext;
        String[] attributes = new String[] 
            {"orclDBLSMaxRead", "orclDBLSMaxWrite", 
             "orclDBLSMinWrite", "orclDBLSDefRead", 
             "orclDBLSDefRow"
            };

        // Only the five label attributes are returned for each profile.
        searchControls.setReturningAttributes(attributes);

        ldapEnum2 = context.search(searchPath, 
                                   "(objectClass=orclDBLSProfile)",
                                   searchControls);                 
        while (ldapEnum2.hasMore()) {
            SearchResult sr = (SearchResult) ldapEnum2.next();
            Attributes attrs = sr.getAttributes();

            for (NamingEnumeration nEnum = attrs.getAll(); nEnum.hasMore();) {
                Attribute attr = (Attribute) nEnum.next();

                // Every label value of every profile goes into m_listOfLabels for componentInUse.
                m_listOfLabels.addElement(
                    (String) attr.get());

                // Only max read and min write bound the range, and only when create is true.
                if (create && (attr.getID().equals("orcldblsmaxread") 
                               || attr.getID().equals("orcldblsminwrite"))) {
                    String levelName = null;

                    // The level name is the text before the first colon. For "HIGHLY:..." it is
                    // "HIGHLY".
                    int indexOfSemiColon = ((String) attr.get()).indexOf(":");
                    levelName = 
                        ((String) attr.get()).substring(0, indexOfSemiColon);

                    // searchPath switches to the Levels container and stays there for the check
                    // after the attribute loop.
                    searchPath = "cn=Levels," + policyName + ","
                        + m_adminContext;


                    // The shared controls now return only the numeric tag, so getAll().next()
                    // below yields that tag.
                    searchControls.setReturningAttributes(
                                                          new String[] 
                                                          {
                                                              "orclDBLSNumericTag"}
                                                          );
                    NamingEnumeration levelEnum = context.search(searchPath, "(cn=" +
                                GetOpt.escSearchFilter(levelName) + ")",
                                               searchControls);

                    if (levelEnum.hasMore()) {

                        Attributes levelAttrs = 
                            ((SearchResult) levelEnum.next()).getAttributes();

                        // The first and only attribute returned is the numeric tag.
                        Attribute attribu = 
                            (Attribute) levelAttrs.getAll().next();

                        //Temporarily assign user level
                        userLevel = Integer.valueOf((String) 
                            attribu.get()).intValue();
                    }

                    // Assign the correct level
                    if (attr.getID().equals("orcldblsmaxread"))
                        maxReadLevel = userLevel;
                    else
                        minWriteLevel = userLevel;
                }
            } 


            // Looks up the tag of the level being dropped, named by m_shortName.
            if (create) {
                NamingEnumeration levelEnum = 
                    context.search(searchPath, "(cn=" +
                                   (m_shortName == null ? null
                                    : GetOpt.escSearchFilter(m_shortName)) + ")",
                                   searchControls);

                if (levelEnum.hasMore()) {
                    Attributes levelAttrs = 
                        ((SearchResult) levelEnum.next()).getAttributes();

                    Attribute attribu = (Attribute) levelAttrs.getAll().next();

                    // Assign the user level
                    userLevel = Integer.valueOf((String) 
                                                attribu.get()).intValue();
                }

                // Check if level is in use
                if (userLevel <= maxReadLevel && userLevel >= minWriteLevel) {
                    // Thrown when the dropped level's tag lies within a profile's range: with min
                    // write tag 1000 and max read tag 3000, dropping a level tagged 2000 gives
                    // 2000 <= 3000 and 2000 >= 1000.
                    throw new LbacException(
                        m_msgBundle.getString("LEVEL_IN_USE"));
                }
            }
        }
    }

 
    /**
     * Build the list of Labels
     * @param context the LDAP context
     * @param policyName the policy name
     *
     * @throws LbacException, NamingException
     */ 
    private void getLabelComponents(DirContext context, String policyName)
        throws LbacException, NamingException 
    {
        // For Levels, Compartments and Groups in turn, reads each direct child's cn and tag and
        // registers it with the parent through saveLabelComponent, together with the category
        // name.
        NamingEnumeration ldapEnum2 = null;
        String  searchPath = null, type = null;
        Integer numericTag = null;
   
        SearchControls searchControls = new SearchControls();

        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);

        String[] categories = 
            {
                "Levels", 
                "Compartments", 
                "Groups"
            };  

        for (int i = 0; i < categories.length; i++) {
            searchPath = "cn=" + categories[i] +"," + policyName + 
                "," +  m_adminContext;

            // One-level scope limits each search to entries directly under its container.
            searchControls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
            searchControls.setReturningAttributes(
                                                  new String[] 
                                                  {
                                                      "cn",
                                                      "orclDBLSNumericTag"
                                                  }
                                                  );

            ldapEnum2 = 
                context.search(searchPath, 
                               "(objectClass=orclDBLSLabelComponent)",
                               searchControls);

            while (ldapEnum2.hasMore()) {
                SearchResult sr = (SearchResult) ldapEnum2.next();
                Attributes attrs = sr.getAttributes();

                for (NamingEnumeration nEnum = attrs.getAll(); 
                     nEnum.hasMore();) 
                {

                    Attribute attr = (Attribute) nEnum.next();

                    //Retrieve the number tag
                    if (attr.getID().equals("orcldblsnumerictag")) {
                        // The tag text becomes an Integer for the parent's tables.
                        numericTag = new Integer((String)attr.get());
                    } 
                    //Retrieve the label component name
                    if (attr.getID().equals("cn")) {
                        // Names are upper-cased before being saved.
                        type = new String(((String)attr.get()).toUpperCase());
                    } 
                } 

                // Save the label with its components
                saveLabelComponent(numericTag, type, categories[i]);
            }
        }
    }


    /**
     * Expand a group of labels
     * @param context the LDAP context
     * @param policyName the policy name
     * @param label the label
     *
     * @throws LbacException, NamingException
     */ 

    private void expandGroup(DirContext context, String policyName, 
                             String label)
        throws LbacException, NamingException 
    {
        // Adds label to m_expandedGroups, then recurses into each entry under policyName, which
        // dropGroupLDAP passes as the Groups container DN, whose orclDBLSGroupParent equals it.
        // The recursion goes as deep as the group tree.
        NamingEnumeration ldapEnum2 = null;
        String searchPath = null;
 
        SearchControls searchControls = new SearchControls();
        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);

        //Save the group
        m_expandedGroups.addElement(label);

        searchPath = policyName;
        // Only the cn of each child is needed, since it is the name the next level matches on.
        searchControls.setReturningAttributes(new String[] {"cn"});

        ldapEnum2 = context.search(searchPath, 
                                   "(orclDBLSGroupParent=" + GetOpt.escSearchFilter(label) + ")",
                                  searchControls); 

        while (ldapEnum2.hasMore()) {
            SearchResult sr = (SearchResult) ldapEnum2.next();
            Attributes attrs = sr.getAttributes();

            for (NamingEnumeration nEnum = attrs.getAll(); nEnum.hasMore();) {
                Attribute attr = (Attribute) nEnum.next();
                // recursive calls
                expandGroup(context, policyName, 
                            (String) attr.get());
            }
        }
    }


    // Open the Oracle Wallet and return its secret store

    private OracleSecretStore initialize(String walletLoc) 
        throws LbacException
    {
        // Opens the wallet at walletLoc and returns its secret store. Any failure, including the
        // LbacException for a missing wallet thrown inside the try, is printed and ends the
        // process with status -1.
        OracleWallet ssl_wallet = new OracleWallet();
        OracleSecretStore sstore = null;

        try {
            if(!ssl_wallet.exists(walletLoc)) {
                throw new LbacException(
                    m_msgBundle.getString("INVALID_WALLET"));
            }

            // Opened with a null password argument.
            ssl_wallet.open(walletLoc, null );

            sstore = ssl_wallet.getSecretStore();
        } catch( Exception e) { 
            System.err.println(e);
            System.exit(-1);
        }

        return sstore;
    }


    // Get the password associated to the connect string (alias) passed.
    private String getPasswordFromAlias(String alias, String walletPath)
    {
        // Secret-store entries come in pairs that share a suffix: a connect-string entry holding
        // an alias and a password entry under the password prefix.
        String connectStringPrefix = "oracle.security.client.connect_string";
        String defaultPasswordPrefix = "oracle.security.client.password";
        String password = null;

        try {
            OracleSecretStore sstore = initialize(walletPath);

            // Every alias in the store is scanned; entries without the connect-string prefix are
            // ignored.
            Enumeration enm = sstore.internalAliases();

            while( enm.hasMoreElements() ) {
                String mapKeyMember =(String)enm.nextElement();
                if(mapKeyMember.startsWith(connectStringPrefix)) {
                    // The suffix that pairs this connect string with its password entry.
                    String sub =
                        mapKeyMember.substring(connectStringPrefix.length());
                    String mapValueMember =
                        new String(sstore.getSecret(mapKeyMember));

                    // Aliases compare case-insensitively, and when several entries match, the last
                    // one wins. For example, a connect-string entry with suffix 1 holding mydb and
                    // alias MYDB read the password entry with suffix 1.
                    if(mapValueMember.equalsIgnoreCase(alias)) {
                        password =
                            new String(sstore.getSecret(
                                defaultPasswordPrefix+sub));
                    }
                }
            }
        } catch( Exception e) { System.err.println(e); System.exit(-1); }

        // Null when no entry matched, which leaves main to prompt for the password.
        return password;
    }

}
