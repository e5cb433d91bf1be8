/*
 * JPA entity in T_MERCHANT_INFO that holds a merchant's identity, a parent link, its
 * classification, its status and an effective period. Enum-valued properties (type, level, status)
 * are stored as enum names in String columns, and their getters convert them back. The Persistence
 * methods preInsert, postInsertFailure and isInsert handle the created time and the id around an
 * insert. The Sequenceable methods describe a sequence keyed on the current year and month. A
 * transient Period is shared by two accessor pairs, and one getter derives its result from
 * effectiveTimeEnd.
 */
package com.elsatro.upp.entity.merchant;

import com.google.code.lightssh.common.entity.Persistence;
import com.google.code.lightssh.common.model.Period;
import com.google.code.lightssh.common.model.Sequenceable;
import com.google.code.lightssh.common.util.StringUtil;
import com.google.code.lightssh.common.validator.annon.validator.RequiredStringValidator;
import com.google.code.lightssh.common.validator.annon.validator.Validations;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.enums.merchant.MerchantLevel;
import com.elsatro.upp.enums.merchant.MerchantType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang3.StringUtils;

@Entity
@Table(name = "T_MERCHANT_INFO")
public class MerchantInfo implements Persistence<String>, Sequenceable, Cloneable {

	private static final long serialVersionUID = -5911613220965991360L;

	/**
	 * No generation strategy is declared on the id, so its value comes from whatever sets it
	 * before the entity is persisted.
	 */
	@Id
	@Column(name = "ID")
	private String id;

	@Column(name = "PARENT_ID")
	private String parentId;

	@Column(name = "NAME")
	private String name;
	//商户编号
	@Column(name = "CUST_ID", unique = true, length = 30, nullable = false)
	@Validations(requiredStrings = @RequiredStringValidator(fieldName = "企业编号", message = "企业编号不能为空.", trim = true))
	private String custId;
	//商户名称
	@Column(name = "CUST_NAME", unique = true, length = 30, nullable = false)
	@Validations(requiredStrings = @RequiredStringValidator(fieldName = "企业名称", message = "企业名称不能为空.", trim = true))
	private String custName;

	@Column(name = "TYPE")
	private String type;

	@Column(name = "MERCHANT_LEVEL")
	private String merchantLevel;

	@Column(name = "STATUS")
	private String status;
	//结算周期
	@Column(name = "ACCOUNT_DATE", length = 20, nullable = false)
	@Validations(requiredStrings = @RequiredStringValidator(fieldName = "结算周期", message = "结算周期不能为空.", trim = true))
	private String accountDate;

	/**
	 * Because updatable is false, the value that preInsert sets is written only on insert, and
	 * later updates leave it unchanged.
	 */
	@Column(name = "CREATED_TIME", updatable = false)
	private Calendar createdTime;

	@Column(name = "UPDATE_TIME")
	private Calendar updateTime;

	@Column(name = "EFFECTIVE_TIME_END")
	private Calendar effectiveTimeEnd;

	/**
	 * Start of the effective period (null: begun already); MerchantAppService moves the status when
	 * it or effectiveTimeEnd is reached.
	 */
	@Column(name = "EFFECTIVE_TIME_START")
	private Calendar effectiveTimeStart;

