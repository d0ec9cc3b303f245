/*
 * Supplies Traditional Chinese (Taiwan) text for message keys used when administering policies,
 * levels, compartments, groups, labels, profiles, audit options and bind passwords. As a
 * ListResourceBundle, it is read by the ResourceBundle machinery, which calls getContents to
 * obtain the key/value array and then answers lookups by key. Any key missing here is looked up in
 * the parent bundle picked by the locale fallback chain.
 */
package oracle.security.ols.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class when the requested locale resolves to zh_TW. The
 * name suffix is what ties it to that locale, so renaming the class would stop it being found.
 */
public class LbacMsg_zh_TW extends ListResourceBundle
{

  /**
   * Returns the shared static array itself, and ListResourceBundle reads it to build its lookup
   * table. Every row must therefore stay a two-element pair with a String key and a non-null
   * value, or loading the bundle fails.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row holds a key followed by its text, and the keys must match those used by the other
   * locale bundles of the same base name. INVALID_PARENT_GROUP, DROP_POLICY_METADATA and
   * POPULATE_ADMINS each appear twice with identical text, so the returned string is the same
   * whichever row the lookup keeps. Trailing spaces and ": " suffixes are part of the stored
   * values and are returned unchanged.
   */
  static final Object contents[][] = {
     { "TAG_ALREADY_IN_USE", "「數值標記」已經在使用中." },
     { "LEVEL_TAG_IN_USE",
          "此原則已經在使用「層次」的「數值標記」." },
     { "COMP_TAG_IN_USE", "此原則已經在使用區間的數值標記." },
     { "GROUP_TAG_IN_USE", "此原則已經在使用「群組」的「數值標記」." },
     { "LEVEL_LONGNAME_IN_USE", "此原則已經在使用層次的「完整名稱」." },
     { "COMPARTMENT_LONGNAME_IN_USE", "此原則已經在使用區間的完整名稱." },
     { "GROUP_LONGNAME_IN_USE", "此原則已經在使用群組的「完整名稱」." },
     { "LEVEL_SHORTNAME_IN_USE", "此原則已經在使用層次的「簡短名稱」." },
     { "COMPARTMENT_SHORTNAME_IN_USE", "此原則已經在使用區間的簡短名稱." },
     { "GROUP_SHORTNAME_IN_USE", "此原則已經在使用群組的「簡短名稱」." },
     { "INVALID_OPTIONS", "一或多個指定的選項無效." },
     { "INVALID_PRIVILEGES", "一或多個指定的權限無效." },
     { "LABCOMPS_NOTFOUND", "一或多個指定的標籤元件無效." },
     { "INVALID_LABCOMPS", "「資料標籤」的標籤元件無效." },
     { "NO_LEVEL_DEFINED", "沒有定義的層次." },

     { "CREATE_POLICY", "建立原則" },
     { "CREATE_LEVEL", "建立層次" },
     { "CREATE_COMP", "建立區間" },
     { "CREATE_GROUP", "建立群組" },
     { "CREATE_LABEL", "建立標籤" },
     { "SET_USER_LABELS", "設定使用者標籤 " },
     { "SET_USER_PRIVS", "設定使用者權限 " },
     { "SET_AUDIT", "設定稽核選項 " },
     { "INVALID_AUDIT_OPTIONS", "一或多個指定的稽核選項無效." },
     { "INVALID_AUDIT_OPTIONTYPES", "一或多個指定的稽核選項類型無效." },
     { "INVALID_AUDIT_SUCCESSTYPES", "一或多個指定的稽核成功類型無效." },
     { "SET_DEFREAD_LABEL", "設定使用者預設讀取標籤 " },
     { "SET_DEFROW_LABEL", "設定使用者預設資料列標籤 " },
     { "INVALID_POLICY_NAME", "原則名稱無效. " },
     { "INVALID_COLUMN_NAME", "原則資料欄名稱無效. " },
     { "INVALID_SHORT_NAME", "標籤元件的簡短名稱無效." },
     { "INVALID_LONG_NAME", "標籤元件的完整名稱無效." },
     { "INVALID_MAXREAD_LABEL", "讀取標籤上限無效. " },
     { "INVALID_MAXWRITE_LABEL", "寫入標籤上限無效. " },
     { "INVALID_MINWRITE_LABEL", "寫入標籤下限無效. " },
     { "INVALID_DEFREAD_LABEL", "預設讀取標籤無效. " },
     { "INVALID_DEFROW_LABEL", "預設資料列標籤無效. " },
     { "LEVEL_IN_USE", "層次已在使用中. " },
     { "COMP_IN_USE", "區間已在使用中. " },
     { "GROUP_IN_USE", "群組已在使用中. " },
     { "MAXREAD_LABEL",           "讀取標籤上限: " },
     { "MAXWRITE_LABEL",         "寫入標籤上限: " },
     { "MINWRITE_LABEL",         "寫入標籤下限: " },
     { "DEFREAD_LABEL",         "預設讀取標籤: " },
     { "DEFROW_LABEL",        "預設資料列標籤: " },
     { "PRIVILEGES",        "權限: " },
     { "UNIQUEMEMBER",         "uniqueMember: " },
     { "DROP_POLICY", "刪除原則" },
     { "INVALID_PARENT_GROUP", "父項群組無效." },
     { "SPECIFY_PARENT", "指定父項名稱或清除父項的選項." },
     { "POPULATE_ADMINS", "新增原則管理員 " },

    { "DUPLICATE_LABEL", "標籤字串已經存在." },
    { "INVALID_TAG", "數值標記無效." },
    { "INVALID_PARENT_GROUP", "父項群組無效." },
    { "DROP_POLICY_METADATA", "刪除原則的描述資料 " },

    { "REPEATED_OPTION", "重複的原則選項 " },
    { "DROP_POLICY_METADATA", "刪除原則的描述資料 " },
    { "POPULATE_ADMINS", "新增原則管理員 " },
    { "DUPLICATE_COLUMN", "其他原則已經在使用資料欄." },
    { "POLICY_NOT_FOUND", "原則不存在 " },
    { "PROFILE_NOT_FOUND", "設定檔不存在 " },
    { "INVALID_LABEL_VALUE", "無效的標籤值 " },
    { "MISSING_ARGUMENT", "遺漏引數 " },
    { "POLICY_IN_USE", "原則已經在使用中 " },
    { "POLICY_ALREADY_EXISTS", "原則已經存在" },
    { "PROFILE_ALREADY_EXISTS", "設定檔已經存在" },
    { "USER_ALREADY_EXISTS", "使用者已經在「設定檔」中" },
    { "USER_ALREADY_ADMIN", "使用者已經是此原則的管理員" },
    { "USER_ALREADY_POLCREATOR", "使用者已經是原則建立者" },
    { "USER_NOT_FOUND", "使用者不存在 " },
    { "NO_PARENT_GROUP_SUPPORT", "父項群組不支援 INVERSE_GROUP 原則選項 "},
    { "INVALID_PROFILE", "無效的設定檔 "},
    { "CREATE_PROFILE", "建立設定檔 "},
    { "OPERATION_UNSUPPORTED_IN_OIDVERSION", "此版本的 OID 不支援這項作業." },
    { "REALM_DOESNOT_EXIST", "沒有指定之 DN 的範圍"},
    { "SPECIFY_REALM", "指定範圍的 DN"},
    { "PROMPTPASSWORD",  "連結密碼 >> "},
    { "PASSWORD_OPTIONS",  "使用 LDAP_ALIAS 和 WALLET_LOCATION 或互動選項指定連結密碼"},
    { "PASSWORD_WALLET",  "同時指定 LDAP_ALIAS 和 WALLET_LOCATION 從公事包取得連結密碼"},
    { "NULL_INPUT",       "輸入值為空值"},
    { "PROMPT_DBADMIN_PASSWORD",       "輸入資料庫使用者密碼:"},
    { "PROMPT_BIND_PASSWORD",       "輸入連結密碼:"},
    { "INVALID_WALLET",     "無效的公事包位置"}
  };
}
