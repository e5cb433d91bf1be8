/*
 * Opened or not-opened state, declared as YES and NO. toString returns the Chinese label, not YES
 * or NO.
 */
package com.elsatro.upp.enums.cust;

/**
 * 小额免密开通状态
 */
public enum SmallNosecretStatus {

	YES("已开通"),
	NO("未开通");

	private String value;

	private SmallNosecretStatus(String value) {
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
