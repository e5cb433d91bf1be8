/*
 * A Body carrying a single verifyUuid string, set and read through one setter and getter pair.
 */
package com.elsatro.upp.pojo.mobile.body.sms;

import com.elsatro.upp.pojo.mobile.body.Body;

public class PhoneSmsVerfiyCodeApplyResponetBody implements Body {
	private String verifyUuid;

	public String getVerifyUuid() {
		return verifyUuid;
	}

	public void setVerifyUuid(String verifyUuid) {
		this.verifyUuid = verifyUuid;
	}
}
