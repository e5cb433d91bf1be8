/*
 * Holds the string keys used to look up system parameters, role names and SMS settings. The keys
 * are grouped by the group names defined first. getChannelCustParamKey derives a channel's
 * merchant-number key from the channel enum, so keys built this way follow the same
 * CHANNEL_..._CUSTID pattern as the fixed constants below.
 */
package com.elsatro.upp.constant;

import com.elsatro.upp.enums.channel.ChannelType;

/**
 * 系统常量
 *
 */
public class SysParamConstants {

    /**
     * Each value is a lookup key, not the setting itself; the comment describes what the stored
     * parameter holds.
     */
    public static final String PORTAL_URL = "PORTAL_URL";// 运营门户IP地址

    public static final String PROJECT_GROUP = "PROJECT";// 项目组

    public static final String SMS_GROUP = "SMS";// 短信集合

    public static final String FUNDS = "FUNDS";// 资金集合

    public static final String SYSGROUP = "SYSGROUP";// 系统设置组

    public static final String ACCOUNT_DAY = "ACCOUNT_DAY";// 自动对账时间

    public static final String ACCOUNT_UP_DAY = "ACCOUNT_UP_DAY";// 对账补录提前日期

    public static final String QUERY_NUM = "QUERY_NUM";// 查询笔数参数

    public static final String CHANNEL_CHANNEL_CUSTID = "CHANNEL_CHANNEL_CUSTID";// 渠道商户号

    public static final String CHANNEL_ALIPAY_CUSTID = "CHANNEL_ALIPAY_CUSTID";// 支付宝渠道商户号

    public static final String CHANNEL_WECHAT_CUSTID = "CHANNEL_WECHAT_CUSTID";// 微信渠道商户号

    public static final String CHANNEL_UNIONPAY_CUSTID = "CHANNEL_UNIONPAY_CUSTID";// 银联渠道商户号

    public static final String CH_CV = "CH_CV";// 渲染页面头部

    // 支付宝下载对账文件时间
    public static final String CHANNEL_ALIPAY_DOWLAND_BALANCE_FILE_TIME = "CHANNEL_ALIPAY_DOWLAND_BALANCE_FILE_TIME";

    // 微信下载对账文件时间
    public static final String CHANNEL_WEPAY_DOWLAND_BALANCE_FILE_TIME = "CHANNEL_WEPAY_DOWLAND_BALANCE_FILE_TIME";

    // 汇付天下下载对账文件时间
    public static final String CHANNEL_CHINAPNR_DOWLAND_BALANCE_FILE_TIME = "CHANNEL_CHINAPNR_DOWLAND_BALANCE_FILE_TIME";

    // 银联下载对账文件时间
    public static final String CHANNEL_UNIONPAY_DOWLAND_BALANCE_FILE_TIME = "CHANNEL_UNIONPAY_DOWLAND_BALANCE_FILE_TIME";

    /**
     * Plain account-name value, unlike the upper-case parameter keys around it.
     */
    public static final String PORTAL_SYS_ADMIN = "sysAdmin";

    // 运营门户拥有的角色
    public static final String ROLE_SYS_ADMIN_PORT = "SYS_ADMIN_PORT";

    /**
     * The stored role name is SUPER_ROLE, not the constant's own name, so compare against the
     * value.
     */
    public static final String ROLE_SYS_ADMIN_PORTAL = "SUPER_ROLE";

    public static final String ROLE_SYS_FOUNDS_PORTAL = "ROLE_SYS_FOUNDS_PORTAL";

    public static final String ROLE_SYS_WAREHOUSE_PORTAL = "ROLE_SYS_WAREHOUSE_PORTAL";

    /* 短信接口 */
    // 短信服务地址 不要带后面的点号
    public static final String SMS_URL = "SMS_URL";

    // 短信账户 用户名
    public static final String SMS_ACCOUNT = "SMS_ACCOUNT";

    // 短信key
    public static final String SMS_KEY = "SMS_KEY";

    // 短信通道编号
    public static final String SMS_CHANNEL_NUMBER = "SMS_CHANNEL_NUMBER";

    // 邮件消息内容 占位替换
    public static final String SMS_EMAIL_CONTENT = "SMS_EMAIL_CONTENT";

    /**
     * 获取渠道特定配置参数KEY
     */
    public static String getChannelCustParamKey(ChannelType channelType) {
        // A null channel yields a null key rather than throwing, so callers must check the result
        // before using it in a lookup.
        if (channelType == null) {
            return null;
        }
        // Builds the key from the enum constant's name. For example, a constant named ALIPAY gives
        // CHANNEL_ALIPAY_CUSTID, the same string as the fixed constant above. Renaming an enum
        // constant therefore changes the key it maps to.
        return "CHANNEL_" + channelType.name() + "_CUSTID";
    }
}
