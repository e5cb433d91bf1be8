/*
 * Enabled or disabled state. toString returns the Chinese label, so valueOf(toString()) would not
 * find the constant.
 */
package com.elsatro.upp.enums.bankInfo;

/**
 * 银行卡状态
 */
public enum Status {

	ENABLE("启用"),
	DISABLE("停用");

	private String value;

	private Status(String value) {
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
