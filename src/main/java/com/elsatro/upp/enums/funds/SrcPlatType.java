/*
 * Website or mobile-client origin of a recharge. toString returns the Chinese label, and name()
 * gives WEB or APP.
 */
package com.elsatro.upp.enums.funds;

/**
 * 充值发起平台（PayRechargeInfo.srcPlatform，以常量名保存）。
 */
public enum SrcPlatType {

	WEB("网站"),
	APP("手机客户端");

	private String value;

	private SrcPlatType(String value) {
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
