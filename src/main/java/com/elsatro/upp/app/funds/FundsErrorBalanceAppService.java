package com.elsatro.upp.app.funds;

import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.entity.funds.balance.FundsErrorBalance;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.funds.AdjustType;

/**
 * Amount is passed as text, and the adjustment type enum sets which way the balance moves.
 */
public interface FundsErrorBalanceAppService extends BaseAppService<FundsErrorBalance>{
	/**
	 * @Description:调整核心余额
	 * @param id
	 * @param adjustType
	 * @param amount
	 * @param remark
	 * @Return: void
	 */
	void adjustFundsErrorBalance(String id, AdjustType adjustType, String amount,String remark);

	/**
	 * @Description:对账: the channel's balance-file rows (FundBalance) of the date, matched by order id
	 * with the bills (PayBill) still NONE; a second run for the date stores no error twice.
	 * @param channelType
	 * @param acctDate yyyyMMdd
	 * @Return: void
	 */
	void balance(ChannelType channelType, String acctDate);
}
