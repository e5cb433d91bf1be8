/*
 * Balance, gateway, quick and scan-code payment methods. GATEWAY and QUICK share names with
 * DepositMethod but not labels, so convert only through name().
 */
package com.elsatro.upp.enums.tradeManger;

/**
 * 支付方式（PayTradeInfo.paymentMethod，以常量名保存），对应 TradePayAppService 的余额、网关、快捷和其它渠道支付。
 */
public enum PaymentMethod {

	BALANCE("余额支付"),
	GATEWAY("网关支付"),
	QUICK("快捷支付"),
	SCAN_CODE("扫码支付");

	private String value;

	private PaymentMethod(String value) {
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
