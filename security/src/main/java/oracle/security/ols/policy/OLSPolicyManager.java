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
 * OLSPolicyManager provides administrative operations
 * on Oracle Label Security policy definitions
 */

public class OLSPolicyManager {

	private ResourceBundle m_msgBundle = null;
	private Locale m_locale = null;

	/**
	 * Relative DN of the policy container. A realm DN is appended after a comma to form the search
	 * base, e.g. realm "dc=example,dc=com" gives
	 * "cn=Policies,cn=LabelSecurity,cn=Products,cn=OracleContext,dc=example,dc=com".
	 */
	private static String policyBase = 
		"cn=Policies,cn=LabelSecurity,cn=Products,cn=OracleContext";
	
	
	/** Constructor uses default Locale
	 *  for error messages.
	 */
	public OLSPolicyManager() {
		m_locale = Locale.getDefault();
		m_msgBundle = ResourceBundle.getBundle("oracle.security.ols.resources.LbacMsg", 
				Locale.getDefault());
	}
	
	/** Constructor takes a Locale argument to set
	 * the Locale for the error messages.
	 * @param locale - Locale to be used for messages
	 */
	public OLSPolicyManager(Locale locale) {
		m_locale = locale;
		m_msgBundle = ResourceBundle.getBundle("oracle.security.ols.resources.LbacMsg", m_locale);
	}
	
	/** Get an array of database names subscribed
	 * to the policy.
	 * @param ctx - a valid JNDI DirContext for the
	 * directory were policies are located.
	 * @param realmName - the realm in which the policy
	 * is located.
	 * @param policyName - the name of the policy
	 * @return An array of database names
	 * @throws LbacException If the given realm or policy name is invalid, 
	 * or if the OID directory does not support policies
	 * @throws NamingException If LDAP error occurs
	 */
	public String[] getSubscribedDatabases(DirContext ctx, String realmName,
			String policyName) throws LbacException, NamingException {
		
		Attribute attr = null;
		Attributes aset =  null;
		NamingEnumeration answer = null;
		Vector subscribedDbs = new Vector();
		SearchControls ctls = new SearchControls();
		ctls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
		Hashtable env = new Hashtable();
		String attrs[] = {"uniqueMember"};
		String polName = "";
		
		// Runs before any search, so a null realm, a missing realm or a realm below version 90400
		// fails here with an LbacException.
		checkRealmVersion(ctx, realmName);
		polName = policyBase + "," +  realmName;
		
		ctls.setReturningAttributes(attrs);
		
		// The policy name is escaped so filter metacharacters in it match literally. objectClass=*
		// accepts any entry class, unlike getPolicyInfo, which only accepts orclDBLSPolicy
		// entries.
		String filter = "(&(cn=" +
		GetOpt.escSearchFilter(policyName) + ")(objectClass=*))";
		
		answer = ctx.search(polName, filter, ctls);
		// Only the first matching entry is read. An exception is raised only when nothing matches
		// at all.
		if (answer.hasMore()) {
			SearchResult sr = (SearchResult)answer.next();
			answer.close();
			aset =sr.getAttributes();
			if (aset != null) {
				attr = aset.get("uniqueMember");
				// An entry without uniqueMember falls through to return null rather than an empty
				// array, so callers must handle both.
				if (attr != null) {
					NamingEnumeration e = attr.getAll();
					while (e.hasMore()) {
						subscribedDbs.addElement((String)(e.next()));
					}
					String[] s = (String[])subscribedDbs.
					    	toArray(
					    			new String[subscribedDbs.size()]
					    			);
					// Sorted in String natural order, which is case-sensitive.
					Arrays.sort(s);
					return(s);
				}
				
			}
		}
		else {
			throw new LbacException(
					m_msgBundle.getString("POLICY_NOT_FOUND")
			);
		}
		return(null);
	}
	
	/** Get information about a polcy
	 * @param ctx - a valid JNDI DirContext for the
	 * directory were policies are located.
	 * @param realmName - the realm in which the policy
	 * is located.
	 * @param policyName - the name of the policy
	 * @return A Hashtable holding the name-value pair
	 * for the property of the policy.
	 * e.g. "OPTIONS" -> "ALL" meaning that policy
     * options for the policy are set to ALL;
	 * @throws LbacException If the given realm or policy name is invalid, 
	 * or if the OID directory does not support policies
	 * @throws NamingException If LDAP error occurs
	 */
	public Hashtable getPolicyInfo(DirContext ctx, String realmName,
			String policyName) throws LbacException, NamingException {
		NamingEnumeration answer = null;
		SearchControls ctls = new SearchControls();
		ctls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
		Hashtable polProp = new Hashtable();
		String attrs[] = {"orclDBLScolumnName", "orclDBLSPolicyOptions", "orclDBLSPackageName"};
		String polName = "";
		
		checkRealmVersion(ctx, realmName);
		polName = policyBase + "," +  realmName;
		
		ctls.setReturningAttributes(attrs);
		
		String filter = "(&(cn=" +
		GetOpt.escSearchFilter(policyName) + ")(objectClass=orclDBLSPolicy))";

		answer = ctx.search(polName, filter, ctls);
		if (answer.hasMore()) {
			SearchResult sr = (SearchResult)answer.next();
			Attributes aset =
				sr.getAttributes();
			// Each attribute is read with get(), which returns only its first value. The entry is
			// expected to carry all three attributes; a missing one makes aset.get return null and
			// the chained get() fails. Callers read the keys COLUMN, OPTIONS and PACKAGE.
			polProp.put("COLUMN",
					(String)(aset.get("orclDBLScolumnName").get())
					);
			polProp.put("OPTIONS",
					(String)(aset.get("orclDBLSPolicyOptions").get())
					);
			polProp.put("PACKAGE",
					(String)(aset.get("orclDBLSPackageName").get())
					);
		}
		else {
			throw new LbacException(
					m_msgBundle.getString("POLICY_NOT_FOUND")
			);
		}
		return(polProp);
	}
	
