/*
 * Enterprise customer, stored in T_CUST_ENTERPRISE_INFO under an ID that is also the primary key
 * of its CustBase row, so saving one writes both tables and loading joins them. Organisation code,
 * email, phone number and openCustId are each unique and non-null in the schema, and validation
 * requires them after trimming. Activation, customer type, enterprise type and merchant flag are
 * kept as enum names and read back through getters that turn a blank value into null.
 */
package com.elsatro.upp.entity.cust;

import com.google.code.lightssh.common.validator.annon.validator.RequiredStringValidator;
import com.google.code.lightssh.common.validator.annon.validator.Validations;
import com.elsatro.upp.enums.basic.Flag;
import com.elsatro.upp.enums.cust.Activvate;
import com.elsatro.upp.enums.cust.CustType;
import com.elsatro.upp.enums.cust.EnterpriseType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * 企业客户信息表
 * </p>
 * 
 */
@Entity
@Table(name="T_CUST_ENTERPRISE_INFO")
@PrimaryKeyJoinColumn(name="ID")
public class CustEnterpriseInfo extends CustBase {


	private static final long serialVersionUID = 5675184902181887823L;
	/**
	 * 组织机构代码
	 */
	@Validations(requiredStrings={
			@RequiredStringValidator(fieldName="组织机构代码",message="组织机构代码不能为空.",trim=true)
			})
	@Column(name="ORG_CODE",unique=true,length=50,nullable=false)
	private String orgCode;
	
	/**
	 * 电子邮箱
	 */
	@Validations(requiredStrings={
			@RequiredStringValidator(fieldName="电子邮箱",message="电子邮箱不能为空.",trim=true)
			})
	@Column(name="EMAIL",unique=true,length=50,nullable=false)
	private String email;

	
	/**
	 * 激活状态
	 */
	@Column(name="ACTIVVATE")
	private String activvate;
	
	/**
	 * 客户类型
	 */
	@Column(name="CUST_TYPE")
	private String custType;
	
	/**
	 * 企业类型
	 */
	@Column(name="ENTERPRISE_TYPE")
	private String enterpriseType;
	
	/**
	 * 用户名
	 */
	@Column(name="USER_NAME")
	private String userName;
	
	/**
	 *是否为商户
	 */
	@Column(name="IS_MERCHANT")
	private String isMerchant;
	
	/**
	 *电话号码
	 */
	@Validations(requiredStrings={
			@RequiredStringValidator(fieldName="电话号码",message="电话号码不能为空.",trim=true)
			})
	@Column(name="PHONE_NO",unique=true,length=11,nullable=false)
	private String phoneNo;
	
	/**
	 * 开通商户客户
	 */
	@Validations(requiredStrings={
			@RequiredStringValidator(fieldName="电话号码",message="电话号码不能为空.",trim=true)
			})
	@Column(name="OPEN_CUST_ID",unique=true,nullable=false)
	private String openCustId;

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Like the base class getters, these give null for a blank column; an unknown value throws
	 * IllegalArgumentException.
	 */
	public Activvate getActivvate() {
		return StringUtils.isBlank(activvate) ? null : Activvate.valueOf(activvate);
	}

	/**
	 * name() throws NullPointerException on a null argument, here and in the other enum setters of
	 * this class, so these setters cannot blank a column.
	 */
	public void setActivvate(Activvate activvate) {
		this.activvate = activvate.name();
	}

	public CustType getCustType() {
		return StringUtils.isBlank(custType) ? null : CustType.valueOf(custType);
	}

	public void setCustType(CustType custType) {
		this.custType = custType.name();
	}

	/**
	 * The lowercase e after "get" still gives the bean property enterpriseType, which pairs with
	 * setEnterpriseType. Persistence does not depend on this pair, since it works on fields.
	 */
	public EnterpriseType getenterpriseType() {
		return StringUtils.isBlank(enterpriseType) ? null : EnterpriseType.valueOf(enterpriseType);
	}

	public void setEnterpriseType(EnterpriseType enterpriseType) {
		this.enterpriseType = enterpriseType.name();
	}

	public Flag getIsMerchant() {
		return StringUtils.isBlank(isMerchant) ? null : Flag.valueOf(isMerchant);
	}

	public void setIsMerchant(Flag isMerchant) {
		this.isMerchant = isMerchant.name();
	}

	/**
	 * PHONE_NO here holds at most 11 characters and is unique across enterprise rows.
	 * CustPersonInfo maps a column of the same name without those limits.
	 */
	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	/**
	 * Being unique, a given openCustId can appear on at most one enterprise row.
	 */
	public String getOpenCustId() {
		return openCustId;
	}

	public void setOpenCustId(String openCustId) {
		this.openCustId = openCustId;
	}
}
