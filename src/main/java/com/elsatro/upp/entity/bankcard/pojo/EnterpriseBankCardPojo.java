/*
 * Carries one enterprise bank card entity together with display values resolved around it: bank
 * name and type, plus each of the two opening geo levels as an id and a name. All values arrive
 * through the single constructor, and each field can later be replaced through its setter. It only
 * holds data and does no lookups itself.
 */
package com.elsatro.upp.entity.bankcard.pojo;

import com.elsatro.upp.entity.bankcard.EnterpriseBankCardInfo;

import java.io.Serializable;

/**
 * 企业银行卡信息及其银行、开户地区
 */

public class EnterpriseBankCardPojo implements Serializable {
	private static final long serialVersionUID = 520019077339094452L;

	/**
	 * 银行
	 */
	private String bankName;
	/**
	 * 行别
	 */
	private String bankType;
	/**
	 * 省市id
	 */
	private String openOneGeo;
	/**
	 * (省市)
	 */
	private String openOneGeoName;
	/**
	 * (区县)
	 */
	private String openTwoGeo;
	/**
	 * 区县
	 */
	private String openTwoGeoName;

	/**
	 * 企业用户银行卡实体
	 */
	private EnterpriseBankCardInfo enterpriseBankCardInfo;

	/**
	 * Declaring this constructor removes the implicit no-argument one, so instances can only be
	 * built with all seven values. Six parameters are Strings in a fixed order, so swapping two of
	 * them still compiles and silently misfiles the values.
	 */
	public EnterpriseBankCardPojo(String bankName, String bankType,
			String openOneGeo, String openOneGeoName, String openTwoGeo,
			String openTwoGeoName,
			EnterpriseBankCardInfo enterpriseBankCardInfo) {
		this.bankName = bankName;
		this.bankType = bankType;
		this.openOneGeo = openOneGeo;
		this.openOneGeoName = openOneGeoName;
		this.openTwoGeo = openTwoGeo;
		this.openTwoGeoName = openTwoGeoName;
		// The entity reference itself is kept, so changes made through the entity are visible to
		// every holder of this pojo.
		this.enterpriseBankCardInfo = enterpriseBankCardInfo;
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

	/**
	 * Each geo level has an id getter and a matching name getter, and nothing here checks that a
	 * name belongs to its id.
	 */
	public String getOpenOneGeo() {
		return openOneGeo;
	}

	public void setOpenOneGeo(String openOneGeo) {
		this.openOneGeo = openOneGeo;
	}

	public String getOpenOneGeoName() {
		return openOneGeoName;
	}

	public void setOpenOneGeoName(String openOneGeoName) {
		this.openOneGeoName = openOneGeoName;
	}

	public String getOpenTwoGeo() {
		return openTwoGeo;
	}

	public void setOpenTwoGeo(String openTwoGeo) {
		this.openTwoGeo = openTwoGeo;
	}

	public String getOpenTwoGeoName() {
		return openTwoGeoName;
	}

	public void setOpenTwoGeoName(String openTwoGeoName) {
		this.openTwoGeoName = openTwoGeoName;
	}

	/**
	 * Returns the same entity instance given to the constructor or last setter, and may be null if
	 * null was passed.
	 */
	public EnterpriseBankCardInfo getEnterpriseBankCardInfo() {
		return enterpriseBankCardInfo;
	}

	public void setEnterpriseBankCardInfo(
			EnterpriseBankCardInfo enterpriseBankCardInfo) {
		this.enterpriseBankCardInfo = enterpriseBankCardInfo;
	}
}