	/** Create an OID  policy object.
	 * @param ctx - a valid JNDI DirContext for the
	 * directory were policies are located.
	 * @param realmName - the realm in which the policy
	 * is located.
	 * @param policyName - the name of the policy
	 * @param columnName - the name of the column to hold
	 * the label
	 * @param options - policy options for the policy
	 * @throws LbacException If the given realm or policy name is invalid, 
	 * or if the OID directory version does not have support for policies
	 * @throws NamingException If LDAP error occurs
	 */
	public void createPolicy(DirContext ctx, String realmName,
			String policyName, String columnName, String options) 
	throws LbacException, NamingException {
		
		checkRealmVersion(ctx, realmName);
		
		// A fresh policyLDAP is built per call. All setters must run before createPolicyLDAP,
		// which reads the values they store. alterOptions gets false here and true in alterPolicy.
		policyLDAP polLDAP = new policyLDAP(m_locale);
		polLDAP.setAdminContext(realmName);
		polLDAP.setPolicyName(policyName);
		polLDAP.setColumnName(columnName);
		polLDAP.alterOptions(options, false);
		
		polLDAP.createPolicyLDAP(ctx);
	}


	/** Drop an OID policy object.
	 * @param ctx - a valid JNDI DirContext for the
	 * directory were policies are located.
	 * @param realmName - the realm in which the policy
	 * is located.
	 * @param policyName - the name of the policy to be dropped.
	 * @throws LbacException If the given realm or policy name is invalid, 
	 * or if the OID directory does not have support for policies
	 * @throws NamingException If LDAP error occurs
	 */
	public void dropPolicy(DirContext ctx, String realmName,
			String policyName) throws LbacException, NamingException {

		checkRealmVersion(ctx, realmName);
		
		policyLDAP polLDAP = new policyLDAP(m_locale);
		polLDAP.setAdminContext(realmName);
		polLDAP.setPolicyName(policyName);

		polLDAP.dropPolicyLDAP(ctx);
	}

	/** Modify an OID policy object especially to alter policy options.
	 * @param ctx - a valid JNDI DirContext for the
	 * directory were policies are located.
	 * @param realmName - the realm in which the policy
	 * is located.
	 * @param policyName - the name of the policy to be modified
	 * @param options - the new policy options.
	 * @throws LbacException If the given realm or policy name is invalid, 
	 * or if the OID directory does not have support for policies
	 * @throws NamingException If LDAP error occurs
	 */
	public void alterPolicy(DirContext ctx, String realmName,
			String policyName, String options) throws LbacException, NamingException {

		checkRealmVersion(ctx, realmName);
		
		policyLDAP polLDAP = new policyLDAP(m_locale);
		polLDAP.setAdminContext(realmName);
		polLDAP.setPolicyName(policyName);
		polLDAP.alterOptions(options, true);

		polLDAP.alterPolicyLDAP(ctx);
	}


	/**
	 * Checks that the realm's OID version (orclversion) is at
	 * least 90400; older directories do not support policies.
	 * @param ctx - a valid DirContext 
	 * @param realmName - the realm to check
     * @throws LbacException - if the version check fails
	 * @throws NamingException If LDAP error occurs
	 */
	public void checkRealmVersion(DirContext ctx, String realmName)
	throws LbacException, NamingException {

		NamingEnumeration answer = null;
		NamingEnumeration e = null;
		SearchControls ctls = null;
		SearchResult sr = null;
		Attributes aset = null;
		String filter = "(objectclass=*)";
		String[] attrs = {"orclversion"};
		String orclversion = null;

		// OBJECT_SCOPE reads only the realm entry itself. Count and time limits of 0 mean no
		// limit.
		ctls = new SearchControls(SearchControls.OBJECT_SCOPE, 0,
				0, attrs, false, false);
		
		// Checked before the search so a null realm gives the localized SPECIFY_REALM message.
		if (realmName == null) {
			throw new LbacException(
					m_msgBundle.getString("SPECIFY_REALM")
					);
		}
		
		try {
			answer = ctx.search(realmName, filter, ctls);
			// If the search returns no entry, the method returns without checking the version.
			if (answer.hasMore()) {
				sr = (SearchResult)answer.next();
				answer.close();
				aset = sr.getAttributes();
				// orclversion must be present and hold a decimal integer string. Integer.parseInt
				// throws NumberFormatException otherwise. For example "90400" passes and "90300"
				// is rejected.
				orclversion = (String)aset.get("orclversion").get();	
				// versions less than 90400 do not support policies
				if (Integer.parseInt(orclversion) < 90400) {
					throw new LbacException(
							m_msgBundle.getString("OPERATION_UNSUPPORTED_IN_OIDVERSION")
							);
				}
			}			
		} catch (NameNotFoundException n) {
			throw new LbacException(
					m_msgBundle.getString("REALM_DOESNOT_EXIST")
					);
		}
	}
}
