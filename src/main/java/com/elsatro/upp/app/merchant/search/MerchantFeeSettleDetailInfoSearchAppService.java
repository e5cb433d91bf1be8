package com.elsatro.upp.app.merchant.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.merchant.settle.MerchantFeeSettleDetailInfo;
import com.elsatro.upp.entity.merchant.settle.search.MerchantFeeSettleDetailInfoSearch;

/***
 * 商户分账详细信息Service
 */
public interface MerchantFeeSettleDetailInfoSearchAppService {

	/***
	 * 商户分账详细信息 分页
	 * 
	 * @param listPage
	 * @param merchantFeeSettleDetailInfoSearch
	 * @return
	 */
	ListPage<MerchantFeeSettleDetailInfo> findMerchantFeeSettleDetailInfoPage(
			ListPage<MerchantFeeSettleDetailInfo> listPage,
			MerchantFeeSettleDetailInfoSearch merchantFeeSettleDetailInfoSearch);
	
	
	
	
	/***
	 * 根据ID 获取 商户分账详细信息
	 * @param id
	 * @return
	 */
	MerchantFeeSettleDetailInfo getMerchantFeeSettleDetailInfoById(String id);
}
