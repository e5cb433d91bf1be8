/*
 * Settlement lifecycle, from new through settling to success or failure. Declaration order fixes
 * ordinals 0 to 3, and toString returns the Chinese label.
 */
package com.elsatro.upp.enums.merchant.settle;

/**
 * 商户结算状态（MerchantSettleInfo.status，以常量名保存）。
 */
public enum MerchantSettleStatus {

	NEW("新建"),
	SETTLE_ING("结算中"),
	SETTLE_SUCCESS("结算成功"),
	SETTLE_FAIL("结算失败");

	private String value;

	private MerchantSettleStatus(String value) {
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
