/*
 * Supplies the Brazilian Portuguese text for the tool's messages and prompts as a
 * ListResourceBundle. ResourceBundle.getBundle picks this class when the requested locale is
 * pt_BR. On the first lookup the bundle calls getContents once to build its key map, then answers
 * getString calls by key. A key absent here is looked up in the parent bundle chain instead. The
 * keys match those of the sibling locale classes, so only the text differs between them.
 */
package oracle.security.rdbms.server.UserMigrate.mesg;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a public no-argument constructor (the implicit one here),
 * because ResourceBundle.getBundle creates it by reflection from its name. Renaming the class or
 * its package breaks the locale match.
 */
public class MsgString_pt_BR extends ListResourceBundle
{
  /**
   * Each row is a key and text pair. Keys are matched exactly, so the two rows spelled GUAMSG_
   * rather than GUMAMSG_ are found only under that spelling. Texts holding {0} or {1} are patterns
   * whose indexed placeholders the caller fills. Prompt texts end in " >> " so typed input follows
   * a space.
   */
  final static Object[][] s_contents =
  {
      {"GUMAMSG_RELEASE_NUMBER",
       "UMU: Release {1} - Produção em {0}"},
      {
       "GUMAMSG_COPYRIGHT_MESSAGE",
       "Copyright (c) {0}, Oracle. Todos os direitos reservados."
      },
      {"GUMAMSG_LOGGING_FAIL", "Falha de log-in"}, 
      {"GUMAMSG_GUMA_ERROR", "Erro interno"}, 
      {"GUMAMSG_DBCONN_FAIL",
       "Falha de conexão do banco de dados"},
      {"GUMAMSG_DIRCONN_FAIL",
       "Falha de conexão com o diretório"},
      {"GUMAMSG_DB_ERROR", "Erro do banco de dados"},
      {"GUMAMSG_DIRECTORY_ERROR", "Erro de diretório"},
      {"GUMAMSG_INVALID_ARGUMENT_VALUE",
       "Argumento ou valor inválido"},
      {"GUMAMSG_MISSING_DUPLICATE_ARGUMENT",
       "Argumento ausente ou duplicado"},
      {"GUMAMSG_INVALID_ARGUMENT_PHASE",
       "Argumentos inválidos para a fase"},
      {"GUMAMSG_ERROR_READFILE", "Erro ao ler arquivo"},
      {"GUMAMSG_DBADMIN_USERNAME",
       "Nome do usuário administrador do banco de dados >> "},
      {"GUMAMSG_DBADMIN_PASSWORD",
       "Senha do administrador do banco de dados >> "},
      {"GUMAMSG_ENTADMIN_DN",
       "DN/ID de Usuário do administrador Enterprise >> "},
      {"GUMAMSG_ENTADMIN_PASSWORD",
       "Senha do administrador Enterprise >> "},
      {"GUMAMSG_ORACLE_SERVICE_NAME",
       "Nome do Serviço Oracle >> "},
      {"GUMAMSG_ORACLE_SID", "Oracle SID >> "},
      {"GUMAMSG_TYPE_USERS",
       "Tipos de usuários, [USERS] >> "},
      {"GUMAMSG_LIST_USERSLIST",
       "Lista de usuários, [USERSLIST] >> "},
      {"GUMAMSG_FILE_USERSFILE",
       "Arquivo com usuários, [USERSFILE] >> "},
      {"GUMAMSG_LOCALHOST_FAIL",
       "Obtendo nome de host local com falha"},
      {"GUMAMSG_INPUT_ERROR", "Erro de entrada"},
      {"GUMAMSG_DBOBJECT_ABSENT",
       "Objeto de banco de dados não encontrado"},
      {"GUMAMSG_DBOBJECT_PRESENT",
       "Existe objeto do banco de dados"},
      {"GUMAMSG_DB_NOTREGISTERED",
       "Banco de dados não registrado no diretório"},
      {"GUMAMSG_DB_NOTINDOMAIN",
       "Banco de dados não está em nenhum domínio"},
      {"GUMAMSG_MULT_ENTRY",
       "Múltiplas entradas encontradas"},
      {"GUMAMSG_ENTRY_FOUND",
       "Entrada encontrada"},
      {"GUMAMSG_NO_ENTRY",
       "Nenhuma entrada encontrada"},
      {"GUMAMSG_ATTR_NOTSET",
       "Valor de atributo não encontrado"},
      {"GUMAMSG_ATTR_MISSING",
       "Atributo não encontrado"},
      {"GUMAMSG_NICKATTR_EXISTS",
       "Atributo de apelido existente"},
      {"GUMAMSG_ATTR_EXISTS",
       "Atributo existente"},
      {"GUMAMSG_INVALID_VALUE",
       "Valor inválido"},
      {"GUMAMSG_VALUE_MISMATCH",
       "Incompatibilidade de valores"},
      {"GUMAMSG_VALUE_IGNORE",
       "Valor ignorado"},
      {"GUMAMSG_NOTUNDER_SEARCHBASES",
       "Não está sob bases de pesquisa"},
      {"GUMAMSG_VERIFIER_FAIL",
       "Falha na geração do verificador"},
      {"GUMAMSG_PROCESS_SUCCESS",
       "Processamento bem-sucedido"},
      {"GUMAMSG_PROCESS_FAIL",
       "Falha de processamento"},
      {"GUMAMSG_ROOT_ERROR",
       "UMU para raiz CDB não é suportado"},
      {"GUMAMSG_TABLE_SYS",
       "Criação de tabela de interface no esquema SYS não permitida"},
      {"GUMAMSG_TABLE_OPTION",
        "Escolha: [1] Limpar tabela; [2] Recriar tabela; [3] Reutilizar conteúdo"},
      {"GUMAMSG_PASSWORD_READ",
        "Dispositivo de console ou terminal exigido para entrada de senha"},
      {"GUMAMSG_PASSWORD_OPTIONS",
        "Use DBALIAS/ENTALIAS/KEYALIAS & WALLET_LOCATION " +
        "ou a opção interativa para especificar a senha"},
      {"GUMAMSG_PASSWORD_WALLET",
        "Especifique DBALIAS/ENTALIAS/KEYALIAS e WALLET_LOCATION" +
        " para obter a senha da wallet"},
      {"GUMAMSG_INVALID_WALLET",
        "Localização de Wallet Inválida"},
      {"GUMAMSG_KEYSTORE_PASSWORD",
      "Senha do armazenamento de chaves >> "},
      {"GUAMSG_MANDATORY_PARAMETER_MISSING",
       "Está Faltando o Parâmetro Obrigatório"},
      {"GUAMSG_INVALID_LDAP_DN",
       "Nome Distinto LDAP Inválido"}
    
  };

  /**
   * ListResourceBundle calls this itself when the first lookup loads the bundle and reads the
   * pairs into its lookup map. Callers use getString rather than this method.
   */
  @Override
  public Object[][] getContents() 
  {
    // Hands out the shared static array itself rather than a copy, so code that writes into it
    // changes what any later load of this class reads.
    return s_contents;
  }
}
