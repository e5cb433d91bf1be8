/*
 * Blacklist or whitelist kind. toString returns the Chinese label, and name() returns BLACK or
 * WHITE.
 */
package com.elsatro.upp.enums.risk;

/**
 * 黑白名单类型（RiskBlackWhite.bwType，以常量名保存）。
 */
public enum BlackWhite {

	BLACK("黑名单"),
	WHITE("白名单");

	private String value;

	private BlackWhite(String value) {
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
