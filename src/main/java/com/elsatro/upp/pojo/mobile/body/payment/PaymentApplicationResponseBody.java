/*
 * Describes the outcome of a payment application: whether the user has an account, the balance and
 * whether it suffices, the trade id and amount, the small-amount no-password settings, and a
 * nested card object. Every member is a bare field with a getter and setter, so the class enforces
 * no rule tying the flags to the numbers. A caller reading isBalanceEnough gets whatever string
 * was set, regardless of balance and tradeAmt.
 */
package com.elsatro.upp.pojo.mobile.body.payment;

import com.elsatro.upp.pojo.mobile.body.Body;

public class PaymentApplicationResponseBody implements Body {
	/**
	 * Yes/no values such as this one are held as strings, so their encoding is whatever the
	 * producer writes.
	 */
	private String isOpenAccount;
	private String custUserName;
	private String isBalanceEnough;
	private String balance;
	private String tradeId;
	private String tradeAmt;
	private String smallNosecretStatus;
	private String smallNosecretAmt;
	/**
	 * Held by reference: the getter returns this same instance, so changes made through it show up
	 * in this body.
	 */
	private CustUsedBankCard custUsedBankCard;
	
	public String getIsOpenAccount() {
		return isOpenAccount;
	}
	public void setIsOpenAccount(String isOpenAccount) {
		this.isOpenAccount = isOpenAccount;
	}
	public String getCustUserName() {
		return custUserName;
	}
	public void setCustUserName(String custUserName) {
		this.custUserName = custUserName;
	}
	public String getTradeId() {
		return tradeId;
	}
	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}
	public String getTradeAmt() {
		return tradeAmt;
	}
	public void setTradeAmt(String tradeAmt) {
		this.tradeAmt = tradeAmt;
	}
	public CustUsedBankCard getCustUsedBankCard() {
		return custUsedBankCard;
	}
	public void setCustUsedBankCard(CustUsedBankCard custUsedBankCard) {
		this.custUsedBankCard = custUsedBankCard;
	}
	public String getIsBalanceEnough() {
		return isBalanceEnough;
	}
	public void setIsBalanceEnough(String isBalanceEnough) {
		this.isBalanceEnough = isBalanceEnough;
	}
	public String getBalance() {
		return balance;
	}
	public void setBalance(String balance) {
		this.balance = balance;
	}
	public String getSmallNosecretStatus() {
		return smallNosecretStatus;
	}

	public void setSmallNosecretStatus(String smallNosecretStatus) {
		this.smallNosecretStatus = smallNosecretStatus;
	}

	public String getSmallNosecretAmt() {
		return smallNosecretAmt;
	}

	public void setSmallNosecretAmt(String smallNosecretAmt) {
		this.smallNosecretAmt = smallNosecretAmt;
	}
}
