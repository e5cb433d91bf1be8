/*
 * Holds the criteria for a bank business information search. Each field's @SearchField annotation
 * declares how it is matched: bank type by equality, and bank name and business remark by LIKE. A
 * creation-time Period sits alongside them without such an annotation. It is a plain serializable
 * bean filled through its setters, and unset criteria stay null.
 */
package com.elsatro.upp.entity.bank.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;

import com.google.code.lightssh.common.model.Period;

import java.io.Serializable;

/**
 * 银行信息搜索对象
 *
 */
public class BankBusiInfoSearch implements  Serializable{

	private static final long serialVersionUID = 1398194741288506345L;
	
	/**
	 * 行别
	 */
	@SearchField(fieldName = "bankType", searchType = SearchType.EQUAL)
	private String  bankType;
	/**
	 * 银行名称
	 */
	@SearchField(fieldName = "bankName", searchType = SearchType.LIKE)
	private String  bankName;

	/**
	 * 创建时间
	 */
	private Period  createdTime;
	/**
	 * 开通业务
	 */
	@SearchField(fieldName = "busiRemark", searchType = SearchType.LIKE)
	private String  busiRemark;

	public String getBankType() {
		return bankType;
	}

	public void setBankType(String bankType) {
		this.bankType = bankType;
	}


	public Period getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
	}

	/**
	 * @return the busiRemark
	 */
	public String getBusiRemark() {
		return busiRemark;
	}

	/**
	 * @param busiRemark
	 *            the busiRemark to set
	 */
	public void setBusiRemark(String busiRemark) {
		this.busiRemark = busiRemark;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
}
