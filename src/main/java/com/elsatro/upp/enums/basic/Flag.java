/*
 * A yes or no flag as an enum. toString prints the Chinese yes or no label.
 */
package com.elsatro.upp.enums.basic;

/**
 * 是否标识
 */
public enum Flag {

	YES("是"),
	NO("否");

	private String value;

	private Flag(String value) {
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
