/*
 * Normal, frozen or cancelled customer state. toString returns the Chinese label, and ordinals
 * follow this order.
 */
package com.elsatro.upp.enums.cust;

/**
 * 客户状态
 */
public enum CustPersonStatus {

	NORMAL("正常"),
	FROZEN("冻结"),
	CANCEL("注销");

	private String value;

	private CustPersonStatus(String value) {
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
