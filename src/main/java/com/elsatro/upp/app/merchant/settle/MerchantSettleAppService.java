package com.elsatro.upp.app.merchant.settle;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.merchant.search.MerchantSettleBacthSearch;
import com.elsatro.upp.entity.merchant.settle.MerchantSettleBacthInfo;

/**
 * Paged lookup of merchant settlement batches; the same page object carries the paging settings in
 * and is handed back holding the matching records.
 */
public interface MerchantSettleAppService {

	/**
	 * 分页查询商户结算批次信息
	 * 
	 * @param page
	 * @param merchantSettleBacthSearch
	 * @return
	 */
	ListPage<MerchantSettleBacthInfo> findMerchantSettleBacthInfoListPage(ListPage<MerchantSettleBacthInfo> page, MerchantSettleBacthSearch merchantSettleBacthSearch);
}
