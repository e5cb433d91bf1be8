package com.elsatro.upp.entity.trademanger.withdraw;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.google.code.lightssh.common.validator.annon.validator.RequiredFieldValidator;
import com.google.code.lightssh.common.validator.annon.validator.RequiredStringValidator;
import com.google.code.lightssh.common.validator.annon.validator.Validations;
import com.elsatro.upp.enums.basic.AuditStatus;

import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.StringUtils;

/**
 * 提现复核信息
 */
@Entity
@Table(name = "T_PAY_WITHDRAW_ADUIT_INFO")
public class PayWithdrawAduitInfo extends UUIDModel {

	/** 序列化 **/
	private static final long	serialVersionUID	= 6039621212415140572L;

	/**
	 * 提现订单编号
	 */
	@Column(name = "WITHDRAW_ID")
	@Validations(requiredStrings = { @RequiredStringValidator(fieldName = "提现编号", message = "提现编号为空.", trim = true) })
	private String				withdrawId;

	/**
	 * 客户编号(账户编号)
	 */
	@Column(name = "CUST_ID", length = 50, nullable = false)
	@Validations(requiredStrings = { @RequiredStringValidator(fieldName = "客户编号", message = "客户编号为空.", trim = true) })
	private String				custId;

	/**
	 * 客户名称
	 */
	@Column(name = "CUST_NAME")
	@Validations(requiredStrings = { @RequiredStringValidator(fieldName = "客户名称", message = "客户名称为空.", trim = true) })
	private String				custName;

	/**
	 * 银行卡号
	 */
	@Column(name = "BANK_CARD_NO", nullable = false)
	@Validations(requiredStrings = { @RequiredStringValidator(fieldName = "提现银行卡号", message = "提现银行卡号为空.", trim = true) })
	private String				bankCardNo;

	/**
	 * 银行类型
	 */
	@Column(name = "BANK_TYPE", nullable = false)
	@Validations(requiredStrings = { @RequiredStringValidator(fieldName = "提现银行行别", message = "提现银行行别为空.", trim = true) })
	private String				bankType;

	/**
	 * 提现金额
	 */
	@Column(name = "AMOUNT", nullable = false)
	@Validations(requiredFields = { @RequiredFieldValidator(fieldName = "提现金额", message = "提现金额为空.") })
	private Long				amount;

	/**
	 * 操作人员
	 */
	@Column(name = "ADUIT_USER", nullable = false)
	private String				aduitUser;

	/**
	 * 复核时间
	 */
	@Column(name = "ADUIT_TIME", columnDefinition = "DATE")
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar			aduitTime;

	/**
	 * 复核备注
	 */
	@Column(name = "ADUIT_REMARK")
	private String				aduitRemark;

	/**
	 * 复核状态
	 */
	@Column(name = "ADUIT_STATUS")
	private String				aduitStatus;

	/**
	 * @return the withdrawId
	 */
	public String getWithdrawId() {
		return withdrawId;
	}

	/**
	 * @param withdrawId
	 *            the withdrawId to set
	 */
	public void setWithdrawId(String withdrawId) {
		this.withdrawId = withdrawId;
	}

	/**
	 * @return the custId
	 */
	public String getCustId() {
		return custId;
	}

	/**
	 * @param custId
	 *            the custId to set
	 */
	public void setCustId(String custId) {
		this.custId = custId;
	}

	/**
	 * @return the custName
	 */
	public String getCustName() {
		return custName;
	}

	/**
	 * @param custName
	 *            the custName to set
	 */
	public void setCustName(String custName) {
		this.custName = custName;
	}

	/**
	 * @return the bankCardNo
	 */
	public String getBankCardNo() {
		return bankCardNo;
	}

	/**
	 * @param bankCardNo
	 *            the bankCardNo to set
	 */
	public void setBankCardNo(String bankCardNo) {
		// Bank card number is required both by the validator and by the column's nullable = false.
		this.bankCardNo = bankCardNo;
	}

	/**
	 * @return the bankType
	 */
	public String getBankType() {
		return bankType;
	}

	/**
	 * @param bankType
	 *            the bankType to set
	 */
	public void setBankType(String bankType) {
		this.bankType = bankType;
	}

	/**
	 * @return the amount
	 */
	public Long getAmount() {
		return amount;
	}

	/**
	 * @param amount
	 *            the amount to set
	 */
	public void setAmount(Long amount) {
		this.amount = amount;
	}

	/**
	 * @return the aduitUser
	 */
	public String getAduitUser() {
		return aduitUser;
	}

	/**
	 * @param aduitUser
	 *            the aduitUser to set
	 */
	public void setAduitUser(String aduitUser) {
		// The column is non-nullable but has no validation annotation, so a missing audit user is
		// rejected only by the database at insert.
		this.aduitUser = aduitUser;
	}

	/**
	 * @return the aduitTime
	 */
	public Calendar getAduitTime() {
		return aduitTime;
	}

	/**
	 * @param aduitTime
	 *            the aduitTime to set
	 */
	public void setAduitTime(Calendar aduitTime) {
		// The column is declared as DATE while mapped as TIMESTAMP, so how much time precision
		// survives depends on the database's DATE type.
		this.aduitTime = aduitTime;
	}

	/**
	 * @return the aduitRemark
	 */
	public String getAduitRemark() {
		return aduitRemark;
	}

	/**
	 * @param aduitRemark
	 *            the aduitRemark to set
	 */
	public void setAduitRemark(String aduitRemark) {
		this.aduitRemark = aduitRemark;
	}

	/**
	 * @return the aduitStatus
	 */
	public AuditStatus getAduitStatus() {
		// Blank or null status text gives null. Non-blank text that names no AuditStatus constant
		// makes valueOf throw IllegalArgumentException, because this getter does not catch it,
		// unlike the transfer entity's getter.
		if (StringUtils.isNotBlank(aduitStatus)) {
			return AuditStatus.valueOf(aduitStatus);
		} else {
			return null;
		}
	}

	/**
	 * @param aduitStatus
	 *            the aduitStatus to set
	 */
	public void setAduitStatus(AuditStatus aduitStatus) {
		// Persists the enum name, so renaming an AuditStatus constant breaks rows already written;
		// passing null throws NullPointerException.
		this.aduitStatus = aduitStatus.name();
	}

}