	/**
	 * Not persisted. Both setEffectiveTime and setEffectiveTimeD write this one field.
	 */
	@Transient
	private Period effectiveTime;

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}


	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public MerchantType getType() {
		if (StringUtils.isNotBlank(type)) {
			// A blank or null column yields null. A stored name that matches no MerchantType
			// constant makes valueOf throw IllegalArgumentException.
			return MerchantType.valueOf(type);
		}

		return null;
	}

	public void setType(MerchantType type) {
		// Calling name() on a null argument throws NullPointerException, so this setter cannot
		// store null.
		this.type = type.name();
	}

	public Status getStatus() {
		// This getter uses isEmpty, unlike the isNotBlank in getType, so a whitespace-only status
		// reaches valueOf and throws IllegalArgumentException instead of returning null.
		if (!StringUtils.isEmpty(status)) {
			return Status.valueOf(status);
		}
		return null;
	}

	public void setStatus(Status status) {
		this.status = status.name();
	}

	/**
	 * @return the accountDate
	 */
	public String getAccountDate() {
		return accountDate;
	}

	/**
	 * @param accountDate the accountDate to set
	 */
	public void setAccountDate(String accountDate) {
		this.accountDate = accountDate;
	}

	/**
	 * @return the updateTime
	 */
	public Calendar getUpdateTime() {
		return updateTime;
	}

	/**
	 * @param updateTime the updateTime to set
	 */
	public void setUpdateTime(Calendar updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the createdTime
	 */
	public Calendar getCreatedTime() {
		return createdTime;
	}

	/**
	 * @param createdTime the createdTime to set
	 */
	public void setCreatedTime(Calendar createdTime) {
		this.createdTime = createdTime;
	}

	/**
	 * @return the parentId
	 */
	public String getParentId() {
		return parentId;
	}

	/**
	 * @param parentId the parentId to set
	 */
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public MerchantLevel getMerchantLevel() {
		if (StringUtils.isNotBlank(merchantLevel)) {
			return MerchantLevel.valueOf(merchantLevel);
		}

		return null;
	}

	public void setMerchantLevel(MerchantLevel merchantLevel) {
		this.merchantLevel = merchantLevel.name();
	}

	public Calendar getEffectiveTimeStart() {
		return effectiveTimeStart;
	}

	public void setEffectiveTimeStart(Calendar effectiveTimeStart) {
		this.effectiveTimeStart = effectiveTimeStart;
	}

	public Calendar getEffectiveTimeEnd() {
		return effectiveTimeEnd;
	}

	public void setEffectiveTimeEnd(Calendar effectiveTimeEnd) {
		this.effectiveTimeEnd = effectiveTimeEnd;
	}

	public Period getEffectiveTimeD() {
		// When an end time is stored, a new Period is returned each call with only its end
		// assigned, taken from effectiveTimeEnd. Any Period set through setEffectiveTimeD is then
		// ignored. It is returned only while effectiveTimeEnd is null.
		if (effectiveTimeEnd != null) {
			Period time = new Period();
			time.setEnd(effectiveTimeEnd.getTime());
			return time;
		}
		return effectiveTime;
	}

	public void setEffectiveTime(Period effectiveTime) {
		this.effectiveTime = effectiveTime;
	}

	public Period getEffectiveTime() {
		return effectiveTime;
	}

	/**
	 * This setter writes the same transient field as setEffectiveTime, so the two setters replace
	 * each other's value.
	 */
	public void setEffectiveTimeD(Period effectiveTime) {
		this.effectiveTime = effectiveTime;
	}

	public void preInsert() {
		// Calendar.getInstance gives the current moment in the default time zone and locale.
		this.createdTime = Calendar.getInstance();
	}

	public void postInsertFailure() {
		// Clears the id after a failed insert, so the entity does not keep an id that was never
		// saved.
		this.id = null;
	}

	public boolean isInsert() {
		// The entity counts as new exactly when StringUtil.clean returns null for the id.
		return StringUtil.clean(id) == null;
	}

	public String getSequenceKey() {
		// A new formatter is built on every call because SimpleDateFormat instances are not
		// thread-safe. The key is "CO" followed by six digits of year and month, so it changes at
		// each month boundary in the default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
		String yyyymm = sdf.format(new Date());
		return "CO" + yyyymm;
	}

	/**
	 * The step of 1 and the length of 8 are fixed, and getSequenceName returns null.
	 */
	public int getSequenceStep() {
		return 1;
	}

	public int getSequenceLength() {
		return 8;
	}

	public String getSequenceName() {
		return null;
	}

	@Override
	public String getIdentity() {
		// Returns the same value as getId.
		return id;
	}

}
