/*
 * Person, enterprise or other customer type. getValue and toString return the Chinese label, while
 * name() returns the identifier.
 */
package com.elsatro.upp.enums.cust;

/**
 * 客户类型
 */
public enum Type {

	PERSON("个人"),
	ENTERPRISE("企业"),
	OTHER("其他");

	private String value;

	private Type(String value) {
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
