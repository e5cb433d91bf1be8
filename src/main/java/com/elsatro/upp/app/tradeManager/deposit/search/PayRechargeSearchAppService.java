/*
 * Declares lookup of recharge records: a paged search driven by PayRechargeInfoSearch and a single
 * fetch by recharge id.
 */
package com.elsatro.upp.app.tradeManager.deposit.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.trademanger.deposit.PayRechargeInfo;
import com.elsatro.upp.entity.trademanger.deposit.search.PayRechargeInfoSearch;

/**
 * The paged method receives the page object together with the criteria and returns a ListPage.
 */
public interface PayRechargeSearchAppService {
	
	/**
	 * 根据充值流水条件查询充值流水列表，并使用分页
	 * 
	 * @param page
	 * @param search
	 * @return 以列表的形式返回充值流水信息系
	 */
	public ListPage<PayRechargeInfo> findPayRechargeInfoPage(
			ListPage<PayRechargeInfo> page, PayRechargeInfoSearch search);

	/**
	 * 根据充值流水的id来查询相关的充值流水信息
	 * 
	 * @param rechargeId
	 * @return
	 */
	public PayRechargeInfo getPayRechargeInfoById(String rechargeId);
}
