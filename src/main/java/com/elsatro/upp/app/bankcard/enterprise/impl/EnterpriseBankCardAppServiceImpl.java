package com.elsatro.upp.app.bankcard.enterprise.impl;

import com.elsatro.upp.app.bankcard.enterprise.EnterpriseBankCardAppService;
import com.elsatro.upp.app.bankcard.enterprise.search.EnterpriseBankCardSearchAppService;
import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.entity.bankcard.EnterpriseBankCardInfo;
import com.elsatro.upp.entity.bankcard.pojo.EnterpriseBankCardPojo;
import com.elsatro.upp.enums.bankInfo.Status;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Enterprise bank cards, each of one customer; a customer can't have the same card number bound
 * (enabled) twice.
 */
@Service
@Transactional
public class EnterpriseBankCardAppServiceImpl extends BaseAppServiceImpl<EnterpriseBankCardInfo>
		implements EnterpriseBankCardAppService {

	@Autowired
	private EnterpriseBankCardSearchAppService enterpriseBankCardSearchAppService;

	/** Stores the card enabled. */
	public void addEnterpriseBankCardInfo(EnterpriseBankCardInfo enterpriseBankCardInfo) {
		enterpriseBankCardInfo.setStatus(Status.ENABLE);
		// Only enabled cards with the same number and customer conflict, so the same number for
		// another customer passes.
		checkNotBound(enterpriseBankCardInfo);
		create(enterpriseBankCardInfo);
	}

	public void updateEnterpriseBankCardInfo(EnterpriseBankCardInfo enterpriseBankCardInfo) {
		// A card without an id counts as not stored.
		if (get(enterpriseBankCardInfo) == null) {
			throw new IfpApplicationException("企业银行卡[" + enterpriseBankCardInfo.getId() + "]不存在");
		}
		// Checked whatever status the card is given. Its own stored row doesn't conflict.
		checkNotBound(enterpriseBankCardInfo);
		update(enterpriseBankCardInfo);
	}

	/** Adds the pojo's card with the pojo's bank type (where the card has none) and its two regions. */
	public void addEnterpriseBankCardInfoPojo(EnterpriseBankCardPojo enterpriseBankCardPojo) {
		EnterpriseBankCardInfo card = enterpriseBankCardPojo.getEnterpriseBankCardInfo();
		// The card's own bank type is kept unless it is null or blank.
		card.setBankType(StringUtils.defaultIfBlank(card.getBankType(), enterpriseBankCardPojo.getBankType()));
		card.setOpenOneGeo(enterpriseBankCardPojo.getOpenOneGeo());
		card.setOpenTwoGeo(enterpriseBankCardPojo.getOpenTwoGeo());
		addEnterpriseBankCardInfo(card);
	}

	/** Refuses a card number that another enabled card of the same customer has. */
	private void checkNotBound(EnterpriseBankCardInfo card) {
		EnterpriseBankCardInfo bound = enterpriseBankCardSearchAppService.findEnterpriseBankCardInfoByCardNo(card.getCardNo(),
				card.getCustId());
		// A match with the card's own id is the card itself. A new card with no id matches none,
		// so any enabled match refuses it.
		if (bound != null && !StringUtils.equals(bound.getId(), card.getId())) {
			throw new IfpApplicationException("银行卡[" + card.getCardNo() + "]已绑定客户[" + card.getCustId() + "]");
		}
	}
}
