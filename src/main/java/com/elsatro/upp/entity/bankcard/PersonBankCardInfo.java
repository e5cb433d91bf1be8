/*
 * Adds person-only details to a bank card in T_BANK_CARD_PERSON_INFO, joined to the base card
 * table by the shared ID primary key. Shortcut status and card type are stored as strings but
 * exposed through the ShortCutStatus and Type enums by name. The reserved phone number and those
 * two statuses carry required validations. The binding channel code is a plain optional string.
 */
package com.elsatro.upp.entity.bankcard;

import com.google.code.lightssh.common.validator.annon.validator.RequiredFieldValidator;
import com.google.code.lightssh.common.validator.annon.validator.RequiredStringValidator;
import com.google.code.lightssh.common.validator.annon.validator.Validations;
import com.elsatro.upp.enums.bankInfo.ShortCutStatus;
import com.elsatro.upp.enums.bankInfo.Type;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * 个人银行卡信息
 * 
 */
@Entity
@Table(name = "T_BANK_CARD_PERSON_INFO")
@PrimaryKeyJoinColumn(name = "ID")
public class PersonBankCardInfo extends BaseBankCardInfo {

	private static final long serialVersionUID = 1889713414352718037L;

	/**
	 * 快捷开通状态
	 */
	@Validations(requiredFields = { @RequiredFieldValidator(fieldName = "快捷开通状态", message = "快捷开通状态为空.") })
	@Column(name = "SHORTCUT_STATUS", length = 10)
	private String shortCutStatus;
	/**
	 * 预留手机号
	 */
	@Validations(requiredStrings = { @RequiredStringValidator(fieldName = "预留手机号", message = "预留手机号为空.", trim = true) })
	@Column(name = "PHONE_NO", length = 20)
	private String phoneNo;

	/**
	 * Kept as the Type constant's name within 20 characters; the enum accessors below convert in
	 * both directions.
	 */
	@Validations(requiredFields = { @RequiredFieldValidator(fieldName = "卡类型", message = "卡类型为空.") })
	@Column(name = "TYPE", length = 20)
	private String type; // 卡类型

	/**
	 * 绑卡渠道: the channel code the card was bound through
	 */
	@Column(name = "CHANNEL_CODE", length = 30)
	private String channelCode;
	
	/**
	 * 
	 * @return shortCutStatus
	 */
	public ShortCutStatus getShortCutStatus() {
		// ShortCutStatus.valueOf throws a NullPointerException when the column is null, and an
		// IllegalArgumentException for a string that is not a constant name.
		return ShortCutStatus.valueOf(shortCutStatus);
	}

	/**
	 * 
	 * @param shortCutStatus 快捷开通状态
	 */
	public void setShortCutStatus(ShortCutStatus shortCutStatus) {
		// Stores name(), which must fit the 10-character column; a null argument throws a
		// NullPointerException.
		this.shortCutStatus = shortCutStatus.name();
	}

	/**
	 * 
	 * @return type
	 */
	public Type getType() {
		// Same conversion as getShortCutStatus: a null or unknown stored string makes Type.valueOf
		// throw.
		return Type.valueOf(type);
	}

	/**
	 * 
	 * @param type 卡类型
	 */
	public void setType(Type type) {
		// A null type throws a NullPointerException here instead of clearing the field.
		this.type = type.name();
	}

	/**
	 * @return phoneNo
	 */
	public String getPhoneNo() {
		return phoneNo;
	}

	/**
	 * 
	 * @param phoneNo
	 *            预留手机号
	 */
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

}
