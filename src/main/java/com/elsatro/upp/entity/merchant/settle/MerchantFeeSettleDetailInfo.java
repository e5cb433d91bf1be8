/*
 * Maps one row of T_MERCHANT_FEE_SETTLE_DETAIL_INFO, a fee settlement entry that links a fee
 * settlement, a settlement record and a trade to an amount and a type. The type is stored as a
 * String holding a FeeSettleType constant name, and getFeeSettleTypeName turns that name into the
 * constant's label. The Persistence methods stamp the creation time before insert and clear the id
 * after a failed insert. The Sequenceable methods give an id key made of MSF plus the current day,
 * with step 1 and length 8.
 */
package com.elsatro.upp.entity.merchant.settle;

import com.google.code.lightssh.common.entity.Persistence;
import com.google.code.lightssh.common.model.Sequenceable;
import com.google.code.lightssh.common.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "T_MERCHANT_FEE_SETTLE_DETAIL_INFO")
public class MerchantFeeSettleDetailInfo implements Persistence<String>, Sequenceable,Cloneable {
	/**
	 * 不参与hibernate映射
	 */
	public enum FeeSettleType {
		/**
		 * Each constant carries a display label, and toString returns that label. Printing or
		 * concatenating a constant therefore shows the label, while name() still gives EXPENSES or
		 * INCOME, the form stored in feeSettleType.
		 */
		EXPENSES("支出"), INCOME("收入");

		private String value;

		FeeSettleType(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return this.value;
		}
	}

	private static final long serialVersionUID = 5885441765961642790L;

	@Override
	public String getIdentity() {
		return this.id;
	}

	public void preInsert() {
		// CREATED_TIME is updatable=false, so the time set here before insert is the one kept, and
		// later updates do not rewrite it.
		createdTime = new Date();
	}

	public void postInsertFailure() {
		// Clearing the id after a failed insert makes isInsert return true again for this same
		// object.
		this.id = null;
	}

	public boolean isInsert() {
		// Returns true when StringUtil.clean of the id gives null. postInsertFailure resets the id
		// to null so that this test passes again.
		return StringUtil.clean(this.id) == null;
	}

	public String getSequenceKey() {
		// A new SimpleDateFormat is made on each call because that class is not thread-safe. The
		// day is taken from the current time in the JVM default time zone, so the key changes at
		// local midnight and reads MSF followed by eight digits.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String date = sdf.format(new Date());
		return "MSF" + date;
	}

	public int getSequenceStep() {
		return 1;
	}

	public int getSequenceLength() {
		return 8;
	}

	public String getSequenceName() {
		return null;
	}

	@Id
	@Column(name = "ID")
	private String id;

	@Column(name = "FEE_SETTLE_ID")
	private String feeSettleId;

	@Column(name = "FEE_SETTLE_TYPE")
	private String feeSettleType;

	/**
	 * Boxed Long, so the amount may be null. Nothing here checks its sign against feeSettleType.
	 */
	@Column(name = "FEE_SETTLE_AMOUNT")
	private Long feeSettleAmount;

	@Column(name = "SETTLE_INFO_ID")
	private String settleInfoId;

	@Column(name = "TRADE_DETAIL_ID")
	private String tradeDetailId;

	@Column(name = "TRADE_ID")
	private String tradeId;

	@Column(name = "ACCT_DATE")
	private String acctDate;

	@Column(name = "CREATED_TIME", updatable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFeeSettleId() {
		return feeSettleId;
	}

	public void setFeeSettleId(String feeSettleId) {
		this.feeSettleId = feeSettleId;
	}

	public String getFeeSettleType() {
		return feeSettleType;
	}

	public void setFeeSettleType(String feeSettleType) {
		this.feeSettleType = feeSettleType;
	}

	public Long getFeeSettleAmount() {
		return feeSettleAmount;
	}

	public void setFeeSettleAmount(Long feeSettleAmount) {
		this.feeSettleAmount = feeSettleAmount;
	}

	public String getSettleInfoId() {
		return settleInfoId;
	}

	public void setSettleInfoId(String settleInfoId) {
		this.settleInfoId = settleInfoId;
	}

	public String getTradeDetailId() {
		return tradeDetailId;
	}

	public void setTradeDetailId(String tradeDetailId) {
		this.tradeDetailId = tradeDetailId;
	}

	public String getTradeId() {
		return tradeId;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	public String getAcctDate() {
		return acctDate;
	}

	public void setAcctDate(String acctDate) {
		this.acctDate = acctDate;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	/**
	 * valueOf throws NullPointerException on a null type and IllegalArgumentException on an
	 * unknown name. Both are caught, so any unmapped value gives null. A stored INCOME returns its
	 * label.
	 */
	public String getFeeSettleTypeName() {
		try {
			return FeeSettleType.valueOf(this.feeSettleType).getValue();
		} catch (Exception e) {
			return null;
		}
	}

}
