/*
 * Daily, weekly or monthly charging period. toString gives the Chinese label, and valueOf accepts
 * only DAY, WEEK or MONTH.
 */
package com.elsatro.upp.enums.fee;

/**
 * 收费周期（FeeRule、ProductFeeRuleInfo 的 cycle，以常量名保存）。
 */
public enum Cycle {

	DAY("按日"),
	WEEK("按周"),
	MONTH("按月");

	private String value;

	private Cycle(String value) {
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
