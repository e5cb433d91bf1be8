/*
 * Agent or special merchant level. In ordinal order AGENT is 0 and MERCHANT is 1, and toString
 * returns the Chinese label.
 */
package com.elsatro.upp.enums.merchant;

/**
 * 商户等级（MerchantInfo.merchantLevel，以常量名保存）；商户树按等级取下级商户。
 */
public enum MerchantLevel {

	AGENT("代理商"),
	MERCHANT("特约商户");

	private String value;

	private MerchantLevel(String value) {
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
