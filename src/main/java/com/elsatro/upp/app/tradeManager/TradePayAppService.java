package com.elsatro.upp.app.tradeManager;

import com.elsatro.upp.basic.UrlParamData;
import com.elsatro.upp.entity.trademanger.trade.PayTradeInfo;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.tradeManger.PaymentMethod;

import java.util.Map;

/**
 * Every payment method starts from an existing trade id. The gateway, quick and other-channel
 * paths return a UrlParamData that the front end uses to navigate.
 */
public interface TradePayAppService {
	
	/**
	 * 余额支付
	 * @param tradeId 交易Id
	 * @return 返回前端钱包界面跳转入参（UrlParamData对象）
	 */
	public UrlParamData balancePayMent(String tradeId);

	
	/**
	 * 网关支付
	 * @param tradeId 交易Id
	 * @param bankId 银行标识
	 * @param isPay 是否直接进入支付界面
	 * @return 返回前端网关支付界面跳转入参（UrlParamData对象）
	 */
	public UrlParamData gatWayPayMent(String tradeId, String bankId, Boolean isPay);
	
	/**
	 * 快捷支付
	 * @param tradeId 交易Id
	 * @param bankId 用户银行卡Id
	 * @param smsCode 短信验证码
	 * @return 返回用于验证支付成功后，用于前端界面跳转的返回参数
	 */
	public UrlParamData quickPayMent(String tradeId, String bankId, String smsCode);
	
	/**
	 * 其它渠道支付
	 * @param tradeId 交易Id
	 * @param channelType 渠道类型
	 * @param paymentMethod 支付方式
	 * @return 返回用于验证支付成功后，用于前端界面跳转的返回参数
	 */
	public UrlParamData otherPayMent(String tradeId, ChannelType channelType, PaymentMethod paymentMethod);
	
	/**
	 * 设置交易用户
	 * @param tradeId 交易Id
	 * @return 查询结果通过<isSuccess,specialCapt>返回
	 */
	public Map<Boolean, Object> updateTradeCust(String tradeId);
	
	/**
	 * 根据流水号以及订单号查询支付款订单状态
	 * @param tradeId 交易Id
	 * @param orderId 订单号
	 * @param tradeNo trade流水号
	 * @param isSync 是否需要同步
	 * @return 支付交易信息
	 * @throws Exception 
	 */
	public PayTradeInfo queryPayStatus(String tradeId, String orderId, String tradeNo, Boolean isSync) throws Exception;
}
