package com.elsatro.upp.app.channel.impl;

import com.elsatro.upp.app.channel.ChannelCallAppService;
import com.elsatro.upp.app.channel.ChannelCallBackAppService;
import com.elsatro.upp.app.funds.search.impl.FundsBalanceSearchAppServiceImpl;
import com.elsatro.upp.app.param.SystemParamAppService;
import com.elsatro.upp.basic.ObjectMapKeyComm;
import com.elsatro.upp.basic.UrlParamData;
import com.elsatro.upp.basic.UrlParamData.Mode;
import com.elsatro.upp.basic.UrlParamData.UrlMethod;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.common.exception.UppSignException;
import com.elsatro.upp.constant.SysParamConstants;
import com.elsatro.upp.constant.channel.ChannelPayMapKey;
import com.elsatro.upp.entity.funds.balance.FundBalance;
import com.elsatro.upp.entity.system.param.SystemParam;
import com.elsatro.upp.entity.trademanger.pay.PayBill;
import com.elsatro.upp.enums.basic.BizType;
import com.elsatro.upp.enums.channel.ChannelType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Requests to the payment channels. Each is a UrlParamData: the url is the channel's address (system
 * parameter CHANNEL_&lt;type&gt;_URL, else the setting upp.channel.url followed by "/&lt;type&gt;") and
 * "/" and the method's name; the param holds the given fields, the platform's customer id at the
 * channel (parameter getChannelCustParamKey, else the setting upp.channel.custId) in MER_ACCOUNT_ID,
 * the BizType of a money order in ORD_TYPE, and the signature in ChkValue (ChannelMessage). An ASYN
 * request is returned for its caller to post; the channel's notice of its result goes to
 * ChannelCallBackAppService. A SYNC request is sent here and its answer returned as the param; an
 * answer not signed rightly throws UppSignException, one whose RespCode is not SUCCESS_CODE throws
 * IfpApplicationException with its ErrMsg. userVerfiy and tokenVerfiy go to CHINAPNR.
 */
@Service
@Transactional
public class ChannelCallAppServiceImpl implements ChannelCallAppService {

	@Autowired
	private SystemParamAppService systemParamAppService;

	@Autowired
	private ChannelCallBackAppService channelCallBackAppService;

	@Value("${upp.channel.url}")
	private String defaultUrl;

	@Value("${upp.channel.custId}")
	private String defaultCustId;

	@Value("${upp.channel.signKey}")
	private String signKey;

	public UrlParamData userRegister(ChannelType channelType, Map<String, String> param) {
		return call(channelType, "userRegister", null, param, Mode.SYNC);
	}

	public UrlParamData whBindCard(ChannelType channelType, Map<String, String> param) {
		return call(channelType, "whBindCard", null, param, Mode.ASYN);
	}

	public UrlParamData sdpBindCard(ChannelType channelType, Map<String, String> param) {
		return call(channelType, "sdpBindCard", null, param, Mode.SYNC);
	}

	public UrlParamData netRecharge(ChannelType channelType, Map<String, String> param) {
		return call(channelType, "netRecharge", BizType.DEPOSIT, param, Mode.ASYN);
	}

	public UrlParamData netRechargePay(ChannelType channelType, Map<String, String> param) {
		return call(channelType, "netRechargePay", BizType.DEPOSIT, param, Mode.ASYN);
	}

	public UrlParamData proxyPayment(ChannelType channelType, Map<String, String> param) {
		return call(channelType, "proxyPayment", BizType.WITHDRAW, param, Mode.ASYN);
	}

	public UrlParamData proxyPaymentPay(ChannelType channelType, Map<String, String> param) {
		return call(channelType, "proxyPaymentPay", BizType.WITHDRAW, param, Mode.ASYN);
	}

	public UrlParamData queryProxyPayTrade(ChannelType channelType, Map<String, String> param) {
		return call(channelType, "queryProxyPayTrade", null, param, Mode.SYNC);
	}

	public UrlParamData transfer(ChannelType channelType, Map<String, String> param) {
		return call(channelType, "transfer", BizType.TRANSFER, param, Mode.ASYN);
	}

	public UrlParamData balancePay(ChannelType channelType, Map<String, String> param) {
		return call(channelType, "balancePay", BizType.TRADE, param, Mode.ASYN);
	}

