package oracle.security.ols.policy;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.AttributeInUseException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.NoSuchAttributeException;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.security.ols.util.GetOpt;
import oracle.security.pki.OracleSecretStore;
import oracle.security.pki.OracleWallet;

/**
 * LDAP operations on label security policies. Each public method does nothing when the context is
 * null, and each locates the policy entry under m_adminContext before it changes anything.
 */
public class policyLDAP extends policy  
{


    private ResourceBundle m_msgBundle; //Contains textual messages
    //Used to hold private variables supplied by the user for reference by 
    //different methods
    private static String m_shortName = null;       
    private static String m_numericTag = null;      
    private static String m_profileName = null; 
    private static String m_userDN = null;     
    /**
     * An empty string means the subscriber has not been resolved yet. The first public call fills
     * it through getDefaultSubscriber, and later calls reuse it.
     */
    private static String m_adminContext = ""; //Default subscriber
    /**
     * Entries are only appended in this class, so labels gathered by earlier calls stay in the
     * list.
     */
    private static Vector m_listOfLabels = new Vector(); //Label in a profile                     
    private static Vector m_expandedGroups = new Vector(); //Expanded groups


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
            // Only the first policy match is used. No match is reported as POLICY_NOT_FOUND before
            // any entry is changed.
            if (!ldapEnum4policy.hasMore()) {
                throw new LbacException(
                    m_msgBundle.getString("POLICY_NOT_FOUND"));
            }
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
            SearchResult sr4profile = 
                (SearchResult) ldapEnum4profile.next();

            // Build DN to delete user
            String userPath = sr4profile.getName() + "," + searchPath;

