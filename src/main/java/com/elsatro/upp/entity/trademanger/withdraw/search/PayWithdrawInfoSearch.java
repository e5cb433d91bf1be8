/*
 * Collects the filters for withdrawals. Id, customer id, card number and bank type match exactly,
 * the customer name by LIKE, and the two account-date strings bound acctDate from both sides.
 * Withdrawal status, creation period and amount bounds have no SearchField annotation.
 */
package com.elsatro.upp.entity.trademanger.withdraw.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.enums.tradeManger.WithdrawStatus;

import java.io.Serializable;

/**
 * 提现交易查询条件, for both the withdrawal page and its PayWithdrawPojo page. It is a mutable holder
 * with no validation; any field may be null.
 */
public class PayWithdrawInfoSearch implements Serializable {

	private static final long	serialVersionUID	= 1627409384458102965L;

	@SearchField(fieldName = "id", searchType = SearchType.EQUAL)
	private String				id;

	@SearchField(fieldName = "custId", searchType = SearchType.EQUAL)
	private String				custId;																// 客户编号

	@SearchField(fieldName = "custName", searchType = SearchType.LIKE)
	private String				custName;															// 客户名称

	/**
	 * The card number must be given in full, since an exact match finds no partial number.
	 */
	@SearchField(fieldName = "bankCardNo", searchType = SearchType.EQUAL)
	private String				bankCardNo;

	/**
	 * Bank type is a plain string code compared exactly, not an enum.
	 */
	@SearchField(fieldName = "bankType", searchType = SearchType.EQUAL)
	private String				bankType;

	/**
	 * Held as an enum value; null leaves the status filter unset.
	 */
	private WithdrawStatus		withdrawStatus;

	/**
	 * Creation-time range, separate from the string account-date bounds.
	 */
	private Period				createdTime;

	/**
	 * Account-date and amount bounds stay as strings; no parsing happens in this class.
	 */
	@SearchField(fieldName = "acctDate", searchType = SearchType.GREATE_THAN_EQUAL)
	private String				beginTradeDate;

	/**
	 * Together with the begin bound, it forms a range that is inclusive at both ends; either bound
	 * alone is open on the other side.
	 */
	@SearchField(fieldName = "acctDate", searchType = SearchType.LESS_THAN_EQUAL)
	private String				endTradeDate;

	/**
	 * Nothing here checks that the begin amount is not above the end amount, or that either one
	 * holds a number.
	 */
	private String				beginTradeAmt;

	private String				endTradeAmt;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getBankType() {
		return bankType;
	}

	public void setBankType(String bankType) {
		this.bankType = bankType;
	}

	/**
	 * Getters return the stored value as it is; a null means that filter was never set.
	 */
	public WithdrawStatus getWithdrawStatus() {
		return withdrawStatus;
	}

	public void setWithdrawStatus(WithdrawStatus withdrawStatus) {
		this.withdrawStatus = withdrawStatus;
	}

	public Period getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
	}

	public String getBeginTradeDate() {
		return beginTradeDate;
	}

	public void setBeginTradeDate(String beginTradeDate) {
		this.beginTradeDate = beginTradeDate;
	}

	public String getEndTradeDate() {
		return endTradeDate;
	}

	public void setEndTradeDate(String endTradeDate) {
		this.endTradeDate = endTradeDate;
	}

	public String getBeginTradeAmt() {
		return beginTradeAmt;
	}

	public void setBeginTradeAmt(String beginTradeAmt) {
		this.beginTradeAmt = beginTradeAmt;
	}

	public String getEndTradeAmt() {
		return endTradeAmt;
	}

	public void setEndTradeAmt(String endTradeAmt) {
		this.endTradeAmt = endTradeAmt;
	}

}
