package com.elsatro.upp.app.merchant.search;

import com.elsatro.upp.entity.merchant.MerchantBookInfo;

import java.util.List;

/***
 * 商户协议Service
 */
public interface MerchantBookSearchAppService {

	/***
	 * 根据商户ID 获取 商户ID下的所有协议合同
	 * 
	 * @param merchantId
	 * @return
	 */
	List<MerchantBookInfo> getMerchantBookInfoByMerchantId(String merchantId);
}
