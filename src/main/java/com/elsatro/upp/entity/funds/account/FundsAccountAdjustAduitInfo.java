/*
 * Persistent record of a request to move an amount from a debit funds account to a credit funds
 * account, together with who asked for it and how it was audited. Status is kept as the text name
 * of an AuditStatus constant and turned back into the enum on read. The amount is kept as a Long
 * and converted through MoneyUtils when shown or entered as text. The two account id fields are
 * used while the object is in memory and are never written to the table.
 */
package com.elsatro.upp.entity.funds.account;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.elsatro.upp.basic.ValidationEntity;
import com.elsatro.upp.basic.ValidationField;
import com.elsatro.upp.enums.basic.AuditStatus;
import com.elsatro.upp.util.MoneyUtils;

import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang3.StringUtils;

/**
 * 资金账户调账审核
 */
@ValidationEntity(name = "资金账户调账审核信息")
@Entity
@Table(name = "T_FUNDS_ACCOUNT_ADJUST_ADUIT_INFO")
public class FundsAccountAdjustAduitInfo extends UUIDModel{
	
	private static final long serialVersionUID = 4966691061975619872L;

	/**
	 * Account number, name, debit account number and debit account name are all NOT NULL columns
	 * of at most 50 characters, so each must be set before the row is saved.
	 */
	@ValidationField(name = "贷记资金账户")
    @Column(name = "CREDIT_ACCOUNT_NO", length = 50, nullable = false)
    private String cetditAccountNo;
	
	@ValidationField(name = "贷记资金账户户名")
    @Column(name = "CREDIT_ACCOUNT_NAME", length = 50, nullable = false)
    private String cetditAccountName;
	
	@ValidationField(name = "借记资金账户")
    @Column(name = "DEBIT_ACCOUNT_NO", length = 50, nullable = false)
    private String debitAccountNo;
	
	@ValidationField(name = "借记资金账户户名")
    @Column(name = "DEBIT_ACCOUNT_NAME", length = 50, nullable = false)
    private String debitAccountName;
	
	/**
	 * Stored as a whole number; getAmountD and setAmountD translate it to and from a text amount
	 * through MoneyUtils.
	 */
	@ValidationField(name = "金额")
	@Column(name = "AMOUNT", nullable = false)
	private Long amount;
	
	@ValidationField(name = "申请人")
    @Column(name = "OPERATION_USER")
    private String operationUser;
	
	@ValidationField(name = "描述")
    @Column(name = "REMARK")
    private String remark;
	
	@ValidationField(name = "审核人")
    @Column(name = "ADUIT_USER")
    private String aduitUser;
	
	@ValidationField(name = "审核时间")
    @Column(name = "ADUIT_TIME")
    private Calendar aduitTime;
	
	/**
	 * Holds the name() of an AuditStatus constant rather than the enum itself. Enum reads go only
	 * through getAduitStatusD, and there is no plain getter for the raw text.
	 */
	@ValidationField(name = "审核状态")
    @Column(name = "ADUIT_STATUS")
    private String aduitStatus;
	
	@ValidationField(name = "审核意见")
    @Column(name = "AUDIT_REMARK")
    private String auditRemark;
	
	@Transient
	private String cetditAccountId;

	@Transient
	private String debitAccountId;
	
	public String getCetditAccountNo() {
		return cetditAccountNo;
	}

	public void setCetditAccountNo(String cetditAccountNo) {
		this.cetditAccountNo = cetditAccountNo;
	}

	public String getCetditAccountName() {
		return cetditAccountName;
	}

	public void setCetditAccountName(String cetditAccountName) {
		this.cetditAccountName = cetditAccountName;
	}

	public String getDebitAccountNo() {
		return debitAccountNo;
	}

	public void setDebitAccountNo(String debitAccountNo) {
		this.debitAccountNo = debitAccountNo;
	}

	public String getDebitAccountName() {
		return debitAccountName;
	}

	public void setDebitAccountName(String debitAccountName) {
		this.debitAccountName = debitAccountName;
	}

	public Long getAmount() {
		return amount;
	}

	public void setAmount(Long amount) {
		this.amount = amount;
	}

	public String getAduitUser() {
		return aduitUser;
	}

	public void setAduitUser(String aduitUser) {
		this.aduitUser = aduitUser;
	}

	public Calendar getAduitTime() {
		return aduitTime;
	}

	public void setAduitTime(Calendar aduitTime) {
		this.aduitTime = aduitTime;
	}
	
	/**
	 * Returns null when the stored text is null, empty or whitespace. Any other text must match an
	 * AuditStatus constant name exactly, or valueOf throws IllegalArgumentException.
	 */
	public AuditStatus getAduitStatusD() {
		if(StringUtils.isNotBlank(this.aduitStatus)) {
			return AuditStatus.valueOf(this.aduitStatus);
		}
		return null;
	}

	/**
	 * Calls name() on its argument, so passing null throws NullPointerException. There is no path
	 * through this method to clear the status.
	 */
	public void setAduitStatusD(AuditStatus aduitStatus) {
		this.aduitStatus = aduitStatus.name();
	}

	public String getAuditRemark() {
		return auditRemark;
	}

	public void setAuditRemark(String auditRemark) {
		this.auditRemark = auditRemark;
	}

	public String getOperationUser() {
		return operationUser;
	}

	public void setOperationUser(String operationUser) {
		this.operationUser = operationUser;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCetditAccountId() {
		return cetditAccountId;
	}

	public void setCetditAccountId(String cetditAccountId) {
		this.cetditAccountId = cetditAccountId;
	}

	public String getDebitAccountId() {
		return debitAccountId;
	}

	public void setDebitAccountId(String debitAccountId) {
		this.debitAccountId = debitAccountId;
	}

	/**
	 * Stores the text unchecked, so a value that names no AuditStatus constant only fails later,
	 * when getAduitStatusD is called.
	 */
	public void setAduitStatus(String aduitStatus) {
		this.aduitStatus = aduitStatus;
	}

	/**
	 * Null-safety and formatting depend on MoneyUtils.fenToyuan; this method adds no handling of
	 * its own for a null amount.
	 */
	public String getAmountD() {
		return MoneyUtils.fenToyuan(this.amount);
	}

	/**
	 * Replaces the stored amount with whatever MoneyUtils.yuanTofen parses from the text,
	 * overwriting any value set through setAmount.
	 */
	public void setAmountD(String amount) {
		this.amount = MoneyUtils.yuanTofen(amount);
	}

}
