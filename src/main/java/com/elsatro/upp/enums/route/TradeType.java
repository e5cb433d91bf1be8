/*
 * Pay or refund as the kind of a trade notice. Unlike fee.TradeType, it lacks recharge, withdraw
 * and transfer.
 */
package com.elsatro.upp.enums.route;

/**
 * 交易通知的业务类型（MsgRouteInform.tradeType，以常量名保存）。
 */
public enum TradeType {

	PAY("支付"),
	REFUND("退款");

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
