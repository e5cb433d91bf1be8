/*
 * JPA entity in T_MERCHANT_ACCOUNT_DATE that holds, for a merchant id, a last account date, a next
 * account date and a settlement-cycle string. Its identifier comes from the inherited UUIDModel.
 * The class computes nothing itself: callers read and write the dates through plain accessors.
 */
package com.elsatro.upp.entity.merchant;

import com.google.code.lightssh.common.entity.base.UUIDModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 商户清算日期
 */
@Entity
@Table(name = "T_MERCHANT_ACCOUNT_DATE")
public class MerchantAccountDate  extends UUIDModel  {

	private static final long serialVersionUID = -8188381396785038893L;

	/**
	 * No unique or nullable constraint is declared on this column, so the mapping alone allows
	 * several rows, or none, for the same merchant id.
	 */
	@Column(name = "MERCHANT_ID")
    private String merchantId;

	/**
	 * TemporalType.TIMESTAMP keeps the time of day as well as the date, for this column and for
	 * NEXT_ACCOUNT_DATE below.
	 */
	@Column(name = "LAST_ACCOUNT_DATE")
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastAccountDate;//上次清算日期

	@Column(name = "NEXT_ACCOUNT_DATE")
	@Temporal(TemporalType.TIMESTAMP)
	private Date nextAccountDate;//下次结算日期

	@Column(name = "STR_ACCT_DATE")
	private String strAcctDate;//结算周期

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public Date getLastAccountDate() {
		return lastAccountDate;
	}

	public void setLastAccountDate(Date lastAccountDate) {
		this.lastAccountDate = lastAccountDate;
	}

	public Date getNextAccountDate() {
		return nextAccountDate;
	}

	public void setNextAccountDate(Date nextAccountDate) {
		this.nextAccountDate = nextAccountDate;
	}

	public String getStrAcctDate() {
		return strAcctDate;
	}

	public void setStrAcctDate(String strAcctDate) {
		this.strAcctDate = strAcctDate;
	}


}
