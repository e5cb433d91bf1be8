/*
 * Asks for an SMS verification code for a phone number and business type, both carrying
 * @ValidationField. The verify request later sends the same phone number and business type back
 * alongside the code.
 */
package com.elsatro.upp.pojo.mobile.body.sms;

import com.elsatro.upp.basic.ValidationEntity;
import com.elsatro.upp.basic.ValidationField;
import com.elsatro.upp.pojo.mobile.body.Body;

/**
 * 申请短信验证码请求body：手机号和业务类型。
 */
@ValidationEntity(name = "申请短信验证码")
public class PhoneSmsVerfiyCodeApplyRequestBody implements Body {

	@ValidationField(name = "phoneNo")
	private String phoneNo;// 手机号
	@ValidationField(name = "bizType")
	private String bizType;// 业务类型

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

}
