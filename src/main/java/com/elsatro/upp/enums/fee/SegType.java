/*
 * No segmentation, amount segments or count segments for fee rules. toString returns the Chinese
 * label, and name() returns the identifier.
 */
package com.elsatro.upp.enums.fee;

/**
 * 分段类型（FeeRule、ProductFeeRuleInfo 的 segType，以常量名保存）。
 */
public enum SegType {

	NONE("不分段"),
	AMOUNT("按金额分段"),
	COUNT("按笔数分段");

	private String value;

	private SegType(String value) {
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
