package com.elsatro.upp.app.merchant.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.merchant.settle.MerchantFeeSettleInfo;
import com.elsatro.upp.entity.merchant.settle.search.MerchantFeeSettleInfoSearch;

/***
 * 商户分账汇总信息Service
 */
public interface MerchantFeeSettleInfoSearchAppService {

	/***
	 * 商户分账汇总信息分页
	 * 
	 * @param listPage
	 * @param merchantFeeSettleInfoSearch
	 * @return
	 */
	ListPage<MerchantFeeSettleInfo> findMerchantFeeSettleInfoPage(
			ListPage<MerchantFeeSettleInfo> listPage,
			MerchantFeeSettleInfoSearch merchantFeeSettleInfoSearch);
	
	
	
	/***
	 * 根据ID 获取 商户分账汇总信息
	 * @param id
	 * @return
	 */
	MerchantFeeSettleInfo getMerchantFeeSettleInfoById(String id);
}
