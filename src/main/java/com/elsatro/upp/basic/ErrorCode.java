/*
 * Maps integer result codes to text descriptions through a static map filled once during class
 * initialization; getMsg reads that map and falls back to the unknown-error text.
 */
package com.elsatro.upp.basic;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 统一通讯返回码
 */
public final class ErrorCode {

    // 错误码
    private static final Map<Integer, String> msg = new HashMap<Integer, String>();
    // 交易成功
    public static final int OK = 0;
    // 未知错误
    public static final int ERROR_UNKNOW = 1;
    // 异常
    public static final int ERROR_EXCEPTION = 2;
    // 通信异常
    public static final int ERROR_CONNECT = 3;
    // 证书过期
    public static final int ERROR_CER_EXPIRE = 100;
    // 证书签名错误
    public static final int ERROR_CER_SIGN_WRONG = 101;
    // 离线校验证书错误
    public static final int ERROR_CER_OUTLINE_WRONG = 102;

    static {
        // The codes registered here, 0 to 3 and 100 to 102, are the only ones getMsg recognises;
        // the map is written nowhere else.
        msg.put(OK, "sucess");
        msg.put(ERROR_UNKNOW, "未知错误");
        msg.put(ERROR_EXCEPTION, "");
        msg.put(ERROR_CONNECT, "通信异常");
        msg.put(ERROR_CER_EXPIRE, "证书过期");
        msg.put(ERROR_CER_SIGN_WRONG, "证书签名错误");
        msg.put(ERROR_CER_OUTLINE_WRONG, "离线校验证书错误");
    }

    /**
     * 返回对应错误码描述
     * 
     * @param errorCode
     */
    public static String getMsg(int errorCode) {
        // An unregistered code such as 5 or -1 gets null from the map and therefore returns the
        // ERROR_UNKNOW description; a registered code returns its stored text unchanged.
        String result = msg.get(errorCode);
        if (result == null) {
            return msg.get(ERROR_UNKNOW);
        } else {
            return result;
        }
    }
}
