/*
 * Holds the German message table for the same keys as the base LbacMsg bundle.
 * ResourceBundle.getBundle picks this class when the requested locale's language is German,
 * because the class name is the base name plus the suffix _de. It sets LbacMsg as this bundle's
 * parent, so a key missing here is answered with the English text rather than a
 * MissingResourceException. Java turns the backslash-u escapes into characters before it parses
 * the source, so the values carry umlauts while the file itself stays ASCII.
 */
package oracle.security.ols.resources;

import java.util.ListResourceBundle;

/**
 * The class name and package must stay exactly the base name with the _de suffix, or getBundle
 * will not find it and German users get the base texts.
 */
public class LbacMsg_de extends ListResourceBundle 
{
  /**
   * Works the same way as the base bundle's method, giving the inherited lookup code this class's
   * own static array. Lookups through this bundle check these rows before the parent's rows.
   */
  public Object[][] getContents() {
    // Returns the shared static table directly, with no copy and no per-instance state.
    return contents;
  }

  /**
   * Rows use the same keys as the base bundle, so one key resolves to German or English depending
   * on the locale. Unlike the English table, many prefix messages here, such as CREATE_POLICY
   * ("Policy wird erstellt") or MAXREAD_LABEL ("Max. Lese-Label:"), carry no trailing space. Any
   * text placed right after one of them would then be joined without a gap. A key with no row here
   * resolves through the parent bundle, so a key that needs German text must be added to both
   * tables. Non-ASCII letters are written as backslash-u escapes, for example the u with umlaut as
   * 00FC or 00fc, and both cases give the same character.
   */
  static final Object[][] contents =
  {
	{"TAG_ALREADY_IN_USE", "Numerisches Tag wird schon verwendet."},
        {"LEVEL_TAG_IN_USE", "Numerisches Tag f\u00FCr Ebene wird schon f\u00fcr diese Policy verwendet."},
        {"COMP_TAG_IN_USE", "Numerisches Tag f\u00FCr Compartment wird schon f\u00fcr diese Policy verwendet."},
        {"GROUP_TAG_IN_USE", "Numerisches Tag f\u00FCr Gruppe wird schon f\u00fcr diese Policy verwendet."},
        {"LEVEL_LONGNAME_IN_USE", "Langer Name f\u00FCr die Ebene wird schon f\u00fcr diese Policy verwendet."},
        {"COMPARTMENT_LONGNAME_IN_USE", "Langer Name f\u00FCr das Compartment wird schon f\u00fcr diese Policy verwendet."},
        {"GROUP_LONGNAME_IN_USE", "Langer Name f\u00FCr die Gruppe wird schon f\u00fcr diese Policy verwendet."},
        {"LEVEL_SHORTNAME_IN_USE", "Kurzer Name f\u00FCr die Ebene wird schon f\u00fcr diese Policy verwendet."},
        {"COMPARTMENT_SHORTNAME_IN_USE", "Kurzer Name f\u00FCr das Compartment wird schon f\u00fcr diese Policy verwendet."},
        {"GROUP_SHORTNAME_IN_USE", "Kurzer Name f\u00FCr die Gruppe wird schon f\u00fcr diese Policy verwendet."},
        {"INVALID_OPTIONS", "Eine oder mehrere angegebene Optionen sind nicht g\u00fcltig."},
        {"INVALID_PRIVILEGES", "Eine oder mehrere angegebene Berechtigungen sind nicht g\u00fcltig."},
        {"LABCOMPS_NOTFOUND", "Ein oder mehrere angegebene Label-Komponenten sind nicht g\u00fcltig."},
        {"INVALID_LABCOMPS", "Ung\u00fcltige Label-Komponenten in Datenlabel."},
        {"NO_LEVEL_DEFINED", "Keine definierte Ebene vorhanden."},
        {"CREATE_POLICY", "Policy wird erstellt"},
        {"CREATE_LEVEL", "Ebene wird erstellt"},
        {"CREATE_COMP", "Compartment wird erstellt"},
        {"CREATE_GROUP", "Gruppe wird erstellt"},
        {"CREATE_LABEL","Label wird erstellt"},
        {"SET_USER_LABELS", "Benutzer-Labels werden festgelegt f\u00FCr"},
        {"SET_USER_PRIVS", "Benutzerberechtigungen werden festgelegt f\u00FCr"},
        {"SET_AUDIT", "Auditoption wird festgelegt"},
        {"INVALID_AUDIT_OPTIONS", "Eine oder mehrere angegebene Auditoptionen sind nicht g\u00fcltig."},
        {"INVALID_AUDIT_OPTIONTYPES", "Einer oder mehrere angegebene Auditoptionstypen sind nicht g\u00fcltig."},
        {"INVALID_AUDIT_SUCCESSTYPES", "Einer oder mehrere angegebene Audit-Success-Typen sind nicht g\u00fcltig."},
        {"SET_DEFREAD_LABEL","Standard-Lese-Label f\u00FCr Benutzer wird festgelegt"},
        {"SET_DEFROW_LABEL", "Standard-Zeilen-Label f\u00FCr Benutzer wird festgelegt"},
        {"INVALID_POLICY_NAME", "Policy-Name ist ung\u00fcltig. "},
        {"INVALID_COLUMN_NAME", "Policy-Spaltenname ist ung\u00fcltig. "},
        {"INVALID_SHORT_NAME", "Kurzname f\u00fcr Label-Komponente ist ung\u00fcltig."},
        {"INVALID_LONG_NAME", "Langer Name f\u00fcr Label-Komponente ist ung\u00fcltig."},
        {"INVALID_MAXREAD_LABEL", "Max. Lese-Label ist ung\u00fcltig."},
        {"INVALID_MAXWRITE_LABEL", "Max. Schreib-Label ist ung\u00fcltig."},
        {"INVALID_MINWRITE_LABEL", "Min. Schreib-Label ist ung\u00fcltig."},
        {"INVALID_DEFREAD_LABEL", "Standard-Lese-Label ist ung\u00fcltig."},
        {"INVALID_DEFROW_LABEL", "Standard-Zeilen-Label ist ung\u00fcltig."},
        {"LEVEL_IN_USE", "Ebene wird verwendet."},
        {"COMP_IN_USE", "Compartment wird verwendet."},
        {"GROUP_IN_USE", "Gruppe wird verwendet."},
        {"MAXREAD_LABEL", "Max. Lese-Label:"},
        {"MAXWRITE_LABEL", "Max. Schreib-Label:"},
        {"MINWRITE_LABEL", "Min. Schreib-Label:"},
        {"DEFREAD_LABEL", "Standard-Lese-Label:"},
        {"DEFROW_LABEL", "Standard-Zeilen-Label:"},
        {"PRIVILEGES", "Berechtigungen:"},
        {"UNIQUEMEMBER", "uniqueMember: "},
        {"DROP_POLICY", "Policy wird gel\u00f6scht"},   
        {"INVALID_PARENT_GROUP", "\u00dcbergeordnete Gruppe ist ung\u00fcltig."},

        {"SPECIFY_PARENT", "Geben Sie den \u00fcbergeordneten Namen oder die Option an, um das \u00fcbergeordnete Objekt zu l\u00f6schen."},
        {"POPULATE_ADMINS", "Policy-Administrator wird hinzugef\u00FCgt"},
        {"DUPLICATE_LABEL", "Label-Zeichenfolge ist bereits vorhanden."},
        {"INVALID_TAG",  "Numerisches Tag ist ung\u00fcltig."},
        {"INVALID_PARENT_GROUP", "\u00dcbergeordnete Gruppe ist ung\u00fcltig."},
        {"DROP_POLICY_METADATA", "Policy-Metadaten f\u00fcr Policy werden gel\u00f6scht "},
        {"REPEATED_OPTION", "Wiederholte Policy-Option "},
        {"DROP_POLICY_METADATA", "Policy-Metadaten f\u00fcr Policy werden gel\u00f6scht "},
        {"POPULATE_ADMINS", "Policy-Administrator wird hinzugef\u00FCgt"},
        {"DUPLICATE_COLUMN", "Spalte wird in einer anderen Policy verwendet."},
        {"POLICY_NOT_FOUND", "Policy ist nicht vorhanden"},
        {"PROFILE_NOT_FOUND", "Profil ist nicht vorhanden"},
        {"INVALID_LABEL_VALUE", "Ung\u00fcltiger Label-Wert"},
        {"MISSING_ARGUMENT", "Fehlendes Argument"},
        {"POLICY_IN_USE", "Policy wird verwendet"},
        {"POLICY_ALREADY_EXISTS", "Policy ist bereits vorhanden" },
        {"PROFILE_ALREADY_EXISTS", "Profil ist bereits vorhanden" },
        {"USER_ALREADY_EXISTS", "Benutzer ist schon in dem Profil vorhanden"},
        {"USER_ALREADY_ADMIN", "Benutzer ist schon Administrator f\u00fcr diese Policy"},
        {"USER_ALREADY_POLCREATOR", "Benutzer ist schon Ersteller einer Policy"},
        {"USER_NOT_FOUND", "Benutzer ist nicht vorhanden"},
        {"NO_PARENT_GROUP_SUPPORT", "\u00dcbergeordnete Gruppe wird bei der Policy-Option INVERSE_GROUP nicht unterst\u00fctzt "},
        {"INVALID_PROFILE", "Ung\u00fcltiges Profil"},
        {"CREATE_PROFILE", "Profil wird erstellt" },
        {"OPERATION_UNSUPPORTED_IN_OIDVERSION", "Vorgang wird bei dieser " +
                                            "Version von OID nicht unterst\u00fctzt"},
        {"REALM_DOESNOT_EXIST", "Eine Realm mit dem angegebenen DN ist nicht vorhanden"},
        {"SPECIFY_REALM", "DN des Realms angeben"},
        {"PROMPTPASSWORD" , "Das Bind-Kennwort >> "},
        {"PASSWORD_OPTIONS" , "Verwenden Sie entweder LDAP_ALIAS und WALLET_LOCATION oder die interaktive Option zur Angabe des Bind-Kennworts"},
        {"PASSWORD_WALLET",   "Geben Sie sowohl LDAP_ALIAS als auch WALLET_LOCATION an, um das Bind-Kennwort aus dem Wallet abzurufen"},
        {"NULL_INPUT", "Nulleingabe"},
        {"PROMPT_DBADMIN_PASSWORD", "Datenbankbenutzerkennwort eingeben:"},
        {"PROMPT_BIND_PASSWORD", "Bind-Kennwort eingeben:"},
        {"INVALID_WALLET", "Ung\u00fcltiger Wallet-Speicherort"}

  };

}
