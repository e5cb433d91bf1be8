/*
 * Payment password record for a customer, stored in T_PAY_PASSWORD under its own id. Besides the
 * password text it keeps an error count, the time of the last wrong entry and a lock time. This
 * class only stores those values and holds no rule for counting errors or locking. Id generation
 * goes through Sequenceable, with the customer id as the key, step 1 and length 9.
 */
package com.elsatro.upp.entity.cust;

import com.google.code.lightssh.common.entity.Persistence;
import com.google.code.lightssh.common.model.Sequenceable;
import com.google.code.lightssh.common.util.StringUtil;
import com.google.code.lightssh.common.validator.annon.validator.RequiredStringValidator;
import com.google.code.lightssh.common.validator.annon.validator.Validations;
import com.elsatro.upp.basic.ValidationEntity;

import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@ValidationEntity(name="客户支付密码")
@Entity
@Table(name="T_PAY_PASSWORD")
public class CustPayPassWord implements Persistence<String>,Sequenceable, Cloneable {
 
	private static final long serialVersionUID = 2473636394431849630L;
	
	@Id
	@Column(name="ID")
	private String id;
	/**
	 * 客户编号
	 */
	@Validations(requiredStrings={
			@RequiredStringValidator(fieldName="客户编号",message="客户编号为空.",trim=true)
	})
	@Column(name="CUST_ID",length=50,nullable=false)
	private String custId;
	
	/**
	 * 支付密码
	 */
	@Validations(requiredStrings={
			@RequiredStringValidator(fieldName="支付密码",message="支付密码为空.",trim=true)
	})
	@Column(name="PASS_WORD",length=64,nullable=false)
	private String payPassword;
	
	/**
	 * 错误次数
	 */
	@Column(name="ERROR_NUM")
	private Long errorNum;
	
	/**
	 * 锁定时间
	 */
	@Column(name="LOCK_TIME",columnDefinition="date")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar lockTime ;
	
	/**
	 * 创建时间
	 */
	@Column(name="CREATED_TIME",columnDefinition="date",updatable=false)
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar createdTime;
	
	/**
	 * 最后一次输入错误时间
	 */
	@Column(name="LAST_ERR_TIME",columnDefinition="date")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar lastErrTime;
	
	/**
	 * True while StringUtil.clean(id) yields null, that is, before an id has been assigned.
	 * postInsertFailure returns the record to that state so that a failed save can be retried as
	 * an insert.
	 */
	public boolean isInsert() {
		return (StringUtil.clean(id)==null);
	}

	public void postInsertFailure() {
		this.id = null;
	}

	/**
	 * CREATED_TIME is declared not updatable, so only the stamp taken at the first insert is
	 * persisted.
	 */
	public void preInsert() {
		this.createdTime = Calendar.getInstance();
	}

	public int getSequenceLength() {
		return 9;
	}
	/**
	 * Unlike CustBase, this gives no sequence name, and its key is the customer id rather than a
	 * dated prefix, so the key differs per customer.
	 */
	public String getSequenceName() {
		return null;
	}

	public int getSequenceStep() {
		return 1;
	}
	
	@Override
	public String getIdentity() {
		return this.id;
	}
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public String getPayPassword() {
		return payPassword;
	}

	public void setPayPassword(String payPassword) {
		this.payPassword = payPassword;
	}

	public Long getErrorNum() {
		return errorNum;
	}

	public void setErrorNum(Long errorNum) {
		this.errorNum = errorNum;
	}

	public Calendar getLockTime() {
		return lockTime;
	}

	public void setLockTime(Calendar lockTime) {
		this.lockTime = lockTime;
	}

	public Calendar getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Calendar createdTime) {
		this.createdTime = createdTime;
	}

	public Calendar getLastErrTime() {
		return lastErrTime;
	}

	public void setLastErrTime(Calendar lastErrTime) {
		this.lastErrTime = lastErrTime;
	}

	/**
	 * Reads custId as it stands at the time of the call, so custId must be filled in before an id
	 * is generated.
	 */
	public String getSequenceKey() {
		return custId;
	}
	
	
}
