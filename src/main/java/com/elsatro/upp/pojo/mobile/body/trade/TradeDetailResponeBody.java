/*
 * Returned when a single bill is queried: one TradeDetail, set by the constructor or the setter;
 * the no-argument constructor leaves it null.
 */
package com.elsatro.upp.pojo.mobile.body.trade;

import com.elsatro.upp.pojo.mobile.body.Body;

/**
 * 查询交易账单返回body：一笔交易的详情。
 */
public class TradeDetailResponeBody implements Body {

	private TradeDetail tradeDetail;// 交易详情

	public TradeDetailResponeBody() {
	}

	public TradeDetailResponeBody(TradeDetail tradeDetail) {
		this.tradeDetail = tradeDetail;
	}

	public TradeDetail getTradeDetail() {
		return tradeDetail;
	}

	public void setTradeDetail(TradeDetail tradeDetail) {
		this.tradeDetail = tradeDetail;
	}

}
