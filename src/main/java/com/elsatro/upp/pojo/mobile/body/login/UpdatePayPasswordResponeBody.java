/*
 * Holds one response value, verifyResult, as a Body with a getter and setter and no checks on what
 * is stored.
 */
package com.elsatro.upp.pojo.mobile.body.login;

import com.elsatro.upp.pojo.mobile.body.Body;

public class UpdatePayPasswordResponeBody implements Body {

	private String verifyResult;//校验结果

	public String getVerifyResult() {
		return verifyResult;
	}

	public void setVerifyResult(String verifyResult) {
		this.verifyResult = verifyResult;
	}
}
