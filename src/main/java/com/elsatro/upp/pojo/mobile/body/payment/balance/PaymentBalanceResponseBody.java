/*
 * Returned after a balance payment: the trade id and amount as strings, with no validation
 * annotations and, unlike the quick-payment responses, no channel request.
 */
package com.elsatro.upp.pojo.mobile.body.payment.balance;

import com.elsatro.upp.pojo.mobile.body.Body;

/**
 * 余额支付返回body：交易号和交易金额。
 */
public class PaymentBalanceResponseBody implements Body {

	private String tradeId;// 交易号
	private String tradeAmt;// 交易金额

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

}
