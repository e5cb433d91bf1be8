/*
 * Pairs a verification number with a Date in a mutable bean with no checks. Both values stay null
 * until set.
 */
package com.elsatro.upp.mobile.verify;

import java.util.Date;

public class SmsVerifyInfo {
	private String verifyNo;
	private Date effcativeTime;
	public String getVerifyNo() {
		return verifyNo;
	}
	public void setVerifyNo(String verifyNo) {
		this.verifyNo = verifyNo;
	}
	public Date getEffcativeTime() {
		return effcativeTime;
	}
	public void setEffcativeTime(Date effcativeTime) {
		this.effcativeTime = effcativeTime;
	}
	
	
}
