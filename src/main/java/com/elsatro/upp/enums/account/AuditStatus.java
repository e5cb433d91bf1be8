/*
 * Waiting, passed and rejected audit states. getValue and toString both return the constant's
 * Chinese label, not its name.
 */
package com.elsatro.upp.enums.account;

/**
 * 审核状态(登录账户)
 */
public enum AuditStatus {

	WAIT_AUDIT("待审核"),
	AUDIT_PASS("审核通过"),
	AUDIT_REJECT("审核拒绝");

	private String value;

	private AuditStatus(String value) {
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
