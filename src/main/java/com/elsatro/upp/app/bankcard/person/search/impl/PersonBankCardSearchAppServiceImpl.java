/*
 * Follows the same pattern as the enterprise cards: HQL on alias c runs through the base class
 * helpers with positional values in order. Lookups of enabled cards start from ENABLED, whose
 * status "?" always takes the first value, Status.ENABLE's name, because statuses are stored by
 * name.
 */
package com.elsatro.upp.app.bankcard.person.search.impl;

import com.elsatro.upp.app.bankcard.person.search.PersonBankCardSearchAppService;
import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.entity.bankcard.PersonBankCardInfo;
import com.elsatro.upp.entity.bankcard.pojo.PersonBankCardPojo;
import com.elsatro.upp.entity.bankcard.search.PersonBankCardInfoSearch;
import com.elsatro.upp.enums.bankInfo.Status;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Personal bank cards: by search (paged or all), the enabled card of a number and/or customer, and
 * the pojo with the card's bank and customer name. Newest first.
 */
@Service
@Transactional
public class PersonBankCardSearchAppServiceImpl extends BaseAppServiceImpl<PersonBankCardInfo>
		implements PersonBankCardSearchAppService {

	/**
	 * Left joins keep a card with no matching bank or customer, whose name is then null. The
	 * select list follows the order of the pojo constructor.
	 */
	private static final String POJO_HQL = "select new " + PersonBankCardPojo.class.getName()
			+ "(b.bankName, c.bankType, u.name, c) from PersonBankCardInfo c left join BankInfo b on b.bankType = c.bankType"
			+ " left join CustBase u on u.id = c.custId ";

	/**
	 * c.id fixes the order of cards created at the same time; listByHql cuts the text here to
	 * build its count query.
	 */
	private static final String ORDER = " order by c.createdTime desc, c.id";

	/** The enabled cards, to be followed by a condition. */
	private static final String ENABLED = "from PersonBankCardInfo c where c.status = ? and ";

	public ListPage<PersonBankCardInfo> findPersonBankCardInfoPage(ListPage<PersonBankCardInfo> page,
			PersonBankCardInfoSearch search) {
		List<Object> params = new ArrayList<Object>();
		return listByHql(page, "from PersonBankCardInfo c " + where(search, params) + ORDER, params);
	}

	public List<PersonBankCardInfo> findPersonBankCardInfoPage(PersonBankCardInfoSearch search) {
		List<Object> params = new ArrayList<Object>();
		// Returns every matching row at once, with no count query and no paging.
		return listByHql("from PersonBankCardInfo c " + where(search, params) + ORDER, params);
	}

	public PersonBankCardInfo findPersonBankCardInfoByCardNo(String cardNo, String custId) {
		// PersonBankCardAppServiceImpl.checkNotBound relies on this to find another enabled card
		// with the same number for the customer.
		return first(ENABLED + "c.cardNo = ? and c.custId = ?" + ORDER, Arrays.asList(Status.ENABLE.name(), cardNo, custId));
	}

	public PersonBankCardInfo getPersonBankCardInfoByCustId(String id) {
		// Returns only the newest enabled card of the customer, although a customer may have
		// several.
		return first(ENABLED + "c.custId = ?" + ORDER, Arrays.asList(Status.ENABLE.name(), id));
	}

	public PersonBankCardInfo findPersonBankCardInfoByCardId(String cardId) {
		return get(cardId);
	}

	public PersonBankCardInfo findPersonBankCardInfoByCardNo(String cardNo) {
		return first(ENABLED + "c.cardNo = ?" + ORDER, Arrays.asList(Status.ENABLE.name(), cardNo));
	}

	public List<PersonBankCardInfo> findCardCountById(String id) {
		// Returns the customer's enabled cards themselves, newest first; a count is the list's
		// size.
		return listByHql(ENABLED + "c.custId = ?" + ORDER, Arrays.asList(Status.ENABLE.name(), id));
	}

	public ListPage<PersonBankCardPojo> findPersonBankCardPojoPage(ListPage<PersonBankCardPojo> page,
			PersonBankCardInfoSearch search) {
		List<Object> params = new ArrayList<Object>();
		return listByHql(page, POJO_HQL + where(search, params) + ORDER, params);
	}

	public PersonBankCardPojo getPersonBankCardPojoById(String id) {
		// The id is the key, so there is at most one row and no order is needed.
		return first(POJO_HQL + " where c.id = ?", Arrays.asList(id));
	}

	/** The search's conditions on the card alias "c", their values added to params. */
	@SuppressWarnings("unchecked")
	private String where(PersonBankCardInfoSearch search, List<Object> params) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "c");
		StringBuilder hql = new StringBuilder((String) map.get("HQL"));
		params.addAll((List<Object>) map.get("PARAMETER"));
		// These three enum tests are appended in the same order as their values, so each "?" meets
		// its own value. An unset field adds neither text nor value.
		hql.append(equalHql("c.status", search.getStatus(), params));
		hql.append(equalHql("c.shortCutStatus", search.getShortCutStatus(), params));
		hql.append(equalHql("c.type", search.getType(), params));
		// Only the period's set ends add conditions, so a start alone gives just " and
		// c.createdTime >= ? ".
		return hql.append(periodHql("c.createdTime", search.getCreatedTime(), params)).toString();
	}
}
