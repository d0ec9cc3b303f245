/*
 * Supplies the German texts for the UserMigrate message keys as a java.util.ListResourceBundle.
 * ResourceBundle.getBundle picks this class for German locales by its _de suffix and asks
 * getContents for the key/value table. ListResourceBundle turns that table into its own lookup map
 * on first use, and keys absent here are resolved through the parent bundle chain. The values are
 * error texts, input prompts ending in " >> ", and two texts with numbered {n} placeholders to be
 * filled in by formatting. The table is static and shared by every instance, so a new message is a
 * new row whose key is spelled exactly as callers look it up.
 */
package oracle.security.rdbms.server.UserMigrate.mesg;

import java.util.ListResourceBundle;

/**
 * Must stay public with its implicit public no-argument constructor, because
 * ResourceBundle.getBundle creates the bundle by reflection. Renaming the class or its _de suffix
 * stops it being found for German locales.
 */
public class MsgString_de extends ListResourceBundle
{
  /**
   * Each row is a two-element pair of key and value. Neither may be null, or ListResourceBundle
   * throws NullPointerException when it loads the table. Unicode escapes keep the source ASCII
   * while the loaded strings contain the umlauts. Row order has no effect on lookup. In the
   * release text {1} comes before {0}, so with arguments "A" and "B" MessageFormat yields "UMU:
   * Release B - Production am A". The last two keys start with GUAMSG_ and must be looked up with
   * that exact spelling.
   */
  static final Object[][] s_contents =
    {
      {"GUMAMSG_RELEASE_NUMBER", "UMU: Release {1} - Production am {0}"},

        {"GUMAMSG_COPYRIGHT_MESSAGE",
          "Copyright (c) {0}, Oracle. All rights reserved."
         + " Alle Rechte vorbehalten."},
          {"GUMAMSG_LOGGING_FAIL", "Protokollierung nicht m\u00f6glich"},
          {"GUMAMSG_GUMA_ERROR",   "Interner Fehler"},
          {"GUMAMSG_DBCONN_FAIL",  "Fehler bei Datenbankverbindung"},
          {"GUMAMSG_DIRCONN_FAIL", "Fehler bei Directory-Verbindung"},
          {"GUMAMSG_DB_ERROR",     "Datenbankfehler"},
          {"GUMAMSG_DIRECTORY_ERROR", "Directory-Fehler"},
          {"GUMAMSG_INVALID_ARGUMENT_VALUE", "Argument oder Wert ung\u00fcltig"},
          {"GUMAMSG_MISSING_DUPLICATE_ARGUMENT",
                                             "Fehlendes oder doppeltes  Argument"},
          {"GUMAMSG_INVALID_ARGUMENT_PHASE",
                                            "Ung\u00fcltige Argumente f\u00fcr die Phase"},
          {"GUMAMSG_ERROR_READFILE", "Fehler beim Lesen der Datei"},
          {"GUMAMSG_DBADMIN_USERNAME",
                                "Datenbankadministrator-Benutzername "
                                + ">> "},
          {"GUMAMSG_DBADMIN_PASSWORD",
                                "Datenbankadministrator-Kennwort"
                                + " >> "},
          {"GUMAMSG_ENTADMIN_DN",
                                "Enterprise-Administrator-DN/UserID"
                                + " >> "},
          {"GUMAMSG_ENTADMIN_PASSWORD",
                                "Enterprise-Administrator-Kennwort >> "},
          {"GUMAMSG_ORACLE_SERVICE_NAME",    "Oracle Service Name >> "},
          {"GUMAMSG_ORACLE_SID",              "Oracle-SID >> "},
          {"GUMAMSG_TYPE_USERS",      "Benutzertypen, [USERS] >> "},
          {"GUMAMSG_LIST_USERSLIST",  "Liste der Benutzer, [USERSLIST] >> "},
          {"GUMAMSG_FILE_USERSFILE",  "Datei mit Benutzern, [USERSFILE] >> "},
          {"GUMAMSG_LOCALHOST_FAIL", "Abrufen des lokalen Hostnamens nicht m\u00f6glich."},
          {"GUMAMSG_INPUT_ERROR",    "Eingabefehler"},
          {"GUMAMSG_DBOBJECT_ABSENT","Datenbankobjekt fehlt"},
          {"GUMAMSG_DBOBJECT_PRESENT","Datenbankobjekt vorhanden"},
          {"GUMAMSG_DB_NOTREGISTERED", "Die Datenbank ist nicht beim Verzeichnis registriert."},
          {"GUMAMSG_DB_NOTINDOMAIN", "Die Datenbank ist in keiner Domain"},
          {"GUMAMSG_MULT_ENTRY", "Mehrere Eintr\u00e4ge gefunden"},
          {"GUMAMSG_ENTRY_FOUND",    "Eintrag nicht gefunden"},
          {"GUMAMSG_NO_ENTRY",       "Kein Eintrag gefunden."},
          {"GUMAMSG_ATTR_NOTSET",    "Attributwert fehlt."},
          {"GUMAMSG_ATTR_MISSING",   "Attribut fehlt."},
          {"GUMAMSG_NICKATTR_EXISTS",  "Attribut f\u00fcr Kurznamen ist vorhanden."},
          {"GUMAMSG_ATTR_EXISTS",     "Attribut ist vorhanden."},
          {"GUMAMSG_INVALID_VALUE",  "Ung\u00fcltiger Wert"},
          {"GUMAMSG_VALUE_MISMATCH", "Fehlende \u00dcbereinstimmung bei Wert"},
          {"GUMAMSG_VALUE_IGNORE",   "Wert ignoriert"},
          {"GUMAMSG_NOTUNDER_SEARCHBASES", "Nicht unter Suchgrundlagen" },
          {"GUMAMSG_VERIFIER_FAIL",  "Generierung von Verifizierung nicht m\u00f6glich." },
          {"GUMAMSG_PROCESS_SUCCESS",   "Verarbeitung erfolgreich ausgef\u00fchrt."},
          {"GUMAMSG_PROCESS_FAIL",      "Verarbeitung nicht m\u00f6glich."},
          {"GUMAMSG_ROOT_ERROR",      "UMU f\u00fcr CDB-Root wird nicht unterst\u00fctzt"},
          {"GUMAMSG_TABLE_SYS",      "Erstellen von Interface-Tabelle in SYS-Schema nicht zul\u00e4ssig"},
          {"GUMAMSG_TABLE_OPTION",   "W\u00e4hlen Sie: [1] Tabelle l\u00f6schen; "
                                    + "[2] Tabelle neu erstellen; "
                                    + "[3] Inhalt erneut verwenden"},
          {"GUMAMSG_PASSWORD_READ",
                                "Konsole oder Terminalger\u00e4t f\u00fcr Kennworteingabe erforderlich"},
          {"GUMAMSG_PASSWORD_OPTIONS",
                                "Verwenden Sie entweder DBALIAS/ENTALIAS/KEYALIAS und WALLET_LOCATION oder die interaktive Option zur Angabe des Kennworts"},
          {"GUMAMSG_PASSWORD_WALLET",
                                "Geben Sie sowohl DBALIAS/ENTALIAS/KEYALIAS als auch WALLET_LOCATION an, um das Kennwort aus dem Wallet abzurufen"},
          {"GUMAMSG_INVALID_WALLET",      "Ung\u00fcltiger Wallet-Speicherort"},
          {"GUMAMSG_KEYSTORE_PASSWORD", "Keystore-Kennwort >> "},
         {"GUAMSG_MANDATORY_PARAMETER_MISSING",      "Obligatorischer Parameter fehlt"},
         {"GUAMSG_INVALID_LDAP_DN",      "Ung\u00fcltiger LDAP-Distinguished Name"}  

    };

  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it when building
   * its key map on the first lookup, so edits to the array after that are not seen by an
   * already-loaded bundle.
   */
  @Override
  public Object[][] getContents() { return s_contents; }
}
