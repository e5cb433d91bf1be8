/*
 * A Body holding one verifyResult string, exposed through a plain getter and setter with no
 * checks.
 */
package com.elsatro.upp.pojo.mobile.body.trade;

import com.elsatro.upp.pojo.mobile.body.Body;

public class PayTransferResponeBody implements Body {
	private String verifyResult;

	public String getVerifyResult() {
		return verifyResult;
	}

	public void setVerifyResult(String verifyResult) {
		this.verifyResult = verifyResult;
	}
}
