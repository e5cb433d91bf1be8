/*
 * Four trade kinds for fee rules. It is a distinct type from route.TradeType, which has only PAY
 * and REFUND, and labels come back from toString.
 */
package com.elsatro.upp.enums.fee;

/**
 * 计费交易类型（FeeRule、FeeInfo 的 tradeType，以常量名保存）。
 * 常量名与 FeeInfoType 一一相同。
 */
public enum TradeType {

	PAY("支付"),
	RECHARGE("充值"),
	WITHDRAW("提现"),
	TRANSFER("转账");

	private String value;

	private TradeType(String value) {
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
