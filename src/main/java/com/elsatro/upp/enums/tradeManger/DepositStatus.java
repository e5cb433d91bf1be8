/*
 * Recharge lifecycle, from new through in progress to success or failure. Ordinals run 0 to 3 in
 * that order, and toString gives the label.
 */
package com.elsatro.upp.enums.tradeManger;

/**
 * 充值状态（PayRechargeInfo.status，以常量名保存）。
 */
public enum DepositStatus {

	NEW("新建"),
	DEPOSIT_ING("充值中"),
	DEPOSIT_SUCCESS("充值成功"),
	DEPOSIT_FAIL("充值失败");

	private String value;

	private DepositStatus(String value) {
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
