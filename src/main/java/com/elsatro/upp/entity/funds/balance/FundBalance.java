/*
 * Persistent balance row for an order. It holds an amount and an accounting date, and stores its
 * pay status, reconciliation status, channel type and business type as enum names in text columns.
 * Each enum getter turns the stored text back into its constant. Each enum setter stores the
 * constant's name().
 */
package com.elsatro.upp.entity.funds.balance;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.elsatro.upp.entity.trademanger.pay.PayBill;
import com.elsatro.upp.enums.basic.BizType;
import com.elsatro.upp.enums.channel.ChannelType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

/**
 * Balance 数据库实体
 *
 */
@Entity
@Table(name="T_FUNDS_BALANCE")
public class FundBalance extends UUIDModel {

	private static final long serialVersionUID = 1L;
		
	@Column(name = "ORDER_ID")
	private String orderId;
	
	@Column(name = "AMOUNT")
	private Long amount;
	
	/**
	 * Holds the name() of a PayBill.Status constant. The channel, business and reconciliation
	 * columns below follow the same pattern with their own enums.
	 */
	@Column(name = "STATUS")
	private String status;
	
	@Column(name = "CHANNEL_TYPE")
	private String chanelType;
	
	@Column(name = "BUSINESS_TYPE")
	private String businessType;

	/**
	 * Kept as free text; nothing in this class checks its format.
	 */
	@Column(name = "ACCOUT_DATE")
	private String accoutDate;
	
	@Column(name = "RECON_STATUS")
	private String reconStatus;
	
	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public Long getAmount() {
		return amount;
	}

	public void setAmount(Long amount) {
		this.amount = amount;
	}

	/**
	 * Blank or null text gives null. Text that names no PayBill.Status constant makes valueOf
	 * throw IllegalArgumentException.
	 */
	public PayBill.Status getStatus() {
		if (StringUtils.isNotBlank(status)) {
			return PayBill.Status.valueOf(status);
		} else {
			return null;
		}
	}

	/**
	 * Passing null throws NullPointerException from name(). The other enum setters here behave the
	 * same way.
	 */
	public void setStatus(PayBill.Status status) {
		this.status = status.name();
	}

	public ChannelType getChanelType() {
		if (StringUtils.isNotBlank(chanelType)) {
			return ChannelType.valueOf(chanelType);
		} else {
			return null;
		}
	}

	public void setChanelType(ChannelType chanelType) {
		this.chanelType = chanelType.name();
	}

	/**
	 * Catches every exception, so null text (NullPointerException from valueOf), blank text and
	 * unknown names all give null. The other getters here throw on unknown names.
	 */
	public BizType getBusinessType() {
		try {
			return BizType.valueOf(businessType);
		} catch (Exception e) {
			return null;
		}
	}
	
	public void setBusinessType(BizType businessType) {
		this.businessType = businessType.name();
	}

	public String getAccoutDate() {
		return accoutDate;
	}

	public void setAccoutDate(String accoutDate) {
		this.accoutDate = accoutDate;
	}

	public PayBill.ReconStatus getReconStatus() {
		if (StringUtils.isNotBlank(reconStatus)) {
			return PayBill.ReconStatus.valueOf(reconStatus);
		} else {
			return null;
		}
	}

	public void setReconStatus(PayBill.ReconStatus reconStatus) {
		this.reconStatus = reconStatus.name();
	}
}
