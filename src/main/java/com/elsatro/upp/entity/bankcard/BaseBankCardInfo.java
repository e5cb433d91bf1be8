/*
 * Maps the common bank card record to T_BANK_CARD_BASE_INFO as the root of a JOINED inheritance,
 * so each subclass row in its own table is joined to a base row by the same ID. Card status is
 * stored as a string column but read and written through the Status enum by name, while bind
 * status stays a raw string. The Persistence hooks tie insert handling to the id: a blank id marks
 * a new row, preInsert stamps the creation time, and a failed insert clears the id again. The
 * Sequenceable methods supply a per-day key plus the name, step and length of a sequence.
 */
package com.elsatro.upp.entity.bankcard;

import com.google.code.lightssh.common.entity.Persistence;
import com.google.code.lightssh.common.model.Sequenceable;
import com.google.code.lightssh.common.util.StringUtil;
import com.google.code.lightssh.common.validator.annon.validator.RequiredFieldValidator;
import com.google.code.lightssh.common.validator.annon.validator.RequiredStringValidator;
import com.google.code.lightssh.common.validator.annon.validator.Validations;
import com.elsatro.upp.enums.bankInfo.Status;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 银行卡基础信息
 * 
 */
@Entity
@Table(name = "T_BANK_CARD_BASE_INFO")
@Inheritance(strategy = InheritanceType.JOINED)
public class BaseBankCardInfo implements Persistence<String>, Sequenceable,
		Cloneable {

	private static final long serialVersionUID = 405327191836952605L;

	/**
	 * The id is a String that this class never fills itself; isInsert and postInsertFailure both
	 * decide whether the row is new from this value alone.
	 */
	@Id
	@Column(name = "ID")
	private String id;

	/**
	 * 用户编号
	 */
	@Validations(requiredStrings = { @RequiredStringValidator(fieldName = "用户编号", message = "用户编号为空.") })
	@Column(name = "CUST_ID", length = 50)
	private String custId;
	/**
	 * 银行卡号
	 */
	@Validations(requiredStrings = { @RequiredStringValidator(fieldName = "银行卡号", message = "银行卡号为空.") })
	@Column(name = "CARD_NO", length = 30)
	private String cardNo;
	/**
	 * 银行户名
	 */
	@Validations(requiredStrings = { @RequiredStringValidator(fieldName = "户名", message = "户名为空.") })
	@Column(name = "CARD_NAME", length = 100)
	private String cardName;

	/**
	 * 行别
	 */
	@Validations(requiredStrings = { @RequiredStringValidator(fieldName = "行别", message = "行别为空.") })
	@Column(name = "BANK_TYPE", length = 100)
	private String bankType;
	
	/**
	 * 银行卡状态
	 */
	@Validations(requiredFields = { @RequiredFieldValidator(fieldName = "银行卡状态", message = "银行卡状态为空.") })
	@Column(name = "STATUS", length = 20)
	private String status;
	
	/**
	 * 绑定状态
	 */
	@Validations(requiredFields = { @RequiredFieldValidator(fieldName = "绑定状态", message = "绑定状态为空.") })
	@Column(name = "BIND_STATUS", length = 30)
	private String bindStatus;

	/**
	 * Nullable Long, so a card with no recorded errors may hold null rather than zero.
	 */
	@Column(name = "ERR_NUM")
	private Long errNum;// 记录错误次数
	/**
	 * 描述
	 */
	@Column(name = "DESCRIPTION", length = 255)
	private String description;
	/**
	 * 创建时间
	 */
	@Column(name = "CREATED_TIME", updatable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdTime;

	/**
	 * 
	 * @return status
	 */
	public Status getStatus() {
		// Status.valueOf throws a NullPointerException when no status has been stored, and an
		// IllegalArgumentException if the column holds a string that is not a Status constant
		// name.
		return Status.valueOf(status);
	}

	/**
	 * 
	 * @param status 状态
	 */
	public void setStatus(Status status) {
		// The enum is stored by its name(), which must fit the 20-character column; passing null
		// throws a NullPointerException.
		this.status = status.name();
	}

	/**
	 * 
	 * @return custId
	 */
	public String getCustId() {
		return custId;
	}

	/**
	 * 
	 * @param custId　用户ID
	 */
	public void setCustId(String custId) {
		this.custId = custId;
	}

	/**
	 * 
	 * @return cardNo
	 */
	public String getCardNo() {
		return cardNo;
	}

	/**
	 * 
	 * @param cardNo
	 *            　银行卡
	 */
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	/**
	 * 
	 * @return cardName
	 */
	public String getCardName() {
		return cardName;
	}

	/**
	 * 
	 * @param cardName
	 *            银行户名
	 */
	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	/**
	 * 
	 * @return bankType
	 */
	public String getBankType() {
		return bankType;
	}

	/**
	 * 
	 * @param bankType 行别
	 */
	public void setBankType(String bankType) {
		this.bankType = bankType;
	}

	/**
	 * 
	 * @return bindStatus
	 */
	public String getBindStatus() {
		return bindStatus;
	}

	/**
	 * 
	 * @param bindStatus
	 *            绑定状态
	 */
	public void setBindStatus(String bindStatus) {
		this.bindStatus = bindStatus;
	}

	/**
	 * 
	 * @return description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * 
	 * @param description 描述
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * 
	 * @return errNum
	 */
	public Long getErrNum() {
		return errNum;
	}

	/**
	 * 
	 * @param errNum 记录验证错误的次数
	 */
	public void setErrNum(Long errNum) {
		this.errNum = errNum;
	}

	/**
	 * 
	 * @return id
	 */
	public String getId() {
		return id;
	}

	/**
	 * 
	 * @return createdTime
	 */
	public Date getCreatedTime() {
		return createdTime;
	}

	/**
	 * 
	 * @param createdTime
	 *            创建时间
	 */
	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	/**
	 * 
	 * @param id
	 */
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getIdentity() {
		return id;
	}

	@Override
	public void preInsert() {
		// The stamp is written only here before insert; the column is marked updatable=false, so
		// later updates never change it.
		this.createdTime = new Date();
	}

	@Override
	public void postInsertFailure() {
		// Clearing the id makes isInsert report true again, so a retried save is treated as a
		// fresh insert rather than an update of a row that was never written.
		id = null;
	}

	@Override
	public boolean isInsert() {
		// Any id for which StringUtil.clean yields null counts as not yet persisted.
		return StringUtil.clean(id) == null;
	}

	@Override
	public String getSequenceKey() {
		// "C" + 当前日期(yyyyMMdd)
		return "C"
				+ new SimpleDateFormat("yyyyMMdd").format(new Date());
	}

	@Override
	public int getSequenceStep() {
		// The sequence named BANKCARD advances by 1 per value and is given a length of 8.
		return 1;
	}

	@Override
	public int getSequenceLength() {
		return 8;
	}

	@Override
	public String getSequenceName() {
		return "BANKCARD";
	}
}
