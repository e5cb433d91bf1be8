/*
 * Real-time or periodic fee collection. The label from toString is for display, and name() gives
 * REAL_TIME or PERIOD.
 */
package com.elsatro.upp.enums.fee;

/**
 * 收费模式（FeeRule、ProductFeeRuleInfo 的 feeMode，以常量名保存）：实时收取或按 Cycle 周期收取。
 */
public enum FeeMode {

	REAL_TIME("实时收取"),
	PERIOD("周期收取");

	private String value;

	private FeeMode(String value) {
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
