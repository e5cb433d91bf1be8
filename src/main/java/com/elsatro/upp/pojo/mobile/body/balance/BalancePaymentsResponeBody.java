/*
 * A mobile reply with income and expenditure totals held as yuan strings plus a list of account
 * details. The three-argument constructor converts fen amounts, while the setters store strings
 * unchanged.
 */
package com.elsatro.upp.pojo.mobile.body.balance;

import com.elsatro.upp.pojo.mobile.body.Body;
import com.elsatro.upp.util.MoneyUtils;

import java.util.List;

/**
 * 收入支出统计返回报文：收入合计、支出合计（单位：元）和账户明细列表
 */
public class BalancePaymentsResponeBody implements Body {

	private String incomeAmt;// 收入合计

	private String paymentsAmt;// 支出合计

	private List<AccountDetails> accountDetails;// 账户明细

	/**
	 * The default constructor leaves both totals and the list null. The setters then take
	 * already-formatted strings with no conversion.
	 */
	public BalancePaymentsResponeBody() {
	}

	/**
	 * @param incomeAmt
	 *            收入合计，单位：分
	 * @param paymentsAmt
	 *            支出合计，单位：分
	 * @param accountDetails
	 *            账户明细
	 */
	public BalancePaymentsResponeBody(Long incomeAmt, Long paymentsAmt, List<AccountDetails> accountDetails) {
		// A null total is written as the literal "0.00" without calling MoneyUtils.fenToyuan.
		// Every non-null amount goes through that conversion.
		this.incomeAmt = incomeAmt == null ? "0.00" : MoneyUtils.fenToyuan(incomeAmt);
		this.paymentsAmt = paymentsAmt == null ? "0.00" : MoneyUtils.fenToyuan(paymentsAmt);
		// The list is stored as given, not copied, and it stays null if null is passed.
		this.accountDetails = accountDetails;
	}

	public String getIncomeAmt() {
		return incomeAmt;
	}

	public void setIncomeAmt(String incomeAmt) {
		this.incomeAmt = incomeAmt;
	}

	public String getPaymentsAmt() {
		return paymentsAmt;
	}

	public void setPaymentsAmt(String paymentsAmt) {
		this.paymentsAmt = paymentsAmt;
	}

	public List<AccountDetails> getAccountDetails() {
		return accountDetails;
	}

	public void setAccountDetails(List<AccountDetails> accountDetails) {
		this.accountDetails = accountDetails;
	}

}
