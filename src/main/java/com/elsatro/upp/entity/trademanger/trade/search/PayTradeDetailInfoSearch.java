/*
 * Collects the filters for the trade detail list. Order, base, total and merchant ids match
 * exactly, the merchant name by LIKE, and the two date strings bound tradeDate from both sides.
 * Channel, refund status and amount bounds have no SearchField annotation.
 */
package com.elsatro.upp.entity.trademanger.trade.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;

import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.tradeManger.TradeRefundStatus;

import java.io.Serializable;

/**
 * 交易明细查询条件. It is a mutable holder with no validation; any field may be null.
 */
public class PayTradeDetailInfoSearch implements Serializable {

	private static final long	serialVersionUID	= -1956404383460229713L;

	@SearchField(fieldName = "orderId", searchType = SearchType.EQUAL)
	private String				orderId;

	@SearchField(fieldName = "baseId", searchType = SearchType.EQUAL)
	private String				baseId;

	/**
	 * totalId matches the TOTAL_ID that detail rows use to point at their PayTradeTotalInfo, so it
	 * selects the details of one summary.
	 */
	@SearchField(fieldName = "totalId", searchType = SearchType.EQUAL)
	private String				totalId;

	@SearchField(fieldName = "merNo", searchType = SearchType.EQUAL)
	private String				merNo;

	@SearchField(fieldName = "merName", searchType = SearchType.LIKE)
	private String				merName;

	/**
	 * Enum filters are held as values; null leaves them unset.
	 */
	private ChannelType			paymentChannel;

	private TradeRefundStatus	refundStatus;

	/**
	 * Trade-date and amount bounds are kept as raw strings; any parsing happens wherever the query
	 * is built, not here.
	 */
	@SearchField(fieldName = "tradeDate", searchType = SearchType.GREATE_THAN_EQUAL)
	private String				beginTradeDate;

	/**
	 * Paired with the begin bound, both ends are inclusive; either bound alone leaves the other
	 * side open.
	 */
	@SearchField(fieldName = "tradeDate", searchType = SearchType.LESS_THAN_EQUAL)
	private String				endTradeDate;

	/**
	 * Nothing in this class requires the begin amount to be below the end amount, or either one to
	 * be numeric.
	 */
	private String				beginTradeAmt;

	private String				endTradeAmt;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getBaseId() {
		return baseId;
	}

	public void setBaseId(String baseId) {
		this.baseId = baseId;
	}

	public String getTotalId() {
		return totalId;
	}

	public void setTotalId(String totalId) {
		this.totalId = totalId;
	}

	public String getMerNo() {
		return merNo;
	}

	public void setMerNo(String merNo) {
		this.merNo = merNo;
	}

	public String getMerName() {
		return merName;
	}

	public void setMerName(String merName) {
		this.merName = merName;
	}

	public ChannelType getPaymentChannel() {
		return paymentChannel;
	}

	public void setPaymentChannel(ChannelType paymentChannel) {
		this.paymentChannel = paymentChannel;
	}

	public TradeRefundStatus getRefundStatus() {
		return refundStatus;
	}

	/**
	 * Refund status is an enum from the trade manager enums, distinct from the withdrawal and
	 * deposit statuses used by the other search classes.
	 */
	public void setRefundStatus(TradeRefundStatus refundStatus) {
		this.refundStatus = refundStatus;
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
