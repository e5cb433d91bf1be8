/*
 * Carries a purchase application from the mobile client: the channel number merNo, the session
 * triple of userName, openId and token, and the merchant order's trade id and amount. All six
 * fields carry @ValidationField under their own names.
 */
package com.elsatro.upp.pojo.mobile.body.payment;

import com.elsatro.upp.basic.ValidationEntity;
import com.elsatro.upp.basic.ValidationField;
import com.elsatro.upp.pojo.mobile.body.Body;

/**
 * 消费申请请求body：渠道号、会话信息和商户订单的交易号、交易金额。
 */
@ValidationEntity(name = "消费申请")
public class PaymentApplicationRequestBody implements Body {

	/**
	 * merNo identifies the channel, not the user; the session fields below identify the user.
	 */
	@ValidationField(name = "merNo")
	private String merNo;// 渠道号
	@ValidationField(name = "userName")
	private String userName;// 用户职工号
	@ValidationField(name = "openId")
	private String openId;// 会话编号
	@ValidationField(name = "token")
	private String token;// 用户令牌
	@ValidationField(name = "tradeId")
	private String tradeId;// 交易号
	/**
	 * The amount travels as a string, so its format and scale are settled by whatever parses it,
	 * not by this class.
	 */
	@ValidationField(name = "tradeAmt")
	private String tradeAmt;// 交易金额

	public String getMerNo() {
		return merNo;
	}

	public void setMerNo(String merNo) {
		this.merNo = merNo;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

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
