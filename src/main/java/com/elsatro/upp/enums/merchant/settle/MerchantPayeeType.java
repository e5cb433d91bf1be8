/*
 * Whether the platform or the channel makes the merchant payout. Labels come from toString, and
 * the identifiers PLATFORM and CHANNEL come from name().
 */
package com.elsatro.upp.enums.merchant.settle;

/**
 * 商户打款人类型（MerchantSettleDetailInfo.payeeType，以常量名保存）。
 */
public enum MerchantPayeeType {

	PLATFORM("平台打款"),
	CHANNEL("渠道打款");

	private String value;

	private MerchantPayeeType(String value) {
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
