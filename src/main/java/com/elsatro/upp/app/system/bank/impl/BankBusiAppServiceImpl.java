/*
 * Saves the business limits of bank types and pages through them by a search, built as HQL from
 * the search's fields plus a created-time period and ordered by bankType.
 */
package com.elsatro.upp.app.system.bank.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.system.bank.BankBusiAppService;
import com.elsatro.upp.entity.bank.BankBusiInfo;
import com.elsatro.upp.entity.bank.search.BankBusiInfoSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The business limits of each bank type.
 */
@Service
@Transactional
public class BankBusiAppServiceImpl extends BaseAppServiceImpl<BankBusiInfo> implements BankBusiAppService {

	public void addOrUpdateBankBusiInfo(BankBusiInfo bankBusiInfo) {
		save(bankBusiInfo);
	}

	@SuppressWarnings("unchecked")
	public ListPage<BankBusiInfo> findBankBusiInfoPage(ListPage<BankBusiInfo> page, BankBusiInfoSearch search) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "b");
		// Copies the search's parameter list, so periodHql, which is given this list, works on the
		// copy and not on the map's own list.
		List<Object> params = new ArrayList<Object>((List<Object>) map.get("PARAMETER"));
		// The search's fragment comes before the period's, matching the order of their values in
		// params; the positional parameters need the two orders to agree.
		String hql = "from BankBusiInfo b " + map.get("HQL") + periodHql("b.createdTime", search.getCreatedTime(), params);
		return listByHql(page, hql + " order by b.bankType", params);
	}

	public BankBusiInfo getBankBusiInfoById(String bankBusiInfoId) {
		return get(bankBusiInfoId);
	}
}
