/*
 * Maps each scheduled-task type to a string key and a Chinese display name. A static map, filled
 * once when the class is initialized, resolves a key back to its constant.
 */
package com.elsatro.upp.enums.task;

import java.util.HashMap;
import java.util.Map;

public enum SchedulerTypeEnum {

    /*结算日终处理 */
    SETTLEMENT_DAY_END ("PSDE", "清结算日终处理"),

    /**
     * This key equals the constant's name, but SETTLEMENT_DAY_END's key is "PSDE", so lookups must
     * use the key string, not name().
     */
    SETTLEMENT_DAY_CUT ("SETTLEMENT_DAY_CUT", "清结算日切"),

    /* 清结算汇付对账文件下载 */
    SETTLEMENT_DOWNLOAND_BALANCE_CHINAPNR_FILE ("SETTLEMENT_DOWNLOAND_BALANCE_CHINAPNR_FILE", "清结算汇付对账文件下载"),

    /* 清结算支付宝对账文件下载 */
    SETTLEMENT_DOWNLOAND_BALANCE_ALIPAY_FILE ("SETTLEMENT_DOWNLOAND_BALANCE_ALIPAY_FILE", "清结算支付宝对账文件下载"),


    /* 清结算微信对账文件下载 */
    SETTLEMENT_DOWNLOAND_BALANCE_WECHAT_FILE ("SETTLEMENT_DOWNLOAND_BALANCE_WECHAT_FILE", "清结算微信对账文件下载"),

    /* 清结算银联对账文件下载 */
    SETTLEMENT_DOWNLOAND_BALANCE_UNIONPAY_FILE ("SETTLEMENT_DOWNLOAND_BALANCE_UNIONPAY_FILE", "清结算银联对账文件下载"),

    /* 清结算对账处理 */
    SETTLEMENT_BALANCE ("SETTLEMENT_BALANCE", "清结算对账处理"),

    /* 商户清算信息创建 */
    SETTLEMENT_MERCHANT_CREATE ("SETTLEMENT_MERCHANT_CREATE", "商户清算信息创建");


    private String key;

    private String name;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Enum constants are built before later static initializers run, so the constructor cannot
     * register into this map. The static block below fills it once every constant exists.
     */
    private static Map<String, SchedulerTypeEnum> valuesMap = new HashMap<String, SchedulerTypeEnum>();
    static {
        for (SchedulerTypeEnum enums: SchedulerTypeEnum.values()) {
            SchedulerTypeEnum.valuesMap.put(enums.getKey(), enums);
        }
    }
    SchedulerTypeEnum (String key, String name) {
        this.key = key;
        this.name = name;
    }

    /**
     * Returns null for any string that is not a registered key, including a constant's name such
     * as "SETTLEMENT_DAY_END".
     */
    public static SchedulerTypeEnum getEnumsByKey(String key) {
        return valuesMap.get(key);
    }
}
