/*
 * Single or batch settlement of merchant orders. toString returns the Chinese label, so identifier
 * checks must use name(), which gives SINGLE or BATCH.
 */
package com.elsatro.upp.enums.merchant.settle;

/**
 * 商户订单结算方式类型（MerchantSettleDetailInfo.orderType，以常量名保存）。
 */
public enum MerchantOrderType {

	SINGLE("单笔结算"),
	BATCH("批量结算");

	private String value;

	private MerchantOrderType(String value) {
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
