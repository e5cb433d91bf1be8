/*
 * Opened or not-opened shortcut state. Each constant has a Chinese label, and toString returns
 * that label instead of the constant name.
 */
package com.elsatro.upp.enums.bankInfo;

/**
 * 快捷开通状态
 */
public enum ShortCutStatus {

	OPEN("已开通"),
	NOT_OPEN("未开通");

	private String value;

	private ShortCutStatus(String value) {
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
