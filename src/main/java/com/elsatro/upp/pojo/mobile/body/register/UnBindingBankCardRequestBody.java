/*
 * Carries a request to unbind one bank card: the session triple, the card id and the payment
 * password, with all five fields annotated with @ValidationField.
 */
package com.elsatro.upp.pojo.mobile.body.register;

import com.elsatro.upp.basic.ValidationEntity;
import com.elsatro.upp.basic.ValidationField;
import com.elsatro.upp.pojo.mobile.body.Body;

/**
 * 用户解绑银行卡的请求body：会话信息、要解绑的银行卡和支付密码。
 */
@ValidationEntity(name = "解绑银行卡")
public class UnBindingBankCardRequestBody implements Body {

	@ValidationField(name = "userName")
	private String userName;// 用户职工号
	@ValidationField(name = "openId")
	private String openId;// 会话编号
	@ValidationField(name = "token")
	private String token;// 用户令牌
	@ValidationField(name = "bankCardId")
	private String bankCardId;// 银行卡ID
	/**
	 * Named payPassword, and its annotation name matches. The payment, transfer and withdrawal
	 * bodies call the same value password, so code that reads these fields by name must use
	 * payPassword here.
	 */
	@ValidationField(name = "payPassword")
	private String payPassword;// 支付密码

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

	public String getPayPassword() {
		return payPassword;
	}

	public void setPayPassword(String payPassword) {
		this.payPassword = payPassword;
	}

}