	public UrlParamData merSettle(ChannelType channelType, Map<String, String> param) {
		return call(channelType, "merSettle", null, param, Mode.ASYN);
	}

	public UrlParamData merFeeSettle(ChannelType channelType, Map<String, String> param) {
		return call(channelType, "merFeeSettle", null, param, Mode.ASYN);
	}

	public UrlParamData withdraw(ChannelType channelType, Map<String, String> param) {
		// withdraw is sent synchronously, unlike proxyPayment. A failure throws here instead of
		// coming back as a notice.
		return call(channelType, "withdraw", BizType.WITHDRAW, param, Mode.SYNC);
	}

	public UrlParamData queryBalance(ChannelType channelType, String channelNo) {
		return call(channelType, "queryBalance", null, Collections.singletonMap(ObjectMapKeyComm.CUST_ID, channelNo), Mode.SYNC);
	}

	public UrlParamData quickRefund(ChannelType channelType, Map<String, String> param) {
		return call(channelType, "quickRefund", BizType.REFUND, param, Mode.ASYN);
	}

	public UrlParamData refund(ChannelType channelType, Map<String, String> param) {
		return call(channelType, "refund", BizType.REFUND, param, Mode.ASYN);
	}

	public UrlParamData queryTrade(ChannelType channelType, Map<String, String> param) {
		return call(channelType, "queryTrade", null, param, Mode.SYNC);
	}

	public UrlParamData queryRefund(ChannelType channelType, String orderNo) {
		return call(channelType, "queryRefund", null, Collections.singletonMap(ObjectMapKeyComm.ORD_ID, orderNo), Mode.SYNC);
	}

	public UrlParamData merSign(ChannelType channelType, String channelNo) {
		return call(channelType, "merSign", null, Collections.singletonMap(ObjectMapKeyComm.CUST_ID, channelNo), Mode.SYNC);
	}

	/**
	 * The channel's reconciliation rows of the date (yyyyMMdd), asked with ORD_DATE and answered in
	 * TRANSDETAILS (a JSON list of OrdId, TransAmt and OrdType), replace those stored for the channel
	 * and date (ChannelCallBackAppService.resetFundBalanceInfo, then createFundBalance). It is asked
	 * at the address saved for the channel (FundsBalanceSearchAppService.resetDownload, FUNDS /
	 * &lt;type&gt;_DOWN_URL) where there is one.
	 */
	public void balance(ChannelType channelType, String date) {
		SystemParam down = systemParamAppService.getByGroupAndName(SysParamConstants.FUNDS,
				channelType.name() + FundsBalanceSearchAppServiceImpl.DOWN_URL);
		// A balance address that is set and not blank is used as it stands, with no "/balance"
		// appended. A missing or blank one falls back to the channel's address.
		Object details = call(down == null ? null : down.getValue(), channelType, "balance", null,
				Collections.singletonMap(ObjectMapKeyComm.ORD_DATE, date), Mode.SYNC).getParam().get(ObjectMapKeyComm.TRANSDETAILS);
		// A missing or blank TRANSDETAILS reads as no rows. The stored rows of that date are then
		// still cleared.
		List<Map<String, String>> rows = new Gson().fromJson(StringUtils.defaultIfBlank((String) details, "[]"),
				new TypeToken<List<Map<String, String>>>() {
				}.getType());
		List<FundBalance> balances = new ArrayList<FundBalance>();
		for (Map<String, String> row : rows) {
			FundBalance balance = new FundBalance();
			balance.setOrderId(row.get(ObjectMapKeyComm.ORD_ID));
			// A row without TransAmt, or with one that is not a whole number, throws
			// NumberFormatException before anything stored is reset.
			balance.setAmount(Long.valueOf(row.get(ObjectMapKeyComm.TRANS_AMT)));
			balance.setStatus(PayBill.Status.SUCCESS);
			balance.setChanelType(channelType);
			// OrdType may be absent, which leaves the business type unset. A value that names no
			// BizType throws IllegalArgumentException.
			if (row.get(ObjectMapKeyComm.ORD_TYPE) != null) {
				balance.setBusinessType(BizType.valueOf(row.get(ObjectMapKeyComm.ORD_TYPE)));
			}
			balance.setAccoutDate(date);
			balances.add(balance);
		}
		// The reset runs only after every row has been read, so an answer that fails to parse
		// leaves the date's stored rows as they were. It runs before create, so the date's rows
		// are replaced, not added to.
		channelCallBackAppService.resetFundBalanceInfo(channelType, date);
		channelCallBackAppService.createFundBalance(balances);
	}

