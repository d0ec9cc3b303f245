package oracle.security.rdbms.server.UserMigrate.mesg;

import java.util.ListResourceBundle;

/**
 * Public with the implicit public no-argument constructor, which getBundle requires to instantiate
 * the class by reflection.
 */
public class MsgString_it extends ListResourceBundle
{
  /**
   * Each row is a key followed by its Italian value, and neither may be null, or
   * ListResourceBundle throws NullPointerException while loading. Unicode escapes give the
   * accented characters while the source stays ASCII. The menu text for GUMAMSG_TABLE_OPTION is
   * one literal here, while the other bundles build it from concatenated parts; both are
   * compile-time constants that yield one string. With arguments "A" and "B", the release text
   * formats as "UMU: Release B - Production del A" because {1} is placed before {0}. Names such as
   * DBALIAS, KEYALIAS and WALLET_LOCATION stay untranslated.
   */
  static final Object[][] s_contents =
    {
      {"GUMAMSG_RELEASE_NUMBER", "UMU: Release {1} - Production del {0}"},

        {"GUMAMSG_COPYRIGHT_MESSAGE",
         "Copyright (c) {0}, Oracle. Tutti i diritti riservati."},
          {"GUMAMSG_LOGGING_FAIL",   "Log non riuscito"},
          {"GUMAMSG_GUMA_ERROR",     "Errore interno"},
          {"GUMAMSG_DBCONN_FAIL",    "Connessione al database non riuscita"},
          {"GUMAMSG_DIRCONN_FAIL",   "Connessione alla directory non riuscita"},
          {"GUMAMSG_DB_ERROR",       "Errore database"},
          {"GUMAMSG_DIRECTORY_ERROR", "Errore di directory"},
          {"GUMAMSG_INVALID_ARGUMENT_VALUE", "Argomento o valore non valido"},
          {"GUMAMSG_MISSING_DUPLICATE_ARGUMENT",
                                             "Argomento mancante o duplicato"},
          {"GUMAMSG_INVALID_ARGUMENT_PHASE",
                                            "Argomenti non validi per la fase"},
          {"GUMAMSG_ERROR_READFILE",   "Errore nella lettura file"},
          {"GUMAMSG_DBADMIN_USERNAME", "Nome utente amministratore di database >> "},
          {"GUMAMSG_DBADMIN_PASSWORD", "Password amministratore di database"
                                  + " >> "},
          {"GUMAMSG_ENTADMIN_DN",       "DN/ID utente amministratore Enterprise >> "},
          {"GUMAMSG_ENTADMIN_PASSWORD", "Password amministratore Enterprise"
                                    + " >> "},
          {"GUMAMSG_ORACLE_SERVICE_NAME",    "Nome servizio Oracle >> "},
          {"GUMAMSG_ORACLE_SID",             "SID Oracle >> "},
          {"GUMAMSG_TYPE_USERS",             "Tipo di utenti, [USERS] >> "},
          {"GUMAMSG_LIST_USERSLIST",         "Lista di utenti, [USERSLIST] >> "},
          {"GUMAMSG_FILE_USERSFILE",         "File con utenti, [USERSFILE] >> "},
          {"GUMAMSG_LOCALHOST_FAIL",
                "Ottenimento nome host locale non riuscito"},
          {"GUMAMSG_INPUT_ERROR",        "Errore input"},
          {"GUMAMSG_DBOBJECT_ABSENT",    "Oggetto di database mancante"},
          {"GUMAMSG_DBOBJECT_PRESENT",   "Oggetto di database esistente"},
          {"GUMAMSG_DB_NOTREGISTERED",
                 "Database non registrato con la directory"},
          {"GUMAMSG_DB_NOTINDOMAIN",
                 "Database non presente in alcun dominio"},
          {"GUMAMSG_MULT_ENTRY",   "Pi\u00f9 voci trovate"},
          {"GUMAMSG_ENTRY_FOUND",    "Voce trovata"},
          {"GUMAMSG_NO_ENTRY",       "Nessuna voce trovata"},
          {"GUMAMSG_ATTR_NOTSET",    "Valore attributo mancante"},
          {"GUMAMSG_ATTR_MISSING",   "Attributo mancante"},
          {"GUMAMSG_NICKATTR_EXISTS",   "Attributo pseudonimo esistente"},
          {"GUMAMSG_ATTR_EXISTS",     "Attributo esistente"},
          {"GUMAMSG_INVALID_VALUE",  "Valore non valido"},
          {"GUMAMSG_VALUE_MISMATCH", "Valore non corrispondente"},
          {"GUMAMSG_VALUE_IGNORE",   "Valore ignorato"},
          {"GUMAMSG_NOTUNDER_SEARCHBASES", "Non nelle basi di ricerca" },
          {"GUMAMSG_VERIFIER_FAIL",  "Generazione verificatore non riuscita" },
          {"GUMAMSG_PROCESS_SUCCESS",   "Elaborazione completata"},
          {"GUMAMSG_PROCESS_FAIL",      "Elaborazione non riuscita"},
          {"GUMAMSG_ROOT_ERROR",      "UMU per la radice CDB non supportato"},
          {"GUMAMSG_TABLE_SYS",      "Creazione della tabella interfaccia nello schema SYS non consentita"},
          {"GUMAMSG_TABLE_OPTION",
           "Scegliere: [1] Cancella tabella; [2] Ricrea tabella; [3] Riutilizza contenuto"},
          {"GUMAMSG_PASSWORD_READ",      "Console o dispositivo terminale richiesto "
                                 + "per l'immissione della password"},
          {"GUMAMSG_PASSWORD_OPTIONS",
                                "Utilizzare DBALIAS/ENTALIAS/KEYALIAS e WALLET_LOCATION oppure l'opzione interattiva per specificare la password"},
          {"GUMAMSG_PASSWORD_WALLET",
                                "Specificare sia DBALIAS/ENTALIAS/KEYALIAS che WALLET_LOCATION per ottenere la password dal wallet"},
          {"GUMAMSG_INVALID_WALLET",      "Posizione wallet non valida"},
          {"GUMAMSG_KEYSTORE_PASSWORD", "Password keystore >> "},
          {"GUAMSG_MANDATORY_PARAMETER_MISSING","Parametro obbligatorio mancante"},
          {"GUAMSG_INVALID_LDAP_DN",      "Nome distinto LDAP non valido"}

    };

  /**
   * Returns the static array shared by all instances. The map is built from it only once, so
   * changing the array afterwards has no effect on a loaded bundle.
   */
  @Override
  public Object[][] getContents() { return s_contents; }
}
