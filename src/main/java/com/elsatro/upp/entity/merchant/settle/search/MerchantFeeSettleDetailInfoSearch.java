/*
 * Holds filter values for fee settlement detail records. Each SearchField annotation names a
 * target property and a SearchType. The paired min/max and begin/end fields point at one property
 * with GREATE_THAN_EQUAL and LESS_THAN_EQUAL, which gives an inclusive range. feeSettleType and
 * createdTime carry no SearchField annotation.
 */
package com.elsatro.upp.entity.merchant.settle.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.entity.merchant.settle.MerchantFeeSettleDetailInfo;

import java.io.Serializable;

public class MerchantFeeSettleDetailInfoSearch implements Serializable {

	private static final long serialVersionUID = -1414112712185687551L;

	@SearchField(fieldName = "feeSettleId", searchType = SearchType.EQUAL)
	private String feeSettleId;

	/**
	 * An enum nested in MerchantFeeSettleDetailInfo; having no SearchField annotation, it is not
	 * tied to a property the way the annotated fields are.
	 */
	private MerchantFeeSettleDetailInfo.FeeSettleType feeSettleType;

	/**
	 * Lower bound of an inclusive range on feeSettleAmount; setting feeSettleAmountMax to the same
	 * value, say 100 and 100, narrows the range to that single amount.
	 */
	@SearchField(fieldName = "feeSettleAmount", searchType = SearchType.GREATE_THAN_EQUAL)
	private Long feeSettleAmountMin;

	@SearchField(fieldName = "feeSettleAmount", searchType = SearchType.LESS_THAN_EQUAL)
	private Long feeSettleAmountMax;

	@SearchField(fieldName = "settleInfoId", searchType = SearchType.EQUAL)
	private String settleInfoId;

	@SearchField(fieldName = "tradeDetailId", searchType = SearchType.EQUAL)
	private String tradeDetailId;

	@SearchField(fieldName = "tradeId", searchType = SearchType.EQUAL)
	private String tradeId;

	/**
	 * The bounds are Strings, so the range is compared as text. Both bounds need one fixed-width
	 * layout, because text of different lengths does not sort the way dates do.
	 */
	@SearchField(fieldName = "acctDate", searchType = SearchType.GREATE_THAN_EQUAL)
	private String acctDateBegin;

	@SearchField(fieldName = "acctDate", searchType = SearchType.LESS_THAN_EQUAL)
	private String acctDateEnd;

	/**
	 * Typed as Period and carrying no SearchField annotation, so it is not among the
	 * annotation-mapped filters.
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
