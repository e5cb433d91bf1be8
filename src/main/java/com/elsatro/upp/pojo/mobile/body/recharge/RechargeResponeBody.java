/*
 * Recharge response pairing the serial number and amount strings with a UrlParamData payload. All
 * three are stored and returned unchanged, and nothing checks that the amount matches anything
 * inside payParam.
 */
package com.elsatro.upp.pojo.mobile.body.recharge;

import com.elsatro.upp.basic.UrlParamData;
import com.elsatro.upp.pojo.mobile.body.Body;

public class RechargeResponeBody implements Body {
	 private String rechargeNo;//充值流水号
	 private String rechargeAmt;//充值金额
	private UrlParamData payParam;// 渠道充值请求（客户端提交给渠道）
	 
	public String getRechargeNo() {
		return rechargeNo;
	}
	public void setRechargeNo(String rechargeNo) {
		this.rechargeNo = rechargeNo;
	}
	
	public String getRechargeAmt() {
		return rechargeAmt;
	}
	public void setRechargeAmt(String rechargeAmt) {
		this.rechargeAmt = rechargeAmt;
	}
	
	public UrlParamData getPayParam() {
		return payParam;
	}

	public void setPayParam(UrlParamData payParam) {
		this.payParam = payParam;
	}

}
