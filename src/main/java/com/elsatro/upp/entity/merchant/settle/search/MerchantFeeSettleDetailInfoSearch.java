package com.elsatro.upp.entity.merchant.settle.search;

import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.entity.merchant.settle.MerchantFeeSettleDetailInfo;

import java.io.Serializable;

/**
 * Filter for fee settlement detail queries. A null field is read as no condition, as nothing here
 * sets defaults.
 */
public class MerchantFeeSettleDetailInfoSearch implements Serializable {

	private static final long serialVersionUID = -1414112712185687551L;

	private String feeSettleId;

	private MerchantFeeSettleDetailInfo.FeeSettleType feeSettleType;

	/**
	 * Lower and upper bounds of the fee settle amount, kept in the same Long units as the entity
	 * amounts.
	 */
	private Long feeSettleAmountMin;

	private Long feeSettleAmountMax;

	private String settleInfoId;

	private String tradeDetailId;

	private String tradeId;

	/**
	 * Accounting dates kept as strings, so range checks compare text and need one fixed format on
	 * both ends.
	 */
	private String acctDateBegin;

	private String acctDateEnd;

	/**
	 * Creation time range as a Period, unlike the string account dates.
	 */
	private Period createdTime;

	public String getFeeSettleId() {
		return feeSettleId;
	}

	public void setFeeSettleId(String feeSettleId) {
		this.feeSettleId = feeSettleId;
	}

	public MerchantFeeSettleDetailInfo.FeeSettleType getFeeSettleType() {
		return feeSettleType;
	}

	public void setFeeSettleType(MerchantFeeSettleDetailInfo.FeeSettleType feeSettleType) {
		this.feeSettleType = feeSettleType;
	}

	public Long getFeeSettleAmountMin() {
		return feeSettleAmountMin;
	}

	public void setFeeSettleAmountMin(Long feeSettleAmountMin) {
		this.feeSettleAmountMin = feeSettleAmountMin;
	}

	public Long getFeeSettleAmountMax() {
		return feeSettleAmountMax;
	}

	public void setFeeSettleAmountMax(Long feeSettleAmountMax) {
		this.feeSettleAmountMax = feeSettleAmountMax;
	}

	public String getSettleInfoId() {
		return settleInfoId;
	}

	public void setSettleInfoId(String settleInfoId) {
		this.settleInfoId = settleInfoId;
	}

	public String getTradeDetailId() {
		return tradeDetailId;
	}

	public void setTradeDetailId(String tradeDetailId) {
		this.tradeDetailId = tradeDetailId;
	}

	public String getTradeId() {
		return tradeId;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	public String getAcctDateBegin() {
		return acctDateBegin;
	}

	public void setAcctDateBegin(String acctDateBegin) {
		this.acctDateBegin = acctDateBegin;
	}

	public String getAcctDateEnd() {
		return acctDateEnd;
	}

	public void setAcctDateEnd(String acctDateEnd) {
		this.acctDateEnd = acctDateEnd;
	}

	public Period getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
	}

}
