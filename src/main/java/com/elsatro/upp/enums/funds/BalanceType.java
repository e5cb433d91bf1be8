/*
 * Lists reconciliation mismatch kinds, each with a display label that toString returns. The static
 * arrays CORRECT and CLOSE group kinds by their name() strings rather than by label, and
 * TRANSNO_STATUS_NO_SAME appears in both.
 */
package com.elsatro.upp.enums.funds;

/**
 * <p>Title: BalanceType.java</p>
 * <p>Description: 对账类型</p>
 */

public enum BalanceType {
	/**
	 * 总账系统异常
	 */
	SYS_EXCEPTION("系统异常"),


	/**
	 * 金额不相符
	 */
	AMOUNT_FALL ("金额不相符"),

	/**
	 * 支付账务有,支付渠道无
	 */
	CHANNEL_NO_EXIST ("账务有,渠道无"),

	/**
	 * 支付账务无,支付渠道有
	 */
	ACCOUNT_NO_EXIST("账务无,渠道有"),

	/**
	 * 交易订单不存在
	 */
	TRANSNO_NO_EXIST("订单不存在"),

	/**
	 * 交易订单状态不一致
	 */
	TRANSNO_STATUS_NO_SAME("订单状态不一致");

	/**
	 * 需要正确信息的类型
	 */
	public static final String[] CORRECT = {ACCOUNT_NO_EXIST.name(),TRANSNO_STATUS_NO_SAME.name()};

	/**
	 * 需要关闭的对账类型
	 */
	public static final String[] CLOSE = {SYS_EXCEPTION.name(),AMOUNT_FALL.name(),CHANNEL_NO_EXIST.name(),TRANSNO_NO_EXIST.name(),TRANSNO_STATUS_NO_SAME.name()};

	private String value ;
	/**枚举构造函数
	 * @param value
	 */
	private BalanceType(String value){
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Changes the label for every holder of this constant, since each enum constant is one shared
	 * instance.
	 */
	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
