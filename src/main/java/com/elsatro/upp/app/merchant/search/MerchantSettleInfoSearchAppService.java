package com.elsatro.upp.app.merchant.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.merchant.settle.MerchantSettleInfo;
import com.elsatro.upp.entity.merchant.settle.search.MerchantSettleInfoSearch;

/***
 * 商户分账信息Service
 */
public interface MerchantSettleInfoSearchAppService {

	/***
	 * 商户分账信息分页
	 * 
	 * @param listPage
	 * @param merchantSettleInfoSearch
	 * @return
	 */
	ListPage<MerchantSettleInfo> findMerchantSettleInfoPage(
			ListPage<MerchantSettleInfo> listPage,
			MerchantSettleInfoSearch merchantSettleInfoSearch);
	
	
	
	/***
	 * 根据ID 获取 商户分账信息
	 * @param id
	 * @return
	 */
	MerchantSettleInfo getMerchantSettleInfoById(String id);
}
