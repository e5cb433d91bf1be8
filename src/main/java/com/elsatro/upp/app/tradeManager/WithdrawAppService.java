package com.elsatro.upp.app.tradeManager;

import com.elsatro.upp.entity.cust.CustBase;

/**
 * A withdrawal is applied for first, then closed by exactly one of the two review results.
 */
public interface WithdrawAppService {

	/**
	 * 提现申请
	 * 
	 * @param cust
	 * @param channel
	 * @param amount
	 * @param remark
	 */
	public void withdrawApply(CustBase cust, String channel, Long amount,
			String remark);

	/**
	 * 提现审核成功
	 * 
	 * @param withdrawId
	 */
	public void withdrawExamineSuccess(String withdrawId);

	/**
	 * 提现审核失败
	 * 
	 * @param withdrawId
	 */
	public void withdrawExamineFail(String withdrawId);
}
