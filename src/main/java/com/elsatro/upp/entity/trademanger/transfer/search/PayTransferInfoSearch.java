/*
 * Carries the filters for a query on transfer records. Each field annotated with SearchField names
 * the entity property it is matched against and the comparison to use. Identifiers are compared
 * for equality and names and description with LIKE, and two string fields both target acctDate to
 * bound it from each side. The status, creation-time period and amount bounds carry no SearchField
 * annotation.
 */
package com.elsatro.upp.entity.trademanger.transfer.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;

import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.enums.tradeManger.PayTransferInfoStatus;

import java.io.Serializable;

public class PayTransferInfoSearch implements Serializable {
	private static final long		serialVersionUID		= 5962371933858171919L;

	@SearchField(fieldName = "id", searchType = SearchType.EQUAL)
	private String					id;

	@SearchField(fieldName = "payCustId", searchType = SearchType.EQUAL)
	private String					payCustId;

	@SearchField(fieldName = "payCustName", searchType = SearchType.LIKE)
	private String					payCustName;

	@SearchField(fieldName = "receiptCustId", searchType = SearchType.EQUAL)
	private String					receiptCustId;

	@SearchField(fieldName = "receiptCustName", searchType = SearchType.LIKE)
	private String					receiptCustName;

	/**
	 * Held as the enum itself, while the entity keeps its status as the enum's name in a String
	 * column.
	 */
	private PayTransferInfoStatus	status;

	@SearchField(fieldName = "description", searchType = SearchType.LIKE)
	private String					description;

	private Period					createdTime;

	/**
	 * Lower bound (>=) on acctDate, which the entity stores as a String, so the comparison is
	 * textual and the bound must use the same format as the stored dates.
	 */
	@SearchField(fieldName = "acctDate", searchType = SearchType.GREATE_THAN_EQUAL)
	private String					beginTradeDate;

	/**
	 * Upper bound (<=) on the same acctDate property, which makes the range inclusive at both ends
	 * when both are set.
	 */
	@SearchField(fieldName = "acctDate", searchType = SearchType.LESS_THAN_EQUAL)
	private String					endTradeDate;

	/**
	 * The amount bounds are strings here while the entity's amount is a Long.
	 */
	private String					beginTradeAmt;

	private String					endTradeAmt;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPayCustId() {
		return payCustId;
	}

	public void setPayCustId(String payCustId) {
		this.payCustId = payCustId;
	}

	public String getPayCustName() {
		return payCustName;
	}

	public void setPayCustName(String payCustName) {
		this.payCustName = payCustName;
	}

	public String getReceiptCustId() {
		return receiptCustId;
	}

	public void setReceiptCustId(String receiptCustId) {
		this.receiptCustId = receiptCustId;
	}

	public String getReceiptCustName() {
		return receiptCustName;
	}

	public void setReceiptCustName(String receiptCustName) {
		this.receiptCustName = receiptCustName;
	}

	public PayTransferInfoStatus getStatus() {
		return status;
	}

	public void setStatus(PayTransferInfoStatus status) {
		this.status = status;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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
