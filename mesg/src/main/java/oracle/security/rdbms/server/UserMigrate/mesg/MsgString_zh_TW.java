/*
 * Supplies Traditional Chinese text for the tool's messages and prompts, chosen by
 * ResourceBundle.getBundle when the locale is zh_TW. On the first lookup the bundle reads
 * getContents into a key map and then resolves getString by key. A key not listed here falls back
 * to the parent bundle.
 */
package oracle.security.rdbms.server.UserMigrate.mesg;

import java.util.ListResourceBundle;

/**
 * Kept public with the implicit no-argument constructor so getBundle can instantiate it by name
 * from the zh_TW suffix.
 */
public class MsgString_zh_TW extends ListResourceBundle
{
  /**
   * Key and text pairs sharing the exact key set of the sibling bundles, including the two GUAMSG_
   * spellings. Prompt texts end in " >> " so input follows a space. Strings split with + are
   * joined at compile time, and the trailing space in the first piece separates WALLET_LOCATION
   * from the following text.
   */
  final static Object[][] s_contents =
  {
      {"GUMAMSG_RELEASE_NUMBER",
       "UMU: 版本 {1} - {0} 量產"},
      {
       "GUMAMSG_COPYRIGHT_MESSAGE",
       "著作權所有 (c) {0}, Oracle. 保留一切權利."
      },
      {"GUMAMSG_LOGGING_FAIL", "日誌記錄失敗"}, 
      {"GUMAMSG_GUMA_ERROR", "內部錯誤"}, 
      {"GUMAMSG_DBCONN_FAIL",
       "資料庫連線失敗"},
      {"GUMAMSG_DIRCONN_FAIL",
       "目錄連線失敗"},
      {"GUMAMSG_DB_ERROR", "資料庫錯誤"},
      {"GUMAMSG_DIRECTORY_ERROR", "目錄錯誤"},
      {"GUMAMSG_INVALID_ARGUMENT_VALUE",
       "無效的引數或值"},
      {"GUMAMSG_MISSING_DUPLICATE_ARGUMENT",
       "引數遺漏或重複"},
      {"GUMAMSG_INVALID_ARGUMENT_PHASE",
       "階段的引數無效"},
      {"GUMAMSG_ERROR_READFILE", "讀取檔案時發生錯誤"},
      {"GUMAMSG_DBADMIN_USERNAME",
       "資料庫管理員使用者名稱 >> "},
      {"GUMAMSG_DBADMIN_PASSWORD",
       "資料庫管理員密碼 >> "},
      {"GUMAMSG_ENTADMIN_DN",
       "企業管理員辨別名稱/使用者 ID >> "},
      {"GUMAMSG_ENTADMIN_PASSWORD",
       "企業管理員密碼 >> "},
      {"GUMAMSG_ORACLE_SERVICE_NAME",
       "Oracle 服務名稱 >> "},
      {"GUMAMSG_ORACLE_SID", "Oracle SID >> "},
      {"GUMAMSG_TYPE_USERS",
       "使用者類型, [USERS] >> "},
      {"GUMAMSG_LIST_USERSLIST",
       "使用者清單, [USERSLIST] >> "},
      {"GUMAMSG_FILE_USERSFILE",
       "有使用者的檔案, [USERSFILE] >> "},
      {"GUMAMSG_LOCALHOST_FAIL",
       "取得本機主機名稱失敗"},
      {"GUMAMSG_INPUT_ERROR", "輸入錯誤"},
      {"GUMAMSG_DBOBJECT_ABSENT",
       "遺漏資料庫物件"},
      {"GUMAMSG_DBOBJECT_PRESENT",
       "資料庫物件存在"},
      {"GUMAMSG_DB_NOTREGISTERED",
       "資料庫未在目錄註冊"},
      {"GUMAMSG_DB_NOTINDOMAIN",
       "資料庫不在任何網域中"},
      {"GUMAMSG_MULT_ENTRY",
       "找到多個項目"},
      {"GUMAMSG_ENTRY_FOUND",
       "找到項目"},
      {"GUMAMSG_NO_ENTRY",
       "找不到項目"},
      {"GUMAMSG_ATTR_NOTSET",
       "遺漏屬性值"},
      {"GUMAMSG_ATTR_MISSING",
       "遺漏屬性"},
      {"GUMAMSG_NICKATTR_EXISTS",
       "暱稱屬性存在"},
      {"GUMAMSG_ATTR_EXISTS",
       "屬性存在"},
      {"GUMAMSG_INVALID_VALUE",
       "無效的值"},
      {"GUMAMSG_VALUE_MISMATCH",
       "值不相符"},
      {"GUMAMSG_VALUE_IGNORE",
       "忽略值"},
      {"GUMAMSG_NOTUNDER_SEARCHBASES",
       "不在搜尋依據下"},
      {"GUMAMSG_VERIFIER_FAIL",
       "產生驗證程式失敗"},
      {"GUMAMSG_PROCESS_SUCCESS",
       "處理成功"},
      {"GUMAMSG_PROCESS_FAIL",
       "處理失敗"},
      {"GUMAMSG_ROOT_ERROR",
       "不支援 CDB 根的 UMU"},
      {"GUMAMSG_TABLE_SYS",
       "不允許在 SYS 綱要建立介面表格"},
      {"GUMAMSG_TABLE_OPTION",
       "選擇: [1] 清除表格; [2] 重新建立表格; [3] 重複使用內容"},
      {"GUMAMSG_PASSWORD_READ",
       "輸入密碼需要有主控台或終端機裝置"},
      {"GUMAMSG_PASSWORD_OPTIONS",
       "使用 DBALIAS/ENTALIAS/KEYALIAS 和 WALLET_LOCATION "+
       "或互動選項指定密碼"},
      {"GUMAMSG_PASSWORD_WALLET",
       "指定 DBALIAS/ENTALIAS/KEYALIAS 和 WALLET_LOCATION "+
       "從公事包取得密碼"},
      {"GUMAMSG_INVALID_WALLET",
       "無效的公事包位置"},
      {"GUMAMSG_KEYSTORE_PASSWORD",
       "金鑰存放區密碼 >> "},
      {"GUAMSG_MANDATORY_PARAMETER_MISSING",
       "遺漏必要的參數"},
      {"GUAMSG_INVALID_LDAP_DN",
       "LDAP 辨別名稱無效"}
    };

  /**
   * Called by ListResourceBundle when it builds its lookup table; callers use getString instead.
   */
  @Override
  public Object[][] getContents() 
  {
    // Returns the shared static array itself rather than a copy, so writes into it would change
    // what the bundle loads.
    return s_contents;
  }
}
