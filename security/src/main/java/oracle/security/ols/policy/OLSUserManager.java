package oracle.security.ols.policy;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.security.ols.util.GetOpt;

/**
 * OLSUserManager provides administrative operations
 * on Oracle Label Security users in the OID directory.
 */


public class OLSUserManager {

	/**
	 * Used only for the realm version check. It is built with the same locale so its messages
	 * match this class.
	 */
	private OLSPolicyManager pm = null;
	private ResourceBundle m_msgBundle = null;
	private Locale m_locale = null;
	
	/**
	 * Must match the base in OLSPolicyManager, since both build DNs under the same policy
	 * container.
	 */
	private static String policyBase = 
		"cn=Policies,cn=LabelSecurity,cn=Products,cn=OracleContext";
	
	/** Constructor uses default Locale
	 *  for error messages.
	 */
	public OLSUserManager() {
		m_locale = Locale.getDefault();
		m_msgBundle = ResourceBundle.getBundle(
				"oracle.security.ols.resources.LbacMsg",
				Locale.getDefault()
		);
		pm = new OLSPolicyManager(m_locale);
	}

	/** Constructor takes a Locale argument to set
	 * the Locale for the messages.
	 * @param locale - Locale to be used for messages
	 */
	public OLSUserManager(Locale locale) {
		m_locale = locale;
		m_msgBundle = ResourceBundle.getBundle(
				"oracle.security.ols.resources.LbacMsg",
				m_locale
				);
		pm = new OLSPolicyManager(m_locale);
	}

	/** Add an existing OID user to the policy credetial group
	 * for policy creators.
	 * @param ctx - a valid JNDI DirContext for the
	 * directory were policies are located.
	 * @param realmName - the realm in which the policy
	 * is located.
	 * @param dn - the user DN of the user to add.
	 * @throws LbacException If the given realm is invalid, 
	 * @throws NamingException If LDAP error occurs
	 */
	public void addPolicyCreator(DirContext ctx, String realmName,
			String dn) throws LbacException, NamingException {
		
		// Version check first, so nothing is sent to policyLDAP for a null, missing or too-old
		// realm.
		pm.checkRealmVersion(ctx, realmName);
	
		policyLDAP polLDAP = new policyLDAP(m_locale);
		polLDAP.setAdminContext(realmName);
		polLDAP.setUserDN(dn);
		polLDAP.addPolCreatorLDAP(ctx);
	}
	
	/** Remove an existing OID user from the policy credetial group
	 * for policy creators.
	 * @param ctx - a valid JNDI DirContext for the
	 * directory were policies are located.
	 * @param realmName - the realm in which the policy
	 * is located.
	 * @param dn - the user DN of the user to remove.
	 * @throws LbacException If the given realm is invalid, 
	 * @throws NamingException If LDAP error occurs
	 */
	public void dropPolicyCreator(DirContext ctx, String realmName,
			String dn) throws LbacException, NamingException {
		pm.checkRealmVersion(ctx, realmName);
		
		policyLDAP polLDAP = new policyLDAP(m_locale);
		polLDAP.setAdminContext(realmName);
		polLDAP.setUserDN(dn);
		polLDAP.dropPolCreatorLDAP(ctx);
	}
	
	/** Get a list user DNs identifying the entries 
	 * in the PolicyCreators group.
	 * @param ctx - a valid JNDI DirContext for the
	 * directory were policies are located.
	 * @param realmName - the realm in which the policy
	 * is located.
	 * @return Array of user DNs of the OID users
	 * @throws LbacException If the given realm is invalid, 
	 * @throws NamingException If LDAP error occurs
	 */
	public String[] getPolicyCreators (DirContext ctx, String realmName)
	throws LbacException, NamingException {

		Attributes answer = null;
		NamingEnumeration e = null;
		SearchControls ctls = new SearchControls();
		// OBJECT_SCOPE reads only the group entry named by the DN, not its children.
		ctls.setSearchScope(SearchControls.OBJECT_SCOPE);
		Vector members = new Vector();
		SearchResult sResult =  null;
		String filter = "(objectClass=*)";
		String attrs[] = {"uniquemember"};
		String[] creatorsList = null;
		String realmUname = "";
		
		pm.checkRealmVersion(ctx, realmName);
		// DN of the creators group:
		// "cn=PolicyCreators,cn=Policies,cn=LabelSecurity,cn=Products,cn=OracleContext," followed
		// by the escaped realm name.
		realmUname = "cn=PolicyCreators," +
			policyBase + "," +
			GetOpt.escSearchFilter(realmName);
			
		ctls.setReturningAttributes(attrs);
		// No NameNotFoundException handling here, so a missing group surfaces as a NamingException
		// rather than an LbacException.
		NamingEnumeration answers = ctx.search(realmUname, filter, ctls);
		if (answers.hasMore()) {
			Attribute attr =
			    ((SearchResult)answers.next()).getAttributes().get("uniquemember");
			answers.close();
			// A group with no uniquemember yields an empty array. Null is returned only when the
			// search finds no entry.
			if (attr != null) {
				e = attr.getAll();
				while (e.hasMore()) {
					members.addElement((String)(e.next()));						   
				}					   
			}
			creatorsList =
				(String[])(members.toArray(new String[members.size()]));
			// Sorted in String natural order, case-sensitive.
			Arrays.sort(creatorsList);
			return(creatorsList);
		}
		return(null);
	}
	
