/*
 * Carries a change-of-payment-password request from the mobile client: the session triple of
 * userName, openId and token, plus the old and new payment passwords, each behind a plain getter
 * and setter. The class carries @ValidationEntity and every one of its five fields carries
 * @ValidationField under its own name.
 */
package com.elsatro.upp.pojo.mobile.body.login;

import com.elsatro.upp.basic.ValidationEntity;
import com.elsatro.upp.basic.ValidationField;
import com.elsatro.upp.pojo.mobile.body.Body;

/**
 * 修改支付密码请求body：会话信息、原支付密码和新支付密码。
 */
@ValidationEntity(name = "修改支付密码")
public class UpdatePayPasswordRequestBody implements Body {

	@ValidationField(name = "userName")
	private String userName;// 用户职工号
	@ValidationField(name = "openId")
	private String openId;// 会话编号
	@ValidationField(name = "token")
	private String token;// 用户令牌
	/**
	 * The class only stores both passwords as given and makes no comparison between the old and
	 * new values.
	 */
	@ValidationField(name = "oldPassword")
	private String oldPassword;// 原支付密码
	@ValidationField(name = "newPassword")
	private String newPassword;// 新支付密码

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

	public String getOldPassword() {
		return oldPassword;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

}
