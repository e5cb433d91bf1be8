/*
 * New, adjusted and closed states of a reconciliation error. The constants and labels match
 * funds.Status, but the two enums are separate types.
 */
package com.elsatro.upp.enums.funds;

/**
 * 对账差错处理状态（FundsErrorBalance.status，以常量名保存）；新差错为 NEW。
 */
public enum BalanceErrorHandlerStatus {

	NEW("未处理"),
	ADJUSTED("已调账"),
	CLOSED("已关闭");

	private String value;

	private BalanceErrorHandlerStatus(String value) {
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
