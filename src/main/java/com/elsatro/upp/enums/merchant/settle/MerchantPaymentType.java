/*
 * Settlement to an account or to a bank card. toString returns the Chinese label, while name()
 * returns ACCOUNT or BANK_CARD.
 */
package com.elsatro.upp.enums.merchant.settle;

/**
 * 通知商户的结算方式类型（MerchantSettleDetailInfo.paymentType，以常量名保存）。
 */
public enum MerchantPaymentType {

	ACCOUNT("结算到账户"),
	BANK_CARD("结算到银行卡");

	private String value;

	private MerchantPaymentType(String value) {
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
