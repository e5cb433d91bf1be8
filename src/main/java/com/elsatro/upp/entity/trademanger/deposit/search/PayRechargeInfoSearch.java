/*
 * Collects the filters for the recharge list. The id and customer id match exactly and the
 * customer name by LIKE, while the two account-date strings bound the same acctDate field from
 * both sides. Platform, method, status, creation period and the amount bounds carry no SearchField
 * annotation, so this class gives no mapping for them.
 */
package com.elsatro.upp.entity.trademanger.deposit.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;

import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.enums.funds.SrcPlatType;
import com.elsatro.upp.enums.tradeManger.DepositMethod;
import com.elsatro.upp.enums.tradeManger.DepositStatus;

import java.io.Serializable;

/**
 * 充值流水查询条件. It is a mutable holder with no validation; any field may be null.
 */
public class PayRechargeInfoSearch implements Serializable {

	private static final long	serialVersionUID	= -4728516033094652810L;

	@SearchField(fieldName = "id", searchType = SearchType.EQUAL)
	private String				id;

	@SearchField(fieldName = "custId", searchType = SearchType.EQUAL)
	private String				custId;																// 客户编号

	@SearchField(fieldName = "custName", searchType = SearchType.LIKE)
	private String				custName;															// 客户名称

	/**
	 * The three enum filters are kept as enum values, not names, and a null means that filter is
	 * unset.
	 */
	private SrcPlatType			srcPlatform;

	private DepositMethod		paymentMethod;

	private DepositStatus		status;

	/**
	 * Creation-time range as a Period, separate from the account-date strings below.
	 */
	private Period				createdTime;

	/**
	 * With both bounds set, the range is inclusive at each end; with only one set, it is open on
	 * the other side.
	 */
	@SearchField(fieldName = "acctDate", searchType = SearchType.GREATE_THAN_EQUAL)
	private String				beginTradeDate;

	@SearchField(fieldName = "acctDate", searchType = SearchType.LESS_THAN_EQUAL)
	private String				endTradeDate;

	/**
	 * Amount bounds are raw strings that are not parsed or compared with each other here, so a
	 * begin above the end is held as given.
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

	public SrcPlatType getSrcPlatform() {
		return srcPlatform;
	}

	public void setSrcPlatform(SrcPlatType srcPlatform) {
		this.srcPlatform = srcPlatform;
	}

	public DepositMethod getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(DepositMethod paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public DepositStatus getStatus() {
		return status;
	}

	public void setStatus(DepositStatus status) {
		this.status = status;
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
