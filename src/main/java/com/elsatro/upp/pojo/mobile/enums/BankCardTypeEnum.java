/*
 * Debit and credit card labels for mobile messages. toString returns the label, which
 * CustUsedBankCard stores in place of the bankInfo.Type name.
 */
package com.elsatro.upp.pojo.mobile.enums;

/**
 * 移动端报文中的银行卡种类：借记卡、信用卡
 */
public enum BankCardTypeEnum {

	DEBIT("借记卡"),
	CREDIT("信用卡");

	private String value;

	private BankCardTypeEnum(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return this.value;
	}

}
