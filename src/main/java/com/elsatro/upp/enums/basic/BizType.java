package com.elsatro.upp.enums.basic;

/**
 * 业务类型; code is the trade type code sent to the mobile client, value the label.
 */
public enum BizType {

	DEPOSIT("01", "充值"),
	WITHDRAW("02", "提现"),
	TRANSFER("03", "转账"),
	TRADE("04", "消费"),
	REFUND("05", "退款"),
	ADJUST("06", "调账");

	private String code;

	private String value;

	/**
	 * code is a two-digit string such as "01"; parsing it to a number drops the leading zero.
	 */
	private BizType(String code, String value) {
		this.code = code;
		this.value = value;
	}

	public String getCode() {
		return code;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		// Returns the label, not the code; send getCode() to the mobile client.
		return this.value;
	}

}
