/*
 * A mobile reply that wraps a list of BankInfo entities for the bank list call.
 */
package com.elsatro.upp.pojo.mobile.body.bank;

import com.elsatro.upp.entity.bank.BankInfo;
import com.elsatro.upp.pojo.mobile.body.Body;
import java.util.List;

/**
 * 银行列表接口返回body：银行类别列表。
 */
public class QueryBankTypeResponseBody implements Body {

	private List<BankInfo> bankTypeList;// 银行类别列表

	public QueryBankTypeResponseBody() {
	}

	public QueryBankTypeResponseBody(List<BankInfo> bankTypeList) {
		// Keeps the caller's list reference. A null list stays null rather than becoming empty.
		this.bankTypeList = bankTypeList;
	}

	public List<BankInfo> getBankTypeList() {
		return bankTypeList;
	}

	public void setBankTypeList(List<BankInfo> bankTypeList) {
		this.bankTypeList = bankTypeList;
	}

}
