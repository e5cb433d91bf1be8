package com.elsatro.upp.pojo.mobile.body.trade;

import com.elsatro.upp.pojo.mobile.body.Body;

/**
 * 支付出账给代发代收平台的请求body：渠道号、会话信息、交易和支付密码。
 */
public class PayTransferRequestBody implements Body {

	private String merNo;// 渠道号
	private String userName;// 用户职工号
	private String openId;// 会话编号
	private String token;// 用户令牌
	private String tradeId;// 交易号
	private String tradeAmt;// 交易金额
	private String password;// 支付密码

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

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
