/*
 * Holds the filters for a bank-category search. bankType and bankName carry SearchField
 * annotations that name the matched field and how it matches. createdTime is a Period with no
 * annotation.
 */
package com.elsatro.upp.entity.bank.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;

import com.google.code.lightssh.common.model.Period;

import java.io.Serializable;

/**
 * 银行类别信息搜索对象
 *
 */
public class BankInfoSearch implements Serializable {

	/**
	 * A fixed id keeps serialized instances readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = -2305517398870671023L;

	/**
	 * 行别
	 */
	@SearchField(fieldName = "bankType", searchType = SearchType.EQUAL)
	private String bankType;

	/**
	 * 银行名称
	 */
	@SearchField(fieldName = "bankName", searchType = SearchType.LIKE)
	private String bankName;

	/**
	 * 创建时间
	 */
	private Period createdTime;

	public String getBankType() {
		return bankType;
	}

	public void setBankType(String bankType) {
		this.bankType = bankType;
	}

	/**
	 * With LIKE matching, this value may match only part of a bank name.
	 */
	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public Period getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
	}
}
