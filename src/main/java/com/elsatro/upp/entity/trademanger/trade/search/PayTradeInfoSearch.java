package com.elsatro.upp.entity.trademanger.trade.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;

import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.tradeManger.PaymentMethod;
import com.elsatro.upp.enums.tradeManger.TradeStatus;

import java.io.Serializable;

/**
 * 类PayTradeInfoSearch.java的实现描述：交易信息查询model
 * 
 */
public class PayTradeInfoSearch implements Serializable {
	/**
	 * Fixed serialization id; keep it unchanged while the fields stay compatible, or stored and
	 * transmitted forms of this search model stop deserializing.
	 */
	private static final long	serialVersionUID		= 8748454141094313694L;

	@SearchField(fieldName = "merchantOrderId", searchType = SearchType.EQUAL)
	private String				merchantOrderId;

	@SearchField(fieldName = "tradeId", searchType = SearchType.EQUAL)
	private String				tradeId;

	private PaymentMethod		paymentMethod;

	@SearchField(fieldName = "custName", searchType = SearchType.LIKE)
	private String				custName;															// 客户名称

	@SearchField(fieldName = "custId", searchType = SearchType.EQUAL)
	private String				custId;																// 客户编号

	private ChannelType			paymentChannel;

	private TradeStatus			tradeStatus;

	/**
	 * Creation-time range held as a Period, separate from the string trade-date bounds below.
	 */
	private Period				createdTime;

	/**
	 * Trade-date bounds are kept as raw strings; any parsing or format check happens wherever the
	 * query is built, not here.
	 */
	@SearchField(fieldName = "tradeDate", searchType = SearchType.GREATE_THAN_EQUAL)
	private String				beginTradeDate;

	@SearchField(fieldName = "tradeDate", searchType = SearchType.LESS_THAN_EQUAL)
	private String				endTradeDate;

	/**
	 * Amount bounds are strings as well, so a non-numeric value passes through this model
	 * unchanged and surfaces only when the query uses it.
	 */
	private String				beginTradeAmt;															// 开始 交易转账金额

	/**
	 * Upper amount bound, paired with beginTradeAmt; either side may be set on its own.
	 */
	private String				endTradeAmt;

	/**
	 * @return the merchantOrderId
	 */
	public String getMerchantOrderId() {
		return merchantOrderId;
	}

	/**
	 * @param merchantOrderId
	 *            the merchantOrderId to set
	 */
	public void setMerchantOrderId(String merchantOrderId) {
		this.merchantOrderId = merchantOrderId;
	}

	/**
	 * @return the tradeId
	 */
	public String getTradeId() {
		return tradeId;
	}

	/**
	 * @param tradeId
	 *            the tradeId to set
	 */
	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	/**
	 * @return the paymentMethod
	 */
	public PaymentMethod getPaymentMethod() {
		return paymentMethod;
	}

	/**
	 * @param paymentMethod
	 *            the paymentMethod to set
	 */
	public void setPaymentMethod(PaymentMethod paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	/**
	 * @return the custName
	 */
	public String getCustName() {
		return custName;
	}

	/**
	 * @param custName
	 *            the custName to set
	 */
	public void setCustName(String custName) {
		this.custName = custName;
	}

	/**
	 * @return the custId
	 */
	public String getCustId() {
		return custId;
	}

	/**
	 * @param custId
	 *            the custId to set
	 */
	public void setCustId(String custId) {
		this.custId = custId;
	}

	/**
	 * @return the paymentChannel
	 */
	public ChannelType getPaymentChannel() {
		return paymentChannel;
	}

	/**
	 * @param paymentChannel
	 *            the paymentChannel to set
	 */
	public void setPaymentChannel(ChannelType paymentChannel) {
		this.paymentChannel = paymentChannel;
	}

	/**
	 * @return the tradeStatus
	 */
	public TradeStatus getTradeStatus() {
		return tradeStatus;
	}

	/**
	 * @param tradeStatus
	 *            the tradeStatus to set
	 */
	public void setTradeStatus(TradeStatus tradeStatus) {
		this.tradeStatus = tradeStatus;
	}

	/**
	 * @return the createdTime
	 */
	public Period getCreatedTime() {
		return createdTime;
	}

	/**
	 * @param createdTime
	 *            the createdTime to set
	 */
	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
	}

	/**
	 * @return the beginTradeDate
	 */
	public String getBeginTradeDate() {
		return beginTradeDate;
	}

	/**
	 * @param beginTradeDate
	 *            the beginTradeDate to set
	 */
	public void setBeginTradeDate(String beginTradeDate) {
		this.beginTradeDate = beginTradeDate;
	}

	/**
	 * @return the endTradeDate
	 */
	public String getEndTradeDate() {
		return endTradeDate;
	}

	/**
	 * @param endTradeDate
	 *            the endTradeDate to set
	 */
	public void setEndTradeDate(String endTradeDate) {
		this.endTradeDate = endTradeDate;
	}

	/**
	 * @return the beginTradeAmt
	 */
	public String getBeginTradeAmt() {
		return beginTradeAmt;
	}

	/**
	 * @param beginTradeAmt
	 *            the beginTradeAmt to set
	 */
	public void setBeginTradeAmt(String beginTradeAmt) {
		this.beginTradeAmt = beginTradeAmt;
	}

	/**
	 * @return the endTradeAmt
	 */
	public String getEndTradeAmt() {
		return endTradeAmt;
	}

	/**
	 * @param endTradeAmt
	 *            the endTradeAmt to set
	 */
	public void setEndTradeAmt(String endTradeAmt) {
		this.endTradeAmt = endTradeAmt;
	}

}
