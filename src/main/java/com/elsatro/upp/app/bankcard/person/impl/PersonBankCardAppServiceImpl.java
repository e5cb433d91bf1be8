package com.elsatro.upp.app.bankcard.person.impl;

import com.elsatro.upp.app.bankcard.person.PersonBankCardAppService;
import com.elsatro.upp.app.bankcard.person.search.PersonBankCardSearchAppService;
import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.bankcard.PersonBankCardInfo;
import com.elsatro.upp.enums.bankInfo.ShortCutStatus;
import com.elsatro.upp.enums.bankInfo.Status;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Personal bank cards, each bound to one customer through one channel; a customer can't have the
 * same card number bound (enabled) twice.
 */
@Service
@Transactional
public class PersonBankCardAppServiceImpl extends BaseAppServiceImpl<PersonBankCardInfo> implements PersonBankCardAppService {

	@Autowired
	private PersonBankCardSearchAppService personBankCardSearchAppService;

	/** Stores the card enabled, quick pay not opened, bound to the customer and the channel. */
	public void addPersonBankCardInfo(PersonBankCardInfo personBankCardInfo, String channelCode, String custId) {
		// The given customer and channel replace the card's own before the check, which looks up
		// by this customer.
		personBankCardInfo.setCustId(custId);
		personBankCardInfo.setChannelCode(channelCode);
		personBankCardInfo.setStatus(Status.ENABLE);
		personBankCardInfo.setShortCutStatus(ShortCutStatus.NOT_OPEN);
		checkNotBound(personBankCardInfo);
		create(personBankCardInfo);
	}

	public void updatePersonBankCardInfo(PersonBankCardInfo personBankCardInfo) {
		// A card without an id counts as not stored.
		if (get(personBankCardInfo) == null) {
			throw new IfpApplicationException("个人银行卡[" + personBankCardInfo.getId() + "]不存在");
		}
		// Checked whatever status the card is given. Its own stored row doesn't conflict.
		checkNotBound(personBankCardInfo);
		update(personBankCardInfo);
	}

	/** Refuses a card number that another enabled card of the same customer has. */
	private void checkNotBound(PersonBankCardInfo card) {
		PersonBankCardInfo bound = personBankCardSearchAppService.findPersonBankCardInfoByCardNo(card.getCardNo(), card.getCustId());
		// A match with the card's own id is the card itself. A new card with no id matches none,
		// so any enabled match refuses it.
		if (bound != null && !StringUtils.equals(bound.getId(), card.getId())) {
			throw new IfpApplicationException("银行卡[" + card.getCardNo() + "]已绑定客户[" + card.getCustId() + "]");
		}
	}
}
