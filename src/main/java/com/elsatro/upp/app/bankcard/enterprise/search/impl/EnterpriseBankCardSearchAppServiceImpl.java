/*
 * Builds HQL on the card alias c and runs it through the base class helpers, keeping every "?"
 * value in a list in the order it appears in the text. where turns a search into conditions for
 * the paged queries. inStatus puts a status test before a lookup's own conditions for the
 * single-card queries.
 */
package com.elsatro.upp.app.bankcard.enterprise.search.impl;

import com.elsatro.upp.app.bankcard.enterprise.search.EnterpriseBankCardSearchAppService;
import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.entity.bankcard.EnterpriseBankCardInfo;
import com.elsatro.upp.entity.bankcard.pojo.EnterpriseBankCardPojo;
import com.elsatro.upp.entity.bankcard.search.EnterpriseBankCardSearch;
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
 * Enterprise bank cards: by search, by id, the card of a number (and customer) in a status, a
 * customer's cards, and the pojo with the card's bank and regions. Newest first.
 */
@Service
@Transactional
public class EnterpriseBankCardSearchAppServiceImpl extends BaseAppServiceImpl<EnterpriseBankCardInfo>
		implements EnterpriseBankCardSearchAppService {

	/**
	 * Left joins keep a card whose bank or regions have no match, with those names null. The
	 * select list must keep the order of the pojo's constructor. A page's count query starts at
	 * the first " from ", so it counts the same joined rows.
	 */
	private static final String POJO_HQL = "select new " + EnterpriseBankCardPojo.class.getName()
			+ "(b.bankName, c.bankType, c.openOneGeo, g1.name, c.openTwoGeo, g2.name, c) from EnterpriseBankCardInfo c"
			+ " left join BankInfo b on b.bankType = c.bankType left join ChinapnrGeo g1 on g1.id = c.openOneGeo"
			+ " left join ChinapnrGeo g2 on g2.id = c.openTwoGeo ";

	/**
	 * c.id fixes the order of cards created at the same time, so a page always holds the same
	 * rows.
	 */
	private static final String ORDER = " order by c.createdTime desc, c.id";

	public ListPage<EnterpriseBankCardInfo> findEnterpriseBankCardInfoPage(ListPage<EnterpriseBankCardInfo> page,
			EnterpriseBankCardSearch search) {
		List<Object> params = new ArrayList<Object>();
		// where fills params before listByHql runs, because Java evaluates the concatenation left
		// to right.
		return listByHql(page, "from EnterpriseBankCardInfo c " + where(search, params) + ORDER, params);
	}

	public EnterpriseBankCardInfo getEnterpriseBankCardInfoById(String id) {
		return get(id);
	}

	public EnterpriseBankCardInfo findEnterpriseBankCardInfoByCardId(String id) {
		return get(id);
	}

	public EnterpriseBankCardInfo findEnterpriseBankCardInfoByCardNo(String cardNo) {
		return inStatus(Status.ENABLE, "c.cardNo = ?", cardNo);
	}

	public EnterpriseBankCardInfo findEnterpriseBankCardInfoByCardNo(String cardNo, String custId) {
		// EnterpriseBankCardAppServiceImpl.checkNotBound calls this to refuse a number already
		// enabled for the same customer.
		return inStatus(Status.ENABLE, "c.cardNo = ? and c.custId = ?", cardNo, custId);
	}

	/** All the customer's cards, whatever their status. */
	public List<EnterpriseBankCardInfo> findEnterpriseBankCardInfoPage(String custId) {
		return listByHql("from EnterpriseBankCardInfo c where c.custId = ?" + ORDER, Arrays.asList(custId));
	}

	public EnterpriseBankCardInfo getEnterpriseBankCardInfoByCustIdAndCardNo(String custId, String cardNo, Status status) {
		// The caller chooses the status here, unlike the lookups above, which fix ENABLE.
		return inStatus(status, "c.custId = ? and c.cardNo = ?", custId, cardNo);
	}

	public ListPage<EnterpriseBankCardPojo> findEnterpriseBankCardPojoPage(ListPage<EnterpriseBankCardPojo> page,
			EnterpriseBankCardSearch search) {
		List<Object> params = new ArrayList<Object>();
		return listByHql(page, POJO_HQL + where(search, params) + ORDER, params);
	}

	public EnterpriseBankCardPojo getEnterpriseBankCardPojo(String id) {
		// There is no ORDER because the id is the key, so there is at most one row, or null when
		// there is none.
		return first(POJO_HQL + " where c.id = ?", Arrays.asList(id));
	}

	/** The search's conditions on the card alias "c", their values added to params. */
	@SuppressWarnings("unchecked")
	private String where(EnterpriseBankCardSearch search, List<Object> params) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "c");
		StringBuilder hql = new StringBuilder((String) map.get("HQL"));
		params.addAll((List<Object>) map.get("PARAMETER"));
		// Appended after the utility's conditions, so its value follows their values in params.
		hql.append(equalHql("c.status", search.getStatus(), params));
		return hql.append(periodHql("c.createdTime", search.getCreatedTime(), params)).toString();
	}

	/** The newest card in the status that meets the condition, its "?" taking the values in order. */
	private EnterpriseBankCardInfo inStatus(Status status, String condition, Object... values) {
		List<Object> params = new ArrayList<Object>(Arrays.asList(values));
		// The status goes first because its "?" comes first in the text. For example,
		// inStatus(ENABLE, "c.cardNo = ? and c.custId = ?", "6222", "C1") binds ["ENABLE", "6222",
		// "C1"].
		params.add(0, status == null ? null : status.name());
		return first("from EnterpriseBankCardInfo c where c.status = ? and " + condition + ORDER, params);
	}
}
