/*
 * Request body for resetting a payment password. userName, phoneNo, verfiyCode and newPassword are
 * marked with @ValidationField, while openId, token and verifyUuid are not.
 */
package com.elsatro.upp.pojo.mobile.body.login;

import com.elsatro.upp.basic.ValidationEntity;
import com.elsatro.upp.basic.ValidationField;
import com.elsatro.upp.pojo.mobile.body.Body;

/**
 * 找回支付密码请求body：会话信息、短信验证（申请流水号、手机号、验证码）和新支付密码。
 */
@ValidationEntity(name = "找回支付密码")
public class FindPayPasswordRequestBody implements Body {

	@ValidationField(name = "userName")
	private String userName;// 用户职工号
	/**
	 * openId and token are plain strings with no annotation, and this class performs no check on
	 * them.
	 */
	private String openId;// 会话编号
	private String token;// 用户令牌
	@ValidationField(name = "phoneNo")
	private String phoneNo;// 手机号
	/**
	 * verifyUuid is not annotated, even though it is the request serial that pairs with the
	 * annotated verfiyCode.
	 */
	private String verifyUuid;// 短信验证码申请流水号
	@ValidationField(name = "verfiyCode")
	private String verfiyCode;// 短信验证码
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

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getVerifyUuid() {
		return verifyUuid;
	}

	public void setVerifyUuid(String verifyUuid) {
		this.verifyUuid = verifyUuid;
	}

	public String getVerfiyCode() {
		return verfiyCode;
	}

	public void setVerfiyCode(String verfiyCode) {
		this.verfiyCode = verfiyCode;
	}

	public String getNewPassword() {
		return newPassword;
	}

	/**
	 * The setter stores the new password string as given. No hashing, trimming or length check
	 * happens in this class.
	 */
	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

}
