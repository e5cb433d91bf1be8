/*
 * Reads funds accounts through one shared from clause that left-joins each account to its customer
 * (CustBase) and its title. The joins let the search filter on customer and title names and let
 * the pojo queries select those names. where() appends the search conditions, filling the caller's
 * params list in the order its ? marks appear. The two page methods prefix that text with either
 * the account alone or the FundAccountPojo constructor. Balances are summed per status with their
 * own aggregate queries.
 */
package com.elsatro.upp.app.funds.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.funds.search.FundsAccountSearchAppService;
import com.elsatro.upp.entity.funds.account.FundsAccount;
import com.elsatro.upp.entity.funds.account.pojo.FundAccountPojo;
import com.elsatro.upp.entity.funds.account.search.FundsAccountSearch;
import com.elsatro.upp.pojo.funds.FundAccountBalance;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Funds account lookups, as entities or as FundAccountPojo (with the customer's and the title's
 * names), and a customer's summed balance.
 */
@Service
@Transactional
public class FundsAccountSearchAppServiceImpl extends BaseAppServiceImpl<FundsAccount>
		implements FundsAccountSearchAppService {

	/**
	 * Left joins keep accounts whose customer or title row is missing; their names then come
	 * through as null.
	 */
	private static final String FROM = " from FundsAccount a left join CustBase c on c.id = a.custId"
			+ " left join FundsAccountTitle t on t.id = a.titleId ";

	/**
	 * This HQL constructor expression turns each row into a FundAccountPojo built from the
	 * customer name, the title name and the account.
	 */
	private static final String POJO = "select new com.elsatro.upp.entity.funds.account.pojo.FundAccountPojo(c.name, t.name, a)";

	public FundsAccount getFundsAccountById(String id) {
		return get(id);
	}

	public ListPage<FundsAccount> findFundsAccountPage(ListPage<FundsAccount> listPage, FundsAccountSearch search) {
		List<Object> params = new ArrayList<Object>();
		// Selecting only a keeps the rows as FundsAccount entities; without it, the joined query
		// would return each account together with its customer and title.
		return listByHql(listPage, "select a" + where(search, params), params);
	}

	/**
	 * balance: the sum of the customer's EFFCTIVE accounts; freezeBalance: of its FROZEN ones (all
	 * currencies together).
	 */
	public FundAccountBalance getfundAccountBalanceByCustId(String custId) {
		// Two separate sums, one per status. For example, accounts of 100 and 250 in EFFCTIVE and
		// 40 in FROZEN give a balance of 350 and a freezeBalance of 40; accounts in any other
		// status count in neither.
		return new FundAccountBalance(sum(custId, FundsAccount.Status.EFFCTIVE), sum(custId, FundsAccount.Status.FROZEN));
	}

	public ListPage<FundAccountPojo> findFundsAccountPojoPage(ListPage<FundAccountPojo> listPage,
			FundsAccountSearch search) {
		List<Object> params = new ArrayList<Object>();
		return listByHql(listPage, POJO + where(search, params), params);
	}

	public FundAccountPojo getFundAccountPojoById(String accountId) {
		// The id condition opens the where clause itself, because no search fragment is used here.
		return first(POJO + FROM + " where a.id = ?", Arrays.asList(accountId));
	}

	private Long sum(String custId, FundsAccount.Status status) {
		// coalesce turns the null sum over no matching accounts into 0. The result is read through
		// Number rather than one fixed type, and the status is bound by its enum name.
		return ((Number) createQuery("select coalesce(sum(a.balance), 0) from FundsAccount a where a.custId = ? and a.status = ?",
				Arrays.asList(custId, status.name())).uniqueResult()).longValue();
	}

	@SuppressWarnings("unchecked")
	private String where(FundsAccountSearch search, List<Object> params) {
		// The fragment from searchHql is followed directly by " and ..." conditions, so it has to
		// open the where clause itself.
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "a");
		StringBuilder hql = new StringBuilder(FROM).append(map.get("HQL"));
		params.addAll((List<Object>) map.get("PARAMETER"));
		hql.append(equalHql("a.acctSide", search.getAcctSide(), params));
		hql.append(equalHql("a.status", search.getStatus(), params));
		hql.append(equalHql("a.acctType", search.getAcctType(), params));
		hql.append(equalHql("t.type", search.getType(), params));
		// Name filters match anywhere in the name: custName Li becomes %Li% and matches any
		// customer name containing Li.
		if (StringUtils.isNotBlank(search.getCustName())) {
			hql.append(" and c.name like ? ");
			params.add("%" + search.getCustName() + "%");
		}
		if (StringUtils.isNotBlank(search.getTitleName())) {
			hql.append(" and t.name like ? ");
			params.add("%" + search.getTitleName() + "%");
		}
		if (StringUtils.isNotBlank(search.getCertId())) {
			// A certificate number finds accounts through CustPersonInfo rows whose id is the
			// account's custId, so only customers with such a row can match.
			hql.append(" and a.custId in (select p.id from CustPersonInfo p where p.certNo = ?) ");
			params.add(search.getCertId());
		}
		// The returned text already ends with the order by, so callers may only prefix a select
		// and cannot append more conditions.
		return hql.append(" order by a.custId, a.id").toString();
	}
}
