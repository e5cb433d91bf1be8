package com.elsatro.upp.app.merchant.settle;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.merchant.search.MerchantSettleBacthSearch;
import com.elsatro.upp.entity.merchant.settle.MerchantSettleBacthInfo;

/**
 * Paged lookup of merchant settlement batches; the same page object carries the paging settings in
 * and is handed back holding the matching records. Also creates an accounting date's merchant
 * settlements.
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

	/**
	 * 创建商户清算信息：结算该账务日期支付成功的交易，并向渠道发起商户结算
	 * 
	 * @param acctDate
	 */
	void createMerchantSettle(String acctDate);
}
