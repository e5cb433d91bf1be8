/*
 * A Body carrying withdrawaNo and withdrawaAmt as plain strings; the amount is stored as given,
 * with no unit conversion or format check.
 */
package com.elsatro.upp.pojo.mobile.body.withdrawals;

import com.elsatro.upp.pojo.mobile.body.Body;

/**
 * 提现请求响应实体
 */
public class WithdrawalsResponeBody implements Body {

	private String withdrawaNo;
	private String withdrawaAmt;

	public String getWithdrawaNo() {
		return withdrawaNo;
	}

	public void setWithdrawaNo(String withdrawaNo) {
		this.withdrawaNo = withdrawaNo;
	}

	public String getWithdrawaAmt() {
		return withdrawaAmt;
	}

	public void setWithdrawaAmt(String withdrawaAmt) {
		this.withdrawaAmt = withdrawaAmt;
	}

}
