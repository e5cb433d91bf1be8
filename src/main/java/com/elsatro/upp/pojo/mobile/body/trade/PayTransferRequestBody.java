/*
 * Carries a transfer paid out to the collection-and-payment platform: the channel number, the
 * payer's session triple, the trade id and amount, the payment password and the payee's staff
 * number.
 */
package com.elsatro.upp.pojo.mobile.body.trade;

import com.elsatro.upp.basic.ValidationEntity;
import com.elsatro.upp.basic.ValidationField;
import com.elsatro.upp.pojo.mobile.body.Body;

/**
 * 支付出账给代发代收平台的请求body：渠道号、会话信息、交易、收款用户和支付密码。
 */
@ValidationEntity(name = "转账")
public class PayTransferRequestBody implements Body {

	@ValidationField(name = "merNo")
	private String merNo;// 渠道号
	@ValidationField(name = "userName")
	private String userName;// 用户职工号
	@ValidationField(name = "openId")
	private String openId;// 会话编号
	@ValidationField(name = "token")
	private String token;// 用户令牌
	private String tradeId;// 交易号
	@ValidationField(name = "tradeAmt")
	private String tradeAmt;// 交易金额
	@ValidationField(name = "password")
	private String password;// 支付密码
	/**
	 * Names the payee by staff number, while userName above is the payer whose session and
	 * password are sent.
	 */
	@ValidationField(name = "receiptUserName")
	private String receiptUserName;// 收款用户职工号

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

	public String getReceiptUserName() {
		return receiptUserName;
	}

	public void setReceiptUserName(String receiptUserName) {
		this.receiptUserName = receiptUserName;
	}

}
