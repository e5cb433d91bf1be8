/*
 * Refund state of a trade detail: none, refunding, partly refunded or fully refunded. toString
 * returns the Chinese label, and name() returns values such as PART_REFUND.
 */
package com.elsatro.upp.enums.tradeManger;

/**
 * 交易明细的退款状态（PayTradeDetailInfo.refundStatus，以常量名保存）。
 */
public enum TradeRefundStatus {

	NO_REFUND("未退款"),
	REFUND_ING("退款中"),
	PART_REFUND("部分退款"),
	ALL_REFUND("全额退款");

	private String value;

	private TradeRefundStatus(String value) {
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
