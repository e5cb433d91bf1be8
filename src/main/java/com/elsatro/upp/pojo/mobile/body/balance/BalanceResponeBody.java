/*
 * A mobile reply holding one available balance as a string. The Long constructor converts from
 * fen, and the setter stores its string unchanged.
 */
package com.elsatro.upp.pojo.mobile.body.balance;

import com.elsatro.upp.pojo.mobile.body.Body;
import com.elsatro.upp.util.MoneyUtils;

/**
 * 收入支出接口查询的商户余额返回报文，单位：元
 */
public class BalanceResponeBody implements Body {

	private String balance;// 可用余额

	public BalanceResponeBody() {
	}

	/**
	 * @param balance
	 *            可用余额，单位：分
	 */
	public BalanceResponeBody(Long balance) {
		// A null balance becomes "0.00" without calling MoneyUtils.fenToyuan.
		this.balance = balance == null ? "0.00" : MoneyUtils.fenToyuan(balance);
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

}
