/*
 * Holds the filters for a funds-transfer search. The id and the payer and payee bank names and
 * numbers are SearchField fields that all match by EQUAL. The two status values and the creation
 * period carry no annotation.
 */
package com.elsatro.upp.entity.capital.exchange.search;

import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.enums.merchant.PayStatus;

import java.io.Serializable;

/**
 * 头寸调拨(资金划转)搜索条件类
 */
public class FundsExchangeInfoSearch implements Serializable {

	private static final long serialVersionUID = -6650398240671503519L;

	/**
	 * EQUAL on id means one exact record id.
	 */
	@SearchField(fieldName = "id", searchType = SearchType.EQUAL)
	private String id;

	/**
	 * Bank names also use EQUAL, not LIKE, so a partial bank name matches nothing.
	 */
	@SearchField(fieldName = "paymentBankName", searchType = SearchType.EQUAL)
	private String paymentBankName;

	@SearchField(fieldName = "paymentBankNo", searchType = SearchType.EQUAL)
	private String paymentBankNo;

	@SearchField(fieldName = "payeeBankName", searchType = SearchType.EQUAL)
	private String payeeBankName;

	@SearchField(fieldName = "payeeBankNo", searchType = SearchType.EQUAL)
	private String payeeBankNo;

	/**
	 * 付款状态
	 */
	private PayStatus payStatus;

	/**
	 * 状态
	 */
	private Status status;

	/**
	 * 创建时间
	 */
	private Period createdTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPaymentBankName() {
		return paymentBankName;
	}

	public void setPaymentBankName(String paymentBankName) {
		this.paymentBankName = paymentBankName;
	}

	public String getPaymentBankNo() {
		return paymentBankNo;
	}

	public void setPaymentBankNo(String paymentBankNo) {
		this.paymentBankNo = paymentBankNo;
	}

	public String getPayeeBankName() {
		return payeeBankName;
	}

	public void setPayeeBankName(String payeeBankName) {
		this.payeeBankName = payeeBankName;
	}

	public String getPayeeBankNo() {
		return payeeBankNo;
	}

	public void setPayeeBankNo(String payeeBankNo) {
		this.payeeBankNo = payeeBankNo;
	}

	/**
	 * payStatus and status are different enum types, merchant PayStatus and basic Status, so one
	 * cannot stand in for the other.
	 */
	public PayStatus getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(PayStatus payStatus) {
		this.payStatus = payStatus;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	/**
	 * A Period holds a time range rather than a single value.
	 */
	public Period getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
	}
}
