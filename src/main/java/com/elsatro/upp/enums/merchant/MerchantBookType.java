/*
 * Contract, business licence or other file kind for a merchant. toString and getValue return the
 * Chinese label rather than the constant name.
 */
package com.elsatro.upp.enums.merchant;

/**
 * 商户合同文件类型（MerchantBookInfo.bookType，以常量名保存）。
 */
public enum MerchantBookType {

	CONTRACT("商户合同"),
	BUSINESS_LICENSE("营业执照"),
	OTHER("其他");

	private String value;

	private MerchantBookType(String value) {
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
