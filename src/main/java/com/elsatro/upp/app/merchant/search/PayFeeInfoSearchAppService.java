package com.elsatro.upp.app.merchant.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.merchant.PayFeeInfo;
import com.elsatro.upp.entity.merchant.search.PayFeeInfoSearch;

/***
 * 商户缴费信息Service
 */
public interface PayFeeInfoSearchAppService {

	/***
	 * 商户缴费信息分页
	 * 
	 * @param listPage
	 * @param payFeeInfoSearch
	 * @return
	 */
	ListPage<PayFeeInfo> findPayFeeInfoPage(ListPage<PayFeeInfo> listPage,
			PayFeeInfoSearch payFeeInfoSearch);

	
	
	/***
	 * 根据ID 获取 商户缴费信息
	 * @param id
	 * @return
	 */
	PayFeeInfo getPayFeeInfoById(String id);
}