            try {
                // In the profile, remove the "uniqueMember" attribute *with*
                // the user DN value for the DN of the profile
                ModificationItem[] mods_entry = new ModificationItem[1];
        
                // Removing the attribute with a value removes only that member and keeps the
                // others. If the value is absent, the directory raises NoSuchAttributeException,
                // reported as USER_NOT_FOUND.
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
        NamingEnumeration ldapEnum4policy = null, ldapEnum4profile = null, 
            ldapEnum = null;
        SearchControls searchControls = new SearchControls();
        SearchControls searchControls2 = new SearchControls();

        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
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

            // With OBJECT_SCOPE only the profile entry itself is examined, and the filter matches
            // only if it has at least one member.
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
                    String userName = (String) nEnum.next();
                    ModificationItem[] mods_entry = new ModificationItem[1];

                    mods_entry[0] = new ModificationItem(
                                        DirContext.REMOVE_ATTRIBUTE, 
                                        new BasicAttribute("uniqueMember", 
                                                           userName)
                                                         );
                    // Each member is removed in its own request, so a failure partway leaves the
                    // earlier members removed and the profile still in place.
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

            // All three parameters are checked before the loop, so a check that throws leaves
            // every audit option entry unchanged.
            validateParams(getAuditOptions());
            validateParams(getAuditOptionTypes());
            validateParams(getAuditSuccessTypes());

            String[] auditOptions = getAuditOptions();

            // Loop over each audit options specified
            for (int i = 0; i < auditOptions.length; i++) {

                // Initialize the DN the current audit option
                String roopath = "cn=" + auditOptions[i] + "," + policyDN;

                // Build the mods_entry object containing the modifications
                // to be made on the policy object
                ModificationItem[] mods_entry = new ModificationItem[3];

                // REPLACE_ATTRIBUTE sets the value whether or not the attribute existed, so
                // running the same audit command again gives the same result.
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

            String policyDN = 
                 "cn=AuditOptions," + sr4policy.getName() + "," + m_adminContext;

            validateParams(getAuditOptions());

            String[] auditOptions = getAuditOptions();

            for (int i = 0; i < auditOptions.length; i++) {
                String roopath = "cn=" + auditOptions[i] + "," + policyDN;

                ModificationItem[] mods_entry = new ModificationItem[1];


                // Only the enable flag is turned off. The option type and success settings stay on
                // the entry until auditLDAP replaces them.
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

            // Policy administrators are the uniqueMember values of the Admins child entry of the
            // policy.
            String searchPath ="cn=Admins," + sr4policy.getName() + "," + m_adminContext;

            // Verify that the user exists
            validateParams(m_userDN);

            // The shared SearchControls is switched to OBJECT_SCOPE so that the next search checks
            // only the user's own entry.
            searchControls.setSearchScope(SearchControls.OBJECT_SCOPE);

            // A DN that does not exist raises NameNotFoundException, and an entry that is not an
            // orcluser gives an empty result. Both are reported as USER_NOT_FOUND.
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

                // ADD_ATTRIBUTE with a value already present raises AttributeInUseException, so a
                // repeated grant is reported instead of ignored.
                mods_entry[0] = new ModificationItem(
                                        DirContext.ADD_ATTRIBUTE,
                                        new BasicAttribute("uniqueMember", 
                                                           m_userDN)
                                                     );

                // Add the admin to LDAP
                context.modifyAttributes(searchPath, mods_entry);     
            } catch (AttributeInUseException ae) {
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

            String searchPath = "cn=Admins," + sr4policy.getName() + "," +  m_adminContext;

            // Unlike addAdminLDAP, the user entry is not looked up. Only the membership value is
            // removed.
            validateParams(m_userDN);

            try {
                ModificationItem[] mods_entry = new ModificationItem[1];

                mods_entry[0] = new ModificationItem(
                                        DirContext.REMOVE_ATTRIBUTE,
                                        new BasicAttribute("uniqueMember", 
                                                           m_userDN)
                                                     );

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
        NamingEnumeration ldapEnum = null;
        SearchControls searchControls = new SearchControls();

        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);

        if (context != null) {
            if (m_adminContext.equals("")) {
                m_adminContext = getDefaultSubscriber(context);
            }

            // Only the first LabelSecurity match is used. If none is found, the method returns
            // without changing anything and without an error.
            ldapEnum = 
                context.search(m_adminContext, "cn=LabelSecurity",
                               searchControls);


            if (ldapEnum.hasMore()) {
                SearchResult sr = (SearchResult) ldapEnum.next();

                // Policy creators are members of "cn=PolicyCreators,cn=Policies,<LabelSecurity
                // entry>,<admin context>".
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

                    // An existing membership raises AttributeInUseException, reported as
                    // USER_ALREADY_POLCREATOR.
                    mods_entry[0] = new ModificationItem(
                                        DirContext.ADD_ATTRIBUTE,
                                        new BasicAttribute("uniqueMember", 
                                                           m_userDN)
                                                         );

                    context.modifyAttributes(searchPath, mods_entry);       
                } catch (AttributeInUseException ae) {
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

                // The path is built the same way as in addPolCreatorLDAP, so a grant and its drop
                // always address the same group entry.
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
        NamingEnumeration ldapEnum2 = null;
        String parent = null;  
        SearchControls searchControls = new SearchControls();

        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        // This drops the first RDN: "cn=L1,cn=Labels,cn=P1" becomes "cn=Labels,cn=P1". With no
        // comma, indexOf returns -1 and the whole string is kept.
        parent = searchDN.substring(searchDN.indexOf(",") + 1);

         String  filter = "(orclDBLSNumericTag=" + 
                              GetOpt.escSearchFilter(m_numericTag) + ")";

        // searchDN is relative to the admin context, so the context is appended to form the search
        // base.
        ldapEnum2 = 
            context.search(parent + "," + m_adminContext, filter,
                           searchControls);

        while (ldapEnum2.hasMore()) {
            SearchResult sr = (SearchResult) ldapEnum2.next();
            // Only a match under a Labels container counts as a conflict. The same tag on an entry
            // outside one does not throw.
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
        NamingEnumeration ldapEnum2 = null;
        SearchControls searchControls = new SearchControls();

        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);

        // policyName is spliced into the DN, so it must already be an RDN such as "cn=P1",
        // relative to m_adminContext.
        String  searchPath = "cn=Labels," + policyName + "," + m_adminContext;

        searchControls.setReturningAttributes(new String[] 
                                              {"orclDBLSFullName"});

        ldapEnum2 = context.search(searchPath, 
                                   "(objectClass=orclDBLSLabelComponent)",
                                   searchControls);

        while (ldapEnum2.hasMore()) {
            SearchResult sr = (SearchResult) ldapEnum2.next();
            Attributes attrs = sr.getAttributes();

            // Only orclDBLSFullName is requested, so each label adds its full name. attr.get()
            // returns just the first value.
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
        NamingEnumeration ldapEnum2 = null;
        SearchControls searchControls = new SearchControls();

        int maxReadLevel = 0, minWriteLevel = 0, userLevel = 0;

        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);

        String searchPath = "cn=Profiles," + policyName + "," + m_adminContext;
        String[] attributes = new String[] 
            {"orclDBLSMaxRead", "orclDBLSMaxWrite", 
             "orclDBLSMinWrite", "orclDBLSDefRead", 
             "orclDBLSDefRow"
            };

        searchControls.setReturningAttributes(attributes);

        ldapEnum2 = context.search(searchPath, 
                                   "(objectClass=orclDBLSProfile)",
                                   searchControls);                 
        while (ldapEnum2.hasMore()) {
            SearchResult sr = (SearchResult) ldapEnum2.next();
            Attributes attrs = sr.getAttributes();

            for (NamingEnumeration nEnum = attrs.getAll(); nEnum.hasMore();) {
                Attribute attr = (Attribute) nEnum.next();

                // Every returned profile attribute value is appended, so the list holds max/min
                // read and write and default labels together.
                m_listOfLabels.addElement(
                    (String) attr.get());

                // The IDs are compared in lower case, so these branches run only when the
                // directory returns the attribute IDs in that case.
                if (create && (attr.getID().equals("orcldblsmaxread") 
                               || attr.getID().equals("orcldblsminwrite"))) {
                    String levelName = null;

                    // The level name is the text before the first colon. For "HIGHLY:..." it is
                    // "HIGHLY". A value with no colon gives an index of -1 and substring throws
                    // StringIndexOutOfBoundsException.
                    int indexOfSemiColon = ((String) attr.get()).indexOf(":");
                    levelName = 
                        ((String) attr.get()).substring(0, indexOfSemiColon);

                    // From here on, searchPath names the Levels container, and the create check
                    // after the loop searches from that path.
                    searchPath = "cn=Levels," + policyName + ","
                        + m_adminContext;


                    // This narrows the shared SearchControls to the numeric tag, so the create
                    // search below also returns only that attribute.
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

                        // Only the numeric tag was requested, so the first attribute returned is
                        // that tag.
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

            // This overrides the subtree scope set above, so only the direct children of each
            // category container are read.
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
                        // numericTag and type are not reset per entry, so an entry missing either
                        // attribute is saved with the value left by the previous entry.
                        numericTag = new Integer((String)attr.get());
                    } 
                    //Retrieve the label component name
                    if (attr.getID().equals("cn")) {
                        // Component names are stored in upper case, whatever case the directory
                        // holds.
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
        NamingEnumeration ldapEnum2 = null;
        String searchPath = null;
 
        SearchControls searchControls = new SearchControls();
        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);

        //Save the group
        m_expandedGroups.addElement(label);

        // Unlike the other helpers, policyName is used here as the whole search base, without
        // m_adminContext appended.
        searchPath = policyName;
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
        OracleWallet ssl_wallet = new OracleWallet();
        OracleSecretStore sstore = null;

        try {
            // The LbacException thrown here is caught by the catch below, so a missing wallet
            // prints the exception and ends the process instead of reaching the caller.
            if(!ssl_wallet.exists(walletLoc)) {
                throw new LbacException(
                    m_msgBundle.getString("INVALID_WALLET"));
            }

            ssl_wallet.open(walletLoc, null );

            sstore = ssl_wallet.getSecretStore();
        } catch( Exception e) { 
            System.err.println(e);
            // Every failure while opening the wallet ends the process here, so this method returns
            // only after a successful open.
            System.exit(-1);
        }

        return sstore;
    }


    // Get the password associated to the connect string (alias) passed.
    private String getPasswordFromAlias(String alias, String walletPath)
    {
        String connectStringPrefix = "oracle.security.client.connect_string";
        String defaultPasswordPrefix = "oracle.security.client.password";
        String password = null;
        String walletLoc =  walletPath;

        try {
            OracleSecretStore sstore = initialize(walletLoc);

            // Every stored secret name is scanned, so each connect string entry is compared with
            // the alias.
            Enumeration enm = sstore.internalAliases();

            while( enm.hasMoreElements() ) {
                String mapKeyMember =(String)enm.nextElement();
                // Secrets are paired by suffix: the connect string stored under
                // "oracle.security.client.connect_string1" has suffix "1", so its password is read
                // from "oracle.security.client.password1".
                if(mapKeyMember.startsWith(connectStringPrefix)) {
                    String sub =
                        mapKeyMember.substring(connectStringPrefix.length());
                    String mapValueMember =
                        new String(sstore.getSecret(mapKeyMember));

                    // The alias matches case-insensitively. If several connect strings match, the
                    // password of the last one enumerated wins, and with no match null is
                    // returned.
                    if(mapValueMember.equalsIgnoreCase(alias)) {
                        password =
                            new String(sstore.getSecret(
                                defaultPasswordPrefix+sub));
                    }
                }
            }
        } catch( Exception e) { System.err.println(e); System.exit(-1); }

        return password;
    }

}
