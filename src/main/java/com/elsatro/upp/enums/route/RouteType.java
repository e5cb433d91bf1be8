/*
 * Holds several separate code sets in one enum: operation type, enterprise or person, merchant and
 * user type, and payment and refund status, with each constant pairing a short value with a text
 * code.
 */
package com.elsatro.upp.enums.route;

public enum RouteType {

	//操作类型
	OPERATION_TYPE_NEW("01","NEW"),OPERATION_TYPE_EDIT("02","EDIT"),

	//企业个人
	ENP_TYPE_PERSON("01","PERSON"),//个人
	ENP_TYPE_ENTERPRISE("02","ENTERPRISE"),//企业

	//商户类型
	MER_TYPE_OUTER("02","OUTER"),//外部商户
	MER_TYPE_INNER("01","INNER"),//内部商户

	//用户类型
	USER_TYPE_PERSON("01","PERSON"),//个人
	USER_TYPE_ENTERPRISE("02","ENTERPRISE"),//企业

	//支付状态
	PAY_STATUS_ING("00","ING"),//进行中
	PAY_STATUS_SUCCESS("01","SUCCESS"),//成功
	PAY_STATUS_LOSE("02","LOSE"),//失败

	//退款状态
	REFUND_STATUS_ING("00","REFUNDING"),//进行中
	REFUND_STATUS_SUCCESS("01","SUCCESS"),//成功
	REFUND_STATUS_LOSE("02","LOSE");//失败

	private String value;
	private String code;

	/**
	 * Values repeat across groups; for example "01" is shared by OPERATION_TYPE_NEW,
	 * ENP_TYPE_PERSON and MER_TYPE_INNER, so a value alone does not identify a constant.
	 */
	private RouteType(String value, String code){
		this.value = value;
		this.code = code;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

}
