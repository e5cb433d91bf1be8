/*
 * Declares lookup of payment refund records: a paged search by PayRefundInfoSearch, a plain fetch
 * by id, and a fetch by id that holds a database lock.
 */
package com.elsatro.upp.app.tradeManager.refund.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.trademanger.refund.PayRefundInfo;
import com.elsatro.upp.entity.trademanger.refund.search.PayRefundInfoSearch;

public interface PayRefundSearchAppService {
	
	/**
	 * 根据查询条件分页查询支付退款
	 * 
	 * @param page
	 * @param search
	 * @return
	 */
	public ListPage<PayRefundInfo> findPayRefundInfoPage(ListPage<PayRefundInfo> page,PayRefundInfoSearch search);
	
	
	/**
	 * 查询单笔支付退款
	 * 
	 * @param payRefundId
	 * @return
	 */
	public PayRefundInfo getPayRefundInfoById(String payRefundId);
	
	/**
	 * 使用数据库锁，防止对同一条支付退款记录同时做修改操作
	 * @param payRefundId
	 * @return
	 */
	public PayRefundInfo getPayRefundInfoByIdWithLock(String payRefundId);
}
