/*
 * Holds one filter value for searching login accounts: an AuditStatus from the account enums
 * package, which stays null until it is set.
 */
package com.elsatro.upp.entity.system.mpAccount.search;

import com.elsatro.upp.enums.account.AuditStatus;

import java.io.Serializable;

public class LoginAccountSearch implements Serializable {
	private static final long serialVersionUID = -450722416252714728L;

	private AuditStatus status;

	public AuditStatus getStatus() {
		return status;
	}

	public void setStatus(AuditStatus status) {
		this.status = status;
	}
}
