/*
 * Holds the Simplified Chinese text for the same label-security message keys as the Brazilian
 * Portuguese table. ResourceBundle resolves this class when a zh_CN locale is requested under the
 * LbacMsg base name. getContents hands the static pair array to ListResourceBundle, which builds
 * the key lookup and falls back to parent bundles for absent keys.
 */
package oracle.security.ols.resources;

import java.util.ListResourceBundle;

/**
 * The class body matches the pt_BR class; only the pair table differs. A new key has to be added
 * to each locale class to be translated in both, or lookups for it fall back to a parent bundle.
 */
public class LbacMsg_zh_CN extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this to load its lookup, reading each returned row as key first,
     * value second.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array, not a copy, so a caller writing into it would alter the
        // messages that every lookup returns.
        return contents;
    }

    /**
     * Keys match the Portuguese table one for one, including the repeated INVALID_PARENT_GROUP,
     * POPULATE_ADMINS and DROP_POLICY_METADATA rows, where the later duplicate wins in the lookup
     * map. Unlike the Portuguese values, most prefix messages here, such as CREATE_POLICY, carry
     * no trailing space; CREATE_GROUP and GROUP_IN_USE are the exceptions that do. The two
     * password prompts end in a full-width colon, while the label captions use an ASCII colon
     * followed by a space.
     */
    static final Object contents[][] = {
        {"TAG_ALREADY_IN_USE", "数字标记已在使用中。"},
        {"LEVEL_TAG_IN_USE", "此策略已在使用级别的数字标记。"},
        {"COMP_TAG_IN_USE", "此策略已在使用类别的数字标记。"},
        {"GROUP_TAG_IN_USE", "此策略已在使用组的数字标记。"},
        {"LEVEL_LONGNAME_IN_USE", "此策略已在使用级别的长名称。"},
        {"COMPARTMENT_LONGNAME_IN_USE", "此策略已在使用类别的长名称。"},
        {"GROUP_LONGNAME_IN_USE", "此策略已在使用组的长名称。"},
        {"LEVEL_SHORTNAME_IN_USE", "此策略已在使用级别的简称。"},
        {"COMPARTMENT_SHORTNAME_IN_USE", "此策略已在使用类别的简称。"},
        {"GROUP_SHORTNAME_IN_USE", "此策略已在使用组的简称。"},
        {"INVALID_OPTIONS", "一个或多个指定的选项无效。"},
        {"INVALID_PRIVILEGES", "一个或多个指定的权限无效。"},
        {"LABCOMPS_NOTFOUND", "一个或多个指定的标签组件无效。"},
        {"INVALID_LABCOMPS", "数据标签中的标签组件无效。"},
        {"NO_LEVEL_DEFINED", "没有已定义的级别。"},
        {"CREATE_POLICY", "创建策略"},
        {"CREATE_LEVEL", "创建级别"},
        {"CREATE_COMP", "创建类别"},
        {"CREATE_GROUP", "创建组 "},
        {"CREATE_LABEL", "创建标签"},
        {"SET_USER_LABELS", "为以下对象设置用户标签"},
        {"SET_USER_PRIVS", "为以下对象设置用户权限"},
        {"SET_AUDIT", "设置审计选项"},
        {"INVALID_AUDIT_OPTIONS", "一个或多个指定的审计选项无效。"},
        {"INVALID_AUDIT_OPTIONTYPES", "一个或多个指定的审计选项类型无效。"},
        {"INVALID_AUDIT_SUCCESSTYPES", "一个或多个指定的审计成功类型无效。"},
        {"SET_DEFREAD_LABEL", "设置用户默认读标签"},
        {"SET_DEFROW_LABEL", "设置用户默认行标签"},
        {"INVALID_POLICY_NAME", "策略名称无效。"},
        {"INVALID_COLUMN_NAME", "策略列名称无效。"},
        {"INVALID_SHORT_NAME", "标签组件的简称无效。"},
        {"INVALID_LONG_NAME", "标签组件的长名称无效。"},
        {"INVALID_MAXREAD_LABEL", "最大读标签数无效。"},
        {"INVALID_MAXWRITE_LABEL", "最大写标签数无效。"},
        {"INVALID_MINWRITE_LABEL", "最小写标签数无效。"},
        {"INVALID_DEFREAD_LABEL", "默认读标签无效。"},
        {"INVALID_DEFROW_LABEL", "默认行标签无效。"},
        {"LEVEL_IN_USE", "该级别正在使用中。"},
        {"COMP_IN_USE", "该类别正在使用中。"},
        {"GROUP_IN_USE", "该组正在使用中。 "},
        {"MAXREAD_LABEL", "最大读标签数: "},
        {"MAXWRITE_LABEL", "最大写标签数: "},
        {"MINWRITE_LABEL", "最小写标签数: "},
        {"DEFREAD_LABEL", "默认读标签: "},
        {"DEFROW_LABEL", "默认行标签: "},
        {"PRIVILEGES", "权限: "},
        {"UNIQUEMEMBER", "uniqueMember: "},
        {"DROP_POLICY", "删除策略"},
        {"INVALID_PARENT_GROUP", "父组无效。"},
        {"SPECIFY_PARENT", "指定父对象名称或选项以清除父对象。"},
        {"POPULATE_ADMINS", "添加策略管理员"},
        {"DUPLICATE_LABEL", "标签字符串已存在。"},
        {"INVALID_TAG", "数字标记无效。"},
        {"INVALID_PARENT_GROUP", "父组无效。"},
        {"DROP_POLICY_METADATA", "删除策略的策略元数据"},
        {"REPEATED_OPTION", "重复的策略选项"},
        {"DROP_POLICY_METADATA", "删除策略的策略元数据"},
        {"POPULATE_ADMINS", "添加策略管理员"},
        {"DUPLICATE_COLUMN", "列正用于其他策略中。"},
        {"POLICY_NOT_FOUND", "策略不存在"},
        {"PROFILE_NOT_FOUND", "概要文件不存在"},
        {"INVALID_LABEL_VALUE", "标签值无效"},
        {"MISSING_ARGUMENT", "缺少参数"},
        {"POLICY_IN_USE", "策略正在使用中"},
        {"POLICY_ALREADY_EXISTS", "策略已存在"},
        {"PROFILE_ALREADY_EXISTS", "概要文件已存在"},
        {"USER_ALREADY_EXISTS", "用户已存在于概要文件中"},
        {"USER_ALREADY_ADMIN", "用户已是此策略的管理员"},
        {"USER_ALREADY_POLCREATOR", "用户已是策略创建者"},
        {"USER_NOT_FOUND", "用户不存在"},
        {"NO_PARENT_GROUP_SUPPORT", "INVERSE_GROUP 策略选项不支持父组"},
        {"INVALID_PROFILE", "无效的概要文件"},
        {"CREATE_PROFILE", "创建概要文件"},
        {"OPERATION_UNSUPPORTED_IN_OIDVERSION", "操作在此版本的 OID 中不受支持"},
        {"REALM_DOESNOT_EXIST", "不存在具有给定 DN 的领域"},
        {"SPECIFY_REALM", "请指定领域的 DN"},
        {"PROMPTPASSWORD", "绑定口令 >> "},
        {"PASSWORD_OPTIONS", "使用 LDAP_ALIAS 和 WALLET_LOCATION 或交互选项指定绑定口令"},
        {"PASSWORD_WALLET", "同时指定 LDAP_ALIAS 和 WALLET_LOCATION 以从 Wallet 获取绑定口令"},
        {"NULL_INPUT", "空值输入"},
        {"PROMPT_DBADMIN_PASSWORD", "输入数据库用户口令："},
        {"PROMPT_BIND_PASSWORD", "输入绑定口令："},
        {"INVALID_WALLET", "无效的 Wallet 位置"}
    };
}
