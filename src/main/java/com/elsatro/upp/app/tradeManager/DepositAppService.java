package com.elsatro.upp.app.tradeManager;

import com.elsatro.upp.basic.UrlParamData;
import com.elsatro.upp.entity.cust.CustBase;
import com.elsatro.upp.enums.funds.SrcPlatType;

/**
 * Amounts are Long values in fen, where 100 fen is 1 yuan, so 1 yuan is passed as 100L. The
 * respPara value is returned unchanged on the synchronous return.
 */
public interface DepositAppService {
	
	/**
	 * 网关支付（支持快捷支付）
	 * @param cust 用户信息
	 * @param platType 来源平台类型
	 * @param orderId 商户系统的订单Id
	 * @param isPay 是否直接进入快捷支付界面
	 * @param transAmt 交易金额（单位为分）
	 * @param respPara 同步可回传参数（在同步返回时会原样返回该信息）
	 * @return 返回前端网关支付界面跳转入参（UrlParamData对象）
	 */
	public UrlParamData gateWayRecharge(CustBase cust, SrcPlatType platType, String orderId, Boolean isPay, Long transAmt, String respPara) ;
	
	/**
	 * 快捷充值
	 * @param cardId 用户银行卡Id
	 * @param cust 用户信息
	 * @param platType 来源平台类型
	 * @param transAmt 交易金额（单位为分）
	 * @param orderId 商户系统的订单Id
	 * @param respPara 同步可回传参数（在同步返回时会原样返回该信息）
	 * @param extendInfo 备注或可回传信息
	 * @return 返回用于验证支付成功后，用于前端界面跳转的返回参数
	 */
	public UrlParamData quickRecharge(String cardId, CustBase cust, SrcPlatType platType, Long transAmt, String orderId, String respPara, String extendInfo);
	
	/**
	 * 获取用于认证支付所需的短信和用于后续业务的标识
	 * @param bankId 用户银行卡号
	 * @param ordId 商户系统的订单Id
	 * @param transAmt 交易金额（单位为分）
	 * @return	设置发送验证码和用于后续业务的identifier
	 */
	public String sendSms(String bankId, String ordId, String transAmt);
	
	/**
	 * 通过其它渠道充值
	 * @param sysName 其它渠道的业务类别名称
	 * @return 通过其它渠道充值的入参<UrlParamData,用于跳转第三方>
	 */
	public UrlParamData channelFunds(String sysName);
}
