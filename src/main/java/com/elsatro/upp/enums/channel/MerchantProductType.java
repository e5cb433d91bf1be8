/*
 * Gateway or quick-pay merchant product. getValue and toString both return the Chinese label for
 * display.
 */
package com.elsatro.upp.enums.channel;

/**
 * 商户产品类型
 */
public enum MerchantProductType {

	GATEWAY("网关支付"),
	QUICK_PAY("快捷支付");

	private String value;

	private MerchantProductType(String value) {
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
