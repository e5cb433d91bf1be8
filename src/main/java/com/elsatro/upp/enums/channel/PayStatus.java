/*
 * Open or closed payment state of a channel. toString returns the Chinese label, not OPEN or
 * CLOSE.
 */
package com.elsatro.upp.enums.channel;

/**
 * 通道支付状态
 */
public enum PayStatus {

	OPEN("开通"),
	CLOSE("关闭");

	private String value;

	private PayStatus(String value) {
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
