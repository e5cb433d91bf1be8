/*
 * Debit or credit card type. Each constant carries a display label that both getValue and toString
 * return.
 */
package com.elsatro.upp.enums.bankInfo;

/**
 * 银行卡类型
 */
public enum Type {

	DEBITCARD("借记卡"),
	CREDITCARD("信用卡");

	private String value;

	private Type(String value) {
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
