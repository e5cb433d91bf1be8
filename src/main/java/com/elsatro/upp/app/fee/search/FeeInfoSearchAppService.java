package com.elsatro.upp.app.fee.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.fee.FeeInfo;
import com.elsatro.upp.entity.fee.search.FeeInfoSearch;

/**
 * Fetch a single fee record or page through fee records by search criteria.
 */
public interface FeeInfoSearchAppService {
	
	/**
	 * @Description: 根据id获取费用信息
	 * @param id
	 * @return
	 * @Return: FeeInfo
	 */
	public FeeInfo getFeeInfoById(String id);
	
	/**
	 * @Description: 分页搜索费用信息
	 * @param feeInfoPageList
	 * @param search
	 * @return
	 * @Return: ListPage<FeeInfo>
	 */
	public ListPage<FeeInfo> findFeeInfoPage(ListPage<FeeInfo> feeInfoPageList,FeeInfoSearch search);

}
