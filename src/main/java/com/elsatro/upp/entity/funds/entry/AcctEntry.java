/*
 * JPA entity for table T_ACCT_ENTRY, one ledger posting that records account, title, customer,
 * debit or credit side, amount and running balance. Its persistence hooks work together: isInsert
 * treats the entry as new while the id cleans to null, preInsert stamps createdTime, and
 * postInsertFailure clears the id so a retried save is again handled as an insert. The
 * Sequenceable methods supply the key, name, length and step used to number entries, and the key
 * is rebuilt from the current date and titleId on each call.
 */
package com.elsatro.upp.entity.funds.entry;

import com.google.code.lightssh.common.entity.Persistence;
import com.google.code.lightssh.common.model.Sequenceable;
import com.google.code.lightssh.common.util.StringUtil;
import com.elsatro.upp.basic.ValidationEntity;
import com.elsatro.upp.basic.ValidationField;
import com.elsatro.upp.enums.basic.AcctSide;
import com.elsatro.upp.enums.basic.BizType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 记账流水
 */
@ValidationEntity(name = "记账流水")
@Entity
@Table(name = "T_ACCT_ENTRY")
public class AcctEntry implements Persistence<String>, Sequenceable, Cloneable {

	/**
	 * Fixed so that earlier serialized instances still deserialize.
	 */
	private static final long serialVersionUID = 8320858337093678377L;

	/**
	 * Primary key; isInsert relies on it staying null until the entry is first saved.
	 */
	@Id
	@Column(name = "ID", length = 50, nullable = false, unique = true)
	private String id;
	
	@ValidationField(name = "序号")
	@Column(name = "SEQUENCE", length = 50, nullable = false)
	private Long sequence;
	
	@ValidationField(name = "业务订单编号")
	@Column(name = "ORD_ID")
	private String ordId; //订单编号
	
	@ValidationField(name = "支付订单编号")
	@Column(name = "PAY_ID")	
	private String payId; //支付订单编号
	
	@ValidationField(name = "支付明细编号")
	@Column(name = "PAY_DETAIL_ID", length = 50, nullable = false)
	private String payDetailId;
	
	@ValidationField(name = "业务类型")
	@Column(name = "BIZ_TYPE", nullable = false)
	@Enumerated(EnumType.STRING)
	private BizType bizType;

	@ValidationField(name = "资金账户")
	@Column(name = "ACCT_ID", length = 50, nullable = false)
	private String acctId;

	/**
	 * Eight characters, enough for a compact year-month-day string; searches compare it as an
	 * exact string.
	 */
	@ValidationField(name = "账期")
	@Column(name = "ACCT_DATE", length = 8, nullable = false)
	private String acctDate;

	@ValidationField(name = "科目编号")
	@Column(name = "TITLE_ID", length = 50, nullable = false)
	private String titleId;
	
	@ValidationField(name = "客户编号")
	@Column(name = "CUST_ID", length = 50, nullable = false)
	private String custId;

	@ValidationField(name = "借贷方向")
	@Column(name = "ACCT_SIDE", nullable = false)
	@Enumerated(EnumType.STRING)
	private AcctSide acctSide;

	/**
	 * Amount and balance are whole numbers in a Long, so any fractional unit has to be scaled
	 * before it is set.
	 */
	@ValidationField(name = "发生额")
	@Column(name = "AMOUNT", nullable = false)
	private Long amount;

	@ValidationField(name = "余额")
	@Column(name = "BALANCE", nullable = false)
	private Long balance;

	@Column(name = "DESCRIPTION", length = 200)
	private String description;
	
	/**
	 * updatable = false keeps the insert-time value on later updates; preInsert sets it.
	 */
	@Column(name = "CREATED_TIME", columnDefinition = "date", updatable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar createdTime;
	
	/**
	 * Clearing the id after a failed insert makes isInsert return true again, so a retry inserts
	 * instead of updating.
	 */
	public void postInsertFailure() {
		this.id = null;
	}

	/**
	 * The entry counts as new exactly when StringUtil.clean yields null for the id.
	 */
	@Override
	public boolean isInsert() {		
		return StringUtil.clean(this.id) == null;
	}

	/**
	 * Uses the system clock at insert time, overwriting any value set earlier.
	 */
	@Override
	public void preInsert() {
		this.createdTime = Calendar.getInstance();		
	}

	/**
	 * Built from today's date at call time, not from acctDate or createdTime; for title "1001" it
	 * gives "AE", then the date as yyyyMMdd, then "1001". A null titleId is appended as the text
	 * "null".
	 */
	@Override
	public String getSequenceKey() {	
		return "AE" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + this.getTitleId();
	}

	/**
	 * Length 6 and step 1 are the fixed width and increment reported for the generated sequence.
	 */
	@Override
	public int getSequenceLength() {
		return 6;
	}

	@Override
	public String getSequenceName() {
		return "AE";
	}

	@Override
	public int getSequenceStep() {
		return 1;
	}

	@Override
	public String getIdentity() {
		return this.id;
	}	

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getSequence() {
		return sequence;
	}

	public void setSequence(Long sequence) {
		this.sequence = sequence;
	}

	public String getPayDetailId() {
		return payDetailId;
	}

	public void setPayDetailId(String payDetailId) {
		this.payDetailId = payDetailId;
	}

	public String getAcctId() {
		return acctId;
	}

	public void setAcctId(String acctId) {
		this.acctId = acctId;
	}
	
	public String getAcctDate() {
		return acctDate;
	}

	public void setAcctDate(String acctDate) {
		this.acctDate = acctDate;
	}

	public String getTitleId() {
		return titleId;
	}

	public void setTitleId(String titleId) {
		this.titleId = titleId;
	}
	
	
	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	/**
	 * Returns "未知" when no side is set, otherwise the enum's getValue text.
	 */
	public String getAcctSideName() {
		return this.acctSide == null ? "未知" : this.acctSide.getValue();
	}

	public AcctSide getAcctSide() {
		return this.acctSide;
	}

	public void setAcctSide(AcctSide acctSide) {
		this.acctSide = acctSide;
	}

	public Long getAmount() {
		return this.amount;
	}

	public void setAmount(Long amount) {
		this.amount = amount;
	}	

	public Long getBalance() {
		return this.balance;
	}

	public void setBalance(Long balance) {
		this.balance = balance;
	}

	public String getDescription() {
		return this.description;
	}	

	public BizType getBizType() {
		return this.bizType;
	}
	
	/**
	 * Returns "未知" when bizType is null, otherwise the enum's getValue text.
	 */
	public String getBizTypeName() {
		return this.bizType == null ? "未知" : this.bizType.getValue();
	}
	
	public void setBizType(BizType bizType) {
		this.bizType = bizType;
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

	public String getOrdId() {
		return ordId;
	}

	public void setOrdId(String ordId) {
		this.ordId = ordId;
	}

	public String getPayId() {
		return payId;
	}

	public void setPayId(String payId) {
		this.payId = payId;
	}

}
