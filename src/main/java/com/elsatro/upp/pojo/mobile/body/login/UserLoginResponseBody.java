/*
 * Returned by login: the session values userName, openId and token that the request bodies carry
 * again, plus the customer id custId, with no validation annotations on the class or its fields.
 */
package com.elsatro.upp.pojo.mobile.body.login;

import com.elsatro.upp.pojo.mobile.body.Body;

/**
 * 登录返回body：后续请求所带的会话信息。
 */
public class UserLoginResponseBody implements Body {

	private String userName;// 用户职工号
	private String openId;// 会话编号
	private String token;// 用户令牌
	private String custId;// 客户编号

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

	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

}
