package com.elsatro.upp.app.tradeManager.pay;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.trademanger.pay.PayBill;
import com.elsatro.upp.entity.trademanger.pay.search.PayBillSearch;

/**
 * Read-only PayBill queries. Paged search takes the page to fill plus criteria.
 */
public interface PayBillSearchAppService {

	/**
	 * 根据流水条件查询PayBill并使用分页
	 * 
	 * @param page
	 * @param search
	 * @return 以列表的形式返回流水信息
	 */
	public ListPage<PayBill> findPayBillPage(ListPage<PayBill> page,
			PayBillSearch search);

	/**
	 * 根据流水Id，返回相关的流水
	 * 
	 * @param payBillId
	 * @return
	 */
	public PayBill getPayBillById(String payBillId);
}
