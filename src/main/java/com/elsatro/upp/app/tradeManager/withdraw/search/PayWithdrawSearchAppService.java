/*
 * Two parallel query pairs over withdrawals, a paged search plus a single fetch by id: one pair
 * returns PayWithdrawInfo entities, the other PayWithdrawPojo objects.
 */
package com.elsatro.upp.app.tradeManager.withdraw.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.trademanger.withdraw.PayWithdrawInfo;
import com.elsatro.upp.entity.trademanger.withdraw.pojo.PayWithdrawPojo;
import com.elsatro.upp.entity.trademanger.withdraw.search.PayWithdrawInfoSearch;

/**   
 * @Description: 提现交易查询
 */
public interface PayWithdrawSearchAppService {

	ListPage<PayWithdrawInfo> findPayWithdrawPage(
			ListPage<PayWithdrawInfo> listPage,
			PayWithdrawInfoSearch payWithdrawInfoSearch);

	PayWithdrawInfo getPayWithdrawById(String id);

	/**
	 * Takes the same PayWithdrawInfoSearch criteria as findPayWithdrawPage, but the page it
	 * returns holds PayWithdrawPojo objects.
	 */
	ListPage<PayWithdrawPojo> findPayWithdrawPojoPage(
			ListPage<PayWithdrawPojo> page,
			PayWithdrawInfoSearch payWithdrawInfoSearch);

	PayWithdrawPojo getPayWithdrawPojoById(String id);
}
