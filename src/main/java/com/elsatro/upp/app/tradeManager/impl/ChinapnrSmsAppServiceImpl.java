package com.elsatro.upp.app.tradeManager.impl;

import com.elsatro.upp.app.channel.ChannelCallAppService;
import com.elsatro.upp.app.tradeManager.ChinapnrSmsAppService;
import com.elsatro.upp.basic.ObjectMapKeyComm;
import com.elsatro.upp.enums.channel.ChannelType;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * SMS through the CHINAPNR channel (ChannelCallAppService.sendSms): the phone in USER_PHONE with the
 * content in SMS_CONTENT, or the channel's template (TemplateId) with the order, card and customer.
 * Each returns the channel's serial of the message (CHANNEL_ORD_ID); a refusal throws
 * IfpApplicationException.
 */
@Service
public class ChinapnrSmsAppServiceImpl implements ChinapnrSmsAppService {

	/** The field of the channel's SMS template id. */
	public static final String TEMPLATE_ID = "TemplateId";

	@Autowired
	private ChannelCallAppService channelCallAppService;

	public String sendSms(String mobile, String content) {
		return send(mobile, ObjectMapKeyComm.SMS_CONTENT, content, null, null, null);
	}

	public String sendSms(String mobile, String templateId, String orderId) {
		return send(mobile, TEMPLATE_ID, templateId, orderId, null, null);
	}

	public String sendSms(String mobile, String templateId, String bankNo, String orderId, Long custId) {
		return send(mobile, TEMPLATE_ID, templateId, orderId, bankNo, custId);
	}

	/**
	 * One key carries either SMS_CONTENT or TemplateId, never both; the fields a form doesn't take
	 * (order, card, customer) are put as null.
	 */
	private String send(String mobile, String key, String value, String orderId, String bankNo, Long custId) {
		Map<String, String> param = new HashMap<String, String>();
		param.put(ObjectMapKeyComm.USER_PHONE, mobile);
		param.put(key, value);
		param.put(ObjectMapKeyComm.ORD_ID, orderId);
		param.put(ObjectMapKeyComm.BANK_NO, bankNo);
		// A null customer stays null rather than becoming the text "null".
		param.put(ObjectMapKeyComm.CUST_ID, custId == null ? null : custId.toString());
		// A serial missing from the answer's param returns null.
		return (String) channelCallAppService.sendSms(ChannelType.CHINAPNR, param).getParam().get(ObjectMapKeyComm.CHANNEL_ORD_ID);
	}
}
