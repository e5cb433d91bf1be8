/*
 * Fixed catalogue of error codes, each pairing a Chinese message with a code string. The refund
 * group uses its own constant name as the code, while the E_ group uses five-digit numeric
 * strings. The code string carries the meaning, and the message is display text. There is no
 * lookup map here, so a code string must be matched by scanning values().
 */
package com.elsatro.upp.common.enums;

public enum ErrorCodeType {

	/**
	 * For the refund constants the code equals the constant name, so REFUND_3.getCode() returns
	 * "REFUND_3".
	 */
	REFUND_1("没有交易订单","REFUND_1"),
	REFUND_2("该笔订单已经退款","REFUND_2"),
	REFUND_3("退款金额大于支付金额","REFUND_3"),
	REFUND_4("重复的退款订单","REFUND_4"),
	REFUND_5("退款商户不存在","REFUND_5"),
	/**
	 * 以下为请求响应码
	 */
	E_90000("成功", "90000"),
	E_90001("失败", "90001"),
	E_90002("报文发送失败", "90002"),
	E_91001("报文接收方错", "91001"),
	E_91002("报文发送方错", "91002"),
	E_91003("商户证书信息错误", "91003"),
	/**
	 * E_91004 and E_91009 share the same message with different codes, so the message alone does
	 * not identify a constant.
	 */
	E_91004("数字签名错误", "91004"),
	E_91005("报文格式错误", "91005"),
	E_91006("报文类型代码错误", "91006"),
	E_91007("报文金额错误", "91007"),
	E_91008("交易类型错误", "91008"),
	E_91009("数字签名错误", "91009"),
	E_91010("总分不符", "91010"),
	E_91011("文件格式错误", "91011"),
	E_91012("请求超时", "91012"),
	E_91013("支付密码错误", "91013"),
	E_91014("支付密码锁定", "91014"),
	E_91015("交易订单重复", "91015"),
	E_91016("银行账户没有绑定企业", "91016"),
	E_91017("交易订单异常", "91017"),
	E_91018("状态未知", "91018"),
	E_92001("保存支付订单信息错误", "92001"),
	E_92002("查询支付订单信息错误", "92002"),
	E_93001("原交易订单信息异常", "93001"),
	E_93002("企业信息异常", "93002"),
	E_93003("企业已经绑定过该账户信息", "93003"),
	E_93004("账户信息不存在", "93004"),
	E_93005("银行卡信息异常", "93005"),
	E_93006("企业信息已经存在", "93006"),
	E_93007("不能识别的业务平台信息", "93007"),
	E_93008("商户信息不存在", "93008"),
	E_93009("充值订单信息不存在", "93009"),
	E_93010("操作类型未知", "93010"),
	E_93011("该账户已开户", "93011"),
	E_93012("渠道信息错误", "93012"),
	E_93013("资金账户异常", "93013"),
	E_99999("系统异常", "99999");

	
	
    
    private String value;
    
    private String code;

    /**
     * 构造函数
     * @param value
     * @param code
     */
    private ErrorCodeType(String value, String code)
    {
        this.value = value;
        this.code = code;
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
     * 设置value
     * @param value
     */
    public void setValue(String value)
    {
        this.value = value;
    }

    /**
     * 获取code
     * @return
     */
    public String getCode()
    {
        return code;
    }

    /**
     * 设置code
     * @param code
     */
    public void setCode(String code)
    {
        this.code = code;
    }


  
}
