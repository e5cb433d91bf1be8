/*
 * Queries for withdrawal audit records: a paged search driven by PayWithdrawAduitInfoSearch
 * criteria, and single-record lookups by audit id or by withdrawal number.
 */
package com.elsatro.upp.app.tradeManager.withdraw.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.trademanger.withdraw.PayWithdrawAduitInfo;
import com.elsatro.upp.entity.trademanger.withdraw.search.PayWithdrawAduitInfoSearch;

/**   
 * @Description: 提现审核查询
 */
public interface PayWithdrawAduitSearchAppService {
	
	ListPage<PayWithdrawAduitInfo> findPayWithdrawAduitInfoPage(ListPage<PayWithdrawAduitInfo> page,PayWithdrawAduitInfoSearch payWithdrawAduitInfoSearch);
	
	/**
	 * Looks up by the audit record's own id; to start from a withdrawal, use the withdrawId lookup
	 * below instead.
	 */
	PayWithdrawAduitInfo getPayWithdrawAduitInfoById(String id);
	/**
	 * 根据提现单号查询提现审核订单
	 */
	PayWithdrawAduitInfo getPayWithdrawAduitInfoByWithdrawId(String withdrawId);
	
}
