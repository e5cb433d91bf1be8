/*
 * Carries a withdrawal: the session triple, the id of the bank card the money goes to, the amount
 * and the payment password, with all six fields annotated with @ValidationField.
 */
package com.elsatro.upp.pojo.mobile.body.withdrawals;

import com.elsatro.upp.basic.ValidationEntity;
import com.elsatro.upp.basic.ValidationField;
import com.elsatro.upp.pojo.mobile.body.Body;

/**
 * 提现请求body：会话信息、提现到的银行卡、提现金额和支付密码。
 */
@ValidationEntity(name = "提现")
public class WithdrawalsRequestBody implements Body {

	@ValidationField(name = "userName")
	private String userName;// 用户职工号
	@ValidationField(name = "openId")
	private String openId;// 会话编号
	@ValidationField(name = "token")
	private String token;// 用户令牌
	/**
	 * A card id, as in RechargeRequestBody and UnBindingBankCardRequestBody, not a card number.
	 */
	@ValidationField(name = "bankCardId")
	private String bankCardId;// 银行卡ID
	/**
	 * Spelled withdrawaAmt, without the l, in the field, its getter and setter and the annotation
	 * name alike, so the key looked up by name is withdrawaAmt.
	 */
	@ValidationField(name = "withdrawaAmt")
	private String withdrawaAmt;// 提现金额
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
