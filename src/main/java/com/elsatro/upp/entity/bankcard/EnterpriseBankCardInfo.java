/*
 * Adds the enterprise-only opening-bank details to a bank card. Its table,
 * T_BANK_CARD_ENTERPRISE_INFO, shares the ID primary key with the base card table through the
 * JOINED inheritance, so each enterprise row pairs with one base row. Opening bank and its address
 * carry required-field validations. The two geo columns carry none and are kept as plain strings
 * of up to 20 characters.
 */
package com.elsatro.upp.entity.bankcard;

import com.google.code.lightssh.common.validator.annon.validator.RequiredFieldValidator;
import com.google.code.lightssh.common.validator.annon.validator.Validations;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * 企业银行卡信息
 * 
 */
@Entity
@Table(name = "T_BANK_CARD_ENTERPRISE_INFO")
@PrimaryKeyJoinColumn(name = "ID")
public class EnterpriseBankCardInfo extends BaseBankCardInfo {

	private static final long serialVersionUID = 8096478746136379448L;
	/**
	 * 开户行
	 */
	@Validations(requiredFields = { @RequiredFieldValidator(fieldName = "开户行", message = "开户行为空.") })
	@Column(name = "OPEN_BANK", length = 100)
	private String openBank;
	/**
	 * 开户行地址
	 */
	@Validations(requiredFields = { @RequiredFieldValidator(fieldName = "开户行所在地", message = "开户行所在地为空.") })
	@Column(name = "OPEN_BANK_ADDRESS", length = 500)
	private String openBankAddress;

	/**
	 * 开户省市 and 开户区县: ChinapnrGeo ids
	 */
	@Column(name = "OPEN_ONE_GEO", length = 20)
	private String openOneGeo;

	/**
	 * Pairs with openOneGeo as the second geo level; with no validation on it, it may stay null.
	 */
	@Column(name = "OPEN_TWO_GEO", length = 20)
	private String openTwoGeo;

	public String getOpenBank() {
		return openBank;
	}

	public void setOpenBank(String openBank) {
		this.openBank = openBank;
	}

	public String getOpenBankAddress() {
		return openBankAddress;
	}

	public void setOpenBankAddress(String openBankAddress) {
		this.openBankAddress = openBankAddress;
	}

	public String getOpenOneGeo() {
		return openOneGeo;
	}

	public void setOpenOneGeo(String openOneGeo) {
		this.openOneGeo = openOneGeo;
	}

	public String getOpenTwoGeo() {
		return openTwoGeo;
	}

	public void setOpenTwoGeo(String openTwoGeo) {
		this.openTwoGeo = openTwoGeo;
	}

}
