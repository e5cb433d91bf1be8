/*
 * New, success, failure and pending payment results used as search values. toString gives the
 * Chinese label, so comparisons with identifiers need name(), for example PENDING.
 */
package com.elsatro.upp.enums.funds;

/**
 * 对账记录支付结果查询条件（FundsBalanceSearch.status）。
 * 常量名与 PayBill.Status 相同，FundBalance.status 列保存的正是这些名字。
 */
public enum TradeStatus {

	NEW("新建"),
	SUCCESS("支付成功"),
	FAILURE("支付失败"),
	PENDING("状态未决");

	private String value;

	private TradeStatus(String value) {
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
