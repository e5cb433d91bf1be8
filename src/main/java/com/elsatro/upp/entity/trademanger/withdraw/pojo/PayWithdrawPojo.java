package com.elsatro.upp.entity.trademanger.withdraw.pojo;

import com.elsatro.upp.entity.trademanger.withdraw.PayWithdrawAduitInfo;
import com.elsatro.upp.entity.trademanger.withdraw.PayWithdrawInfo;

import java.io.Serializable;

/**
 * 提现视图: a withdrawal together with its audit record, joined on the audit's withdrawId. The audit
 * is null for a withdrawal that has none yet.
 */
public class PayWithdrawPojo implements Serializable {

	private static final long		serialVersionUID	= -8120618590353307349L;

	private PayWithdrawInfo			payWithdrawInfo;

	private PayWithdrawAduitInfo	payWithdrawAduitInfo;

	/**
	 * Leaves both parts null.
	 */
	public PayWithdrawPojo() {
		super();
	}

	/**
	 * Neither argument is checked. A null audit is expected for a withdrawal that has none, so
	 * callers must test it before use.
	 */
	public PayWithdrawPojo(PayWithdrawInfo payWithdrawInfo, PayWithdrawAduitInfo payWithdrawAduitInfo) {
		super();
		this.payWithdrawInfo = payWithdrawInfo;
		this.payWithdrawAduitInfo = payWithdrawAduitInfo;
	}

	public PayWithdrawInfo getPayWithdrawInfo() {
		return payWithdrawInfo;
	}

	public void setPayWithdrawInfo(PayWithdrawInfo payWithdrawInfo) {
		this.payWithdrawInfo = payWithdrawInfo;
	}

	public PayWithdrawAduitInfo getPayWithdrawAduitInfo() {
		return payWithdrawAduitInfo;
	}

	public void setPayWithdrawAduitInfo(PayWithdrawAduitInfo payWithdrawAduitInfo) {
		this.payWithdrawAduitInfo = payWithdrawAduitInfo;
	}

}
