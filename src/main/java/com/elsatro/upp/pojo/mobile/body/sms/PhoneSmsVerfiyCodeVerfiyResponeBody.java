/*
 * A Body carrying a single verifyResult string; nothing here checks it, so any value, null
 * included, is kept.
 */
package com.elsatro.upp.pojo.mobile.body.sms;

import com.elsatro.upp.pojo.mobile.body.Body;

public class PhoneSmsVerfiyCodeVerfiyResponeBody implements Body {

	private String verifyResult;

	public String getVerifyResult() {
		return verifyResult;
	}

	public void setVerifyResult(String verifyResult) {
		this.verifyResult = verifyResult;
	}
}
