/*
 * Four payment progress states, from unpaid through paying to success or failure. toString returns
 * the Chinese label, and name() returns the identifier, such as PAY_ING.
 */
package com.elsatro.upp.enums.merchant;

/**
 * 支付状态（PayFeeInfo.status、FundExchangeInfo.payStatus，以常量名保存）。
 */
public enum PayStatus {

	NO_PAY("未支付"),
	PAY_ING("支付中"),
	PAY_SUCCESS("支付成功"),
	PAY_FAIL("支付失败");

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
