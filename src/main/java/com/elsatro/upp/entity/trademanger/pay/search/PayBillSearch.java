/*
 * Holds the criteria for looking up pay bills: each annotated field pairs a target field name with
 * an equality test, while the creation-time period carries no such annotation. The class is
 * serializable, and its getters and setters only store and return values, so a caller fills in
 * whichever criteria it needs before passing the object on.
 */
package com.elsatro.upp.entity.trademanger.pay.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;

import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.entity.trademanger.pay.PayBill;
import com.elsatro.upp.enums.basic.BizType;

import java.io.Serializable;

public class PayBillSearch implements Serializable {

	/**
	 * Fixed serial version, so serialized forms stay readable as long as this value is unchanged.
	 */
	private static final long serialVersionUID = -3844033320065986589L;

	@SearchField(fieldName = "id", searchType = SearchType.EQUAL)
	private String id;

	@SearchField(fieldName = "acctDate", searchType = SearchType.EQUAL)
	private String acctDate;

	@SearchField(fieldName = "bizType", searchType = SearchType.EQUAL)
	private BizType bizType;

	/**
	 * Uses the order type nested in PayBill, so values are the same constants the bill itself
	 * carries.
	 */
	@SearchField(fieldName = "orderType", searchType = SearchType.EQUAL)
	private PayBill.OrderType orderType;

	@SearchField(fieldName = "orderId", searchType = SearchType.EQUAL)
	private String orderId;

	@SearchField(fieldName = "status", searchType = SearchType.EQUAL)
	private PayBill.Status status;

	private Period createdTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAcctDate() {
		return acctDate;
	}

	public void setAcctDate(String acctDate) {
		this.acctDate = acctDate;
	}

	public BizType getBizType() {
		return bizType;
	}

	public void setBizType(BizType bizType) {
		this.bizType = bizType;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public Period getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
	}

	public PayBill.OrderType getOrderType() {
		return orderType;
	}

	public void setOrderType(PayBill.OrderType orderType) {
		this.orderType = orderType;
	}

	public PayBill.Status getStatus() {
		return status;
	}

	public void setStatus(PayBill.Status status) {
		this.status = status;
	}

}
