/*
 * Builds one account-statement row for display. The constructor turns amounts in fen into yuan
 * strings and turns a BizType name into its code, while the setters replace values with no
 * conversion.
 */
package com.elsatro.upp.pojo.mobile.body.balance;

import com.elsatro.upp.enums.basic.BizType;
import com.elsatro.upp.util.MoneyUtils;

import java.io.Serializable;
import java.util.Date;

/**
 * 账户明细
 * 
 * 
 */
public class AccountDetails implements Serializable {

	private Date tradeTime;

	private String tradeType;

	private String tradeAmt;

	private String budgetType;

	private String balance;

	/**
	 * @param tradeTime
	 *            记录交易时间
	 * @param tradeType
	 *            交易类型
	 * @param tradeAmt
	 *            交易金额，单位：分
	 * @param budgetType
	 *            收支类型
	 * @param balance
	 *            交易余额，单位：分
	 */
	public AccountDetails(Date tradeTime, String tradeType, Long tradeAmt,
			String budgetType, Long balance) {
		this.tradeTime = tradeTime;
		// tradeType must be the exact name of a BizType constant. Enum.valueOf throws
		// IllegalArgumentException for an unknown name and NullPointerException for null, so
		// construction fails instead of storing the raw text.
		this.tradeType = BizType.valueOf(tradeType).getCode();
		// A null amount becomes the literal "0.00" instead of going through MoneyUtils.fenToyuan.
		// The balance assignment below follows the same rule.
		this.tradeAmt = tradeAmt == null ? "0.00" : MoneyUtils.fenToyuan(tradeAmt);
		this.budgetType = budgetType;
		this.balance = balance == null ? "0.00" : MoneyUtils.fenToyuan(balance);
	}

	public Date getTradeTime() {
		return tradeTime;
	}

	public void setTradeTime(Date tradeTime) {
		this.tradeTime = tradeTime;
	}

	public String getTradeType() {
		return tradeType;
	}

	public void setTradeType(String tradeType) {
		this.tradeType = tradeType;
	}

	public String getTradeAmt() {
		return tradeAmt;
	}

	public void setTradeAmt(String tradeAmt) {
		this.tradeAmt = tradeAmt;
	}

	public String getBudgetType() {
		return budgetType;
	}

	public void setBudgetType(String budgetType) {
		this.budgetType = budgetType;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

}
