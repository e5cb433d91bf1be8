/*
 * Carries the filters and paging values of a trade-record query as a plain mutable bean. It holds
 * customer and trade IDs, a date range, an amount range, a trade status, a payment channel and a
 * ListPage of PayTradeInfo. The setters store values as given, with no parsing or checks, so any
 * conversion happens in the code that reads them.
 */
package com.elsatro.upp.mobile.trade;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.trademanger.trade.PayTradeInfo;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.tradeManger.TradeStatus;

public class PayTradeInfoRequest {
	private String	custId;// 客户ID
	private String	tradeId;// 交易id
	/**
	 * Held as a String, like pages. Nothing here checks that either holds a number, so readers
	 * must parse it and handle null or non-numeric text.
	 */
	private String	pageSize;// 每页显示条数
	private String	pages;// 页数
	private String	beginTradeDate;// 起始交易日期
	private String	endTradeDate;// 结束交易日期
	/**
	 * Lower and upper bounds of the amount filter, kept as strings. No unit or format is fixed
	 * here, and either bound may be null.
	 */
	private String	beginTradeAmt;
	private String	endTradeAmt;
	private TradeStatus	tradeStatus;// 交易状态
	private ChannelType	paymentChannel;// 支付渠道
	/**
	 * Not a filter value but a page object of PayTradeInfo, stored and returned by reference.
	 */
	private ListPage<PayTradeInfo> listPage;

	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public String getTradeId() {
		return tradeId;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public String getPages() {
		return pages;
	}

	public void setPages(String pages) {
		this.pages = pages;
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

	public TradeStatus getTradeStatus() {
		return tradeStatus;
	}

	public void setTradeStatus(TradeStatus tradeStatus) {
		this.tradeStatus = tradeStatus;
	}

	public ChannelType getPaymentChannel() {
		return paymentChannel;
	}

	public void setPaymentChannel(ChannelType paymentChannel) {
		this.paymentChannel = paymentChannel;
	}

	public ListPage<PayTradeInfo> getListPage() {
		return listPage;
	}

	public void setListPage(ListPage<PayTradeInfo> listPage) {
		this.listPage = listPage;
	}

}
