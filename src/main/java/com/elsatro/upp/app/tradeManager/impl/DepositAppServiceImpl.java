package com.elsatro.upp.app.tradeManager.impl;

import com.elsatro.upp.app.bankcard.person.search.PersonBankCardSearchAppService;
import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.capital.channel.search.ChannelPayeeSearchAppService;
import com.elsatro.upp.app.channel.ChannelCallAppService;
import com.elsatro.upp.app.tradeManager.DepositAppService;
import com.elsatro.upp.basic.ObjectMapKeyComm;
import com.elsatro.upp.basic.UrlParamData;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.bankcard.PersonBankCardInfo;
import com.elsatro.upp.entity.capital.channel.ChannelPayeeInfo;
import com.elsatro.upp.entity.capital.channel.search.ChannelPayeeInfoSearch;
import com.elsatro.upp.entity.cust.CustBase;
import com.elsatro.upp.entity.trademanger.deposit.PayRechargeInfo;
import com.elsatro.upp.enums.bankInfo.ShortCutStatus;
import com.elsatro.upp.enums.bankInfo.Status;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.funds.SrcPlatType;
import com.elsatro.upp.enums.tradeManger.ChannelFundStatus;
import com.elsatro.upp.enums.tradeManger.DepositMethod;
import com.elsatro.upp.enums.tradeManger.DepositStatus;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Recharges. A recharge is stored DEPOSIT_ING (orderId the caller's order id) and its CHINAPNR
 * request (ChannelCallAppService.netRecharge: OrdId the recharge id, CustId, TransAmt) returned for
 * the client to post; the channel's notice (ChannelCallBackAppService.netreChargeBack) books it to
 * the customer's CNY funds account.
 */
@Service
@Transactional
public class DepositAppServiceImpl extends BaseAppServiceImpl<PayRechargeInfo> implements DepositAppService {

	@Autowired
	private ChannelCallAppService channelCallAppService;

	@Autowired
	private PersonBankCardSearchAppService personBankCardSearchAppService;

	@Autowired
	private ChannelPayeeSearchAppService channelPayeeSearchAppService;

	/** isPay goes straight to quick pay (GateBusiId QP, else the banks' B2C); respPara is sent in Remark. */
	public UrlParamData gateWayRecharge(CustBase cust, SrcPlatType platType, String orderId, Boolean isPay, Long transAmt,
			String respPara) {
		// A null isPay means B2C; a null respPara leaves Remark out, because fields skips null
		// values.
		return request(recharge(cust.getId(), cust.getName(), platType, DepositMethod.GATEWAY, transAmt, orderId),
				ObjectMapKeyComm.GATE_BUSI_ID, Boolean.TRUE.equals(isPay) ? "QP" : "B2C", ObjectMapKeyComm.REMARK, respPara);
	}

	/** With the customer's card (quickCard), its number sent in OpenAcctId; extendInfo is kept as the description. */
	public UrlParamData quickRecharge(String cardId, CustBase cust, SrcPlatType platType, Long transAmt, String orderId,
			String respPara, String extendInfo) {
		PayRechargeInfo recharge = recharge(cust.getId(), cust.getName(), platType, DepositMethod.QUICK, transAmt, orderId);
		recharge.setDescription(extendInfo);
		// The card is checked before request stores anything, so a refused card leaves no
		// recharge; the description is set before the create so it is kept with the row.
		return request(recharge, ObjectMapKeyComm.OPEN_ACCT_ID, quickCard(personBankCardSearchAppService, cardId, cust.getId())
				.getCardNo(), ObjectMapKeyComm.REMARK, respPara);
	}

	/**
	 * The channel's SMS code for an authenticated payment of the order, to the phone of the enabled
	 * card numbered bankId; returns the channel's serial of it (ChannelOrdId), which later steps name.
	 */
	public String sendSms(String bankId, String ordId, String transAmt) {
		// bankId here is a card number, not the card id that quickCard takes. No card of that
		// number is refused.
		PersonBankCardInfo card = personBankCardSearchAppService.findPersonBankCardInfoByCardNo(bankId);
		if (card == null) {
			throw new IfpApplicationException("银行卡[" + bankId + "]未绑定");
		}
		Map<String, String> param = new HashMap<String, String>();
		param.put(ObjectMapKeyComm.USER_PHONE, card.getPhoneNo());
		param.put(ObjectMapKeyComm.CUST_ID, card.getCustId());
		param.put(ObjectMapKeyComm.BANK_NO, bankId);
		param.put(ObjectMapKeyComm.ORD_ID, ordId);
		param.put(ObjectMapKeyComm.TRANS_AMT, transAmt);
		return (String) channelCallAppService.sendSms(ChannelType.CHINAPNR, param).getParam().get(ObjectMapKeyComm.CHANNEL_ORD_ID);
	}

	/**
	 * The newest channel funds (ChannelPayeeInfo) of the channel named sysName waiting to be launched
	 * (ChannelFundStatus.launchFundStatus) is launched again: FUNDS_ING, and its request
	 * (ChannelCallAppService.channelFunds: order id and date, amount, bank type), completed by
	 * ChannelCallBackAppService.channelFunds. None waiting is refused.
	 */
	public UrlParamData channelFunds(String sysName) {
		ChannelPayeeInfoSearch search = new ChannelPayeeInfoSearch();
		// An unknown or null sysName gives no channel type, so no search runs and the call ends in
		// the refusal below.
		search.setChannelType(EnumUtils.getEnum(ChannelType.class, sysName));
		// The statuses are tried in launchFundStatus's order; the first that has any payee is
		// used, even if a later status holds a newer one.
		for (ChannelFundStatus status : ChannelFundStatus.launchFundStatus()) {
			search.setStatus(status);
			List<ChannelPayeeInfo> payees = search.getChannelType() == null ? null
					: channelPayeeSearchAppService.findChannelPayeeInfoPage(new ListPage<ChannelPayeeInfo>(1), search).getList();
			if (payees != null && !payees.isEmpty()) {
				// Read in this transaction's session, so the new status is stored with it.
				return channelFundsRequest(channelCallAppService, payees.get(0));
			}
		}
		throw new IfpApplicationException("渠道[" + sysName + "]没有待发起的渠道商入金");
	}

	/** The payee's channelFunds request (order id and date, amount, bank type); the payee is then FUNDS_ING. */
	public static UrlParamData channelFundsRequest(ChannelCallAppService channelCallAppService, ChannelPayeeInfo payee) {
		// The status is changed before the request is built.
		payee.setStatus(ChannelFundStatus.FUNDS_ING);
		Map<String, String> param = new HashMap<String, String>();
		param.put(ObjectMapKeyComm.ORD_ID, payee.getId());
		// The order date is the payee's creation day as eight digits, yyyyMMdd.
		param.put(ObjectMapKeyComm.ORD_DATE, DateFormatUtils.format(payee.getCreatedTime(), "yyyyMMdd"));
		param.put(ObjectMapKeyComm.TRANS_AMT, String.valueOf(payee.getAmount()));
		param.put(ObjectMapKeyComm.BANK_TYPE, payee.getBankType());
		return channelCallAppService.channelFunds(payee.getChannelTypeD(), param);
	}

	private UrlParamData request(PayRechargeInfo recharge, String... keysAndValues) {
		// The recharge is created first because its id is sent as OrdId.
		create(recharge);
		return channelCallAppService.netRecharge(ChannelType.CHINAPNR, fields(recharge, keysAndValues));
	}

	/** A new recharge of today, DEPOSIT_ING, for the customer; an amount (fen) not above 0 is refused. */
	static PayRechargeInfo recharge(String custId, String custName, SrcPlatType platType, DepositMethod method, Long amount,
			String orderId) {
		// A blank customer is refused too, along with a null amount.
		if (StringUtils.isBlank(custId) || amount == null || amount <= 0) {
			throw new IfpApplicationException("充值须有客户，金额须大于0");
		}
		PayRechargeInfo recharge = new PayRechargeInfo();
		recharge.setSrcPlatform(platType);
		recharge.setPaymentMethod(method);
		// The accounting date is today in this server's default time zone.
		recharge.setAcctDate(DateFormatUtils.format(new Date(), "yyyyMMdd"));
		recharge.setCustId(custId);
		recharge.setCustName(custName);
		recharge.setAmount(amount);
		recharge.setStatus(DepositStatus.DEPOSIT_ING);
		recharge.setOrderId(orderId);
		return recharge;
	}

	/** The channel request's fields of the stored recharge (OrdId, CustId, TransAmt) and the given ones. */
	static Map<String, String> fields(PayRechargeInfo recharge, String... keysAndValues) {
		Map<String, String> fields = new HashMap<String, String>();
		fields.put(ObjectMapKeyComm.ORD_ID, recharge.getId());
		fields.put(ObjectMapKeyComm.CUST_ID, recharge.getCustId());
		fields.put(ObjectMapKeyComm.TRANS_AMT, String.valueOf(recharge.getAmount()));
		// keysAndValues are key, value pairs; an odd count throws at its last key. A pair given
		// here replaces one of the three fixed fields of the same key.
		for (int i = 0; i < keysAndValues.length; i += 2) {
			// A null value leaves its key out: ("GateBusiId", "QP", "Remark", null) adds only
			// GateBusiId.
			if (keysAndValues[i + 1] != null) {
				fields.put(keysAndValues[i], keysAndValues[i + 1]);
			}
		}
		return fields;
	}

	/** The customer's enabled card of the id with quick pay OPEN; another is refused. */
	static PersonBankCardInfo quickCard(PersonBankCardSearchAppService cards, String cardId, String custId) {
		// A null cardId is refused without a lookup. The card must be the customer's, ENABLE and
		// quick pay OPEN.
		PersonBankCardInfo card = cardId == null ? null : cards.findPersonBankCardInfoByCardId(cardId);
		if (card == null || !card.getCustId().equals(custId) || !Status.ENABLE.equals(card.getStatus())
				|| !ShortCutStatus.OPEN.equals(card.getShortCutStatus())) {
			throw new IfpApplicationException("银行卡[" + cardId + "]不是客户[" + custId + "]启用且开通快捷支付的卡");
		}
		return card;
	}
}
