/*
 * Picks the payer, payee or platform account as a booking side. toString returns the Chinese label
 * rather than the name.
 */
package com.elsatro.upp.enums.basic;

/**
 * 记账账户类型(记账规则明细借方、贷方账户所属)
 */
public enum BookAcctType {

	PAYER("付款方账户"),
	PAYEE("收款方账户"),
	PLATFORM("平台账户");

	private String value;

	private BookAcctType(String value) {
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
