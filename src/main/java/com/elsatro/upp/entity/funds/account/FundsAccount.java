/*
 * Persists a customer's funds account under an accounting title, with side, status and
 * debit/credit type stored as enum names in string columns and converted back with valueOf.
 * Through Sequenceable it supplies the sequence name FUNDACCOUNT, the title id as key, length 9
 * and step 1. The insert hooks manage the id and creation time: isInsert decides by id, preInsert
 * stamps createdTime, and postInsertFailure clears the id. fundsAccountTitle and isEnterprise are
 * transient, so they are never loaded from or saved to the table.
 */
package com.elsatro.upp.entity.funds.account;

import com.google.code.lightssh.common.entity.Persistence;
import com.google.code.lightssh.common.model.Sequenceable;
import com.google.code.lightssh.common.util.StringUtil;
import com.elsatro.upp.basic.ValidationEntity;
import com.elsatro.upp.basic.ValidationField;
import com.elsatro.upp.enums.basic.AcctSide;

import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.apache.commons.lang3.StringUtils;

@ValidationEntity(name = "资金账户")
@Entity
@Table(name = "T_FUNDS_ACCOUNT")
public class FundsAccount implements Persistence<String>, Sequenceable, Cloneable {

	private static final long serialVersionUID = 2473636394431849630L;

	/** Title of the customer accounts that FundsAccountAppService.createFundsAccount opens. */
	public static final String CUST_TITLE_ID = "2001";

	/** Customer id of the platform's own accounts (the PLATFORM side of the accounting rules). */
	public static final String PLATFORM_CUST_ID = "PLATFORM";

	/** Currency of a booking that names no customer account. */
	public static final String DEFAULT_CURRENCY = "CNY";

	/**
	 * isInsert treats the account as new whenever StringUtil.clean yields null for this id.
	 */
	@Id
	@Column(name = "ID")
	private String id;

	/**客户编号*/
	@ValidationField(name = "客户编号")
	@Column(name = "CUST_ID", length = 50, nullable = false)
	private String custId;

	/**会计科目编号id*/
	@ValidationField(name = "会计科目编号")
	@Column(name = "TITLE_ID", length = 10, nullable = false)
	private String titleId;

	/**子账户序列*/
	@Column(name = "SUB_ACCT_NO", length = 10)
	private String subAcctNo;

	/**借贷方向*/
	@ValidationField(name = "借贷方向")
	@Column(name = "ACCT_SIDE", length = 20, nullable = false)
	private String acctSide;

	/**状态:有效，冻结，注销*/
	@ValidationField(name = "状态")
	@Column(name = "STATUS", length = 20, nullable = false)
	private String status;

	/**借贷类型：可借可贷，只能借记，只能贷记，都不允许*/
	@ValidationField(name = "借贷类型")
	@Column(name = "ACCT_TYPE", length = 20, nullable = false)
	private String acctType;

	/**币种: one account per currency for a customer*/
	@Column(name = "CURRENCY_CODE", length = 10)
	private String currencyCode;

	/**账户余额*/
	@ValidationField(name = "账户余额")
	@Column(name = "BALANCE")
	private Long balance;

	/**账户余额是否可负*/
	@ValidationField(name = "账户余额是否可负")
	@Column(name = "IS_NEGATIVE", nullable = false)
	private Boolean isNegAtive;

	/**版本号*/
	@Column(name = "VERSION")
	private Long version;

	/**描述*/
	@Column(name = "DESCRIPTION", length = 200)
	private String description;

