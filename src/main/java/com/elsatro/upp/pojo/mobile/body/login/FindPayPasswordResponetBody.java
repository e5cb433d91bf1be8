/*
 * Carries the single verifyResult string of a find-pay-password response as a Body, with a plain
 * getter and setter.
 */
package com.elsatro.upp.pojo.mobile.body.login;

import com.elsatro.upp.pojo.mobile.body.Body;

public class FindPayPasswordResponetBody implements Body {

	/**
	 * Package-private, so classes in this package can read or write it directly without the
	 * accessors.
	 */
	String verifyResult;

	public String getVerifyResult() {
		return verifyResult;
	}

	public void setVerifyResult(String verifyResult) {
		this.verifyResult = verifyResult;
	}
}
