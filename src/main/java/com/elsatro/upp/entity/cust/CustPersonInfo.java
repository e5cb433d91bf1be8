/*
 * Individual customer, stored in T_CUST_PERSON_INFO and joined to its CustBase row on the shared
 * ID. It adds certificate type and number, phone number, chId and the small no-password payment
 * status. Validation requires all of these except the status. Enum-valued columns hold constant
 * names and are parsed back with valueOf, giving null when blank.
 */
package com.elsatro.upp.entity.cust;

import com.google.code.lightssh.common.validator.annon.validator.RequiredFieldValidator;
import com.google.code.lightssh.common.validator.annon.validator.RequiredStringValidator;
import com.google.code.lightssh.common.validator.annon.validator.Validations;
import com.elsatro.upp.enums.cust.CardType;
import com.elsatro.upp.enums.cust.SmallNosecretStatus;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * 个人客户信息表
 * </p>
 * 
 */

@Entity
@Table(name="T_CUST_PERSON_INFO")
@PrimaryKeyJoinColumn(name="ID")
public class CustPersonInfo extends CustBase {
	
	private static final long serialVersionUID = -7091894060892244185L;
	/**
	 * 证件类型
	 */
	@Validations(requiredFields={
			@RequiredFieldValidator(fieldName="证件类型",message="证件类型不能为空.")
			})
	@Column(name="CERD_TYPE")
	private String cerdType;
	
	/**
	 * 证件号码
	 */
	@Validations(requiredStrings={
			@RequiredStringValidator(fieldName="证件号码",message="证件号码不能为空.")
			})
	@Column(name="CERD_NO")
	private String certNo;
	
	/**
	 * 电话号码
	 */
	@Validations(requiredStrings={
			@RequiredStringValidator(fieldName="电话号码",message="电话号码不能为空.")
			})
	@Column(name="PHONE_NO")
	private String phoneNo;
	
	/**
	 * 星河编号
	 */
	@Validations(requiredStrings={
			@RequiredStringValidator(fieldName="星河编号",message="星河编号不能为空.")
			})
	@Column(name="CH_ID")
	private String chId;
	
	/**
	 * 小额免密开通状态
	 */
	@Column(name="SMALL_NOSECRET_STATUS")
	private String smallNosecretStatus;

	/**
	 * Certificate type is checked with a required-field rule on the whole value, not with a
	 * required-string rule. A non-blank name that matches no CardType constant throws
	 * IllegalArgumentException here.
	 */
	public CardType getCerdType() {
		if(StringUtils.isNotBlank(cerdType)){
			return CardType.valueOf(cerdType);
		}
		return null;
	}

	public void setCerdType(CardType cerdType) {
		this.cerdType = cerdType.name();
	}

	/**
	 * The field is certNo but its column is CERD_NO, so JPQL queries use certNo and native SQL
	 * uses CERD_NO.
	 */
	public String getCertNo() {
		return certNo;
	}

	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getChId() {
		return chId;
	}

	public void setChId(String chId) {
		this.chId = chId;
	}

	public SmallNosecretStatus getSmallNosecretStatus() {
		if(StringUtils.isNotBlank(smallNosecretStatus)){
			return SmallNosecretStatus.valueOf(smallNosecretStatus);
		}
		return null;
	}

	/**
	 * A null argument throws NullPointerException from name(), so a null status can only come from
	 * a blank column.
	 */
	public void setSmallNosecretStatus(SmallNosecretStatus smallNosecretStatus) {
		this.smallNosecretStatus = smallNosecretStatus.name();
	}
}
