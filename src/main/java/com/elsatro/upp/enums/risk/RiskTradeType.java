/*
 * Four risk-control trade kinds with the same names and labels as fee.TradeType, yet a distinct
 * type. Convert between them through valueOf(name()).
 */
package com.elsatro.upp.enums.risk;

/**
 * 风控交易类型，风控各查询条件的 tradeType；风控实体的 tradeType 列保存其常量名。
 */
public enum RiskTradeType {

	PAY("支付"),
	RECHARGE("充值"),
	WITHDRAW("提现"),
	TRANSFER("转账");

	private String value;

	private RiskTradeType(String value) {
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
