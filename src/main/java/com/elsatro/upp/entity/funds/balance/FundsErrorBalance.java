/*
 * Persistent record of one error found during reconciliation, linked to a balance row by its id.
 * The constructor captures the original pay and order ids, date, channel, business type, error
 * type and description, and starts the record in NEW status. Handling time, operator, replacement
 * ids and the adjustment fields are set afterwards through setters. Enum-typed values are stored
 * as their name() text and parsed back on read.
 */
package com.elsatro.upp.entity.funds.balance;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.elsatro.upp.entity.trademanger.pay.PayBill;
import com.elsatro.upp.enums.basic.BizType;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.funds.AdjustType;
import com.elsatro.upp.enums.funds.BalanceErrorHandlerStatus;
import com.elsatro.upp.enums.funds.BalanceType;

import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

/**
 * 错误数据表,存放所有对账过程中所有产生的错误信息,以供人工审核处理
 *
 */
@Entity
@Table(name = "T_FUNDS_ERROR_BALANCE")
@PrimaryKeyJoinColumn(name = "ID")
public class FundsErrorBalance extends UUIDModel {

	private static final long serialVersionUID = -5241001097495831246L;

	//关联balance表的id
	@Column(name = "BALANCE_ID")
	private String balanceId;

	/**
	 * Holds the name() of a PayBill.Status constant, or null if none was given to the constructor.
	 */
	@Column(name = "ORDER_STATUS")
	private String orderStatus;

	/**
	 * The old pay and order ids come from the constructor. The new pair below is only set through
	 * setters.
	 */
	@Column(name = "OLD_PAY_ID")
	private String oldPayId;

	@Column(name = "OLD_ORD_ID")
	private String oldOrdId;

	@Column(name = "NEW_PAY_ID")
	private String newPayId;

	@Column(name = "NEW_ORD_ID")
	private String newOrdId;

	@Column(name = "ACCT_DATE")
	private String acctDate;

	@Column(name = "CHANNEL_TYPE")
	private String channelType;

	@Column(name = "BUSINESS_TYPE")
	private String businessType;

	@Column(name = "BALANCE_TYPE")
	private String balanceType;

	@Column(name = "STATUS")
	private String status;

	@Column(name = "HANDLER_TIME")
	private Calendar handlerTime;

	@Column(name = "OPERATOR")
	private String operator;

	@Column(name = "ADJUST_TYPE")
	private String adjustType;

	@Column(name = "REMARK")
	private String remark;

	/** 调账金额 (fen), set by FundsErrorBalanceAppService.adjustFundsErrorBalance. */
	@Column(name = "ADJUST_AMOUNT")
	private Long adjustAmount;
	
	/**
	 * No-argument constructor, as JPA requires for loading entities. It leaves every field null,
	 * including status.
	 */
	public FundsErrorBalance() {
		
	}

	/**
	 * Null enum arguments leave their columns null instead of failing. Whatever status the caller
	 * might expect, it is always set to NEW here, and desc ends up in remark.
	 */
	public FundsErrorBalance(String balanceId, String payId, String ordId, String acctDate,
			ChannelType channelType, BizType businessType, BalanceType balanceType, String desc, PayBill.Status orderStatus) {
		this.balanceId = balanceId;
		this.oldPayId = payId;
		this.oldOrdId = ordId;
		this.acctDate = acctDate;
		if (channelType != null) {
			this.channelType = channelType.name();
		}
		if (businessType != null) {
			this.businessType = businessType.name();
		}
		if (balanceType != null) {
			this.balanceType = balanceType.name();
		}
		if (orderStatus != null) {
			this.orderStatus = orderStatus.name();
		}
		this.status = BalanceErrorHandlerStatus.NEW.name();
		this.remark = desc;
	}

	public String getOldPayId() {
		return oldPayId;
	}

	public void setOldPayId(String oldPayId) {
		this.oldPayId = oldPayId;
	}

	public String getOldOrdId() {
		return oldOrdId;
	}

	public void setOldOrdId(String oldOrdId) {
		this.oldOrdId = oldOrdId;
	}

	public String getNewPayId() {
		return newPayId;
	}

	public void setNewPayId(String newPayId) {
		this.newPayId = newPayId;
	}

	public String getNewOrdId() {
		return newOrdId;
	}

	public void setNewOrdId(String newOrdId) {
		this.newOrdId = newOrdId;
	}

	public String getAcctDate() {
		return acctDate;
	}

	public void setAcctDate(String acctDate) {
		this.acctDate = acctDate;
	}

	public ChannelType getChannelType() {
		if (StringUtils.isNotBlank(channelType)) {
			return ChannelType.valueOf(channelType);
		} else {
			return null;
		}
	}

	public void setChannelType(ChannelType channelType) {
		this.channelType = channelType.name();
	}

	/**
	 * Blank or null text gives null. An unknown name throws IllegalArgumentException, unlike
	 * getOrderStatus and getAdjustTypeD, which return null.
	 */
	public BizType getBusinessType() {
		if (StringUtils.isNotBlank(businessType)) {
			return BizType.valueOf(businessType);
		} else {
			return null;
		}
	}

	public void setBusinessType(BizType bizType) {
		this.businessType = bizType.name();
	}

	public BalanceType getBalanceType() {
		if (StringUtils.isNotBlank(balanceType)) {
			return BalanceType.valueOf(balanceType);
		} else {
			return null;
		}
	}

	public void setBalanceType(BalanceType balanceType) {
		this.balanceType = balanceType.name();
	}

	public BalanceErrorHandlerStatus getStatus() {
		if (StringUtils.isNotBlank(status)) {
			return BalanceErrorHandlerStatus.valueOf(status);
		} else {
			return null;
		}
	}

	/**
	 * Throws NullPointerException for null, so a status cannot be cleared through this setter.
	 */
	public void setStatus(BalanceErrorHandlerStatus status) {
		this.status = status.name();
	}

	public Calendar getHandlerTime() {
		return handlerTime;
	}

	public void setHandlerTime(Calendar handlerTime) {
		this.handlerTime = handlerTime;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	/**
	 * Catches every exception, so an order status left null by the constructor comes back as null
	 * instead of failing.
	 */
	public PayBill.Status getOrderStatus() {
		try {
			return PayBill.Status.valueOf(orderStatus);
		} catch (Exception e) {
			return null;
		}
	}

	public void setOrderStatus(PayBill.Status orderStatus) {
		this.orderStatus = orderStatus.name();
	}

	public String getBalanceId() {
		return balanceId;
	}

	public void setBalanceId(String balanceId) {
		this.balanceId = balanceId;
	}

	/**
	 * Raw text access to the same column that getAdjustTypeD parses. Text stored here that names
	 * no AdjustType constant reads back as null there.
	 */
	public String getAdjustType() {
		return adjustType;
	}

	public void setAdjustType(String adjustType) {
		this.adjustType = adjustType;
	}
	
	public Long getAdjustAmount() {
		return adjustAmount;
	}

	public void setAdjustAmount(Long adjustAmount) {
		this.adjustAmount = adjustAmount;
	}

	/**
	 * Returns null for null, blank or unknown text, because any exception from valueOf is caught.
	 */
	public AdjustType getAdjustTypeD() {
		try {
			return AdjustType.valueOf(this.adjustType);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Stores the constant's name(). A null argument throws NullPointerException, unlike
	 * setAdjustType, which accepts null.
	 */
	public void setAdjustTypeD(AdjustType adjustType) {
		this.adjustType = adjustType.name();
	}
	
	
}
