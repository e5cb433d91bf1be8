/*
 * Holds filter values for settlement info records, with property names that match
 * MerchantSettleInfo. Only id, merchantId, merchantName, feePaymentAmount, total and acctDate
 * carry SearchField annotations; merchantName uses LIKE and the rest use EQUAL. The payee and
 * payment amounts are primitive fields behind boxed getters, and their min/max bounds are doubles,
 * so unset values read as 0 rather than null.
 */
package com.elsatro.upp.entity.merchant.settle.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.enums.merchant.settle.MerchantSettleStatus;

import java.io.Serializable;

/**
 * @description 商户结算信息表查询
 */
public class MerchantSettleInfoSearch implements Serializable {
	private static final long serialVersionUID = -8930863969932574341L;

	@SearchField(fieldName = "id", searchType = SearchType.EQUAL)
	private String id;

	private Period createdTime;

	@SearchField(fieldName = "merchantId", searchType = SearchType.EQUAL)
	private String merchantId;

	@SearchField(fieldName = "merchantName", searchType = SearchType.LIKE)
	private String merchantName;

	private String busiSysNo;

	/**
	 * Primitive long, so it defaults to 0 and getPayeeAmount boxes that 0 instead of returning
	 * null. The Long setter unboxes its argument and throws NullPointerException on null.
	 */
	private long payeeAmount;
	
	@SearchField(fieldName = "feePaymentAmount", searchType = SearchType.EQUAL)
	private Long feePaymentAmount;
	
	/**
	 * Double bounds default to 0.0 and carry no SearchField annotation.
	 */
	private double minPayeeAmount;

	private double maxPayeeAmount;

	private long paymentAmount;

	private double minPaymentAmount;

	private double maxPaymentAmount;

	@SearchField(fieldName = "total", searchType = SearchType.EQUAL)
	private Long total;

	@SearchField(fieldName = "acctDate", searchType = SearchType.EQUAL)
	private String acctDate;

	/**
	 * Typed as the enum, unlike the String status column on the entity, and outside the
	 * SearchField mapping.
	 */
	private MerchantSettleStatus status;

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

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public String getBusiSysNo() {
		return busiSysNo;
	}

	public void setBusiSysNo(String busiSysNo) {
		this.busiSysNo = busiSysNo;
	}

	public Long getPayeeAmount() {
		return payeeAmount;
	}

	public void setPayeeAmount(Long payeeAmount) {
		this.payeeAmount = payeeAmount;
	}

	public Long getPaymentAmount() {
		return paymentAmount;
	}

	public void setPaymentAmount(Long paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public Long getTotal() {
		return total;
	}

	public void setTotal(Long total) {
		this.total = total;
	}

	public String getAcctDate() {
		return acctDate;
	}

	public void setAcctDate(String acctDate) {
		this.acctDate = acctDate;
	}

	public MerchantSettleStatus getStatus() {
		return status;
	}

	public void setStatus(MerchantSettleStatus status) {
		this.status = status;
	}

	public double getMinPayeeAmount() {
		return minPayeeAmount;
	}

	public void setMinPayeeAmount(double minPayeeAmount) {
		this.minPayeeAmount = minPayeeAmount;
	}

	public double getMaxPayeeAmount() {
		return maxPayeeAmount;
	}

	public void setMaxPayeeAmount(double maxPayeeAmount) {
		this.maxPayeeAmount = maxPayeeAmount;
	}

	public double getMinPaymentAmount() {
		return minPaymentAmount;
	}

	public void setMinPaymentAmount(double minPaymentAmount) {
		this.minPaymentAmount = minPaymentAmount;
	}

	public double getMaxPaymentAmount() {
		return maxPaymentAmount;
	}

	public void setMaxPaymentAmount(double maxPaymentAmount) {
		this.maxPaymentAmount = maxPaymentAmount;
	}
	
	/**
	 * The long overload widens to double, so precision is lost above 2^53; for example,
	 * 9007199254740993 is stored as 9007199254740992.
	 */
	public void setMaxPaymentAmount(long maxPaymentAmount) {
		this.maxPaymentAmount = maxPaymentAmount;
	}
	/**
	 * A call with a long argument, such as setPayeeAmount(5L), picks this overload, while a Long
	 * argument picks the boxed setter.
	 */
	public void setPayeeAmount(long payeeAmount) {
		this.payeeAmount = payeeAmount;
	}

	public void setPaymentAmount(long paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public Long getFeePaymentAmount() {
		return feePaymentAmount;
	}

	public void setFeePaymentAmount(Long feePaymentAmount) {
		this.feePaymentAmount = feePaymentAmount;
	}
}
