/*
 * A search-side copy of BalanceErrorHandlerStatus with the same three names and labels. Convert
 * between them with valueOf(other.name()), because valueOf on a label throws.
 */
package com.elsatro.upp.enums.funds;

/**
 * 对账差错处理状态查询条件（FundsErrorBalanceSearch.status）。
 * 常量名与 BalanceErrorHandlerStatus 相同，FundsErrorBalance.status 列保存的正是这些名字。
 */
public enum Status {

	NEW("未处理"),
	ADJUSTED("已调账"),
	CLOSED("已关闭");

	private String value;

	private Status(String value) {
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
