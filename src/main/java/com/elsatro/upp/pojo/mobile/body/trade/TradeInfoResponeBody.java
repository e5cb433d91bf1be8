/*
 * Returned by the trade-record query: a list of TradeDetail. The constructor stores the reference
 * it is given, so the caller and this body share one list, while the no-argument constructor
 * leaves it null.
 */
package com.elsatro.upp.pojo.mobile.body.trade;

import com.elsatro.upp.pojo.mobile.body.Body;
import java.util.List;

/**
 * 查询交易记录返回body：交易详情列表。
 */
public class TradeInfoResponeBody implements Body {

	private List<TradeDetail> tradeDetails;// 交易详情列表

	public TradeInfoResponeBody() {
	}

	public TradeInfoResponeBody(List<TradeDetail> tradeDetails) {
		this.tradeDetails = tradeDetails;
	}

	public List<TradeDetail> getTradeDetails() {
		return tradeDetails;
	}

	public void setTradeDetails(List<TradeDetail> tradeDetails) {
		this.tradeDetails = tradeDetails;
	}

}
