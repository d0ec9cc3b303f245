/*
 * Supplies the Japanese text for the label-security messages as a resource bundle keyed by fixed
 * identifiers. Callers look up a key such as "POLICY_NOT_FOUND" through ResourceBundle, and this
 * table returns the localized string. The key set covers label-component errors, policy and
 * profile errors, progress lines like "CREATE_POLICY", and password prompts. Many values end in a
 * trailing space or ": ", so they read as prefixes for text that follows.
 */
package oracle.security.ols.resources;

import java.util.ListResourceBundle;

/**
 * The "_ja" suffix is how ResourceBundle.getBundle picks this class for Japanese locales under the
 * base name LbacMsg. Keys missing here fall back to the parent bundles in the locale chain.
 */
public class LbacMsg_ja extends ListResourceBundle {

  /**
   * ListResourceBundle calls this the first time a key is looked up, then builds its own
   * key-to-value map from the pairs. Later lookups use that map rather than calling this again.
   */
  public Object[][] getContents(){
    // Returns the shared static array itself, so every call hands back the same object.
    return contents;
  }

  
  /**
   * Each row must hold exactly two elements: a String key first, then its message. Keys are
   * matched exactly and are case-sensitive, so a caller's key must be spelled the same way as
   * here. Changing a key breaks any lookup that uses the old spelling.
   */
  static final Object[][] contents = {
    {"TAG_ALREADY_IN_USE", "数値タグはすでに使用されています。"},
    {"LEVEL_TAG_IN_USE", "レベルの数値タグは、すでにこのポリシーに使用されています。"},
    {"COMP_TAG_IN_USE", "コンパートメントの数値タグは、すでにこのポリシーに使用されています。"},
    {"GROUP_TAG_IN_USE", "グループの数値タグは、すでにこのポリシーに使用されています。"},
    {"LEVEL_LONGNAME_IN_USE", "レベルの長い名前は、すでにこのポリシーに使用されています。"},
    {"COMPARTMENT_LONGNAME_IN_USE", "コンパートメントの長い名前は、すでにこのポリシーに使用されています。"},
    {"GROUP_LONGNAME_IN_USE", "グループの長い名前は、すでにこのポリシーに使用されています。"},
    {"LEVEL_SHORTNAME_IN_USE", "レベルの短縮名は、すでにこのポリシーに使用されています。"},
    {"COMPARTMENT_SHORTNAME_IN_USE", "コンパートメントの短縮名は、すでにこのポリシーに使用されています。"},
    {"GROUP_SHORTNAME_IN_USE", "グループの短縮名は、すでにこのポリシーに使用されています。"},
    {"INVALID_OPTIONS", "指定された1つ以上のオプションが無効です。"},
    {"INVALID_PRIVILEGES", "指定された1つ以上の権限が無効です。"},
    {"LABCOMPS_NOTFOUND", "指定された1つ以上のラベル・コンポーネントが無効です。"},
    {"INVALID_LABCOMPS", "データ・ラベルのラベル・コンポーネントが無効です。"},
    {"NO_LEVEL_DEFINED", "レベルが定義されていません。"},
    {"CREATE_POLICY", "ポリシーを作成中 "},
    {"CREATE_LEVEL", "レベルを作成中 "},
    {"CREATE_COMP", "コンパートメントを作成中 "},
    {"CREATE_GROUP", "グループを作成中 "},
    {"CREATE_LABEL", "ラベルを作成中 "},
    {"SET_USER_LABELS", "ユーザー・ラベルを設定中 "},
    {"SET_USER_PRIVS", "ユーザー権限を設定中 "},
    {"SET_AUDIT", "監査オプションを設定中 "},
    {"INVALID_AUDIT_OPTIONS", "指定された1つ以上の監査オプションが無効です。"},
    {"INVALID_AUDIT_OPTIONTYPES", "指定された1つ以上の監査オプション・タイプが無効です。"},
    {"INVALID_AUDIT_SUCCESSTYPES", "指定された1つ以上の監査成功タイプが無効です。"},
    {"SET_DEFREAD_LABEL", "ユーザーのデフォルトの読取りラベルを設定中 "},
    {"SET_DEFROW_LABEL", "ユーザーのデフォルトの行ラベルを設定中 "},
    {"INVALID_POLICY_NAME", "ポリシー名が無効です。 "},
    {"INVALID_COLUMN_NAME", "ポリシー列名が無効です。 "},
    {"INVALID_SHORT_NAME", "ラベル・コンポーネントの短縮名が無効です。"},
    {"INVALID_LONG_NAME", "ラベル・コンポーネントの長い名前が無効です。"},
    {"INVALID_MAXREAD_LABEL", "最大読取りラベルが無効です。 "},
    {"INVALID_MAXWRITE_LABEL", "最大書込みラベルが無効です。 "},
    {"INVALID_MINWRITE_LABEL", "最小書込みラベルが無効です。 "},
    {"INVALID_DEFREAD_LABEL", "デフォルトの読取りラベルが無効です。 "},
    {"INVALID_DEFROW_LABEL", "デフォルトの行ラベルが無効です。 "},
    {"LEVEL_IN_USE", "このレベルは使用されています。 "},
    {"COMP_IN_USE", "このコンパートメントは使用されています。 "},
    {"GROUP_IN_USE", "このグループは使用されています。 "},
    {"MAXREAD_LABEL", "最大読取りラベル: "},
    {"MAXWRITE_LABEL", "最大書込みラベル: "},
    {"MINWRITE_LABEL", "最小書込みラベル: "},
    {"DEFREAD_LABEL", "デフォルトの読取りラベル: "},
    {"DEFROW_LABEL", "デフォルトの行ラベル: "},
    {"PRIVILEGES", "権限: "},
    {"UNIQUEMEMBER", "uniqueMember: "},
    {"DROP_POLICY", "ポリシーを削除しています "},
    {"INVALID_PARENT_GROUP", "親グループが無効です。"},
    {"SPECIFY_PARENT", "親の名前、または親をクリアするオプションを指定してください。"},
    {"POPULATE_ADMINS", "ポリシー管理者を追加しています "},
    {"DUPLICATE_LABEL", "ラベル文字列がすでに存在します。"},
    {"INVALID_TAG", "数値タグが無効です。"},
    {"INVALID_PARENT_GROUP", "親グループが無効です。"},
    {"DROP_POLICY_METADATA", "ポリシーのポリシー・メタデータを削除しています "},
    {"REPEATED_OPTION", "ポリシー・オプションが繰り返されました"},
    {"DROP_POLICY_METADATA", "ポリシーのポリシー・メタデータを削除しています "},
    {"POPULATE_ADMINS", "ポリシー管理者を追加しています "},
    {"DUPLICATE_COLUMN", "列は他のポリシーで使用されています。"},
    {"POLICY_NOT_FOUND", "ポリシーが存在しません "},
    {"PROFILE_NOT_FOUND", "プロファイルが存在しません "},
    {"INVALID_LABEL_VALUE", "ラベル値が無効です "},
    {"MISSING_ARGUMENT", "欠落引数"},
    {"POLICY_IN_USE", "ポリシーは使用されています"},
    {"POLICY_ALREADY_EXISTS", "ポリシーがすでに存在します"},
    {"PROFILE_ALREADY_EXISTS", "プロファイルがすでに存在します"},
    {"USER_ALREADY_EXISTS", "ユーザーがプロファイルにすでに存在します"},
    {"USER_ALREADY_ADMIN", "ユーザーはすでにこのポリシーの管理者です"},
    {"USER_ALREADY_POLCREATOR", "ユーザーはすでにポリシー作成者です"},
    {"USER_NOT_FOUND", "ユーザーが存在しません"},
    {"NO_PARENT_GROUP_SUPPORT", "親グループはINVERSE_GROUPポリシー・オプションでサポートされていません"},
    {"INVALID_PROFILE", "プロファイルが無効です"},
    {"CREATE_PROFILE", "プロファイルの作成 "},
    {"OPERATION_UNSUPPORTED_IN_OIDVERSION", "この操作は、このバージョンのOIDではサポートされません"},
    {"REALM_DOESNOT_EXIST", "指定されたDNのレルムがありません"},
    {"SPECIFY_REALM", "レルムのDNを指定してください"},
    {"PROMPTPASSWORD", "バインド・パスワード >> "},
    {"PASSWORD_OPTIONS", "バインド・パスワードを指定するにはLDAP_ALIASとWALLET_LOCATIONまたは対話型オプションを使用します"},
    {"PASSWORD_WALLET", "ウォレットからバインド・パスワードを取得するにはLDAP_ALIASとWALLET_LOCATIONの両方を指定します"},
    {"NULL_INPUT", "Null入力"},
    {"PROMPT_DBADMIN_PASSWORD", "データベース・ユーザー・パスワードを入力してください:"},
    {"PROMPT_BIND_PASSWORD", "バインド・パスワードを入力してください:"},
    {"INVALID_WALLET", "ウォレット・ロケーションが無効です"}
  };
}
