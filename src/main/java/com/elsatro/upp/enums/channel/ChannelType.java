/*
 * Four payment channels, each with its Chinese display name. toString returns that name, so code
 * that needs the identifier must call name().
 */
package com.elsatro.upp.enums.channel;

/**
 * 支付渠道类型
 */
public enum ChannelType {

	CHINAPNR("汇付天下"),
	ALIPAY("支付宝"),
	WECHAT("微信"),
	UNIONPAY("银联");

	private String value;

	private ChannelType(String value) {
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
