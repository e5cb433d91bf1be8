/*
 * Extends Response with two independent lists, one of PersonBankCardInfo and one of BankInfo. Both
 * stay null until set and are stored by reference.
 */
package com.elsatro.upp.mobile.withdraw;

import com.elsatro.upp.entity.bank.BankInfo;
import com.elsatro.upp.entity.bankcard.PersonBankCardInfo;
import com.elsatro.upp.mobile.base.Response;

import java.util.List;

public class WithdrawResponse extends Response{
	private List<PersonBankCardInfo> list;
	private List<BankInfo> bankTypeList;


	public List<PersonBankCardInfo> getList() {
		return list;
	}

	public void setList(List<PersonBankCardInfo> list) {
		this.list = list;
	}


	public List<BankInfo> getBankTypeList() {
		return bankTypeList;
	}

	public void setBankTypeList(List<BankInfo> bankTypeList) {
		this.bankTypeList = bankTypeList;
	}


}
