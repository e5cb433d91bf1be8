package com.elsatro.upp.pojo.mobile.body.withdrawals;

import com.elsatro.upp.pojo.mobile.body.Body;

/**
 * 提现请求body：会话信息、提现到的银行卡、提现金额和支付密码。
 */
public class WithdrawalsRequestBody implements Body {

	private String userName;// 用户职工号
	private String openId;// 会话编号
	private String token;// 用户令牌
	private String bankCardId;// 银行卡ID
	private String withdrawaAmt;// 提现金额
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

	public String getBankCardId() {
		return bankCardId;
	}

	public void setBankCardId(String bankCardId) {
		this.bankCardId = bankCardId;
	}

	public String getWithdrawaAmt() {
		return withdrawaAmt;
	}

	public void setWithdrawaAmt(String withdrawaAmt) {
		this.withdrawaAmt = withdrawaAmt;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
