/*
 * Holds the criteria for looking up pay details, with each annotated field pairing a target field
 * name with a comparison. Most entries are equality tests on ids, such as the pay id or the debit
 * and credit account, title and customer ids. minAmount and maxAmount both point at the same
 * amount field, one with a greater-or-equal test and one with a less-or-equal test, so together
 * they describe an inclusive range. The creation-time period has no annotation, and the getters
 * and setters do no checking.
 */
package com.elsatro.upp.entity.trademanger.pay.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;

import com.google.code.lightssh.common.model.Period;

import java.io.Serializable;

/**
 * 类PayDetailSearch.java的实现描述：搜索实体
 * 
 */
public class PayDetailSearch implements Serializable {

	/**
	 * Fixed serial version, so serialized forms stay readable while this value is unchanged.
	 */
	private static final long serialVersionUID = 6939081123525939772L;

	@SearchField(fieldName = "id", searchType = SearchType.EQUAL)
	private String id;

	@SearchField(fieldName = "payId", searchType = SearchType.EQUAL)
	private String payId;

	@SearchField(fieldName = "debitAcctId", searchType = SearchType.EQUAL)
	private String debitAcctId;

	@SearchField(fieldName = "creditAcctId", searchType = SearchType.EQUAL)
	private String creditAcctId;

	/**
	 * Lower bound of the amount range; with this set to 100 and maxAmount to 500, the two criteria
	 * cover amounts 100 through 500, both ends included.
	 */
	@SearchField(fieldName = "amount", searchType = SearchType.GREATE_THAN_EQUAL)
	private Long minAmount;

	/**
	 * Second criterion on the same amount field; nothing here compares it with minAmount, so the
	 * two values are stored exactly as given.
	 */
	@SearchField(fieldName = "amount", searchType = SearchType.LESS_THAN_EQUAL)
	private Long maxAmount;

	@SearchField(fieldName = "debitTitleId", searchType = SearchType.EQUAL)
	private String debitTitleId;

	@SearchField(fieldName = "creditTitleId", searchType = SearchType.EQUAL)
	private String creditTitleId;

	@SearchField(fieldName = "debitCustId", searchType = SearchType.EQUAL)
	private String debitCustId;

	@SearchField(fieldName = "creditCustId", searchType = SearchType.EQUAL)
	private String creditCustId;

	private Period createdTime;

	public String getPayId() {
		return payId;
	}

	public void setPayId(String payId) {
		this.payId = payId;
	}

	public String getDebitAcctId() {
		return debitAcctId;
	}

	public void setDebitAcctId(String debitAcctId) {
		this.debitAcctId = debitAcctId;
	}

	public String getCreditAcctId() {
		return creditAcctId;
	}

	public void setCreditAcctId(String creditAcctId) {
		this.creditAcctId = creditAcctId;
	}

	public Long getMinAmount() {
		return minAmount;
	}

	/**
	 * Takes a Long object, so null is accepted and stored as given.
	 */
	public void setMinAmount(Long minAmount) {
		this.minAmount = minAmount;
	}

	public Long getMaxAmount() {
		return maxAmount;
	}

	public void setMaxAmount(Long maxAmount) {
		this.maxAmount = maxAmount;
	}

	public String getDebitTitleId() {
		return debitTitleId;
	}

	public void setDebitTitleId(String debitTitleId) {
		this.debitTitleId = debitTitleId;
	}

	public String getCreditTitleId() {
		return creditTitleId;
	}

	public void setCreditTitleId(String creditTitleId) {
		this.creditTitleId = creditTitleId;
	}

	public String getDebitCustId() {
		return debitCustId;
	}

	public void setDebitCustId(String debitCustId) {
		this.debitCustId = debitCustId;
	}

	public String getCreditCustId() {
		return creditCustId;
	}

	public void setCreditCustId(String creditCustId) {
		this.creditCustId = creditCustId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Period getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
	}

}
