package com.elsatro.upp.app.merchant.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.merchant.settle.MerchantSettleDetailInfo;
import com.elsatro.upp.entity.merchant.settle.search.MerchantSettleDetailInfoSearch;

/***
 * 商户分账明细 信息Service
 */
public interface MerchantSettleDetailInfoSearchAppService {

	/***
	 * 商户分账明细 信息 分页
	 * 
	 * @param listPage
	 * @param merchantSettleDetailInfoSearch
	 * @return
	 */
	ListPage<MerchantSettleDetailInfo> findMerchantSettleDetailInfoPage(
			ListPage<MerchantSettleDetailInfo> listPage,
			MerchantSettleDetailInfoSearch merchantSettleDetailInfoSearch);
	
	
	
	
	/***
	 * 根据ID 获取 商户分账明细 信息
	 * @param id
	 * @return
	 */
	MerchantSettleDetailInfo getMerchantSettleDetailInfoById(String id);
	
	/***
	 * 根据业务Id 获取 商户分账明细 信息
	 * @param baseId
	 * @return
	 */
	MerchantSettleDetailInfo getMerchantSettleDetailInfoByBaseId(String baseId);
}
