/*
 * Serializable view of one trade whose constructor turns raw values into display form. An amount
 * in fen becomes a two-decimal yuan string, and the status becomes AppYesOrNoEnum's YES or NO
 * value. The setters store whatever they receive, so only construction applies those conversions.
 */
package com.elsatro.upp.pojo.mobile.body.trade;

import com.elsatro.upp.enums.tradeManger.TradeStatus;
import com.elsatro.upp.pojo.mobile.enums.AppYesOrNoEnum;
import com.elsatro.upp.util.MoneyUtils;

import java.io.Serializable;
import java.util.Date;

/**
 * 交易详情 
 */
public class TradeDetail  implements Serializable {

	private String tradeNo;
	private Date tradeTime;
	private String tradeAmt;
	private String tradeName;
	private String tradeStatus;

	public TradeDetail(String tradeNo, Date tradeTime,Long tradeAmt, String tradeName, String tradeStatus) {
		super();
		this.tradeNo = tradeNo;
		this.tradeTime = tradeTime;
		// A null amount maps to "0.00" without calling fenToyuan; otherwise 12345 fen, for
		// example, becomes "123.45".
		this.tradeAmt = tradeAmt==null?"0.00":MoneyUtils.fenToyuan(tradeAmt);
		this.tradeName = tradeName;
		// Only the exact name PAY_OK gives YES; null, any other status or a different letter case
		// all give NO.
		this.tradeStatus = TradeStatus.PAY_OK.name().equals(tradeStatus)?AppYesOrNoEnum.YES.getValue():AppYesOrNoEnum.NO.getValue();
	}

	public String getTradeNo() {
		return tradeNo;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	public Date getTradeTime() {
		return tradeTime;
	}

	public void setTradeTime(Date tradeTime) {
		this.tradeTime = tradeTime;
	}

	public String getTradeAmt() {
		return tradeAmt;
	}

	public void setTradeAmt(String tradeAmt) {
		this.tradeAmt = tradeAmt;
	}

	public String getTradeName() {
		return tradeName;
	}

	public void setTradeName(String tradeName) {
		this.tradeName = tradeName;
	}

	public String getTradeStatus() {
		return tradeStatus;
	}

	public void setTradeStatus(String tradeStatus) {
		this.tradeStatus = tradeStatus;
	}

}
