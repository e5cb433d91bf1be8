/*
 * Request body for a mobile quick payment, holding channel, user session, trade, password, card
 * and verification fields as strings. It matches the one-step variant field for field except for
 * isSmallFreeSecret. That field is also the only one here without a ValidationField tag, so
 * annotation-driven handling sees every field but that one.
 */
package com.elsatro.upp.pojo.mobile.body.payment.quick;

import com.elsatro.upp.basic.ValidationEntity;
import com.elsatro.upp.basic.ValidationField;
import com.elsatro.upp.pojo.mobile.body.Body;

@ValidationEntity(name = "快捷支付")
public class PaymentQuickRequestBody implements Body {
	@ValidationField(name = "merNo")
	private String merNo;//渠道号
	@ValidationField(name = "userName")
	private String userName;
	@ValidationField(name = "openId")
	private String openId;
	@ValidationField(name = "token")
	private String token;
	@ValidationField(name = "tradeId")
	private String tradeId;
	/**
	 * The amount is text, so any numeric format or precision rule has to be kept by the caller,
	 * not by this class.
	 */
	@ValidationField(name = "tradeAmt")
	private String tradeAmt;//交易金额
	/**
	 * Unlike every other field here, this one has no ValidationField tag. Like the rest, it is a
	 * string whose encoding the setter does not check.
	 */
	private String isSmallFreeSecret;//是否小额免密
	@ValidationField(name = "password")
	private String password;
	@ValidationField(name = "bankCardId")
	private String bankCardId;
	@ValidationField(name = "verifyNo")
	private String verifyNo;
	
	public String getIsSmallFreeSecret() {
		return isSmallFreeSecret;
	}
	public void setIsSmallFreeSecret(String isSmallFreeSecret) {
		this.isSmallFreeSecret = isSmallFreeSecret;
	}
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
	public String getBankCardId() {
		return bankCardId;
	}
	public void setBankCardId(String bankCardId) {
		this.bankCardId = bankCardId;
	}
	public String getOpenId() {
		return openId;
	}
	public void setOpenId(String openId) {
		this.openId = openId;
	}
	public String getVerifyNo() {
		return verifyNo;
	}
	public void setVerifyNo(String verifyNo) {
		this.verifyNo = verifyNo;
	}
}
