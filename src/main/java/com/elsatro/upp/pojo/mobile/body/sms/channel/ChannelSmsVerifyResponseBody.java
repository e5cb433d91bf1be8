/*
 * A Body holding one smsVerifyNo string with a getter and setter, plus a fixed serialVersionUID
 * constant.
 */
package com.elsatro.upp.pojo.mobile.body.sms.channel;

import com.elsatro.upp.pojo.mobile.body.Body;

public class ChannelSmsVerifyResponseBody implements Body {

	private static final long serialVersionUID = 500043618331433857L;

	private String smsVerifyNo;

	public String getSmsVerifyNo() {
		return smsVerifyNo;
	}

	public void setSmsVerifyNo(String smsVerifyNo) {
		this.smsVerifyNo = smsVerifyNo;
	}

}
