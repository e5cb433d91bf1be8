/*
 * Declares lookup of payment detail records: a paged search by PayDetailSearch criteria and a
 * single fetch by payment detail id.
 */
package com.elsatro.upp.app.tradeManager.pay;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.trademanger.pay.PayDetail;
import com.elsatro.upp.entity.trademanger.pay.search.PayDetailSearch;

public interface PayDetailSearchAppService {

	/**
	 * 根据支付条件分页查询相关支付流水
	 * @param page
	 * @param payDetailSearch
	 * @return
	 */
	public ListPage<PayDetail> findPayDetailPage(ListPage<PayDetail> page, PayDetailSearch payDetailSearch);
	
	
	/**
	 * 获得具体的支付流水
	 * @param payDetailId
	 * @return
	 */
	public PayDetail getPayDetailById(String payDetailId);
}
