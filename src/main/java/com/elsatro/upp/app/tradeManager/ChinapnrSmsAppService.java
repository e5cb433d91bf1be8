package com.elsatro.upp.app.tradeManager;

/**
 * The three overloads differ by the extra fields passed, template id, order id, bank card and
 * customer id. Each one returns a String.
 */
public interface ChinapnrSmsAppService{
	/**
	 * 商户发送短信接口
	 * @param mobile 手机号码
	 * @param content 短信内容
	 */
	String sendSms(String mobile, String content);
	
	
	/**
	 * 汇付发送短信接口
	 * @param mobile 手机号码
	 * @param templateId 汇付短信模板Id
	 * @param orderId 商户系统的订单Id
	 */
	String sendSms(String mobile, String templateId, String orderId);
	
	/**
	 * 汇付发送短信接口
	 * @param mobile 手机号码
	 * @param templateId 汇付短信模板Id
	 * @param bankNo 银行卡号
	 * @param orderId 商户系统的订单Id
	 * @param custId 会员汇付用户Id
	 */
	String sendSms(String mobile, String templateId, String bankNo, String orderId, Long custId);
}
