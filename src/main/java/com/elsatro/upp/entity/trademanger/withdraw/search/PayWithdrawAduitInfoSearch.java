/*
 * Collects the filters for withdrawal audits. The withdrawal id, customer id, card number and
 * auditor match exactly and the customer name by LIKE, while the status and the audit-time range
 * carry no SearchField annotation.
 */
package com.elsatro.upp.entity.trademanger.withdraw.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.enums.basic.AuditStatus;

import java.io.Serializable;

/**
 * 提现审核查询条件. It is a mutable holder with no validation; any field may be null.
 */
public class PayWithdrawAduitInfoSearch implements Serializable {

	private static final long	serialVersionUID	= -3592016372717386914L;

	/**
	 * withdrawId is the same key PayWithdrawPojo joins on, so it selects the audits of one
	 * withdrawal.
	 */
	@SearchField(fieldName = "withdrawId", searchType = SearchType.EQUAL)
	private String				withdrawId;

	@SearchField(fieldName = "custId", searchType = SearchType.EQUAL)
	private String				custId;

	@SearchField(fieldName = "custName", searchType = SearchType.LIKE)
	private String				custName;

	@SearchField(fieldName = "bankCardNo", searchType = SearchType.EQUAL)
	private String				bankCardNo;

	/**
	 * Matched exactly, so it takes the full user value stored on the audit, such as a login name,
	 * not a part of it.
	 */
	@SearchField(fieldName = "aduitUser", searchType = SearchType.EQUAL)
	private String				aduitUser;

	/**
	 * This AuditStatus comes from enums.basic; LoginAccount uses a different AuditStatus in
	 * enums.account, so the import decides which constants apply.
	 */
	private AuditStatus			aduitStatus;

	/**
	 * Audit-time range.
	 */
	private Period				aduitTime;

	public String getWithdrawId() {
		return withdrawId;
	}

	public void setWithdrawId(String withdrawId) {
		this.withdrawId = withdrawId;
	}

	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getBankCardNo() {
		return bankCardNo;
	}

	public void setBankCardNo(String bankCardNo) {
		this.bankCardNo = bankCardNo;
	}

	public String getAduitUser() {
		return aduitUser;
	}

	public void setAduitUser(String aduitUser) {
		this.aduitUser = aduitUser;
	}

	public AuditStatus getAduitStatus() {
		return aduitStatus;
	}

	public void setAduitStatus(AuditStatus aduitStatus) {
		this.aduitStatus = aduitStatus;
	}

	public Period getAduitTime() {
		return aduitTime;
	}

	public void setAduitTime(Period aduitTime) {
		this.aduitTime = aduitTime;
	}

}
