/*
 * Fixed-amount or proportional fee calculation. toString and getValue return the Chinese label,
 * not FIXED or RATE.
 */
package com.elsatro.upp.enums.fee;

/**
 * 计费类型（FeeRule.feeType，以常量名保存）。
 */
public enum FeeType {

	FIXED("固定金额"),
	RATE("按比例");

	private String value;

	private FeeType(String value) {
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
