/*
 * Fee payment from the account balance or offline. getValue and toString both return the Chinese
 * label, not BALANCE or OFFLINE.
 */
package com.elsatro.upp.enums.merchant;

/**
 * 商户缴费方式（PayFeeInfo.payType，以常量名保存）。
 */
public enum PayType {

	BALANCE("余额缴费"),
	OFFLINE("线下缴费");

	private String value;

	private PayType(String value) {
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
