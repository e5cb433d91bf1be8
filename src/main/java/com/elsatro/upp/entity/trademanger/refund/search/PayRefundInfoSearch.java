/*
 * Holds the criteria of the refund-order search form as a serializable bean with no logic of its
 * own, and each accessor reads or writes one field directly. Fields marked with @SearchField state
 * the entity field they filter and how it is compared. The identifier fields use equality, the
 * customer name uses LIKE, and the two date bounds use greater-or-equal and less-or-equal on the
 * same refundDate field. The channel, status, created-time period, amount bounds and Alipay flag
 * carry no such annotation.
 */
package com.elsatro.upp.entity.trademanger.refund.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.enums.basic.Flag;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.tradeManger.RefundStatus;

import java.io.Serializable;

/**
 * 
* 文件名称: PayRefundInfoSearch.java <br>  
* 
* 功能说明: 退款单查询表单
 */
public class PayRefundInfoSearch implements Serializable {

	/**
	 * 序列号
	 */
	private static final long serialVersionUID = 9223193409421193982L;

	/**
	 * 流水编码
	 */
	@SearchField(fieldName = "id", searchType = SearchType.EQUAL)
	private String id;

	/**
	 * 交易流水编码(商家订单号)
	 */
	@SearchField(fieldName = "tradeId", searchType = SearchType.EQUAL)
	private String tradeId;

	/**
	 * 退款单编码
	 */
	@SearchField(fieldName = "refundId", searchType = SearchType.EQUAL)
	private String refundId;

	/**
	 * 创建用户编码
	 */
	@SearchField(fieldName = "custId", searchType = SearchType.EQUAL)
	private String custId;

	/**
	 * 商户编号
	 */
	@SearchField(fieldName = "merNo", searchType = SearchType.EQUAL)
	private String merNo;

	/**
	 * 用户编码
	 */
	@SearchField(fieldName = "merCustId", searchType = SearchType.EQUAL)
	private String merCustId;

	/**
	 * 名字
	 */
	@SearchField(fieldName = "custName", searchType = SearchType.LIKE)
	private String custName;

	/**
	 * 支付渠道(针对业务层而言)
	 */
	private ChannelType paymentChannel;

	/**
	 * 退款状态
	 */
	private RefundStatus status;

	/**
	 * 申请退款日期
	 */
	private Period createdTime;

	/**
	 * 退款创建(开始)
	 */
	@SearchField(fieldName = "refundDate", searchType = SearchType.GREATE_THAN_EQUAL)
	private String beginTradeDate;

	/**
	 * 退款创建(结束)
	 */
	@SearchField(fieldName = "refundDate", searchType = SearchType.LESS_THAN_EQUAL)
	private String endTradeDate;

	/**
	 * 最小退款总金额
	 */
	private String beginTradeAmt;

	/**
	 * 最大退款总金额
	 */
	private String endTradeAmt;
	/**
	 * 是否包含阿里退款标的
	 */
	private Flag isAlipay;

	/**
	 * The id is mapped with SearchType.EQUAL, so only an exact value matches, not a fragment of
	 * one.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTradeId() {
		return tradeId;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	public RefundStatus getStatus() {
		return status;
	}

	public void setStatus(RefundStatus status) {
		this.status = status;
	}

	public Period getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
	}

	/**
	 * Amount bounds are kept as the text that was entered. Nothing here parses them or checks that
	 * the lower bound does not exceed the upper.
	 */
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

	/**
	 * The begin and end dates both target refundDate, the first as greater-or-equal and the second
	 * as less-or-equal, so together they describe an inclusive range.
	 */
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

	public ChannelType getPaymentChannel() {
		return paymentChannel;
	}

	public void setPaymentChannel(ChannelType paymentChannel) {
		this.paymentChannel = paymentChannel;
	}

	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	/**
	 * The customer name is the only field here mapped with SearchType.LIKE rather than EQUAL.
	 */
	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getRefundId() {
		return refundId;
	}

	public void setRefundId(String refundId) {
		this.refundId = refundId;
	}

	public String getMerNo() {
		return merNo;
	}

	public void setMerNo(String merNo) {
		this.merNo = merNo;
	}

	public String getMerCustId() {
		return merCustId;
	}

	public void setMerCustId(String merCustId) {
		this.merCustId = merCustId;
	}
	/**
	 * The Alipay criterion is a Flag enum rather than a boolean, so null is possible alongside the
	 * enum's own constants.
	 */
	public Flag getIsAlipay() {
		return isAlipay;
	}

	public void setIsAlipay(Flag isAlipay) {
		this.isAlipay = isAlipay;
	}
}
