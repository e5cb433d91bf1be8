/*
 * Deposit, withdraw, trade and refund business types. Unlike BizType, it has no code and no
 * transfer or adjust constant.
 */
package com.elsatro.upp.enums.channel;

/**
 * 渠道业务类型(常量名与 BizType 相同)
 */
public enum BusinessType {

	DEPOSIT("充值"),
	WITHDRAW("提现"),
	TRADE("消费"),
	REFUND("退款");

	private String value;

	private BusinessType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return this.value;
	}

}
