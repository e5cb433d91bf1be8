/*
 * Person or enterprise user type. Its names match fee.Global's PERSON and ENTERPRISE while the
 * labels differ, so only name() lines up.
 */
package com.elsatro.upp.enums.risk;

/**
 * 用户类型（FeeInfo.custType，以常量名保存），与 RouteType 的 USER_TYPE_PERSON、USER_TYPE_ENTERPRISE 对应。
 */
public enum UserType {

	PERSON("个人"),
	ENTERPRISE("企业");

	private String value;

	private UserType(String value) {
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
