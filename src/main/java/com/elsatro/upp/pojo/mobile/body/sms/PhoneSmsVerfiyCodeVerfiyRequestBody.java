/*
 * Carries an SMS code to be checked: the apply request's serial number verifyUuid, the code
 * itself, and the phoneNo and bizType given when applying.
 */
package com.elsatro.upp.pojo.mobile.body.sms;

import com.elsatro.upp.basic.ValidationEntity;
import com.elsatro.upp.basic.ValidationField;
import com.elsatro.upp.pojo.mobile.body.Body;

/**
 * 校验短信验证码请求body：申请返回的流水号、验证码，以及申请时的手机号和业务类型。
 */
@ValidationEntity(name = "校验短信验证码")
public class PhoneSmsVerfiyCodeVerfiyRequestBody implements Body {

	private String verifyUuid;// 短信验证码申请流水号
	/**
	 * The field and its annotation name both keep the spelling verfiyCode, so mapping by property
	 * name sees verfiyCode, not verifyCode.
	 */
	@ValidationField(name = "verfiyCode")
	private String verfiyCode;// 短信验证码
	@ValidationField(name = "phoneNo")
	private String phoneNo;// 手机号
	@ValidationField(name = "bizType")
	private String bizType;// 业务类型
	/**
	 * Also unannotated, and nothing in this class requires it to be set.
	 */
	private String custId;// 客户ID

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

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getBizType() {
		return bizType;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

}
