package com.elsatro.upp.entity.trademanger.withdraw;

import com.google.code.lightssh.common.entity.Persistence;
import com.google.code.lightssh.common.model.Sequenceable;
import com.google.code.lightssh.common.util.StringUtil;
import com.google.code.lightssh.common.validator.annon.validator.RequiredFieldValidator;
import com.google.code.lightssh.common.validator.annon.validator.RequiredStringValidator;
import com.google.code.lightssh.common.validator.annon.validator.Validations;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.tradeManger.WithdrawStatus;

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
 * Withdrawal record stored in T_PAY_WITHDRAW_INFO. Its id comes from a daily sequence keyed with a
 * "W" prefix, and its status is stored as the enum's name.
 */
@Entity
@Table(name = "T_PAY_WITHDRAW_INFO")
public class PayWithdrawInfo implements Persistence<String>, Sequenceable, Cloneable {

	/**
	 * Fixed serialization id; keep it unchanged while the fields stay compatible.
	 */
	private static final long	serialVersionUID	= -1348289674615440876L;

	/**
	 * 主键
	 */
	@Id
	@Column(name = "ID", nullable = false)
	private String				id;

	/**
	 * 客户编号
	 */
	@Validations(requiredStrings = { @RequiredStringValidator(fieldName = "客户编号", message = "客户编号为空.", trim = true) })
	@Column(name = "CUST_ID", length = 50, nullable = false)
	private String				custId;

	/**
	 * 客户姓名
	 */
	@Validations(requiredStrings = { @RequiredStringValidator(fieldName = "客户名称", message = "客户名称为空.", trim = true) })
	@Column(name = "CUST_NAME")
	private String				custName;

	/**
	 * 银行卡号
	 */
	@Column(name = "BANK_CARD_NO", nullable = false)
	private String				bankCardNo;

	/**
	 * 银行类型
	 */
	@Column(name = "BANK_TYPE", nullable = false)
	private String				bankType;

	/**
	 * 提现金额
	 */
	@Validations(requiredFields = { @RequiredFieldValidator(fieldName = "提现金额", message = "提现金额为空.") })
	@Column(name = "AMOUNT", nullable = false)
	private Long				amount;

	/**
	 * 提现状态
	 */
	@Column(name = "WITHDRAW_STATUS", length = 20, nullable = false)
	private String				withdrawStatus;

	/**
	 * 描述
	 */
	@Column(name = "DESCRIPTION", length = 200)
	private String				description;

	/**
	 * 账户日期
	 */
	@Column(name = "ACCT_DATE", length = 8, nullable = false)
	private String				acctDate;

	/**
	 * 创建时间
	 */
	@Column(name = "CREATED_TIME", columnDefinition = "date", updatable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar			createdTime;

	/**
	 * 提现渠道 (ChannelType name): the channel the approved withdrawal is sent through
	 */
	@Column(name = "PAYMENT_CHANNEL", length = 20)
	private String				paymentChannel;

	@Override
	public String getIdentity() {
		return this.id;
	}

	/**
	 * Stamps the creation time at insert, replacing any earlier value.
	 */
	@Override
	public void preInsert() {
		this.createdTime = Calendar.getInstance();
	}

	/**
	 * Clears the id after a failed insert so that isInsert is true again and a retry obtains a
	 * fresh sequence number.
	 */
	@Override
	public void postInsertFailure() {
		this.id = null;
	}

	/**
	 * New whenever StringUtil.clean gives null for the id.
	 */
	@Override
	public boolean isInsert() {
		return StringUtil.clean(this.id) == null;
	}

	/**
	 * The key is "W" followed by today's date as yyyyMMdd in the JVM default time zone; the
	 * different prefix keeps withdrawal numbering apart from transfer numbering, which uses "Z".
	 */
	@Override
	public String getSequenceKey() {
		return "W" + new SimpleDateFormat("yyyyMMdd").format(new Date());
	}

	@Override
	public int getSequenceStep() {
		// One step per new id within the day's key.
		return 1;
	}

	@Override
	public int getSequenceLength() {
		// Sequence part is eight characters long.
		return 8;
	}

	@Override
	public String getSequenceName() {
		// No named sequence; only the key selects the counter.
		return null;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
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
		// The column is non-nullable but there is no validator, so a missing card number is caught
		// only at the database.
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
	 * @return the withdrawStatus
	 */
	public WithdrawStatus getWithdrawStatus() {
		// Blank or null status text gives null. Unknown non-blank text throws
		// IllegalArgumentException from valueOf instead of giving null.
		if (StringUtils.isNotBlank(withdrawStatus)) {
			return WithdrawStatus.valueOf(withdrawStatus);
		}
		return null;

	}

	/**
	 * @param withdrawStatus
	 *            the withdrawStatus to set
	 */
	public void setWithdrawStatus(WithdrawStatus withdrawStatus) {
		// Stores the constant's name, and the WITHDRAW_STATUS column holds 20 characters, so a
		// longer constant name would not fit. Passing null throws NullPointerException.
		this.withdrawStatus = withdrawStatus.name();
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the acctDate
	 */
	public String getAcctDate() {
		return acctDate;
	}

	/**
	 * @param acctDate
	 *            the acctDate to set
	 */
	public void setAcctDate(String acctDate) {
		// The column allows 8 characters, which matches a yyyyMMdd date string.
		this.acctDate = acctDate;
	}



	/**
	 * @return the createdTime
	 */
	public Calendar getCreatedTime() {
		return createdTime;
	}

	/**
	 * @param createdTime
	 *            the createdTime to set
	 */
	public void setCreatedTime(Calendar createdTime) {
		this.createdTime = createdTime;
	}

	public ChannelType getPaymentChannel() {
		return StringUtils.isBlank(paymentChannel) ? null : ChannelType.valueOf(paymentChannel);
	}

	public void setPaymentChannel(ChannelType paymentChannel) {
		this.paymentChannel = paymentChannel.name();
	}
}
