/*
 * A Body holding four strings (verifyNo, phoneNo, operationSmsType and bankCardId) with plain
 * getters and setters. The class carries @ValidationEntity, three of the fields carry
 * @ValidationField, and a fixed serialVersionUID is declared.
 */
package com.elsatro.upp.pojo.mobile.body.sms.channel;

import com.elsatro.upp.basic.ValidationEntity;
import com.elsatro.upp.basic.ValidationField;
import com.elsatro.upp.pojo.mobile.body.Body;

/**
 * 渠道短信验证请求体
 */
@ValidationEntity(name = "渠道短信验证")
public class ChannelSmsVerifyRequestBody implements Body{

	private static final long serialVersionUID = -6546584111751344439L;

	@ValidationField(name = "verifyNo")
	private String verifyNo;

	private String phoneNo;

	@ValidationField(name = "operationSmsType")
	private String operationSmsType;

	@ValidationField(name = "bankCardId")
	private String bankCardId;

	public String getVerifyNo() {
		return verifyNo;
	}

	public void setVerifyNo(String verifyNo) {
		this.verifyNo = verifyNo;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getOperationSmsType() {
		return operationSmsType;
	}

	public void setOperationSmsType(String operationSmsType) {
		this.operationSmsType = operationSmsType;
	}

	public String getBankCardId() {
		return bankCardId;
	}

	public void setBankCardId(String bankCardId) {
		this.bankCardId = bankCardId;
	}
}
