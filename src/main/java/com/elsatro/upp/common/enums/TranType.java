/*
 * Message type codes for the exchange protocol. Each constant pairs a dotted code of the form
 * "nnn.001.01" with a Chinese description. The class initialiser builds a TreeMap from code to
 * constant once all constants exist. The static parseEnumByValue then turns an incoming code
 * string into its constant, or null when the string is empty or unknown.
 */
package com.elsatro.upp.common.enums;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public enum TranType {
	ENTERPRISE_OPEN("510.001.01", "企业开户"), 
	PERSON_OPEN("511.001.01", "个人开户"), 
	ENTERPRISE_OPEN_BANK("512.001.01", "企业绑定银行账户"), 
	ENTERPRISE_BANK_QUERY("514.001.01", "企业银行账户查询"),
	ENTERPRISE_BANK_QUERY_RES("515.001.01", "企业银行账户查询应答"),
	/**
	 * Declaration order is not numeric (513 follows 515). Lookup is by map key, so order has no
	 * effect on parsing.
	 */
	ENTERPRISE_CLOSE_BANK("513.001.01", "企业解绑银行账户"),

	PAY_APPLY("100.001.01", "支付请求"), PAY_NOTICE("103.001.01", "支付通知"), PAY_QUERY(
			"300.001.01", "支付查询"), PAY_QUERY_RESULT("301.001.01", "支付查询应答"),

	REFUND_APPLY("801.001.01", "退款请求"), REFUND_NOTICE("803.001.01", "退款通知"), REFUND_APPLY_QUERY(
			"310.001.01", "退款查询申请"), REFUND_QUERY_RESULT("311.001.01", "退款查询应答"),

	LOGAIN("530.001.01", "单点登录"), SIGNAL_VALIDATOR("500.001.01", "通讯验证"), SIGNAL_VALIDATOR_RESULT(
			"501.001.01", "通讯验证应答"), COMMON("599.001.01", "通用应答"),

	TRANSFER_AMOUNT("610.001.01", "转账请求"), 
	
	MERCHANT_QUERY("320.001.01","商户号验证查询");

    private String value;
    
    private String name;
    
    /**
     * The TreeMap keeps keys in string order, not declaration order. If two codes were ever equal,
     * the later constant would replace the earlier one.
     */
    private static Map<String, TranType> enumMap = new TreeMap<String, TranType>();
    
    static{
        // This block runs after the enum constants are constructed, so values() is complete here.
        for (TranType enums : TranType.values())
        {
            enumMap.put(enums.getValue(), enums);
        }
    }

    /**
     * 构造函数
     * @param value
     * @param name
     */
    private TranType(String value, String name)
    {
        this.value = value;
        this.name = name;
    }

    /**
     * 获取value
     * @return
     */
    public String getValue()
    {
        return value;
    }

    /**
     * 获取name
     * @return
     */
    public String getName()
    {
        return name;
    }
    
	/**
	 * 解析字符串，返回枚举值
	 * 
	 * @param value
	 * @return
	 */
	public static TranType parseEnumByValue(String value) {
		if (StringUtils.isEmpty(value)) {
			return null;
		}
		return enumMap.get(value);
	}

  
}
