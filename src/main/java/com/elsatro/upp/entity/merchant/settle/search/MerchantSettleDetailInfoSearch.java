/*
 * Holds settlement-detail filter values. Eight string fields map by @SearchField to fields of the
 * same name: the id fields and busiSysNo use EQUAL, and merchantName and paymentCustName use LIKE.
 * acctDateBegin and acctDateEnd both map to acctDate to form a range. channelType is the only
 * field with no annotation.
 */
package com.elsatro.upp.entity.merchant.settle.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.elsatro.upp.enums.channel.ChannelType;

import java.io.Serializable;

/**
 * 商户分账明细查询条件. A null field is read as no condition, as nothing here sets defaults.
 */
public class MerchantSettleDetailInfoSearch implements Serializable {

	private static final long serialVersionUID = -6920357145104539386L;

	@SearchField(fieldName = "baseId", searchType = SearchType.EQUAL)
	private String baseId;

	@SearchField(fieldName = "tradeId", searchType = SearchType.EQUAL)
	private String tradeId;

	@SearchField(fieldName = "orderId", searchType = SearchType.EQUAL)
	private String orderId;

	@SearchField(fieldName = "busiSysNo", searchType = SearchType.EQUAL)
	private String busiSysNo;

	/**
	 * The merchant and the paying customer each have an id with EQUAL and a name with LIKE, so
	 * either side can be picked by exact id or by name.
	 */
	@SearchField(fieldName = "merchantId", searchType = SearchType.EQUAL)
	private String merchantId;

	@SearchField(fieldName = "merchantName", searchType = SearchType.LIKE)
	private String merchantName;

	@SearchField(fieldName = "paymentCustId", searchType = SearchType.EQUAL)
	private String paymentCustId;

	@SearchField(fieldName = "paymentCustName", searchType = SearchType.LIKE)
	private String paymentCustName;

	private ChannelType channelType;

	/**
	 * Being Strings, the bounds order as text, so they need the same fixed-width form as the
	 * stored acctDate values. With unequal widths, text order breaks: "9" sorts after "10".
	 */
	@SearchField(fieldName = "acctDate", searchType = SearchType.GREATE_THAN_EQUAL)
	private String acctDateBegin;

	/**
	 * With begin after end, no value can meet both bounds.
	 */
	@SearchField(fieldName = "acctDate", searchType = SearchType.LESS_THAN_EQUAL)
	private String acctDateEnd;

	public String getBaseId() {
		return baseId;
	}

	public void setBaseId(String baseId) {
		this.baseId = baseId;
	}

	public String getTradeId() {
		return tradeId;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getBusiSysNo() {
		return busiSysNo;
	}

	public void setBusiSysNo(String busiSysNo) {
		this.busiSysNo = busiSysNo;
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

	public String getPaymentCustId() {
		return paymentCustId;
	}

	public void setPaymentCustId(String paymentCustId) {
		this.paymentCustId = paymentCustId;
	}

	public String getPaymentCustName() {
		return paymentCustName;
	}

	public void setPaymentCustName(String paymentCustName) {
		this.paymentCustName = paymentCustName;
	}

	public ChannelType getChannelType() {
		return channelType;
	}

	public void setChannelType(ChannelType channelType) {
		this.channelType = channelType;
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
