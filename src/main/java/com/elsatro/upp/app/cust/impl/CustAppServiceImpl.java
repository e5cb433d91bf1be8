package com.elsatro.upp.app.cust.impl;

import com.elsatro.upp.app.bankcard.person.PersonBankCardAppService;
import com.elsatro.upp.app.bankcard.person.search.PersonBankCardSearchAppService;
import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.channel.ChannelCallAppService;
import com.elsatro.upp.app.cust.CustAppService;
import com.elsatro.upp.app.cust.person.CustPersonAppService;
import com.elsatro.upp.app.cust.sms.CustSmsAppService;
import com.elsatro.upp.app.funds.FundsAccountAppService;
import com.elsatro.upp.basic.ObjectMapKeyComm;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.bankcard.PersonBankCardInfo;
import com.elsatro.upp.entity.cust.CustPersonInfo;
import com.elsatro.upp.entity.cust.CustSmsVerifyInfo;
import com.elsatro.upp.entity.funds.account.FundsAccount;
import com.elsatro.upp.enums.bankInfo.ShortCutStatus;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.cust.CustPersonStatus;
import com.elsatro.upp.enums.cust.Type;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registration of persons with the platform and its channel (CHINAPNR): the person, its CNY funds
 * account and its bank card are stored, then the person is registered with the channel
 * (userRegister, CustId the person's id) and the card bound (sdpBindCard, OrdId the card's id, quick
 * pay OPEN). A refusal of the channel throws and nothing is kept.
 */
@Service
@Transactional
public class CustAppServiceImpl extends BaseAppServiceImpl<CustPersonInfo> implements CustAppService {

	@Autowired
	private CustSmsAppService custSmsAppService;

	@Autowired
	private CustPersonAppService custPersonAppService;

	@Autowired
	private FundsAccountAppService fundsAccountAppService;

	@Autowired
	private PersonBankCardAppService personBankCardAppService;

	@Autowired
	private PersonBankCardSearchAppService personBankCardSearchAppService;

	@Autowired
	private ChannelCallAppService channelCallAppService;

	/**
	 * verifyNo must be the phone's SMS code of type CustSmsVerifyInfo.BIZ_REGISTER, and the
	 * certificate number not registered yet; the token goes to the channel in TOKEN.
	 */
	public CustPersonInfo userReg(CustPersonInfo custPersonInfo, PersonBankCardInfo cardInfo, String phoneNo,
			String verifyNo, String token) {
		// The code is checked before anything is written; the null custId skips the check that the
		// phone belongs to a stored customer.
		if (!custSmsAppService.verfiyPhoneNoAndVerfiyNo(verifyNo, phoneNo, CustSmsVerifyInfo.BIZ_REGISTER, null)) {
			throw new IfpApplicationException("短信验证码错误或已过期");
		}
		// A blank certificate number is refused with the same message as one already registered.
		if (StringUtils.isBlank(custPersonInfo.getCertNo()) || custPersonAppService.findCHNO(custPersonInfo.getCertNo()) != null) {
			throw new IfpApplicationException("证件号[" + custPersonInfo.getCertNo() + "]为空或已注册");
		}
		custPersonInfo.setPhoneNo(phoneNo);
		custPersonInfo.setType(Type.PERSON);
		custPersonInfo.setStatus(CustPersonStatus.NORMAL);
		// The create gives the person the id that the funds account, the bank card and the channel
		// calls all use.
		create(custPersonInfo);
		// One funds account, in FundsAccount.DEFAULT_CURRENCY only.
		fundsAccountAppService.createFundsAccount(custPersonInfo.getId(), Arrays.asList(FundsAccount.DEFAULT_CURRENCY));
		personBankCardAppService.addPersonBankCardInfo(cardInfo, ChannelType.CHINAPNR.name(), custPersonInfo.getId());
		// The channel is called only after the local records exist, because register reads the
		// person's cards back by its id.
		register(custPersonInfo, token);
		return custPersonInfo;
	}

