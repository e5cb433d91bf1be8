/*
 * Per-transaction or proportional charging for a channel product. toString yields the Chinese
 * label, while name() yields FIXED or RATE.
 */
package com.elsatro.upp.enums.fee;

/**
 * 渠道产品收费类型（ProductFeeRuleInfo.feeType 以常量名保存）。
 */
public enum ChannelFeeType {

	FIXED("按笔收费"),
	RATE("按比例收费");

	private String value;

	private ChannelFeeType(String value) {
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
