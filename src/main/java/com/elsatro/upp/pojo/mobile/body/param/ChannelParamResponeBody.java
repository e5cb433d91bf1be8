/*
 * Groups three channel parameters returned to the client (merchant number, receiving account and
 * notify address) as plain strings behind getters and setters. Nothing is validated or derived, so
 * null or empty values pass through unchanged.
 */
package com.elsatro.upp.pojo.mobile.body.param;

import com.elsatro.upp.pojo.mobile.body.Body;

public class ChannelParamResponeBody implements Body {
	private String merchantNo;//商户云端号
	private String receivablesAccount;//平台收款账号
	private String notifyUrl;//汇款通知地址

	public String getMerchantNo() {
		return merchantNo;
	}

	public void setMerchantNo(String merchantNo) {
		this.merchantNo = merchantNo;
	}

	public String getReceivablesAccount() {
		return receivablesAccount;
	}

	public void setReceivablesAccount(String receivablesAccount) {
		this.receivablesAccount = receivablesAccount;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}
}
