/*
 * Inner or outer merchant, with the same constant names as cust.CustType but different labels.
 * toString returns the label, not the name.
 */
package com.elsatro.upp.enums.merchant;

/**
 * 商户类型（MerchantInfo.type，以常量名保存），与 RouteType 的 MER_TYPE_INNER、MER_TYPE_OUTER 对应。
 */
public enum MerchantType {

	INNER("内部商户"),
	OUTER("外部商户");

	private String value;

	private MerchantType(String value) {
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
