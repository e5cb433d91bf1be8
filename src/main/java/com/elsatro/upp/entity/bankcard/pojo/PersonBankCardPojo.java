/*
 * Bundles a personal bank card entity with three display values: its bank's name and type, and its
 * customer's name. A list view then gets all four from one object.
 */
package com.elsatro.upp.entity.bankcard.pojo;

import com.elsatro.upp.entity.bankcard.PersonBankCardInfo;

import java.io.Serializable;

/**
 * 个人银行卡信息及其银行、客户
 */
public class PersonBankCardPojo implements Serializable {

	private static final long serialVersionUID = -6123581452718300246L;

	/**
	 * 银行
	 */
	private String bankName;

	/**
	 * 行别
	 */
	private String bankType;

	/**
	 * 客户名称
	 */
	private String custName;

	/**
	 * 个人用户银行卡实体
	 */
	private PersonBankCardInfo personBankCardInfo;

	/**
	 * Leaves every field null, to be filled through the setters.
	 */
	public PersonBankCardPojo() {
	}

	/**
	 * Arguments are taken positionally, in the order a query selects them.
	 */
	public PersonBankCardPojo(String bankName, String bankType, String custName, PersonBankCardInfo personBankCardInfo) {
		// The four arguments are stored as given, with no checks, so a null argument stays null.
		this.bankName = bankName;
		this.bankType = bankType;
		this.custName = custName;
		this.personBankCardInfo = personBankCardInfo;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBankType() {
		return bankType;
	}

	public void setBankType(String bankType) {
		this.bankType = bankType;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	/**
	 * Returns the held entity itself, so changes made through it reach that same object.
	 */
	public PersonBankCardInfo getPersonBankCardInfo() {
		return personBankCardInfo;
	}

	public void setPersonBankCardInfo(PersonBankCardInfo personBankCardInfo) {
		this.personBankCardInfo = personBankCardInfo;
	}
}