	/**创建时间*/
	@Column(name = "CREATED_TIME", columnDefinition = "date", updatable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date createdTime;

	/**
	 * Not mapped to a column, so it stays null after loading until a caller sets it.
	 */
	@Transient
	private FundsAccountTitle fundsAccountTitle;
	
	/**
	 * Not mapped to a column. getIsEnterprise ignores this field and derives its answer from
	 * custId instead.
	 */
	@Transient
	private String isEnterprise;

	/**
	 * 账户状态
	 */
	public static enum Status {

		/**
		 * The STATUS column stores the constant name. getValue and toString give the Chinese
		 * label, so storage must use name(), as setStatus does, and never toString.
		 */
		EFFCTIVE("有效"), FROZEN("冻结"), CANCEL("注销");

		Status(String value) {

			this.value = value;
		}

		private String value;

		public String getValue() {

			return value;
		}

		/**
		 * Enum constants are single shared instances, so this changes the label seen everywhere in
		 * the process for that constant.
		 */
		public void setValue(String value) {

			this.value = value;
		}

		@Override
		public String toString() {

			return value;
		}
	}

	/**
	 * 账户借贷类型
	 */
	public static enum AcctType {

		/**
		 * The ACCT_TYPE column stores these names. toString returns the Chinese label, which does
		 * not work with valueOf.
		 */
		ALL_PERMIT("可借可贷"), ONLY_DEBIT("只能借记"), ONLY_CREDIT("只能贷记"), NOT_PERMIT("都不允许");

		AcctType(String value) {

			this.value = value;
		}

		private String value;

		public String getValue() {

			return value;
		}

		public void setValue(String value) {

			this.value = value;
		}

		@Override
		public String toString() {

			return value;
		}
	}

	/**
	 * Returns the first two characters of custId, e.g. "AB123" gives "AB". A blank custId returns
	 * a fixed message string rather than null, and a one-character custId throws
	 * StringIndexOutOfBoundsException.
	 */
	public String getIsEnterprise() {

		if(StringUtils.isNotBlank(this.custId)) {
			return this.custId.substring(0, 2);
		}
		return "资金账户，数据异常！";
	}

	public void setIsEnterprise(String isEnterprise) {

		// The argument is ignored and the field is recomputed from custId, so the result depends
		// on setCustId having been called first.
		if(StringUtils.isNotBlank(this.custId)) {
			this.isEnterprise = this.custId.substring(0, 2);
		} else {
			this.isEnterprise = null;
		}
	}
	
	public boolean isInsert() {

		return StringUtil.clean(this.id) == null;
	}

	/**
	 * Clearing the id means a retried save is treated as an insert again by isInsert.
	 */
	public void postInsertFailure() {

		this.id = null;
	}

	/**
	 * Runs before insert. Because CREATED_TIME is not updatable, this first stamp is kept through
	 * later updates.
	 */
	public void preInsert() {

		this.createdTime = Calendar.getInstance().getTime();
	}

	/**
	 * The key is read from titleId at the moment it is called, so it is null if the title id has
	 * not been set yet.
	 */
	public String getSequenceKey() {

		return this.titleId;
	}

	public int getSequenceLength() {

		return 9;
	}

	public String getSequenceName() {

		return "FUNDACCOUNT";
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

	public String getTitleId() {

		return titleId;
	}

	public void setTitleId(String titleId) {

		this.titleId = titleId;
	}

	public String getSubAcctNo() {

		return subAcctNo;
	}

	public void setSubAcctNo(String subAcctNo) {

		this.subAcctNo = subAcctNo;
	}

	public AcctSide getAcctSide() {

		// Throws NullPointerException when ACCT_SIDE is null and IllegalArgumentException for an
		// unknown name. The same holds for getStatus and getAcctType.
		return AcctSide.valueOf(this.acctSide);
	}

	public void setAcctSide(AcctSide acctSide) {

		this.acctSide = acctSide.name();
	}

	public Status getStatus() {

		return Status.valueOf(this.status);
	}

	public void setStatus(Status status) {

		this.status = status.name();
	}

	public AcctType getAcctType() {

		return AcctType.valueOf(this.acctType);
	}

	public void setAcctType(AcctType acctType) {

		this.acctType = acctType.name();
	}

	public String getCurrencyCode() {

		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {

		this.currencyCode = currencyCode;
	}

	public Long getBalance() {

		return balance;
	}

	public void setBalance(Long balance) {

		this.balance = balance;
	}

	/**
	 * Can return null on an unsaved object even though the column is declared not-null.
	 */
	public Boolean getIsNegAtive() {

		return isNegAtive;
	}

	public void setIsNegAtive(Boolean isNegAtive) {

		this.isNegAtive = isNegAtive;
	}

	public Long getVersion() {

		return version;
	}

	public void setVersion(Long version) {

		this.version = version;
	}

	public String getDescription() {

		return description;
	}

	public void setDescription(String description) {

		this.description = description;
	}

	public FundsAccountTitle getFundsAccountTitle() {

		return fundsAccountTitle;
	}

	public Date getCreatedTime() {

		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {

		this.createdTime = createdTime;
	}

	public void setFundsAccountTitle(FundsAccountTitle fundsAccountTitle) {

		this.fundsAccountTitle = fundsAccountTitle;
	}

}
