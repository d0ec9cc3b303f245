/*
 * Supplies the Brazilian Portuguese text for the label-security messages. It uses the same
 * constant keys as the Chinese table below. The standard ResourceBundle lookup picks this class
 * when a pt_BR locale is requested under the LbacMsg base name. It calls getContents and turns
 * each key/value pair into an entry that getString can return. Keys missing here fall through to
 * the parent bundles of the locale chain. A key found nowhere makes the lookup throw
 * MissingResourceException. The table is static, so every instance and every caller sees the same
 * pairs.
 */
package oracle.security.ols.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only has to hand back its pairs. Key enumeration,
 * caching of the bundle and parent fallback all come from the superclass and ResourceBundle.
 */
public class LbacMsg_pt_BR extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this to build its own key lookup from the result. Because lookups
     * go through that map, the order of rows in the array does not change which text a key
     * returns, except for repeated keys.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself rather than a copy. A caller that writes into it would
        // change the table for all users of this class.
        return contents;
    }

    /**
     * Each row is a two-element pair: a String key, then the translated String value. Several keys
     * appear twice with the same text, such as INVALID_PARENT_GROUP, POPULATE_ADMINS and
     * DROP_POLICY_METADATA. The lookup map keeps the pair read last, so editing only the first
     * copy of such a key has no visible effect. Many values end in a space or in ": ", so text
     * placed right after them reads as a separate word; keep those endings when editing a
     * translation. PASSWORD_OPTIONS, PASSWORD_WALLET and NO_PARENT_GROUP_SUPPORT keep LDAP_ALIAS,
     * WALLET_LOCATION and INVERSE_GROUP untranslated as option names.
     */
    static final Object contents[][] = {
        {"TAG_ALREADY_IN_USE", "Tag numérica já está em uso."},
        {"LEVEL_TAG_IN_USE", "Tag Numérica para Nível já está em uso para esta política."},
        {"COMP_TAG_IN_USE", "Tag Numérica para Compartimento já está em uso para esta política."},
        {"GROUP_TAG_IN_USE", "Tag Numérica para Grupo já está em uso para esta política."},
        {"LEVEL_LONGNAME_IN_USE", "Nome Longo para o nível já está em uso para esta política."},
        {"COMPARTMENT_LONGNAME_IN_USE", "Nome Longo para o compartimento já está em uso para esta política."},
        {"GROUP_LONGNAME_IN_USE", "Nome Longo para o grupo já está em uso para esta política."},
        {"LEVEL_SHORTNAME_IN_USE", "Nome Curto para o nível já está em uso para esta política."},
        {"COMPARTMENT_SHORTNAME_IN_USE", "Nome Curto para o compartimento já está em uso para esta política."},
        {"GROUP_SHORTNAME_IN_USE", "Nome Curto para o grupo já está em uso para esta política."},
        {"INVALID_OPTIONS", "Uma ou mais opções especificadas não são válidas."},
        {"INVALID_PRIVILEGES", "Um ou mais privilégios especificados não são válidos."},
        {"LABCOMPS_NOTFOUND", "Um ou mais componentes de label especificados não são válidos."},
        {"INVALID_LABCOMPS", "Componentes de label inválidos no Label de Dados."},
        {"NO_LEVEL_DEFINED", "Não há nível definido."},
        {"CREATE_POLICY", "Criando política "},
        {"CREATE_LEVEL", "Criando nível "},
        {"CREATE_COMP", "Criando compartimento "},
        {"CREATE_GROUP", "Criando grupo "},
        {"CREATE_LABEL", "Criando label "},
        {"SET_USER_LABELS", "Definindo labels do usuário para "},
        {"SET_USER_PRIVS", "Definindo privilégios do usuário para "},
        {"SET_AUDIT", "Definindo opção de auditoria "},
        {"INVALID_AUDIT_OPTIONS", "Uma ou mais opções de auditoria especificadas não são válidas."},
        {"INVALID_AUDIT_OPTIONTYPES", "Um ou mais tipos de opção de auditoria especificados não são válidos."},
        {"INVALID_AUDIT_SUCCESSTYPES", "Um ou mais tipos de sucesso de auditoria especificados não são válidos."},
        {"SET_DEFREAD_LABEL", "Definindo label de leitura padrão do usuário "},
        {"SET_DEFROW_LABEL", "Definindo label de linha padrão do usuário "},
        {"INVALID_POLICY_NAME", "Nome da política é inválido. "},
        {"INVALID_COLUMN_NAME", "Nome da coluna de política é inválido. "},
        {"INVALID_SHORT_NAME", "Nome curto para o componente de label é inválido."},
        {"INVALID_LONG_NAME", "Nome longo para o componente de label é inválido."},
        {"INVALID_MAXREAD_LABEL", "Label de máximo de leituras é inválido. "},
        {"INVALID_MAXWRITE_LABEL", "Label de máximo de gravações é inválido. "},
        {"INVALID_MINWRITE_LABEL", "Label de mínimo de gravações é inválido. "},
        {"INVALID_DEFREAD_LABEL", "Label de leitura padrão é inválido. "},
        {"INVALID_DEFROW_LABEL", "Label de linha padrão é inválido. "},
        {"LEVEL_IN_USE", "O nível está em uso. "},
        {"COMP_IN_USE", "O compartimento está em uso. "},
        {"GROUP_IN_USE", "O grupo está em uso. "},
        {"MAXREAD_LABEL", "Label de Máximo de Leituras: "},
        {"MAXWRITE_LABEL", "Label de Máximo de Gravações: "},
        {"MINWRITE_LABEL", "Label de Mínimo de Gravações: "},
        {"DEFREAD_LABEL", "Label de Leitura Padrão: "},
        {"DEFROW_LABEL", "Label de Linha Padrão: "},
        {"PRIVILEGES", "Privilégios: "},
        {"UNIQUEMEMBER", "uniqueMember: "},
        {"DROP_POLICY", "Eliminando política "},
        {"INVALID_PARENT_GROUP", "Grupo pai é inválido."},
        {"SPECIFY_PARENT", "Especifique o nome pai ou a opção para limpar o pai."},
        {"POPULATE_ADMINS", "Adicionando administrador de política "},
        {"DUPLICATE_LABEL", "String de label já existe."},
        {"INVALID_TAG", "Tag numérica é inválida."},
        {"INVALID_PARENT_GROUP", "Grupo pai é inválido."},
        {"DROP_POLICY_METADATA", "Eliminando metadados da política "},
        {"REPEATED_OPTION", "Opção de política repetida "},
        {"DROP_POLICY_METADATA", "Eliminando metadados da política "},
        {"POPULATE_ADMINS", "Adicionando administrador de política "},
        {"DUPLICATE_COLUMN", "Coluna já está em uso em outra política."},
        {"POLICY_NOT_FOUND", "Política não existe "},
        {"PROFILE_NOT_FOUND", "Perfil não existe "},
        {"INVALID_LABEL_VALUE", "Valor de label inválido "},
        {"MISSING_ARGUMENT", "Argumento não encontrado "},
        {"POLICY_IN_USE", "Política está em uso "},
        {"POLICY_ALREADY_EXISTS", "Política já existe"},
        {"PROFILE_ALREADY_EXISTS", "Perfil já existe"},
        {"USER_ALREADY_EXISTS", "Usuário já existe no Perfil"},
        {"USER_ALREADY_ADMIN", "Usuário já é um administrador para esta política"},
        {"USER_ALREADY_POLCREATOR", "Usuário já é um criador de política"},
        {"USER_NOT_FOUND", "Usuário não existe "},
        {"NO_PARENT_GROUP_SUPPORT", "Grupo pai não é suportado com a opção de política INVERSE_GROUP "},
        {"INVALID_PROFILE", "Perfil inválido "},
        {"CREATE_PROFILE", "Criando perfil "},
        {"OPERATION_UNSUPPORTED_IN_OIDVERSION", "A operação não é suportada nesta versão de OID"},
        {"REALM_DOESNOT_EXIST", "Não há realm com o DN especificado"},
        {"SPECIFY_REALM", "Especifique o DN do realm"},
        {"PROMPTPASSWORD", "A senha de binding >> "},
        {"PASSWORD_OPTIONS", "Use LDAP_ALIAS & WALLET_LOCATION ou a opção interativa para especificar a senha de binding"},
        {"PASSWORD_WALLET", "Especifique LDAP_ALIAS e WALLET_LOCATION para obter a senha da de binding da wallet"},
        {"NULL_INPUT", "Entrada Nula"},
        {"PROMPT_DBADMIN_PASSWORD", "Digite a senha de usuário do Banco de dados:"},
        {"PROMPT_BIND_PASSWORD", "Digite a senha de bind:"},
        {"INVALID_WALLET", "Localização de Wallet Inválida"}
    };
}
