/*
 * Withdrawal states, from waiting for audit or rejected through withdrawing to success or fail.
 * The longest name, WITHDRAW_SUCCESS, is 16 characters, and toString returns the Chinese label.
 */
package com.elsatro.upp.enums.tradeManger;

/**
 * 提现状态（PayWithdrawInfo.withdrawStatus，以常量名保存，列宽 20）。
 */
public enum WithdrawStatus {

	WAIT_AUDIT("待审核"),
	AUDIT_REJECT("审核拒绝"),
	WITHDRAW_ING("提现中"),
	WITHDRAW_SUCCESS("提现成功"),
	WITHDRAW_FAIL("提现失败");

	private String value;

	private WithdrawStatus(String value) {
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
