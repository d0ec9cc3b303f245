/*
 * Supplies the French text for the same message keys as the Spanish table, served through
 * ListResourceBundle. ResourceBundle.getBundle selects this class for a French locale and calls
 * getContents once. It then loads the pairs into a hash table, which getString and getObject
 * search by exact key. The wording, spacing and trailing characters differ from the Spanish
 * values. For example, INVALID_POLICY_NAME and POLICY_IN_USE end without the trailing space their
 * Spanish values carry, so text appended to them joins without a gap.
 */
package oracle.security.ols.resources;

import java.util.ListResourceBundle;

/**
 * Only getContents has to be supplied; ResourceBundle handles caching and falls back to a parent
 * bundle for keys missing here. The _fr suffix on the base name LbacMsg is what lets getBundle
 * choose this class when the requested locale's language is French.
 */
public class LbacMsg_fr extends ListResourceBundle 
{
  /**
   * Hands back the shared static array itself, with no copy made; ListResourceBundle reads it when
   * it first builds its lookup table. When a key occurs more than once, the later row overwrites
   * the earlier one. INVALID_PARENT_GROUP, DROP_POLICY_METADATA and POPULATE_ADMINS are each
   * repeated, but with identical text, so the result does not change. A null key or value would
   * make that load throw NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows are {String key, value} pairs, and every value here is a String, so getString returns
   * them directly instead of failing with ClassCastException. Labels such as "Privilèges : " keep
   * a space before and after the colon, following French typography. Whatever a caller appends
   * therefore starts after that final space. Prefix messages like "Création de stratégie "
   * likewise end in a space so a following name stays separate. The + joins in PASSWORD_OPTIONS
   * and PASSWORD_WALLET are constant expressions, so each stays one string, and the leading space
   * of the second literal keeps the words apart.
   */
  static final Object[][] contents = 
  {

    // LBAC exceptions
    {"TAG_ALREADY_IN_USE","La balise numérique est déjà utilisée."},
    {"LEVEL_TAG_IN_USE","La balise numérique du niveau est déjà utilisée pour cette stratégie."},
    {"COMP_TAG_IN_USE","La balise numérique de la catégorie est déjà utilisée pour cette stratégie."},
    {"GROUP_TAG_IN_USE","La balise numérique du groupe est déjà utilisée pour cette stratégie."},
    {"LEVEL_LONGNAME_IN_USE", "Le nom long du niveau est déjà utilisé pour cette stratégie."},
    {"COMPARTMENT_LONGNAME_IN_USE", "Le nom long de la catégorie est déjà utilisé pour cette stratégie."},
    {"GROUP_LONGNAME_IN_USE", "Le nom long du groupe est déjà utilisé pour cette stratégie."},
    {"LEVEL_SHORTNAME_IN_USE","Le nom abrégé du niveau est déjà utilisé pour cette stratégie."},
    {"COMPARTMENT_SHORTNAME_IN_USE", "Le nom abrégé de la catégorie est déjà utilisé pour cette stratégie."},
    {"GROUP_SHORTNAME_IN_USE", "Le nom abrégé du groupe est déjà utilisé pour cette stratégie."},
    {"INVALID_OPTIONS", "Une ou plusieurs des options indiquées ne sont pas valides."},
    {"INVALID_PRIVILEGES", "Un ou plusieurs des privilèges indiqués ne sont pas valides."},
    {"LABCOMPS_NOTFOUND", "Un ou plusieurs des composants d'étiquette indiqués ne sont pas valides."},
    {"INVALID_LABCOMPS", "Composants d'étiquette non valides dans le libellé de données."},
    {"NO_LEVEL_DEFINED", "Aucun niveau n'est défini."},
    {"CREATE_POLICY", "Création de stratégie "},
    {"CREATE_LEVEL", "Création de niveau "},
    {"CREATE_COMP", "Création de la catégorie "},
    {"CREATE_GROUP", "Création de groupe "},
    {"CREATE_LABEL", "Création d'étiquette "},
    {"SET_USER_LABELS", "Définition d'étiquettes utilisateur pour "},
    {"SET_USER_PRIVS", "Définition de privilèges utilisateur pour "},
    {"SET_AUDIT", "Définition d'option d'audit "},
    {"INVALID_AUDIT_OPTIONS", "Une ou plusieurs des options d'audit indiquées ne sont pas valides."},
    {"INVALID_AUDIT_OPTIONTYPES", "Un ou plusieurs des types d'option d'audit indiqués ne sont pas valides."},
    {"INVALID_AUDIT_SUCCESSTYPES", "Un ou plusieurs des types de succès d'audit indiqués ne sont pas valides."},
    {"SET_DEFREAD_LABEL", "Définition de l'étiquette de lecture utilisateur par défaut "},
    {"SET_DEFROW_LABEL", "Définition de l'étiquette de ligne utilisateur par défaut "},
    {"INVALID_POLICY_NAME", "Le nom de stratégie n'est pas valide."},
    {"INVALID_COLUMN_NAME", "Le nom de colonne de stratégie n'est pas valide."},
    {"INVALID_SHORT_NAME", "Le nom abrégé du composant d'étiquette n'est pas valide."},
    {"INVALID_LONG_NAME", "Le nom long du composant d'étiquette n'est pas valide."},
    {"INVALID_MAXREAD_LABEL", "L'étiquette de lecture maximum n'est pas valide. "},
    {"INVALID_MAXWRITE_LABEL", "L'étiquette d'écriture maximum n'est pas valide. "},
    {"INVALID_MINWRITE_LABEL", "L'étiquette d'écriture minimum n'est pas valide. "},
    {"INVALID_DEFREAD_LABEL", "L'étiquette de lecture par défaut n'est pas valide. "},
    {"INVALID_DEFROW_LABEL", "L'étiquette de ligne par défaut n'est pas valide. "},
    {"LEVEL_IN_USE", "Le niveau est en cours d'utilisation. "},
    {"COMP_IN_USE", "La catégorie est en cours d'utilisation. "},
    {"GROUP_IN_USE", "Le groupe est en cours d'utilisation. "},
    {"MAXREAD_LABEL", "Etiquette de lecture maximum : "},
    {"MAXWRITE_LABEL", "Etiquette d'écriture maximum : "},
    {"MINWRITE_LABEL", "Etiquette d'écriture minimum : "},
    {"DEFREAD_LABEL", "Etiquette de lecture par défaut : "},
    {"DEFROW_LABEL", "Etiquette de ligne par défaut : "},
    {"PRIVILEGES", "Privilèges : "},
    {"UNIQUEMEMBER", "uniqueMember : "},
    {"DROP_POLICY", "Suppression de stratégie "},
    {"INVALID_PARENT_GROUP", "Le groupe parent n'est pas valide."},
    {"SPECIFY_PARENT", "Indiquez soit le nom du parent, soit l'option d'effacement du parent."},
    {"POPULATE_ADMINS",  "Ajout d'un administrateur de stratégie "},
    {"DUPLICATE_LABEL", "La chaîne d'étiquette existe déjà."},
    {"INVALID_TAG", "La balise numérique n'est pas valide."},
    {"INVALID_PARENT_GROUP", "Le groupe parent n'est pas valide."},
    {"DROP_POLICY_METADATA", "Suppression des métadonnées d'une stratégie "},
    {"REPEATED_OPTION", "Option de stratégie répétée "},
    {"DROP_POLICY_METADATA", "Suppression des métadonnées d'une stratégie "},
    {"POPULATE_ADMINS", "Ajout d'un administrateur de stratégie "},
    {"DUPLICATE_COLUMN", "La colonne est utilisée dans une autre stratégie."},
    {"POLICY_NOT_FOUND", "La stratégie n'existe pas "},
    {"PROFILE_NOT_FOUND", "Le profil n'existe pas "},
    {"INVALID_LABEL_VALUE", "Valeur d'étiquette non valide "},
    {"MISSING_ARGUMENT", "Argument absent "},
    {"POLICY_IN_USE", "La stratégie est en cours d'utilisation"},
    {"POLICY_ALREADY_EXISTS", "La stratégie existe déjà "},
    {"PROFILE_ALREADY_EXISTS","Le profil existe déjà"},
    {"USER_ALREADY_EXISTS", "L'utilisateur existe déjà dans le profil"},
    {"USER_ALREADY_ADMIN", "L'utilisateur est déjà un administrateur de cette stratégie "},
    {"USER_ALREADY_POLCREATOR", "L'utilisateur est déjà un créateur de stratégie"},
    {"USER_NOT_FOUND", "L'utilisateur n'existe pas "},
    {"NO_PARENT_GROUP_SUPPORT", "Le groupe parent n'est pas pris en charge avec la stratégie INVERSE_GROUP"},
    {"INVALID_PROFILE", "Profil non valide "},
    {"CREATE_PROFILE", "Création du profil "},
    {"OPERATION_UNSUPPORTED_IN_OIDVERSION", "Opération non prise en charge dans cette version d'OID"},
    {"REALM_DOESNOT_EXIST", "Il n'existe pas de domaine portant le nom distinctif (DN) indiqué."},
    {"SPECIFY_REALM", "Indiquer le DN du domaine"},
    {"PROMPTPASSWORD","Le mot de passe de liaison >> "},
    {"PASSWORD_OPTIONS", "Utilisez LDAP_ALIAS et WALLET_LOCATION ou l'option interactive"+
                    " pour indiquer le mot de passe d'authentification"},
    {"PASSWORD_WALLET", "Indiquez LDAP_ALIAS et WALLET_LOCATION pour obtenir le mot de"+
                    " passe d'authentification à partir du portefeuille"},
    {"NULL_INPUT","Entrée NULL"},
    {"PROMPT_DBADMIN_PASSWORD","Entrez le mot de passe de l'utilisateur de base de données :"}, 
    {"PROMPT_BIND_PASSWORD","Entrez le mot de passe d'authentification :"},
    {"INVALID_WALLET","Emplacement de portefeuille non valide"},

  };
}
