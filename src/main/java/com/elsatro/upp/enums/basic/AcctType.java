/*
 * Separates a transaction amount from a fee. getValue and toString return the label, while name()
 * returns AMOUNT or FEE.
 */
package com.elsatro.upp.enums.basic;

/**
 * 记账类型(支付明细、记账规则明细的金额类型)
 */
public enum AcctType {

	AMOUNT("交易金额"),
	FEE("手续费");

	private String value;

	private AcctType(String value) {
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
