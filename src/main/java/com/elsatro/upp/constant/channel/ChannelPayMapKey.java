/*
 * String constants for channel payment results: the success and already-bound result codes, and
 * the map keys under which trade id, amount and status are stored.
 */
package com.elsatro.upp.constant.channel;

public class ChannelPayMapKey {
	
	/**
	 * Result code compared against channel responses to detect success; it is a six-digit string,
	 * not a number.
	 */
	public final static String SUCCESS_CODE = "000000";
	
	// 绑卡相关  银行卡已被绑定 ，请勿重复绑定。
	public final static String BIND_CARD_ALREADY  = "223153";
	
	/** 流水号 */
	public final static String TRADE_ID = "tradeId";
	
	/** 支付金额 */
	public final static String PAY_AMT = "payAmt";
	
	/** 交易状态 */
	public final static String TRADE_STATUS = "tradeStatus";

}
