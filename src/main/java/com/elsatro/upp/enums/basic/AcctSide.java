/*
 * Debit or credit side. The label that toString returns is a single Chinese character, not DEBIT
 * or CREDIT.
 */
package com.elsatro.upp.enums.basic;

/**
 * 借贷方向
 */
public enum AcctSide {

	DEBIT("借"),
	CREDIT("贷");

	private String value;

	private AcctSide(String value) {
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
