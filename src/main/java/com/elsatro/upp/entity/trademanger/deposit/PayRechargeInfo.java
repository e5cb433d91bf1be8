/*
 * A JPA entity for recharge records in T_PAY_RECHARGE_INFO. Source platform, payment method and
 * status are stored as enum name strings and turned back into enums with valueOf in the getters.
 * Through the Persistence hooks, preInsert stamps the creation time, isInsert tells a new record
 * from a stored one by its id, and postInsertFailure clears the id again. Through Sequenceable it
 * supplies sequence settings: a key of "D" plus today's date, step 1, length 8 and no sequence
 * name.
 */
package com.elsatro.upp.entity.trademanger.deposit;

import com.google.code.lightssh.common.entity.Persistence;
import com.google.code.lightssh.common.model.Sequenceable;
import com.google.code.lightssh.common.util.StringUtil;
import com.google.code.lightssh.common.validator.annon.validator.RequiredFieldValidator;
import com.google.code.lightssh.common.validator.annon.validator.RequiredStringValidator;
import com.google.code.lightssh.common.validator.annon.validator.Validations;
import com.elsatro.upp.enums.funds.SrcPlatType;
import com.elsatro.upp.enums.tradeManger.DepositMethod;
import com.elsatro.upp.enums.tradeManger.DepositStatus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.StringUtils;

/**
 * 
 * @Description: 充值记录
 */
@Entity
@Table(name = "T_PAY_RECHARGE_INFO")
public class PayRechargeInfo implements Persistence<String>, Sequenceable,
		Cloneable {

	private static final long serialVersionUID = -2680238734802970621L;

	/**
	 * No generation annotation is present, so the id must be set before persisting. While it stays
	 * blank, isInsert reports the record as new.
	 */
	@Id
	@Column(name = "ID", nullable = false)
	private String id;

	// 发起平台 @see SrcPlatType
	@Validations(requiredFields = { @RequiredFieldValidator(fieldName = "发起平台", message = "发起平台为空.") })
	@Column(name = "SRC_PLATFORM", length = 20, nullable = false)
	private String srcPlatform;

	// 充值方式 @see DepositMethod
	@Validations(requiredFields = { @RequiredFieldValidator(fieldName = "充值方式", message = "充值方式为空.") })
	@Column(name = "PAYMENT_METHOD", length = 20, nullable = false)
	private String paymentMethod;

	// 账务日期
	@Column(name = "ACCT_DATE", length = 8, nullable = false)
	private String acctDate;

	// 客户编号
	@Validations(requiredStrings = { @RequiredStringValidator(fieldName = "客户编号", message = "客户编号为空.", trim = true) })
	@Column(name = "CUST_ID", length = 50, nullable = false)
	private String custId;

	// 客户名称
	@Validations(requiredStrings = { @RequiredStringValidator(fieldName = "客户名称", message = "客户名称为空.", trim = true) })
	@Column(name = "CUST_NAME")
	private String custName;

	// 充值金额
	@Validations(requiredFields = { @RequiredFieldValidator(fieldName = "充值金额", message = "充值金额为空.") })
	@Column(name = "AMOUNT", nullable = false)
	private Long amount;

	// 状态 @see DepositStatus
	@Column(name = "STATUS", length = 20, nullable = false)
	private String status;

	// 描述
	@Column(name = "DESCRIPTION", length = 200)
	private String description;

	// 商户系统的订单号（付交易的充值为交易号）
	@Column(name = "ORDER_ID", length = 50)
	private String orderId;

	// 创建时间
	@Column(name = "CREATED_TIME", columnDefinition = "date", updatable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar createdTime;

	/**
	 * Sets the timestamp on every call. Because the column is marked updatable = false, later
	 * updates leave the stored creation time unchanged.
	 */
	@Override
	public void preInsert() {
		this.createdTime = Calendar.getInstance();
	}

	/**
	 * Clearing the id makes isInsert report true again, so a failed insert can be retried as a new
	 * record.
	 */
	@Override
	public void postInsertFailure() {
		this.id = null;
	}

	/**
	 * A null result from StringUtil.clean on the id marks the record as not yet stored.
	 */
	public boolean isInsert() {
		return StringUtil.clean(this.id) == null;
	}

	@Override
	public String getSequenceKey() {
		// The key is "D" followed by the eight digits of the current date in the JVM default time
		// zone, so it changes at each calendar day boundary.
		return "D" + new SimpleDateFormat("yyyyMMdd").format(new Date());
	}

	@Override
	public int getSequenceStep() {
		return 1;
	}

	@Override
	public int getSequenceLength() {
		return 8;
	}

	@Override
	public String getSequenceName() {
		// Unlike PayBill, which names its sequence "PAY", this entity supplies no sequence name.
		return null;
	}

	@Override
	public String getIdentity() {
		return id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * A blank stored value gives null. A non-blank value must match a SrcPlatType constant name
	 * exactly, or valueOf throws IllegalArgumentException.
	 */
	public SrcPlatType getSrcPlatform() {
		if (StringUtils.isNotBlank(this.srcPlatform)) {
			return SrcPlatType.valueOf(srcPlatform);
		}
		return null;
	}

	/**
	 * Stores the constant's name, so the argument must not be null or name() throws
	 * NullPointerException.
	 */
	public void setSrcPlatform(SrcPlatType srcPlatform) {
		this.srcPlatform = srcPlatform.name();
	}

	/**
	 * Follows the same rule as getSrcPlatform: blank gives null, and an unknown name throws
	 * IllegalArgumentException.
	 */
	public DepositMethod getPaymentMethod() {
		if (StringUtils.isNotBlank(this.paymentMethod)) {
			return DepositMethod.valueOf(paymentMethod);
		}
		return null;
	}

	public void setPaymentMethod(DepositMethod paymentMethod) {
		this.paymentMethod = paymentMethod.name();
	}

	public String getAcctDate() {
		return acctDate;
	}

	public void setAcctDate(String acctDate) {
		this.acctDate = acctDate;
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

	public Long getAmount() {
		return amount;
	}

	public void setAmount(Long amount) {
		this.amount = amount;
	}

	/**
	 * A blank status gives null. A status is stored only through setStatus, so it always holds a
	 * DepositStatus name.
	 */
	public DepositStatus getStatus() {
		if (StringUtils.isNotBlank(this.status)) {
			return DepositStatus.valueOf(status);
		}
		return null;
	}

	public void setStatus(DepositStatus status) {
		this.status = status.name();
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Calendar getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Calendar createdTime) {
		this.createdTime = createdTime;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

}
