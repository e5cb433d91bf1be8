/*
 * Four trade kinds whose labels equal fee.TradeType's. Since toString returns the label, valueOf
 * on it throws IllegalArgumentException, so conversion must go through name().
 */
package com.elsatro.upp.enums.fee;

/**
 * 计费信息查询用的交易类型（FeeInfoSearch.tradeType）。
 * 常量名与 fee.TradeType 一一相同，两者可用 valueOf(name()) 互相转换。
 */
public enum FeeInfoType {

	PAY("支付"),
	RECHARGE("充值"),
	WITHDRAW("提现"),
	TRANSFER("转账");

	private String value;

	private FeeInfoType(String value) {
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
