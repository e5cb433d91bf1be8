/*
 * Gateway, quick and other-channel recharge methods. toString returns the Chinese label, so
 * matching stored identifiers must compare name(), for example QUICK.
 */
package com.elsatro.upp.enums.tradeManger;

/**
 * 充值方式（PayRechargeInfo.paymentMethod，以常量名保存），对应 DepositAppService 的网关、快捷和其它渠道充值。
 */
public enum DepositMethod {

	GATEWAY("网关充值"),
	QUICK("快捷充值"),
	CHANNEL("其它渠道充值");

	private String value;

	private DepositMethod(String value) {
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