	/** Add an existing OID user to the policy credetial group
	 * for the policy.
	 * @param ctx - a valid JNDI DirContext for the
	 * directory were policies are located.
	 * @param realmName - the realm in which the policy
	 * is located.
	 * @param polName - the name of the policy
	 * @param dn - the user DN of the user to add.
	 * @throws LbacException If the given realm is invalid, 
	 * @throws NamingException If LDAP error occurs
	 */
	public void addPolicyAdmin(DirContext ctx, String realmName,
			String polName, String dn)
	throws LbacException, NamingException {
		pm.checkRealmVersion(ctx, realmName);
	
		policyLDAP polLDAP = new policyLDAP(m_locale);
		polLDAP.setAdminContext(realmName);
		polLDAP.setPolicyName(polName);
		polLDAP.setUserDN(dn);

		polLDAP.addAdminLDAP(ctx);
	}
	
	/** Remove an existing OID user from the policy credetial group
	 * for the policy.
	 * @param ctx - a valid JNDI DirContext for the
	 * directory were policies are located.
	 * @param realmName - the realm in which the policy
	 * is located.
	 * @param polName - the name of the policy
	 * @param dn - the user DN of the user to be removed.
	 * @throws LbacException If the given realm is invalid, 
	 * @throws NamingException If LDAP error occurs
	 */
	public void dropPolicyAdmin(DirContext ctx, String realmName,
			String polName, String dn)
	throws LbacException, NamingException {
	
		pm.checkRealmVersion(ctx, realmName);
		
		policyLDAP polLDAP = new policyLDAP(m_locale);
		polLDAP.setAdminContext(realmName);
		polLDAP.setPolicyName(polName);
		polLDAP.setUserDN(dn);

		polLDAP.dropAdminLDAP(ctx);
	}
	
	/** Get a list user DNs identifying the entries 
	 * in the credential group of the policy.
	 * @param ctx - a valid JNDI DirContext for the
	 * directory were policies are located.
	 * @param realmName - the realm in which the policy
	 * is located.
	 * @param polName - the name of the policy
	 * @return Array of user DNs of the OID users
	 * @throws LbacException If the given realm or policy name is invalid, 
	 * @throws NamingException If LDAP error occurs
	 */
	public String[] getPolicyAdmins(DirContext ctx, String realmName,
			String polName) throws LbacException, NamingException {
		
		Attribute attr = null;
		Attributes answer = null;
		NamingEnumeration e = null;
		SearchControls ctls = new SearchControls();
		ctls.setSearchScope(SearchControls.OBJECT_SCOPE);
		Vector members = new Vector();
		SearchResult sResult =  null;
		String filter = "(objectClass=*)";
		String attrs[] = {"uniquemember"};
		String[] adminsList = null;
		String polUname = "";
		
		pm.checkRealmVersion(ctx, realmName);

		// DN of the admin group of one policy, e.g. policy "P1" gives
		// "cn=Admins,cn=P1,cn=Policies,...,cn=OracleContext," followed by the realm.
		polUname = "cn=Admins" + ",cn=" + GetOpt.escSearchFilter(polName) + "," + 
		        	policyBase + "," + 
		        	GetOpt.escSearchFilter(realmName);
			
		ctls.setReturningAttributes(attrs);
		try {
			NamingEnumeration answers = ctx.search(polUname, filter, ctls);
			if (answers.hasMore()) {
				attr =
					((SearchResult)answers.next()).getAttributes().get("uniquemember");
				if (attr != null) {
					e = attr.getAll();
					while (e.hasMore()) {
						members.addElement((String)(e.next()));						   
					}					   
				}
				adminsList = (String[])(members.toArray(new String[members.size()]));
				Arrays.sort(adminsList);
				return(adminsList);
			}
		}
		catch(NameNotFoundException n) {
			throw new LbacException(
					m_msgBundle.getString("POLICY_NOT_FOUND")
			);
		}
		return(null);
	}
	