	/** Sends a stored person's registration to the channel again, with its cards not bound yet. */
	public CustPersonInfo userRegExceptionHandle(String custRegId) {
		CustPersonInfo person = person(custRegId);
		// A retry has no token, so TOKEN goes to the channel as null.
		register(person, null);
		return person;
	}

	private void register(CustPersonInfo person, String token) {
		Map<String, String> param = fields(person);
		param.put(ObjectMapKeyComm.USER_PHONE, person.getPhoneNo());
		param.put(ObjectMapKeyComm.TOKEN, token);
		channelCallAppService.userRegister(ChannelType.CHINAPNR, param);
		// Cards already OPEN are skipped, so a retry binds only the cards that an earlier run did
		// not.
		for (PersonBankCardInfo card : personBankCardSearchAppService.findCardCountById(person.getId())) {
			if (!ShortCutStatus.OPEN.equals(card.getShortCutStatus())) {
				Map<String, String> bind = new HashMap<String, String>();
				bind.put(ObjectMapKeyComm.CUST_ID, person.getId());
				bind.put(ObjectMapKeyComm.ORD_ID, card.getId());
				bind.put(ObjectMapKeyComm.BANK_NO, card.getCardNo());
				bind.put(ObjectMapKeyComm.OPEN_BANK_ID, card.getBankType());
				bind.put(ObjectMapKeyComm.USER_PHONE, card.getPhoneNo());
				channelCallAppService.sdpBindCard(ChannelType.CHINAPNR, bind);
				// A card is marked OPEN only after sdpBindCard returns, so a card whose binding
				// threw stays unbound and is tried again by userRegExceptionHandle.
				card.setShortCutStatus(ShortCutStatus.OPEN);
				personBankCardAppService.updatePersonBankCardInfo(card);
			}
		}
	}

	/** The channel checks the person's name and certificate. */
	public void userVerfiy(String custId) {
		channelCallAppService.userVerfiy(fields(person(custId)));
	}

	/** One of the person's cards must end with lastCardNo; the channel checks it with the phone. */
	public void tokenVerfiy(String custRegId, String lastCardNo, String phoneNo) {
		CustPersonInfo person = person(custRegId);
		PersonBankCardInfo card = null;
		// When several cards end with lastCardNo, the last one in the list is used; a blank
		// lastCardNo matches no card.
		for (PersonBankCardInfo each : personBankCardSearchAppService.findCardCountById(person.getId())) {
			card = StringUtils.isNotBlank(lastCardNo) && StringUtils.endsWith(each.getCardNo(), lastCardNo) ? each : card;
		}
		if (card == null) {
			throw new IfpApplicationException("客户[" + custRegId + "]没有尾号为[" + lastCardNo + "]的银行卡");
		}
		Map<String, String> param = fields(person);
		param.put(ObjectMapKeyComm.BANK_NO, card.getCardNo());
		param.put(ObjectMapKeyComm.USER_PHONE, phoneNo);
		channelCallAppService.tokenVerfiy(param);
	}

	private CustPersonInfo person(String custId) {
		// Throws for an unknown id, so the callers never build a channel request without a person.
		CustPersonInfo person = get(custId);
		if (person == null) {
			throw new IfpApplicationException("客户[" + custId + "]不存在");
		}
		return person;
	}

	/** The person's id, name and certificate as the channel takes them. */
	private static Map<String, String> fields(CustPersonInfo person) {
		Map<String, String> param = new HashMap<String, String>();
		param.put(ObjectMapKeyComm.CUST_ID, person.getId());
		param.put(ObjectMapKeyComm.USER_NAME, person.getName());
		// A null certificate type is sent as null instead of failing on name().
		param.put(ObjectMapKeyComm.ID_TYPE, person.getCerdType() == null ? null : person.getCerdType().name());
		param.put(ObjectMapKeyComm.ID_NO, person.getCertNo());
		return param;
	}
}
