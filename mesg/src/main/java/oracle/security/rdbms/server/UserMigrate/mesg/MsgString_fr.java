/*
 * Holds the French texts for the UserMigrate message keys. getContents returns them as a
 * ListResourceBundle table, and ResourceBundle.getBundle selects this class for French locales by
 * the _fr suffix. ListResourceBundle loads the table into a key map at the first lookup and sends
 * keys it cannot find to its parent bundle. The entries are error texts, user prompts ending in "
 * >> ", and two formatted texts with numbered placeholders. Several values contain apostrophes,
 * which matters only if those values are formatted.
 */
package oracle.security.rdbms.server.UserMigrate.mesg;

import java.util.ListResourceBundle;

/**
 * Kept public with an implicit public no-argument constructor so getBundle can create it by
 * reflection. The _fr suffix ties it to French locales, including regional variants such as fr_CA
 * that have no bundle of their own.
 */
public class MsgString_fr extends ListResourceBundle
{
  /**
   * Each row pairs a key with its French value, and a null key or value makes ListResourceBundle
   * throw NullPointerException at load time. Here the release text wraps {0} in parentheses: with
   * arguments "A" and "B", MessageFormat gives "UMU : Version B - Production (A)". If a value is
   * run through MessageFormat, a single apostrophe as in "l'administrateur" starts quoted text and
   * is dropped, so the apostrophe would need doubling there. Printed directly, these values stay
   * as written.
   */
  static final Object[][] s_contents =
    {
      {"GUMAMSG_RELEASE_NUMBER", "UMU : Version {1} - Production ({0})"},

        {"GUMAMSG_COPYRIGHT_MESSAGE",  "Copyright (c) {0}, Oracle. Tous droits r\u00e9serv\u00e9s."},
          {"GUMAMSG_LOGGING_FAIL", "Echec de connexion"},
          {"GUMAMSG_GUMA_ERROR",   "Erreur interne"},
          {"GUMAMSG_DBCONN_FAIL",  "Echec de connexion \u00e0 la base de donn\u00e9es"},
          {"GUMAMSG_DIRCONN_FAIL", "Echec de connexion au r\u00e9pertoire"},
          {"GUMAMSG_DB_ERROR",     "Erreur de base de donn\u00e9es"},
          {"GUMAMSG_DIRECTORY_ERROR", "Erreur de r\u00e9pertoire"},
          {"GUMAMSG_INVALID_ARGUMENT_VALUE", "Argument ou valeur non valide"},
          {"GUMAMSG_MISSING_DUPLICATE_ARGUMENT",
                                             "Argument absent ou en double"},
          {"GUMAMSG_INVALID_ARGUMENT_PHASE",
                                            "Arguments non valides pour la phase"},
          {"GUMAMSG_ERROR_READFILE",   "Erreur de lecture du fichier"},
          {"GUMAMSG_DBADMIN_USERNAME", "Nom utilisateur de l'administrateur de base de donn\u00e9es"
                                  + " >> "},
          {"GUMAMSG_DBADMIN_PASSWORD", "Mot de passe de l'administrateur de base de donn\u00e9es"
                                  + " >> "},
          {"GUMAMSG_ENTADMIN_DN",      "DN/ID utilisateur de l'administrateur "
                                   + "Enterprise >> "},
          {"GUMAMSG_ENTADMIN_PASSWORD", "Mot de passe de l'administrateur Enterprise"
                                    + " >> "},
          {"GUMAMSG_ORACLE_SERVICE_NAME",    "Nom de service Oracle >> "},
          {"GUMAMSG_ORACLE_SID",             "SID Oracle >> "},
          {"GUMAMSG_TYPE_USERS",             "Type des utilisateurs, [USERS] >> "},
          {"GUMAMSG_LIST_USERSLIST",         "Liste des utilisateurs, [USERSLIST] >> "},
          {"GUMAMSG_FILE_USERSFILE",         "Fichier d'utilisateurs, [USERSFILE] >> "},
          {"GUMAMSG_LOCALHOST_FAIL",
                "Echec de l'extraction du nom d'h\u00f4te local"},
          {"GUMAMSG_INPUT_ERROR",        "Erreur d'entr\u00e9e"},
          {"GUMAMSG_DBOBJECT_ABSENT",    "Objet de base de donn\u00e9es manquant"},
          {"GUMAMSG_DBOBJECT_PRESENT",
                "Objet de base de donn\u00e9es existant"},
          {"GUMAMSG_DB_NOTREGISTERED",
                 "Base de donn\u00e9es non inscrite aupr\u00e8s du r\u00e9pertoire"},
          {"GUMAMSG_DB_NOTINDOMAIN",
                 "Base de donn\u00e9es ne se trouvant dans aucun domaine"},
          {"GUMAMSG_MULT_ENTRY",   "Plusieurs entr\u00e9es trouv\u00e9es"},
          {"GUMAMSG_ENTRY_FOUND",    "Entr\u00e9e trouv\u00e9e"},
          {"GUMAMSG_NO_ENTRY",       "Aucune entr\u00e9e trouv\u00e9e"},
          {"GUMAMSG_ATTR_NOTSET",    "Valeur d'attribut absente"},
          {"GUMAMSG_ATTR_MISSING",   "Attribut absent"},
          {"GUMAMSG_NICKATTR_EXISTS",   "Attribut d'alias existant"},
          {"GUMAMSG_ATTR_EXISTS",     "Attribut existant"},
          {"GUMAMSG_INVALID_VALUE",  "Valeur non valide"},
          {"GUMAMSG_VALUE_MISMATCH", "Non-concordance de valeur"},
          {"GUMAMSG_VALUE_IGNORE",   "Valeur ignor\u00e9e"},
          {"GUMAMSG_NOTUNDER_SEARCHBASES", "Ne se trouve pas dans les bases de recherche" },
          {"GUMAMSG_VERIFIER_FAIL",  "Echec de la g\u00e9n\u00e9ration du v\u00e9rificateur" },
          {"GUMAMSG_PROCESS_SUCCESS",   "Succ\u00e8s du traitement"},
          {"GUMAMSG_PROCESS_FAIL",      "Echec du traitement"},
          {"GUMAMSG_ROOT_ERROR",      "UMU non pris en charge pour la racine de base de donn\u00e9es Conteneur"},
          {"GUMAMSG_TABLE_SYS",      "Cr\u00e9ation de la table d'interface dans le sch\u00e9ma SYS interdite"},
          {"GUMAMSG_TABLE_OPTION",   "S\u00e9lectionner : [1] Effacer la table; "
                                   + "[2] Recr\u00e9er la table; "
                                   + "[3] R\u00e9utiliser le contenu"},
          {"GUMAMSG_PASSWORD_READ",      "Console ou terminal requis pour l'entr\u00e9e"
                                   + " de mot de passe"},
          {"GUMAMSG_PASSWORD_OPTIONS",
                                "Utiliser DBALIAS/ENTALIAS/KEYALIAS et WALLET_LOCATION ou l'option interactive pour indiquer le mot de passe"},
          {"GUMAMSG_PASSWORD_WALLET",
                                "Indiquer DBALIAS/ENTALIAS/KEYALIAS et WALLET_LOCATION pour obtenir le mot de passe \u00e0 partir du portefeuille"},
          {"GUMAMSG_INVALID_WALLET",      "Emplacement de portefeuille non valide"},
          {"GUMAMSG_KEYSTORE_PASSWORD", "Mot de passe du fichier de cl\u00e9s >> "},
          {"GUAMSG_MANDATORY_PARAMETER_MISSING",      "Param\u00e8tre obligatoire manquant"},
          {"GUAMSG_INVALID_LDAP_DN",      "Nom distinctif LDAP non valide"} 
    };

  /**
   * Returns the shared static array, not a copy. The key map is built from it once, so edits to
   * the array after the first lookup are not seen by a loaded bundle.
   */
  @Override
  public Object[][] getContents() { return s_contents; }
}