	public UrlParamData userVerfiy(Map<String, String> param) {
		return call(ChannelType.CHINAPNR, "userVerfiy", null, param, Mode.SYNC);
	}

	public UrlParamData tokenVerfiy(Map<String, String> param) {
		return call(ChannelType.CHINAPNR, "tokenVerfiy", null, param, Mode.SYNC);
	}

	public UrlParamData sendSms(ChannelType channelType, Map<String, String> param) {
		return call(channelType, "sendSms", null, param, Mode.SYNC);
	}

	public UrlParamData payBindCard(ChannelType channelType, Map<String, String> param) {
		return call(channelType, "payBindCard", null, param, Mode.SYNC);
	}

	public UrlParamData channelFunds(ChannelType channelType, Map<String, String> param) {
		return call(channelType, "channelFunds", null, param, Mode.ASYN);
	}

	private UrlParamData call(ChannelType channelType, String operation, BizType bizType, Map<String, String> param,
			Mode mode) {
		return call(null, channelType, operation, bizType, param, mode);
	}

	/** The request to the address given, else to the channel's address and "/" and the operation. */
	private UrlParamData call(String address, ChannelType channelType, String operation, BizType bizType,
			Map<String, String> param, Mode mode) {
		// For example, with no CHANNEL_CHINAPNR_URL parameter, transfer on CHINAPNR goes to
		// upp.channel.url + "/CHINAPNR/transfer".
		String url = StringUtils.isNotBlank(address) ? address
				: param(ChannelMessage.urlParamKey(channelType), defaultUrl + "/" + channelType.name()) + "/" + operation;
		// Copying leaves the given map unwritten, which the singletonMap arguments need because
		// they refuse put, and keeps the fields in key order. A null param throws
		// NullPointerException. A MER_ACCOUNT_ID or ORD_TYPE given by the caller is replaced
		// below.
		Map<String, Object> fields = new TreeMap<String, Object>(param);
		fields.put(ObjectMapKeyComm.MER_ACCOUNT_ID, channelParam(channelType, SysParamConstants.getChannelCustParamKey(channelType)));
		if (bizType != null) {
			fields.put(ObjectMapKeyComm.ORD_TYPE, bizType.name());
		}
		// The signature is put last so it covers every other field, the customer id and order type
		// included.
		fields.put(ObjectMapKeyComm.CHINA_SIGN_NAME, ChannelMessage.sign(fields, signKey));
		// An ASYN request is signed but not sent here.
		if (mode == Mode.ASYN) {
			return new UrlParamData(url, fields, UrlMethod.POST, mode);
		}
		Map<String, String> answer = ChannelMessage.post(url, fields);
		// The signature is checked before RespCode, so a badly signed failure answer throws
		// UppSignException without showing its ErrMsg.
		if (!ChannelMessage.isSigned(answer, signKey)) {
			throw new UppSignException("渠道[" + channelType.name() + "]" + operation + "应答的签名无效");
		}
		if (!ChannelPayMapKey.SUCCESS_CODE.equals(answer.get(ObjectMapKeyComm.RESP_CODE))) {
			throw new IfpApplicationException("渠道[" + channelType.name() + "]" + operation + "失败: "
					+ answer.get(ObjectMapKeyComm.RESP_CODE) + " " + answer.get(ObjectMapKeyComm.ERR_MSG));
		}
		// Only a signed, successful answer is returned, as the param in key order.
		return new UrlParamData(url, new TreeMap<String, Object>(answer), UrlMethod.POST, mode);
	}

	public String channelParam(ChannelType channelType, String name) {
		// Only the customer id parameter has a default, upp.channel.custId. For any other name, an
		// unset parameter gives null.
		return param(name, name.equals(SysParamConstants.getChannelCustParamKey(channelType)) ? defaultCustId : null);
	}

	/** The system parameter's value, else the default. */
	private String param(String name, String defaultValue) {
		SystemParam param = systemParamAppService.getByName(name);
		// A blank value counts as unset and gives the default.
		return param == null || StringUtils.isBlank(param.getValue()) ? defaultValue : param.getValue();
	}
}
