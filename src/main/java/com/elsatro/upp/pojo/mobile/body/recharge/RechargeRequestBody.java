/*
 * Carries the second step of a top-up: the session triple, the serial number and amount returned
 * by the recharge application, the bank card to charge, the channel's SMS verification number, a
 * small-amount password-free flag and the payment password. Eight of its nine fields carry
 * @ValidationField; isSmallFreeSecret does not.
 */
package com.elsatro.upp.pojo.mobile.body.recharge;

import com.elsatro.upp.basic.ValidationEntity;
import com.elsatro.upp.basic.ValidationField;
import com.elsatro.upp.pojo.mobile.body.Body;

/**
 * 充值请求body：会话信息、充值申请返回的流水号和金额、所用银行卡、渠道短信验证号、是否小额免密和支付密码。
 */
@ValidationEntity(name = "充值")
public class RechargeRequestBody implements Body {

	@ValidationField(name = "userName")
	private String userName;// 用户职工号
	@ValidationField(name = "openId")
	private String openId;// 会话编号
	@ValidationField(name = "token")
	private String token;// 用户令牌
	/**
	 * Comes from the recharge application's response, so that request has to come before this one.
	 */
	@ValidationField(name = "rechargeNo")
	private String rechargeNo;// 充值流水号
	@ValidationField(name = "rechargeAmt")
	private String rechargeAmt;// 充值金额
	@ValidationField(name = "bankCardId")
	private String bankCardId;// 银行卡ID
	/**
	 * This body names the field verifyNo, while PhoneSmsVerfiyCodeVerfiyRequestBody uses
	 * verfiyCode, so code that maps fields by name cannot treat the two alike.
	 */
	@ValidationField(name = "verifyNo")
	private String verifyNo;// 渠道短信验证号
	/**
	 * A free string with no annotation, like the field of the same name in
	 * PaymentBalanceRequestBody.
	 */
	private String isSmallFreeSecret;// 是否小额免密
	@ValidationField(name = "password")
	private String password;// 支付密码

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

	public String getRechargeNo() {
		return rechargeNo;
	}

	public void setRechargeNo(String rechargeNo) {
		this.rechargeNo = rechargeNo;
	}

	public String getRechargeAmt() {
		return rechargeAmt;
	}

	public void setRechargeAmt(String rechargeAmt) {
		this.rechargeAmt = rechargeAmt;
	}

	public String getBankCardId() {
		return bankCardId;
	}

	public void setBankCardId(String bankCardId) {
		this.bankCardId = bankCardId;
	}

	public String getVerifyNo() {
		return verifyNo;
	}

	public void setVerifyNo(String verifyNo) {
		this.verifyNo = verifyNo;
	}

	public String getIsSmallFreeSecret() {
		return isSmallFreeSecret;
	}

	public void setIsSmallFreeSecret(String isSmallFreeSecret) {
		this.isSmallFreeSecret = isSmallFreeSecret;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
