/*
 * Supplies the default message table for the label security tooling as a Java resource bundle: a
 * fixed array of key and text pairs that ResourceBundle lookups turn into localized strings. The
 * inherited ListResourceBundle machinery calls getContents when a key is first looked up and
 * serves later lookups from the entries it built then. Locale variants such as the German one
 * share the same package and base name, and this class is where a key missing from such a variant
 * is looked up next. Keys are plain upper-case strings and every value is a String.
 */
package oracle.security.ols.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle for the name LbacMsg, so ResourceBundle.getBundle uses it for locales without a
 * matching suffixed class and as parent of those that have one. A message needs a key here before
 * any variant's translation of it can be looked up with a fallback.
 */
public class LbacMsg extends ListResourceBundle 
{

  /**
   * Hands the inherited lookup code the static two-column array, column zero the key and column
   * one the text. It has no other logic, so what a key returns depends entirely on the rows in
   * contents.
   */
  public Object[][] getContents() 
    {
	// Returns the shared static array itself rather than building a new one, so every instance of
	// this bundle sees the same rows.
	return contents;
    }

  /**
   * Each row pairs a key with the English text returned for it by getString. Values ending in a
   * space or in a colon and space, such as CREATE_POLICY or MAXREAD_LABEL, keep any text placed
   * right after them separated, for example "Creating policy " followed by a name gives "Creating
   * policy " plus that name. Adding a key here without adding it to a variant still works, because
   * the variant falls back to this text. Renaming a key breaks every caller that uses the old
   * string.
   */
  static final Object[][] contents =
    {
	{"TAG_ALREADY_IN_USE", "Numeric Tag is already in use."},
        {"LEVEL_TAG_IN_USE", "Numeric Tag for Level is already in use for this policy."},
        {"COMP_TAG_IN_USE", "Numeric Tag for Compartment is already in use for this policy."},
        {"GROUP_TAG_IN_USE", "Numeric Tag for Group is already in use for this policy."},
        {"LEVEL_LONGNAME_IN_USE", "Long Name for the level is already in use for this policy."},
        {"COMPARTMENT_LONGNAME_IN_USE", "Long Name for the compartment is already in use for this policy."},
        {"GROUP_LONGNAME_IN_USE", "Long Name for the group is already in use for this policy."},
        {"LEVEL_SHORTNAME_IN_USE", "Short Name for the level is already in use for this policy."},
        {"COMPARTMENT_SHORTNAME_IN_USE", "Short Name for the compartment is already in use for this policy."},
        {"GROUP_SHORTNAME_IN_USE", "Short Name for the group is already in use for this policy."},
        {"INVALID_OPTIONS", "One or more specified options is not valid."},
        {"INVALID_PRIVILEGES", "One or more specified privileges is not valid."},
        {"LABCOMPS_NOTFOUND", "One or more specified label components is not valid."},
        {"INVALID_LABCOMPS", "Invalid label components in the Data Label."},
        {"NO_LEVEL_DEFINED", "There is no defined level."},
        {"CREATE_POLICY", "Creating policy "},
        {"CREATE_LEVEL", "Creating level "},
        {"CREATE_COMP", "Creating compartment "},
        {"CREATE_GROUP", "Creating group "},
        {"CREATE_LABEL", "Creating label " },
        {"SET_USER_LABELS", "Setting user labels for "},
        {"SET_USER_PRIVS", "Setting user privileges for "},
        {"SET_AUDIT", "Setting audit option "},
        {"INVALID_AUDIT_OPTIONS", "One or more specified audit options is not valid."},
        {"INVALID_AUDIT_OPTIONTYPES", "One or more specified audit option types is not valid."},
        {"INVALID_AUDIT_SUCCESSTYPES", "One or more specified audit success types is not valid."},
        {"SET_DEFREAD_LABEL", "Setting user default read label "},
        {"SET_DEFROW_LABEL", "Setting user default row label "},
        {"INVALID_POLICY_NAME", "Policy name is invalid. "},
        {"INVALID_COLUMN_NAME", "Policy column name is invalid. "},
        {"INVALID_SHORT_NAME", "Short name for the label component is invalid."},
        {"INVALID_LONG_NAME", "Long name for the label component is invalid."},
        {"INVALID_MAXREAD_LABEL", "Maximum read label is invalid. "},
        {"INVALID_MAXWRITE_LABEL", "Maximum write label is invalid. "},
        {"INVALID_MINWRITE_LABEL", "Minimum write label is invalid. "},
        {"INVALID_DEFREAD_LABEL", "Default read label is invalid. "},
        {"INVALID_DEFROW_LABEL", "Default row label is invalid. "},
        {"LEVEL_IN_USE", "The level is in use. "},
        {"COMP_IN_USE", "The compartment is in use. "},
        {"GROUP_IN_USE", "The group is in use. "},
        {"MAXREAD_LABEL", "Maximum Read Label: "},
        {"MAXWRITE_LABEL", "Maximum Write Label: "},
        {"MINWRITE_LABEL", "Minimum Write Label: "},
        {"DEFREAD_LABEL", "Default Read Label: "},
        {"DEFROW_LABEL", "Default Row Label: "},
        {"PRIVILEGES", "Privileges: "},
        {"UNIQUEMEMBER", "uniqueMember: "},
        {"DROP_POLICY","Dropping policy "},
        {"INVALID_PARENT_GROUP", "Parent group is invalid."},

        {"SPECIFY_PARENT", "Specify either the parent name or the option to clear the parent."},
        {"POPULATE_ADMINS", "Adding policy administrator "},
        {"DUPLICATE_LABEL", "Label string already exists."},
        {"INVALID_TAG", "Numeric tag is invalid."},
        {"INVALID_PARENT_GROUP", "Parent group is invalid."},
        {"DROP_POLICY_METADATA", "Dropping policy metadata for policy "},
        {"REPEATED_OPTION", "Repeated policy option "},
        {"DROP_POLICY_METADATA", "Dropping policy metadata for policy "},
        {"POPULATE_ADMINS", "Adding policy administrator "},
        {"DUPLICATE_COLUMN", "Column is in use in another policy."},
        {"POLICY_NOT_FOUND", "Policy does not exist "},
        {"PROFILE_NOT_FOUND", "Profile does not exist "},
        {"INVALID_LABEL_VALUE", "Invalid label value "},
        {"MISSING_ARGUMENT", "Missing argument "},
        {"POLICY_IN_USE", "Policy is in use "},
        {"POLICY_ALREADY_EXISTS", "Policy already exists"},
        {"PROFILE_ALREADY_EXISTS", "Profile already exists"},
        {"USER_ALREADY_EXISTS", "User already exists in the Profile"},
        {"USER_ALREADY_ADMIN", "User is already an admin for this policy"},
        {"USER_ALREADY_POLCREATOR", "User is already a policy creator"},
        {"USER_NOT_FOUND", "User does not exist "},
        {"NO_PARENT_GROUP_SUPPORT", "Parent group is not supported with the INVERSE_GROUP policy option "},
        {"INVALID_PROFILE","Invalid profile "},
        {"CREATE_PROFILE","Creating profile "},
        {"OPERATION_UNSUPPORTED_IN_OIDVERSION", "Operation is not supported " +
                                            " in this version of OID"},
        {"REALM_DOESNOT_EXIST", "There is no realm with the given DN"},
        {"SPECIFY_REALM", "Specify the DN of the realm"},
        {"PROMPTPASSWORD" , "The bind password >> "},
        {"PASSWORD_OPTIONS" , "Use either LDAP_ALIAS & WALLET_LOCATION or interactive option to specify bind password"},
        {"PASSWORD_WALLET",   "Specify both LDAP_ALIAS and WALLET_LOCATION to get bind password from wallet"},
        {"NULL_INPUT", "Null Input"},
        {"PROMPT_DBADMIN_PASSWORD", "Enter Database  user password:"},
        {"PROMPT_BIND_PASSWORD", "Enter bind password:"},
        {"INVALID_WALLET", "Invalid Wallet Location"}

    };
    
}
