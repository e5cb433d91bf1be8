/*
 * Apply, success and fail stages of a trade. Declaration order gives them ordinals 0, 1 and 2.
 */
package com.elsatro.upp.enums.basic;

/**
 * 交易步骤
 */
public enum TradeStep {

	APPLY("申请"),
	SUCCESS("成功"),
	FAIL("失败");

	private String value;

	private TradeStep(String value) {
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
