/*
 * Yes and no as written in mobile messages; toString returns the Chinese label, so printing YES
 * gives 是.
 */
package com.elsatro.upp.pojo.mobile.enums;

/**
 * 移动端报文中的是/否取值
 */
public enum AppYesOrNoEnum {

	YES("是"),
	NO("否");

	private String value;

	private AppYesOrNoEnum(String value) {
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
