/*
 * Person, enterprise or custom scope for fee rules. The labels differ from risk.UserType's, so
 * between the two enums only name() strings such as PERSON line up.
 */
package com.elsatro.upp.enums.fee;

/**
 * 收费属性（FeeRule.golbal、ProductFeeRuleInfo.global，以常量名保存）。
 * PERSON、ENTERPRISE 与 risk.UserType 的常量名相同，findFeeRuleByGlobalAndTradeType 以用户类型名查找全局规则；CUSTOM 为商户专属规则。
 */
public enum Global {

	PERSON("个人用户"),
	ENTERPRISE("企业用户"),
	CUSTOM("商户专属");

	private String value;

	private Global(String value) {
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
