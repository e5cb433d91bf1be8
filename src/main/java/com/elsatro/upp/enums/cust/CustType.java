/*
 * Inner or outer customer kind. Both getValue and toString return each constant's label.
 */
package com.elsatro.upp.enums.cust;

/**
 * 企业客户类型
 */
public enum CustType {

	INNER("内部客户"),
	OUTER("外部客户");

	private String value;

	private CustType(String value) {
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
