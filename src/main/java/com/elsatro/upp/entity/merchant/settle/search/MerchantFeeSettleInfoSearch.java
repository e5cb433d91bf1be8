/*
 * Holds filter values for fee settlement records. Each SearchField annotation names a property and
 * a SearchType. batchId and merchantId are matched for equality. Three min/max pairs and the
 * acctDate begin/end pair each bound one property from both sides with GREATE_THAN_EQUAL and
 * LESS_THAN_EQUAL. channelType, feeSettleStatus and createdTime are typed filters without the
 * annotation.
 */
package com.elsatro.upp.entity.merchant.settle.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.entity.merchant.settle.MerchantFeeSettleInfo;
import com.elsatro.upp.enums.channel.ChannelType;

import java.io.Serializable;

/**
 * @desciption 商户结算信息查询条件
 */
public class MerchantFeeSettleInfoSearch implements Serializable {

	private static final long serialVersionUID = 1146735881139565828L;

	@SearchField(fieldName = "batchId", searchType = SearchType.EQUAL)
	private String batchId;

	@SearchField(fieldName = "merchantId", searchType = SearchType.EQUAL)
	private String merchantId;

	/**
	 * Held as the ChannelType enum instead of a string and not annotated, so it is not part of the
	 * SearchField mapping.
	 */
	private ChannelType channelType;

	/**
	 * payeeFeeAmountMin and payeeFeeAmountMax both point at payeeFeeAmount. A min above the max,
	 * such as 500 and 100, asks for values that are both at least 500 and at most 100, so no
	 * amount can meet them.
	 */
	@SearchField(fieldName = "payeeFeeAmount", searchType = SearchType.GREATE_THAN_EQUAL)
	private Long payeeFeeAmountMin;

	@SearchField(fieldName = "payeeFeeAmount", searchType = SearchType.LESS_THAN_EQUAL)
	private Long payeeFeeAmountMax;

	@SearchField(fieldName = "paymentFeeAmount", searchType = SearchType.GREATE_THAN_EQUAL)
	private Long paymentFeeAmountMin;

	@SearchField(fieldName = "paymentFeeAmount", searchType = SearchType.LESS_THAN_EQUAL)
	private Long paymentFeeAmountMax;

	/**
	 * A count range on totalNum; a min of 1 and a max of 1 together select records whose totalNum
	 * is exactly 1.
	 */
	@SearchField(fieldName = "totalNum", searchType = SearchType.GREATE_THAN_EQUAL)
	private Long totalNumMin;

	@SearchField(fieldName = "totalNum", searchType = SearchType.LESS_THAN_EQUAL)
	private Long totalNumMax;

	/**
	 * Text bounds on acctDate; both need the same fixed-width layout for the text comparison to
	 * follow date order.
	 */
	@SearchField(fieldName = "acctDate", searchType = SearchType.GREATE_THAN_EQUAL)
	private String acctDateBegin;

	@SearchField(fieldName = "acctDate", searchType = SearchType.LESS_THAN_EQUAL)
	private String acctDateEnd;

	/**
	 * Status enum nested in MerchantFeeSettleInfo, kept as the enum type and left out of the
	 * SearchField mapping, like channelType and createdTime.
	 */
	private MerchantFeeSettleInfo.FeeSettleStatus feeSettleStatus;

	private Period createdTime;

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public ChannelType getChannelType() {
		return channelType;
	}

	public void setChannelType(ChannelType channelType) {
		this.channelType = channelType;
	}

	public Long getPayeeFeeAmountMin() {
		return payeeFeeAmountMin;
	}

	public void setPayeeFeeAmountMin(Long payeeFeeAmountMin) {
		this.payeeFeeAmountMin = payeeFeeAmountMin;
	}

	public Long getPayeeFeeAmountMax() {
		return payeeFeeAmountMax;
	}

	public void setPayeeFeeAmountMax(Long payeeFeeAmountMax) {
		this.payeeFeeAmountMax = payeeFeeAmountMax;
	}

	public Long getPaymentFeeAmountMin() {
		return paymentFeeAmountMin;
	}

	public void setPaymentFeeAmountMin(Long paymentFeeAmountMin) {
		this.paymentFeeAmountMin = paymentFeeAmountMin;
	}

	public Long getPaymentFeeAmountMax() {
		return paymentFeeAmountMax;
	}

	public void setPaymentFeeAmountMax(Long paymentFeeAmountMax) {
		this.paymentFeeAmountMax = paymentFeeAmountMax;
	}

	public Long getTotalNumMin() {
		return totalNumMin;
	}

	public void setTotalNumMin(Long totalNumMin) {
		this.totalNumMin = totalNumMin;
	}

	public Long getTotalNumMax() {
		return totalNumMax;
	}

	public void setTotalNumMax(Long totalNumMax) {
		this.totalNumMax = totalNumMax;
	}

	public MerchantFeeSettleInfo.FeeSettleStatus getFeeSettleStatus() {
		return feeSettleStatus;
	}

	public void setFeeSettleStatus(MerchantFeeSettleInfo.FeeSettleStatus feeSettleStatus) {
		this.feeSettleStatus = feeSettleStatus;
	}

	public Period getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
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

}
