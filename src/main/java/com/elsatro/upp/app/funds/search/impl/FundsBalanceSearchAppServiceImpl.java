/*
 * Serves channel balance records and two maintenance actions. The page query stacks the search
 * fragment (alias b), four optional equalities and a creation-time period, binding their values in
 * that order. resetBalance rebuilds one funds account's balance from all of that account's
 * AcctEntry rows. resetDownload creates or rewrites the FUNDS system parameter named after a
 * balance type. The account and the parameter are changed through FundsAccountAppService and
 * SystemParamAppService.
 */
package com.elsatro.upp.app.funds.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.funds.FundsAccountAppService;
import com.elsatro.upp.app.funds.search.FundsBalanceSearchAppService;
import com.elsatro.upp.app.param.SystemParamAppService;
import com.elsatro.upp.common.exception.IfpApplicationException;
import com.elsatro.upp.constant.SysParamConstants;
import com.elsatro.upp.entity.funds.account.FundsAccount;
import com.elsatro.upp.entity.funds.balance.FundBalance;
import com.elsatro.upp.entity.funds.balance.search.FundsBalanceSearch;
import com.elsatro.upp.entity.system.param.SystemParam;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Channel balance (reconciliation) records, plus recomputing an account's balance from its entries
 * and keeping the download address of each balance type (a system parameter of group FUNDS).
 */
@Service
@Transactional
public class FundsBalanceSearchAppServiceImpl extends BaseAppServiceImpl<FundBalance>
		implements FundsBalanceSearchAppService {

	/** Suffix of the system parameter (group FUNDS, name balance type + suffix) holding the address. */
	public static final String DOWN_URL = "_DOWN_URL";

	@Autowired
	private FundsAccountAppService fundsAccountAppService;

	@Autowired
	private SystemParamAppService systemParamAppService;

	@SuppressWarnings("unchecked")
	public ListPage<FundBalance> findFundsBalancePage(ListPage<FundBalance> listPage, FundsBalanceSearch search) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "b");
		StringBuilder hql = new StringBuilder("from FundBalance b ").append(map.get("HQL"));
		// The list is copied so the appended conditions add their values to a new list, after the
		// fragment's own values.
		List<Object> params = new ArrayList<Object>((List<Object>) map.get("PARAMETER"));
		hql.append(equalHql("b.status", search.getStatus(), params));
		hql.append(equalHql("b.chanelType", search.getChanelType(), params));
		hql.append(equalHql("b.businessType", search.getBusinessType(), params));
		hql.append(equalHql("b.reconStatus", search.getReconStatus(), params));
		// periodHql bounds createdTime by the search's period, adding its values after those of
		// the equalities.
		hql.append(periodHql("b.createdTime", search.getCreatedTime(), params));
		return listByHql(listPage, hql.append(" order by b.createdTime desc, b.id").toString(), params);
	}

	public FundBalance getFundBalanceById(String id) {
		return get(id);
	}

	/**
	 * The balance becomes the sum of the account's entries: plus those on its own side, minus the
	 * others.
	 */
	public void resetBalance(String accoutId) {
		// The account is read through getWithLock before the entries are summed, and an unknown id
		// is refused with IfpApplicationException.
		FundsAccount account = fundsAccountAppService.getWithLock(accoutId);
		if (account == null) {
			throw new IfpApplicationException("资金账户[" + accoutId + "]不存在");
		}
		// Entries on the account's side add and the others subtract: 500 and 100 on its side and
		// 200 on the other side give 400. An account with no entries gets 0 through coalesce.
		Number sum = (Number) createQuery("select coalesce(sum(case when e.acctSide = ? then e.amount else -e.amount end), 0)"
				+ " from AcctEntry e where e.acctId = ?", Arrays.asList(account.getAcctSide(), accoutId)).uniqueResult();
		account.setBalance(sum.longValue());
		fundsAccountAppService.update(account);
	}

	public void resetDownload(String balanceType, String downUrl) {
		// A blank type is refused, since it would produce a parameter named only by the suffix.
		if (StringUtils.isBlank(balanceType)) {
			throw new IfpApplicationException("对账类型不能为空");
		}
		// The parameter name is the type plus DOWN_URL: type X gives X_DOWN_URL in group FUNDS.
		SystemParam param = systemParamAppService.getByGroupAndName(SysParamConstants.FUNDS, balanceType + DOWN_URL);
		// When no parameter exists yet, a new one is made with that group and name, so the same
		// call both creates and updates.
		if (param == null) {
			param = new SystemParam();
			param.setGroup(SysParamConstants.FUNDS);
			param.setName(balanceType + DOWN_URL);
		}
		param.setValue(downUrl);
		systemParamAppService.saveSystemParam(param);
	}
}
