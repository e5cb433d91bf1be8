/*
 * Request body for the one-step mobile quick payment, bundling channel, user session, trade, card,
 * verification and password fields into one object. All nine fields carry a ValidationField tag
 * under their own names, and the class carries a ValidationEntity tag, so anything that reads
 * these annotations sees every field. The accessors only copy values in and out, with no checks.
 */
package com.elsatro.upp.pojo.mobile.body.payment.quick;

import com.elsatro.upp.basic.ValidationEntity;
import com.elsatro.upp.basic.ValidationField;
import com.elsatro.upp.pojo.mobile.body.Body;

/****
 * 移动端支付申请一体化
 */
@ValidationEntity(name = "快捷支付")
public class PaymentQuickOneRequestBody implements Body {
	/**
	 * Java serialization uses this as the class version id when the class is serializable.
	 * Changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 6195605640242274045L;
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
	 * The amount is kept as text, so this class does no parsing, rounding or range checking.
	 */
	@ValidationField(name = "tradeAmt")
	private String tradeAmt;//交易金额
	@ValidationField(name = "bankCardId")
	private String bankCardId;
	@ValidationField(name = "verifyNo")
	private String verifyNo;
	/**
	 * Stored exactly as given; the getter returns the same string that was set.
	 */
	@ValidationField(name = "password")
	private String password;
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
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
}
