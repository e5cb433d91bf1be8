/*
 * Response codes for business results, each pairing a four-digit code string with a Chinese
 * description. A static TreeMap keyed by code is filled once when the class is initialised, after
 * all constants exist. parseEnumByValue reads that map, so a code such as "3000" resolves to
 * ILLEGAL_ARGUMENT.
 */
package com.elsatro.upp.common.enums;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public enum ResponesCode {
	SUCCESS("0000", "业务成功"), 
	FAILURE("1000", "业务失败"), 
	ILLEGAL_SIGN("2000", "签名验证失败"), 
	ILLEGAL_ARGUMENT("3000", "传入参数有误"), 
	USER_NOT_EXIST("4000", "会员信息不存在"), 
	SYSTEM_ERROR("9999", "系统异常");

    
    private String value;
    
    private String name;
    
    /**
     * Keyed by getValue(). Constants with the same code would overwrite each other, and the last
     * one declared would win.
     */
    private static Map<String, ResponesCode> enumMap = new TreeMap<String, ResponesCode>();
    
    static{
        for (ResponesCode enums : ResponesCode.values())
        {
            enumMap.put(enums.getValue(), enums);
        }
    }

    /**
     * 构造函数
     * @param value
     * @param name
     */
    private ResponesCode(String value, String name)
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
     * @param value
     * @return
     */
    public ResponesCode parseEnumByValue(String value)
    {
        // Null or empty input returns null before the map is touched. An unknown code also yields
        // null from get.
        if (StringUtils.isEmpty(value))
        {
            return null;
        }
        return enumMap.get(value);
    }
}
