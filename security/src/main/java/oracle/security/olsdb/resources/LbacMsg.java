/*
 * Supplies fixed English message texts for the API under constant keys, as a
 * java.util.ListResourceBundle. Lookups through ResourceBundle call getContents, which hands back
 * one static table of key and message pairs, and each message is then found by its key. Most
 * entries are error texts about parameters, policies, schemas, tables and wallet settings, and one
 * is a password prompt.
 */
package oracle.security.olsdb.resources;

import java.util.ListResourceBundle;

/**
 * Contains the messages used by the API
 * 
 */
public class LbacMsg extends ListResourceBundle
{
    /**
     * Each row holds the key first and the message second. Callers must use these exact key
     * strings, since lookup is by key.
     */
    static final Object[][] contents = { { "PARAMETER_VALUE_NOT_SPECIFIED",
        "There is no parameter value" },
        { "PARAMETER_NAME_NOT_SPECIFIED", "No parameter name" },
        { "INVALID_PARAMETER_NAME", "There is no such parameter" },
        { "MANDATORY_PARAMETER_MISSING", "Mandatory parameter is missing" },
        { "POLICY_DOESNOT_EXIST",
            "OLS policy with the specific name does not exist" },
        { "OLSUSER_DOESNOT_EXIST",
            "The User does not have any authorizations for this policy" },
        { "SCHEMA_DOESNOT_EXIST",
            "There is no such schema in the database" },
        { "TABLE_DOESNOT_EXIST",
            "There is no such Table in the specified schema" },
        { "POLICY_NOT_APPLIED",
            "Policy is not applied to the schema or table" },
        { "NO_POLICY_PRIVILEGES",
            "Program unit does not have policy privileges" },
        { "INVALID_NEW_DATA_LABEL_VALUE",
            "Invalid value: Should be TRUE or FALSE" },
        {
            "PASSWORD_OPTIONS",
            "Use either DB_ALIAS & WALLET_LOCATION or interactive option to specify database password" },
        { "PASSWORD_WALLET",
            "Specify both DB_ALIAS and WALLET_LOCATION to get database password from wallet" },
        { "NULL_INPUT", "Null Input" },
        { "PROMPT_DBADMIN_PASSWORD", "Enter Database user password:"},
        { "INVALID_WALLET", "Invalid Wallet Location" }
        };

    /**
     * Provides the list of <key, message> pairs
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so any change to it would alter the
        // messages seen by every later lookup.
        return contents;
    }
}
