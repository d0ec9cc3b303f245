/*
 * Supplies Simplified Chinese text for the tool's messages and prompts, chosen by
 * ResourceBundle.getBundle when the locale is zh_CN. On the first lookup the bundle reads
 * getContents into a key map and then resolves getString by key. Any key not listed here falls
 * back to the parent bundle.
 */
package oracle.security.rdbms.server.UserMigrate.mesg;

import java.util.ListResourceBundle;

/**
 * Kept public with the implicit no-argument constructor so getBundle can instantiate it by name
 * from the zh_CN suffix.
 */
public class MsgString_zh_CN extends ListResourceBundle
{
  /**
   * Key and text pairs whose keys must match the sibling bundles exactly, including the two
   * GUAMSG_ spellings. Placeholders are indexed, so a translation can place {1} before {0} without
   * changing the caller's argument order. Pieces joined with + form one compile-time string; the
   * trailing space in the first piece keeps the alias list apart from what follows.
   */
  final static Object[][] s_contents =
  {
      {"GUMAMSG_RELEASE_NUMBER",
       "UMU: 发行版 {1} - 正式版, {0} 平台"},
      {
       "GUMAMSG_COPYRIGHT_MESSAGE",
       "版权所有 (c) {0}, Oracle。保留所有权利。"
      },
      {"GUMAMSG_LOGGING_FAIL", "事件记录失败"}, 
      {"GUMAMSG_GUMA_ERROR", "内部错误"}, 
      {"GUMAMSG_DBCONN_FAIL",
       "数据库连接失败"},
      {"GUMAMSG_DIRCONN_FAIL",
       "目录连接失败"},
      {"GUMAMSG_DB_ERROR", "数据库错误"},
      {"GUMAMSG_DIRECTORY_ERROR", "目录错误"},
      {"GUMAMSG_INVALID_ARGUMENT_VALUE",
       "参数或值无效"},
      {"GUMAMSG_MISSING_DUPLICATE_ARGUMENT",
       "参数缺失或参数重复"},
      {"GUMAMSG_INVALID_ARGUMENT_PHASE",
       "参数对此阶段无效"},
      {"GUMAMSG_ERROR_READFILE", "读取文件时出错"},
      {"GUMAMSG_DBADMIN_USERNAME",
       "数据库管理员用户名>> "},
      {"GUMAMSG_DBADMIN_PASSWORD",
       "数据库管理员口令>> "},
      {"GUMAMSG_ENTADMIN_DN",
       "企业管理员 DN/用户 ID >> "},
      {"GUMAMSG_ENTADMIN_PASSWORD",
       "企业管理员口令>> "},
      {"GUMAMSG_ORACLE_SERVICE_NAME",
       "Oracle 服务名 >> "},
      {"GUMAMSG_ORACLE_SID", "Oracle SID >> "},
      {"GUMAMSG_TYPE_USERS",
       "用户类型, [USERS]>> "},
      {"GUMAMSG_LIST_USERSLIST",
       "用户列表, [USERSLIST]>> "},
      {"GUMAMSG_FILE_USERSFILE",
       "用户文件, [USERSFILE]>> "},
      {"GUMAMSG_LOCALHOST_FAIL",
       "获取本地主机名失败"},
      {"GUMAMSG_INPUT_ERROR", "输入错误"},
      {"GUMAMSG_DBOBJECT_ABSENT",
       "数据库对象缺失"},
      {"GUMAMSG_DBOBJECT_PRESENT",
       "数据库对象已存在"},
      {"GUMAMSG_DB_NOTREGISTERED",
       "数据库没有注册到目录"},
      {"GUMAMSG_DB_NOTINDOMAIN",
       "数据库不在任何域内"},
      {"GUMAMSG_MULT_ENTRY",
       "找到了多个条目"},
      {"GUMAMSG_ENTRY_FOUND",
       "条目找到了"},
      {"GUMAMSG_NO_ENTRY",
       "找不到条目"},
      {"GUMAMSG_ATTR_NOTSET",
       "属性值缺失"},
      {"GUMAMSG_ATTR_MISSING",
       "属性缺失"},
      {"GUMAMSG_NICKATTR_EXISTS",
       "昵称属性已存在"},
      {"GUMAMSG_ATTR_EXISTS",
       "属性已存在"},
      {"GUMAMSG_INVALID_VALUE",
       "值无效"},
      {"GUMAMSG_VALUE_MISMATCH",
       "值不匹配"},
      {"GUMAMSG_VALUE_IGNORE",
       "值被忽略"},
      {"GUMAMSG_NOTUNDER_SEARCHBASES",
       "不在搜索基础下"},
      {"GUMAMSG_VERIFIER_FAIL",
       "验证器生成失败"},
      {"GUMAMSG_PROCESS_SUCCESS",
       "处理成功"},
      {"GUMAMSG_PROCESS_FAIL",
       "处理失败"},
      {"GUMAMSG_ROOT_ERROR",
       "不支持 CDB 根的 UMU"},
      {"GUMAMSG_TABLE_SYS",
       "在 SYS 方案中不允许创建接口表"},
      {"GUMAMSG_TABLE_OPTION",
       "选择: [1] 清除表; [2] 重新创建表; [3] 复用内容"},
      {"GUMAMSG_PASSWORD_READ",
       "口令输入所需的控制台或终端设备"},
      {"GUMAMSG_PASSWORD_OPTIONS",
       "使用 DBALIAS/ENTALIAS/KEYALIAS & WALLET_LOCATION " +
       "或交互选项指定密码"},
      {"GUMAMSG_PASSWORD_WALLET",
       "同时指定 DBALIAS/ENTALIAS/KEYALIAS " +
       "和 WALLET_LOCATION 以从 Wallet 获取密码"},
      {"GUMAMSG_INVALID_WALLET",
       "无效的 Wallet 位置"},
      {"GUMAMSG_KEYSTORE_PASSWORD",
      "密钥库密码 >> "},
      {"GUAMSG_MANDATORY_PARAMETER_MISSING",
       "缺少必需参数"},
      {"GUAMSG_INVALID_LDAP_DN",
       "LDAP 唯一判别名无效"}
  };

  /**
   * Invoked by ListResourceBundle when it loads its lookup table; callers use getString instead.
   */
  @Override
  public Object[][] getContents() 
  {
    // Returns the static array itself, not a copy, so writes into it would alter what the bundle
    // loads.
    return s_contents;
  }
}
