/*
 * Wraps a list of CustUsedBankCard entries as a message body. The list is stored and returned as
 * given, so a null or empty list stays as passed.
 */
package com.elsatro.upp.pojo.mobile.body.bankcard;

import com.elsatro.upp.pojo.mobile.body.Body;
import com.elsatro.upp.pojo.mobile.body.payment.CustUsedBankCard;

import java.util.List;

/**
 * 银行卡信息pojo
 * 
 * 
 */
public class BankCardInfoResponeBody implements Body {

	private List<CustUsedBankCard> custUsedBankCards;

	public BankCardInfoResponeBody() {
	}

	public BankCardInfoResponeBody(List<CustUsedBankCard> custUsedBankCards) {
		super();
		this.custUsedBankCards = custUsedBankCards;
	}

	public List<CustUsedBankCard> getCustUsedBankCards() {
		return custUsedBankCards;
	}

	public void setCustUsedBankCards(List<CustUsedBankCard> custUsedBankCards) {
		this.custUsedBankCards = custUsedBankCards;
	}

}
