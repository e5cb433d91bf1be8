/*
 * Three legal forms: limited company, joint-stock company and individual business. toString
 * returns the Chinese label.
 */
package com.elsatro.upp.enums.cust;

/**
 * 企业类型
 */
public enum EnterpriseType {

	LIMITED("有限责任公司"),
	JOINT_STOCK("股份有限公司"),
	INDIVIDUAL("个体工商户");

	private String value;

	private EnterpriseType(String value) {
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
