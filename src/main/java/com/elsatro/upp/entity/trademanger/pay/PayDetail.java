/*
 * A JPA entity for one line of a payment's postings, identified by a UUID from its base class.
 * Each line records an amount moving from a debit account to a credit account, with the title and
 * customer ids for both sides. payId groups the lines under a payment order number, and sequence
 * orders them within it. The accounting type is stored as the AcctType constant name and converted
 * in the accessors.
 */
package com.elsatro.upp.entity.trademanger.pay;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.elsatro.upp.basic.ValidationEntity;
import com.elsatro.upp.basic.ValidationField;
import com.elsatro.upp.enums.basic.AcctType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 
 * @Description: 支付明细
 */
@ValidationEntity(name = "支付明细")
@Entity
@Table(name = "T_PAY_DETAIL")
public class PayDetail extends UUIDModel {

	private static final long serialVersionUID = -5289260937769849387L;

	// 支付订单编号
	@ValidationField(name = "支付订单编号")
	@Column(name = "PAY_ID", length = 50, nullable = false)
	private String payId;

	// 序号
	@ValidationField(name = "序号")
	@Column(name = "SEQUENCE", nullable = false)
	private Long sequence;

	// 记账类型 @see AcctType
	@ValidationField(name = "记账类型")
	@Column(name = "TYPE", nullable = false)
	private String type;

	// 借方资金账号
	@ValidationField(name = "借方资金账号")
	@Column(name = "DEBIT_ACCT_ID", length = 50, nullable = false)
	private String debitAcctId;

	// 贷方资金账号
	@ValidationField(name = "贷方资金账号")
	@Column(name = "CREDIT_ACCT_ID", length = 50, nullable = false)
	private String creditAcctId;

	// 金额
	@ValidationField(name = "金额")
	@Column(name = "AMOUNT", nullable = false)
	private Long amount;

	// 借记科目编号
	@ValidationField(name = "借记科目编号")
	@Column(name = "DEBIT_TITLE_ID", length = 50, nullable = false)
	private String debitTitleId;

	// 借记客户编号
	@ValidationField(name = "借记客户编号")
	@Column(name = "DEBIT_CUST_ID", length = 50, nullable = false)
	private String debitCustId;

	// 贷记科目编号
	@ValidationField(name = "贷记科目编号")
	@Column(name = "CREDIT_TITLE_ID", length = 50, nullable = false)
	private String creditTitleId;

	// 贷记客户编号
	@ValidationField(name = "贷记客户编号")
	@Column(name = "CREDIT_CUST_ID", length = 50, nullable = false)
	private String creditCustId;

	// 描述
	@Column(name = "DESCRIPTION", length = 200)
	private String description;

	public String getPayId() {
		return payId;
	}

	public void setPayId(String payId) {
		this.payId = payId;
	}

	public Long getSequence() {
		return sequence;
	}

	public void setSequence(Long sequence) {
		this.sequence = sequence;
	}

	/**
	 * There is no blank check here, unlike the enum getters of the recharge entity. A null type
	 * makes valueOf throw NullPointerException, and a name that is not an AcctType constant throws
	 * IllegalArgumentException.
	 */
	public AcctType getType() {
		return AcctType.valueOf(type);
	}

	/**
	 * The argument must not be null, since name() is called on it.
	 */
	public void setType(AcctType type) {
		this.type = type.name();
	}

	public String getDebitAcctId() {
		return debitAcctId;
	}

	public void setDebitAcctId(String debitAcctId) {
		this.debitAcctId = debitAcctId;
	}

	public String getCreditAcctId() {
		return creditAcctId;
	}

	public void setCreditAcctId(String creditAcctId) {
		this.creditAcctId = creditAcctId;
	}

	/**
	 * The amount is a whole Long in the same column type as PayBill's totalAmount, and any unit is
	 * not stated in this class.
	 */
	public Long getAmount() {
		return amount;
	}

	public void setAmount(Long amount) {
		this.amount = amount;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDebitTitleId() {
		return debitTitleId;
	}

	public void setDebitTitleId(String debitTitleId) {
		this.debitTitleId = debitTitleId;
	}

	public String getDebitCustId() {
		return debitCustId;
	}

	public void setDebitCustId(String debitCustId) {
		this.debitCustId = debitCustId;
	}

	public String getCreditTitleId() {
		return creditTitleId;
	}

	public void setCreditTitleId(String creditTitleId) {
		this.creditTitleId = creditTitleId;
	}

	public String getCreditCustId() {
		return creditCustId;
	}

	public void setCreditCustId(String creditCustId) {
		this.creditCustId = creditCustId;
	}
}
