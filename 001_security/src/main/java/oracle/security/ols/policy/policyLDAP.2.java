package oracle.security.ols.policy;
import java.util.ResourceBundle;

import oracle.security.ols.util.GetOpt;

/**
 * Parses one olsadmintool subcommand line into the static option fields below, which later steps
 * of the tool read.
 */
public class policyLDAP
	extends policy
{

	private ResourceBundle m_msgBundle = null;

	/**
	 * All option fields are static, so every instance shares them and a value set by one call
	 * stays until another call overwrites it; nothing here resets them between commands.
	 */
	private static  String m_command	    = "dummy";

	//OID Configuration related parameters
	private static  String m_ldapPort       = "389";
	/**
	 * The port above is the only connection field with a default, the usual LDAP port 389; -p
	 * replaces it only when it carries a non-null argument.
	 */
	private static  String m_ldapHost       = null;
	private static  String m_bindDN	        = null;
	private static  String m_bindPassword   = null;
	private static  String m_oidAlias = null;
	private static  String m_walletLocation = null;

	private static  String m_longName       = null;
	private static  String m_shortName      = null;
	private static  String m_numericTag     = null;
	private static  String m_parentName     = null;
	private static  String m_privileges     = null;
	private static  String m_profileName    = null;
	private static  String m_maxReadLabel   = null;
	private static  String m_maxWriteLabel  = null;
	private static  String m_minWriteLabel  = null;
	private static  String m_defReadLabel  = null;
	private static  String m_defRowLabel  = null;
	private static  String m_userDN  = null;
	/**
	 * The admin context starts as an empty string rather than null, but any -b option assigns its
	 * argument directly, including a null one.
	 */
	private static  String m_adminContext  = "";
	private static  String m_auditSuccessType = null;
	
	/**
	 * Set only by the long option that returns 200 under altergroupparent, and never set back to
	 * false in this class.
	 */
	private static boolean m_clearParent = false;

	/**
	 * args[0] must be the subcommand word; an empty array throws ArrayIndexOutOfBoundsException
	 * here. An unknown word matches no branch: no field changes, status stays true, and only the
	 * credential checks at the end run. Returns false only when a 'd' option was seen; parse
	 * errors ('?') still return true.
	 */
	private boolean processCommand( String[] args) throws LbacException
	{

		// Cleared only by the 'd' case; every other path, including bad options, leaves it true.
		boolean status = true ;
		// These flags record whether -w, -o or -k appeared at all, even with a null argument; the
		// checks after the parsing loops rely on them.
		boolean hasPassword = false;
		boolean hasAlias   = false;
		boolean hasWallet  = false;
		
		// Each branch builds its own GetOpt with the same short options; only the long-option
		// table from buildLongOpts differs per subcommand.
		if (args[0].equals("createpolicy")) {
			m_command = "createpolicy";
			// Every short option in "b:h:p:D:w:o:k:" takes an argument; 'd' is not among them, so
			// the 'd' case below can be reached only if a long option returns it.
			GetOpt g  = new GetOpt("olsadmintool", args,
									"b:h:p:D:w:o:k:",
									buildLongOpts("createpolicy"));

			// With error printing turned off, an unknown or incomplete option comes back as '?'
			// and is handled by showHelp below.
			g.setOpterr( false);
			int c;
			// A repeated option overwrites the earlier value, so the last occurrence wins.
			while ((c =  g.getopt()) != -1 ) {
				switch( c) {

				// Long options whose table entry returns 0 land here; which one it was is read
				// from getLongind, not from c.
				case 0:
					// First check which is the current long-option which was asked for
					// and then retrieve corresponding argument  if present
					String oa = g.getOptarg();
					// A long option that arrives without an argument is skipped entirely, so the
					// field keeps its default or an earlier value.
					if (oa != null) {	
						long lia = g.getLongind();
						// The numbers 1, 2, 3 follow the order of the entries buildLongOpts
						// returns for this subcommand; reordering that table changes which field
						// each option fills.
						switch((int)lia) {	   // corresponds to return values
						case 1:
							// Only createpolicy checks the policy and column names; its result is
							// not used, so it can reject a value only by throwing before the
							// setter runs.
							isValidPolicyName(oa);
							setPolicyName(oa);
							break;

						case 2:
							isValidColumnName(oa);
							setColumnName( oa);
							break;

						case 3:
							// The options text is upper-cased first; the false flag marks this as
							// a create, where alterpolicy passes true.
							alterOptions(oa.toUpperCase(), false);
							break;

						default:
							break;
						}
					}
					break;

				// Assigned directly, so a null argument replaces any earlier host.
				case 'h':
					m_ldapHost = g.getOptarg();
					break;

				// oa is declared inside case 0, but its scope is the whole switch block, so this
				// case reuses it after assigning it.
				case 'p':
					oa = g.getOptarg();
					// A null argument leaves the port at 389 or at whatever an earlier option set.
					if (oa != null)	m_ldapPort = oa;
					break;
					
				case 'D':
					m_bindDN = g.getOptarg();
					break;

				// The flag is set even if the argument is null, so the password rules at the end
				// treat -w as given.
				case 'w':
					m_bindPassword = g.getOptarg();
					hasPassword = true;
					break;

				// Alias and wallet are used together; the checks at the end require both or
				// neither when no password is given.
				case 'o':
					m_oidAlias = g.getOptarg();
					hasAlias = true;
					break;

				case 'k':
					m_walletLocation= g.getOptarg();
					hasWallet = true;
					break;

				// Replaces the empty-string default, even with null.
				case 'b':
					m_adminContext = g.getOptarg();
					break;

				// Help is shown but status stays true, so parsing continues and the caller still
				// sees success.
				case '?':
					showHelp(args[0]);
					break;

				// The only place that makes this method return false.
				case 'd':
					showHelp(args[0]);
					status = false;
					break;

				}
			}
		} else if (args[0].equals("alterpolicy")) {
			// alterpolicy: long option 1 is the policy name and 2 the options text; neither is
			// checked here, unlike createpolicy.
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
							// Upper-cased like createpolicy, but passed true so alterOptions
							// treats it as a change.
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
			// droppolicy uses only long option 1, the policy name.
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
			// createlevel: 1 policy name, 2 numeric tag, 3 short name, 4 long name; only the short
			// and long names are checked.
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
							// Kept as the raw string; nothing here checks that it is numeric.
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
			// alterlevel: 1 policy name, 2 short name, 3 long name.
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
							// Stored as given; in the alter branches only the long name is
							// checked.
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
			// droplevel: 1 policy name, 2 short name, neither checked.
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
			// createcompartment uses the same index layout and checks as createlevel.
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

						// Unlike the other branches, this inner switch has no default for c, so an
						// unlisted return value is simply ignored, which has the same effect.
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
			// altercompartment matches alterlevel: 1 policy name, 2 short name, 3 long name.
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
			// dropcompartment: 1 policy name, 2 short name; any other index falls through the
			// inner switch without effect.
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
			// creategroup adds a fifth long option, the parent group name, stored unchecked.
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
							// Only the name is stored here; this method does not check that the
							// parent group exists.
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
			// altergroup: 1 policy name, 2 short name, 3 long name, with only the long name
			// checked.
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
			// altergroupparent: 1 policy name, 2 short name, 3 new parent name; a separate long
			// option returning 200 asks to clear the parent instead.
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
							// If both a parent name and the clear option are given, both fields
							// are set here; this method does not choose between them.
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
					// Being static and never reset, this stays true for any later command parsed
					// in the same JVM.
					m_clearParent = true ;
					break;
				}
			}
		} else if (args[0].equals("dropgroup")) {
			// dropgroup: 1 policy name, 2 short name.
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
			// createlabel: 1 policy name, 2 numeric tag, 3 short name; no names are checked for
			// labels.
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
			// alterlabel uses the same three indexes as createlabel.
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
			// droplabel: 1 policy name, 2 short name.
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
			// createprofile: 1 policy, 2 profile, 3 max read, 4 max write, 5 min write, 6 default
			// read, 7 default row label, 8 privileges, all stored as raw strings.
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
			// describeprofile: 1 policy name, 2 profile name.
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
			// adduser: 1 policy name, 2 profile name, 3 user DN.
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
			// dropuser uses the same three indexes as adduser.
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
			// dropprofile: 1 policy name, 2 profile name.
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
			// audit: 1 policy name, 2 audit options, 3 option types, 4 first word of the success
			// type; the remaining words are gathered after the loop.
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
							alterAuditOptions( oa);    
							break;      

						case 3:
							alterAuditOptionTypes( oa);    
							break;

						case 4:
							// Only the first word is taken here; the loop after parsing appends
							// the leftover operands.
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

			// Operands left after getopt are joined with single spaces, and any word equal to
			// "audit" is dropped. For example, option 4 set to A with leftover operands B and C
			// gives "A B C".
			for (int i = g.getOptind(); i < args.length ; ++i) {
				if (!(args[i].equals("audit")))
					m_auditSuccessType = m_auditSuccessType + " " + args[i];
			}

			// Runs after the loop even when a 'd' option made status false.
			alterAuditSuccessTypes( m_auditSuccessType);      
		} else if (args[0].equals("noaudit")) {
			// noaudit: 1 policy name, 2 audit options; there are no type or success-type options
			// here.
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
			// addadmin: 1 policy name, 2 user DN.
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
			// dropadmin uses the same two indexes as addadmin.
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
			// addpolcreator is not tied to a policy; its only long option, index 1, is the user
			// DN.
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
			// droppolcreator matches addpolcreator: index 1 is the user DN.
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
		
		// These checks run after parsing for every subcommand, even unknown ones or those that set
		// status false. A direct password cannot be combined with an alias or a wallet.
		if (hasPassword && (hasAlias || hasWallet)) {
				throw new LbacException(m_msgBundle.getString("PASSWORD_OPTIONS"));
		}
		
		// Without a password, alias and wallet must come together; exactly one of them is
		// rejected.
		if ( (!hasPassword) && (hasAlias^hasWallet)) {
				throw new LbacException(m_msgBundle.getString("PASSWORD_WALLET"));
		}
		
		// Reaching here with an alias means the wallet was also given, so both arguments come from
		// this command line. With neither option, the bind password keeps its earlier value, which
		// is null unless a prior call set it.
		if ((!hasPassword) && hasAlias) {
			m_bindPassword = getPasswordFromAlias(m_oidAlias, m_walletLocation);
		}

		// False only when the 'd' case ran; a thrown LbacException replaces the return value.
		return status;  	
	}
	
};