	/** Create a new profile for the policy.
	 * @param ctx - a valid JNDI DirContext for the
	 * directory were policies are located.
	 * @param realmName - the realm in which the policy
	 * is located.
	 * @param policyName - the name of the policy
	 * @param profileName - the name of the profile
	 * @param maxReadLabel - the maximum read label
	 * @param maxWriteLabel - the maximum write label
	 * @param minWriteLabel - the minimum write label
	 * @param defReadLabel - the default read label
	 * @param defRowLabel - the row label
	 * @param privileges - the OLS privileges to be
	 * granted to the user.
	 * @throws LbacException If the given realm or policy name or
	 * any of the label source is invalid or if the OID directory version does 
	 * not support policies,  
	 * @throws NamingException If LDAP error occurs
	 */
	public void createProfile(DirContext ctx, String realmName,
			String policyName, String profileName,
			String maxReadLabel, String maxWriteLabel,
			String minWriteLabel, String defReadLabel,
			String defRowLabel, String privileges)
	throws LbacException, NamingException {
	
		pm.checkRealmVersion(ctx, realmName);
		
		// All label and privilege setters must run before createProfileLDAP, which reads the
		// values they store.
		policyLDAP polLDAP = new policyLDAP(m_locale);

		polLDAP.setAdminContext(realmName);
		polLDAP.setPolicyName(policyName);
		polLDAP.setProfileName(profileName);
		polLDAP.setMaxReadLabel(maxReadLabel);
		polLDAP.setMaxWriteLabel(maxWriteLabel);
		polLDAP.setMinWriteLabel(minWriteLabel);
		polLDAP.setDefReadLabel(defReadLabel);
		polLDAP.setDefRowLabel(defRowLabel);
		polLDAP.setPrivs(privileges);

		polLDAP.createProfileLDAP(ctx);
		
	}
	
	/** Drop a profile from the policy
	 * @param ctx - a valid JNDI DirContext for the
	 * directory were policies are located.
	 * @param realmName - the realm in which the policy
	 * is located.
	 * @param policyName - the name of the policy
	 * @param profileName - the name of the profile to be dropped.
	 * @throws LbacException If the given realm or policy name is invalid 
	 * or if the OID directory version does not support policies,  
	 * @throws NamingException If LDAP error occurs
	 */
		public void dropProfile(DirContext ctx, String realmName,
				String policyName, String profileName)
		throws LbacException, NamingException {
			pm.checkRealmVersion(ctx, realmName);
		
			policyLDAP polLDAP = new policyLDAP(m_locale);
			polLDAP.setAdminContext(realmName);
			polLDAP.setPolicyName(policyName);
			polLDAP.setProfileName(profileName);
			
			polLDAP.dropProfileLDAP(ctx);
		}


	/** Get a list of profile names for the policy
	 * @param ctx - a valid JNDI DirContext for the
	 * directory were policies are located.
	 * @param realmName - the realm in which the policy
	 * is located.
	 * @param policyName - the name of the policy
	 * @return - An arrary containg the names of the 
	 * policy profiles 
	 * @throws LbacException If the given realm or policy name is invalid 
	 * or if the OID directory version does not support policies,  
	 * @throws NamingException If LDAP error occurs
	 */
	public String[] getProfiles(DirContext ctx, String realmName,
			String policyName) throws LbacException, NamingException {
	
		Attribute attr = null;
		Attributes aset = null;
		NamingEnumeration e = null;
		NamingEnumeration answer = null;
		SearchControls ctls = new SearchControls();
		ctls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
		Vector members = new Vector();
		SearchResult sResult =  null;
		String filter = "(objectClass=orclDBLSProfile)";
		String polUname = "";
		String[] profilesList = null;
		Vector temp = new Vector();
		Vector plist = new Vector();
		
		pm.checkRealmVersion(ctx, realmName);

		// Profiles live in "cn=Profiles" under the policy entry. The one-level search lists only
		// its direct children of class orclDBLSProfile.
		polUname = "cn=Profiles" + ",cn=" + 
		    GetOpt.escSearchFilter(policyName) + "," + policyBase + "," + 
		    GetOpt.escSearchFilter(realmName);
			
		try {
			answer = ctx.search(polUname, filter, ctls);
			while (answer.hasMore()) {
				sResult = (SearchResult)answer.next();
				// getName is relative to the search base, e.g. "cn=Secret". substring(3) strips
				// the "cn=" prefix to give "Secret", so profile RDNs are assumed to start with
				// exactly those three characters.
				String name = sResult.getName();
				plist.addElement(name.substring(3));
			}
			// A policy with no profiles yields an empty array, not null.
			profilesList = (String[])plist.toArray(new String[plist.size()]);
			Arrays.sort(profilesList);
			return(profilesList);
		}
		catch(NameNotFoundException n) {
			throw new LbacException(
					m_msgBundle.getString("POLICY_NOT_FOUND")
			);
		}
	}	
	
