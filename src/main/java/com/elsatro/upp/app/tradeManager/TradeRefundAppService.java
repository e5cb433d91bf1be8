package com.elsatro.upp.app.tradeManager;

import com.elsatro.upp.basic.UrlParamData;
import com.elsatro.upp.entity.system.route.MsgRouteInform;
import com.elsatro.upp.entity.trademanger.refund.PayRefundInfo;

import java.util.List;

/**
 * Refunds are applied, confirmed with an SMS code, and queried here. Amounts are passed as Long.
 */
public interface TradeRefundAppService {

	/**
	 * 发送验证码进行批量退款
	 * 
	 * @param refundIds
	 * @return
	 */
	public List<String> merConfirmRefund(List<String> refundIds, String smsCode);

	/**
	 * 支付退款申请
	 * 
	 * @param tradeId
	 *            原交易流水号
	 * @param refundNo
	 *            退款流水号
	 * @param orderNo
	 *            订单号
	 * @param refundReason
	 *            退款原因
	 * @param cash
	 *            退款金额
	 * @return
	 */
	public PayRefundInfo refundApply(String tradeId, String refundNo,
			String orderNo, String refundReason, Long cash);

	/**
	 * 创建路由并支付退款申请
	 * 
	 * @param tradeId
	 * @param refundNo
	 * @param orderNo
	 * @param refundReason
	 * @param cash
	 * @param msgRouteInform
	 * @return
	 */
	public PayRefundInfo refundRouteApply(String tradeId, String refundNo,
			String orderNo, String refundReason, Long cash,
			MsgRouteInform msgRouteInform);

	/**
	 * 查询支付退款申请
	 * 
	 * @param tradeId
	 *            原交易流水号
	 * @param tradeNo
	 *            退款交易流水号
	 * @param merId
	 *            商户号
	 *@param orderNo
	 *            / PayTrade.trade （如果流水号不为空，则以流水号为准）
	 * @return
	 */
	public PayRefundInfo queryRefund(String tradeId, String tradeNo,
			String merId, String orderNo);

	/**
	 * Single-refund form of merConfirmRefund. Unlike the batch form, it returns no list.
	 */
	public void merConfirmRefund(String refundNo, String smsCode);

	/**
	 * Takes a list of refund ids and returns UrlParamData, like the other methods that hand the
	 * front end a navigation target.
	 */
	public UrlParamData aliPayRefund(List<String> refundIds);

}
