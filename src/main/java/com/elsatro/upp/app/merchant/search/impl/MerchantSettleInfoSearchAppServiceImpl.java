/*
 * Pages merchant settlements and loads one by id. Six amount conditions are kept as parallel
 * arrays of HQL fragments and values. Only those whose value is nonzero are appended, which keeps
 * each bound value in step with its placeholder.
 */
package com.elsatro.upp.app.merchant.search.impl;

import com.elsatro.upp.app.base.impl.BaseAppServiceImpl;
import com.elsatro.upp.app.merchant.search.MerchantSettleInfoSearchAppService;
import com.elsatro.upp.entity.merchant.settle.MerchantSettleInfo;
import com.elsatro.upp.entity.merchant.settle.search.MerchantSettleInfoSearch;
import com.elsatro.upp.util.SearchToStringUtil;
import com.google.code.lightssh.common.model.page.ListPage;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Merchant settlement queries. The search's primitive amounts read 0 when unset, so 0 sets no
 * condition; its min and max amounts are yuan, bounding the fen columns.
 */
@Service
@Transactional
public class MerchantSettleInfoSearchAppServiceImpl extends BaseAppServiceImpl<MerchantSettleInfo>
		implements MerchantSettleInfoSearchAppService {

	@SuppressWarnings("unchecked")
	public ListPage<MerchantSettleInfo> findMerchantSettleInfoPage(ListPage<MerchantSettleInfo> listPage,
			MerchantSettleInfoSearch search) {
		Map<String, Object> map = SearchToStringUtil.searchHql(search, "s");
		List<Object> params = (List<Object>) map.get("PARAMETER");
		StringBuilder hql = new StringBuilder("from MerchantSettleInfo s ").append(map.get("HQL"));
		hql.append(equalHql("s.status", search.getStatus(), params));
		String[] conditions = { " and s.payeeAmount = ? ", " and s.payeeAmount >= ? ", " and s.payeeAmount <= ? ",
				" and s.paymentAmount = ? ", " and s.paymentAmount >= ? ", " and s.paymentAmount <= ? " };
		// The exact payee and payment amounts go in unconverted. The min and max bounds pass
		// through fen so that they are compared in fen.
		long[] values = { search.getPayeeAmount(), fen(search.getMinPayeeAmount()), fen(search.getMaxPayeeAmount()),
				search.getPaymentAmount(), fen(search.getMinPaymentAmount()), fen(search.getMaxPaymentAmount()) };
		for (int i = 0; i < conditions.length; i++) {
			// A 0 value means the field was unset, so it is skipped. A bound under half a fen also
			// rounds to 0 and adds no condition.
			if (values[i] != 0) {
				hql.append(conditions[i]);
				params.add(values[i]);
			}
		}
		hql.append(periodHql("s.createdTime", search.getCreatedTime(), params));
		return listByHql(listPage, hql + " order by s.id desc", params);
	}

	public MerchantSettleInfo getMerchantSettleInfoById(String id) {
		return get(id);
	}

	private static long fen(double yuan) {
		// Rounding rather than casting matters here: 0.29 * 100 is 28.999999999999996 as a double,
		// which Math.round turns into 29 fen where a cast would give 28.
		return Math.round(yuan * 100);
	}
}
