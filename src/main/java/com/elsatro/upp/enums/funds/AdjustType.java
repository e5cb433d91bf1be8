/*
 * Increase or decrease direction of an adjustment. getValue and toString return the Chinese label,
 * not INCREASE or DECREASE.
 */
package com.elsatro.upp.enums.funds;

/**
 * 对账差错调账方向（FundsErrorBalance.adjustType，以常量名保存）：调增或调减核心余额。
 */
public enum AdjustType {

	INCREASE("调增"),
	DECREASE("调减");

	private String value;

	private AdjustType(String value) {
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