	/** Get properites of a profile for the policy.
	 * @param ctx - a valid JNDI DirContext for the
	 * directory were policies are located.
	 * @param realmName - the realm in which the policy
	 * is located.
	 * @param policyName - the name of the policy
	 * @param profileName - the name of the profile
	 * @return Hashtable holding properties of the profile
	 * @throws LbacException If the given realm or policy name is invalid 
	 * or if the OID directory version does not support policies,  
	 * @throws NamingException If LDAP error occurs
	 */
	public Hashtable getProfileInfo(DirContext ctx, String realmName,
			String policyName, String profileName) 
	throws LbacException, NamingException {
		
		Attribute attr = null;
		Attributes aset = null;
		NamingEnumeration e = null;
		NamingEnumeration answer = null;
		SearchControls ctls = new SearchControls();
		ctls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
		Vector members = new Vector();
		SearchResult sResult =  null;
		Hashtable profProp = new Hashtable();
		String[] chunk = null;
		
		pm.checkRealmVersion(ctx, realmName);

		String polUname = "cn=Profiles" + ",cn=" + 
			GetOpt.escSearchFilter(policyName) + "," + 
			policyBase + "," +
        	GetOpt.escSearchFilter(realmName);
			
		// The profile name is escaped so filter metacharacters match literally.
		String filter = "(&(cn="+ GetOpt.escSearchFilter(profileName) + 
							")(objectClass=orclDBLSProfile))";

		try {
			answer = ctx.search(polUname, filter, ctls);
			if (answer.hasMore()) {
				sResult =  (SearchResult)answer.next();
				aset = sResult.getAttributes();				
			}
			else {
				// This LbacException is not a NameNotFoundException, so it passes through the
				// catch below unchanged.
				throw new LbacException(
					m_msgBundle.getString("PROFILE_NOT_FOUND")
				);
			}
			// The five label attributes are treated as a group. Only when orcldblsmaxread is
			// present are the other four read, and they are then expected to exist. If it is
			// absent, none of the five label keys are set.
			attr = aset.get("orcldblsmaxread");
			if (attr != null) {
				profProp.put("MAXREAD_LABEL",
					((String)(attr.get())));
				profProp.put("MAXWRITE_LABEL",
					(String)(aset.get("orcldblsmaxwrite").get())
					);
				profProp.put("MINWRITE_LABEL",
					(String)(aset.get("orcldblsminwrite").get())
					);
				profProp.put("DEFREAD_LABEL",
					(String)(aset.get("orcldblsdefread").get())
				);
				profProp.put("DEFROW_LABEL",
					(String)(aset.get("orcldblsdefrow").get())
				);
			}
		
			// PRIVILEGES is set only when the attribute exists, so callers must allow the key to
			// be absent.
			attr = aset.get("orcldblsprivs");
			if (attr != null) {
				profProp.put("PRIVILEGES",
						((String)(attr.get())));
			}
			
			// USERLIST is always put, as a sorted String[] that may be empty. All other values in
			// the table are Strings, so callers must cast by key.
			attr = aset.get("uniquemember");
			Vector userList = new Vector();
			if (attr != null) {
				e = attr.getAll();
				while (e.hasMore()) {
					userList.addElement((String)(e.next()));						   
				}										
			}
		
			String[] uList = 
				(String[])(userList.toArray(new String[userList.size()]));
			Arrays.sort(uList);
			profProp.put("USERLIST", uList);
			return(profProp);
		}
		catch(NameNotFoundException n) {
			throw new LbacException(
					m_msgBundle.getString("POLICY_NOT_FOUND")
			);
		}	
	}	
}
