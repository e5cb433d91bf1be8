/*
 * Four reconciliation states offered as search conditions. Matching against identifiers requires
 * name(), because toString returns the Chinese label rather than, for example, NONE.
 */
package com.elsatro.upp.enums.funds;

/**
 * 对账状态查询条件（FundsBalanceSearch.reconStatus）。
 * 常量名与 PayBill.ReconStatus 相同，FundBalance.reconStatus 列保存的正是这些名字。
 */
public enum CheckStatus {

	NONEED("无需对账"),
	NONE("未对账"),
	UNBALANCED("不平账"),
	BANLANCED("平账");

	private String value;

	private CheckStatus(String value) {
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
