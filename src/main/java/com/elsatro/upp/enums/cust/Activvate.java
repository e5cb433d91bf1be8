/*
 * Active or inactive state. getValue and toString both return the Chinese label rather than ACTIVE
 * or INACTIVE.
 */
package com.elsatro.upp.enums.cust;

/**
 * 企业客户激活状态
 */
public enum Activvate {

	ACTIVE("已激活"),
	INACTIVE("未激活");

	private String value;

	private Activvate(String value) {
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
