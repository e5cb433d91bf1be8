/*
 * Pages booking lines from the search object's criteria plus a creation-time period. Lines are
 * grouped by bill, with the newest bill ids first and each bill's lines in ascending sequence;
 * single lines are fetched by id.
 */
package com.elsatro.upp.app.tradeManager.pay.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.tradeManager.pay.PayDetailSearchAppService;
import com.elsatro.upp.entity.trademanger.pay.PayDetail;
import com.elsatro.upp.entity.trademanger.pay.search.PayDetailSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Pay detail (booking line) queries, by bill and sequence; amounts are bounded inclusively and a
 * search's creation-time period is added here.
 */
@Service
@Transactional
public class PayDetailSearchAppServiceImpl extends BaseAppServiceImpl<PayDetail> implements PayDetailSearchAppService {

	@SuppressWarnings("unchecked")
	public ListPage<PayDetail> findPayDetailPage(ListPage<PayDetail> page, PayDetailSearch payDetailSearch) {
		// The alias "d" has to match the from clause, or the generated conditions would name an
		// unknown alias.
		Map<String, Object> map = SearchToStringUtil.searchHql(payDetailSearch, "d");
		// This list collects every bind value; periodHql is given it so its values come after the
		// search's values.
		List<Object> params = (List<Object>) map.get("PARAMETER");
		// Sorting by payId descending, then by sequence ascending, keeps one bill's lines together
		// and in booking order.
		return listByHql(page, "from PayDetail d " + map.get("HQL") + periodHql("d.createdTime", payDetailSearch.getCreatedTime(), params)
				+ " order by d.payId desc, d.sequence", params);
	}

	/**
	 * Returns the line with this primary key through the inherited get.
	 */
	public PayDetail getPayDetailById(String payDetailId) {
		return get(payDetailId);
	}
}
