/*
 * Carries the first step of a top-up: the session triple and the amount to add, with all four
 * fields annotated with @ValidationField. RechargeRequestBody, the request that follows, sends the
 * amount again together with the serial number that this application returns.
 */
package com.elsatro.upp.pojo.mobile.body.recharge;

import com.elsatro.upp.basic.ValidationEntity;
import com.elsatro.upp.basic.ValidationField;
import com.elsatro.upp.pojo.mobile.body.Body;

/**
 * 充值申请请求body：会话信息和充值金额。
 */
@ValidationEntity(name = "充值申请")
public class RechargeApplyRequestBody implements Body {

	@ValidationField(name = "userName")
	private String userName;// 用户职工号
	@ValidationField(name = "openId")
	private String openId;// 会话编号
	@ValidationField(name = "token")
	private String token;// 用户令牌
	/**
	 * Kept as text; this class checks no range or format.
	 */
	@ValidationField(name = "rechargeAmt")
	private String rechargeAmt;// 充值金额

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

	public String getRechargeAmt() {
		return rechargeAmt;
	}

	public void setRechargeAmt(String rechargeAmt) {
		this.rechargeAmt = rechargeAmt;
	}

}
