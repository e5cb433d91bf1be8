/*
 * Returned by quick payment: the trade id, the amount and payParam. It matches
 * PaymentQuickOneResponseBody field for field, so only the class tells the two apart.
 */
package com.elsatro.upp.pojo.mobile.body.payment.quick;

import com.elsatro.upp.basic.UrlParamData;
import com.elsatro.upp.pojo.mobile.body.Body;

/**
 * 快捷支付返回body：交易号和交易金额。
 */
public class PaymentQuickResponseBody implements Body {

	private String tradeId;// 交易号
	private String tradeAmt;// 交易金额
	/**
	 * Stays null until set. The client submits it to the payment channel.
	 */
	private UrlParamData payParam;// 渠道支付请求（客户端提交给渠道）

	public String getTradeId() {
		return tradeId;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	public String getTradeAmt() {
		return tradeAmt;
	}

	public void setTradeAmt(String tradeAmt) {
		this.tradeAmt = tradeAmt;
	}

	public UrlParamData getPayParam() {
		return payParam;
	}

	public void setPayParam(UrlParamData payParam) {
		this.payParam = payParam;
	}

}
