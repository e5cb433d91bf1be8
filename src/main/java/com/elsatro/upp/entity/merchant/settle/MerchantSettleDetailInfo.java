/*
 * Maps one row of T_MERCHANT_SETTLE_DETAIL_INFO, a per-trade settlement line. It holds merchant
 * and payer parties, payee, payment and system fee amounts, a channel and an accounting date. The
 * id field comes from UUIDModel, and both non-default constructors assign it a fresh random UUID.
 * Payee, payment, order and channel types are kept as Strings: their setters take the enum and
 * store name(), and their getters parse the string back, returning null when it is missing or
 * unknown. feeMode is transient, so it lives only on the object in memory and is null on rows
 * loaded back.
 */
package com.elsatro.upp.entity.merchant.settle;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.merchant.settle.MerchantOrderType;
import com.elsatro.upp.enums.merchant.settle.MerchantPayeeType;
import com.elsatro.upp.enums.merchant.settle.MerchantPaymentType;

import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "T_MERCHANT_SETTLE_DETAIL_INFO")
public class MerchantSettleDetailInfo extends UUIDModel {

	private static final long serialVersionUID = 4994852053085466628L;

	@Column(name = "BASE_ID")
	private String baseId;

	@Column(name = "TRADE_ID")
	private String tradeId;

	@Column(name = "ORDER_ID")
	private String orderId;

	@Column(name = "BUSI_SYS_NO")
	private String busiSysNo;

	@Column(name = "BUSI_SYS_NAME")
	private String busiSysName;

	@Column(name = "MERCHANT_ID")
	private String merchantId;

	@Column(name = "MERCHANT_NAME")
	private String merchantName;

	@Column(name = "PAYMENT_CUST_ID")
	private String paymentCustId;

	@Column(name = "PAYMENT_CUST_NAME")
	private String paymentCustName;

	@Column(name = "PAYEE_AMOUNT")
	private Long payeeAmount;

	@Column(name = "PAYMENT_AMOUNT")
	private Long paymentAmount;

	/**
	 * Boxed Long that may be null. Nothing here relates it arithmetically to payeeAmount or
	 * paymentAmount.
	 */
	@Column(name = "SYS_FEE_AMT")
	private Long sysFeeAmt;

	/**
	 * 商户打款人类型 MerchantPayeeType 可以直接通过payeeType.name()获得String
	 */
	@Column(name = "PAYEE_TYPE")
	private String payeeType;

	/**
	 * 通知商户的结算方式类型 MerchantPaymentType 可以直接通过paymentType.name()获得String
	 */
	@Column(name = "PAYMENT_TYPE")
	private String paymentType;

	/**
	 * settleMode is a plain String with no enum accessors, and neither non-default constructor
	 * sets it.
	 */
	@Column(name = "SETTLE_MODE")
	private String settleMode;

	/**
	 * 商户订单结算方式类型 MerchantOrderType 可以直接通过orderType.name()获得String
	 */
	@Column(name = "ORDER_TYPE")
	private String orderType;

	@Column(name = "ACCT_DATE")
	private String acctDate;

	/**
	 * Holds a ChannelType constant name. getChannelType parses it back, so any value that is not
	 * such a name reads as null.
	 */
	@Column(name = "CHANNEL_TYPE")
	private String channelType;
	/**
	 * fee_mode表示手续费计算模式,并不计算到数据表
	 */
	@Transient
	private String feeMode;

	/**
	 * Does not set id itself. Every field declared in this class stays null.
	 */
	public MerchantSettleDetailInfo() {
		super();
	}

	/**
	 * 构造函数
	 * 
	 * @param tradeId
	 * @param orderId
	 * @param merchantId
	 * @param merchantName
	 * @param paymentCustId
	 * @param paymentCustName
	 * @param payeeAmount
	 * @param paymentAmount
	 * @param sysFeeAmt
	 * @param feeMode
	 * @param channelType
	 * @param busiSysNo
	 * @param busiSysName
	 * @param acctDate
	 */
	public MerchantSettleDetailInfo(String tradeId, String orderId, String merchantId, String merchantName,
			String paymentCustId, String paymentCustName, Long payeeAmount, Long paymentAmount, Long sysFeeAmt,
			String feeMode, String channelType, String busiSysNo, String busiSysName, String acctDate) {
		// Each construction draws a new random UUID, so two objects built from identical arguments
		// still differ in id.
		this.id = UUID.randomUUID().toString();
		this.tradeId = tradeId;
		this.orderId = orderId;
		this.merchantId = merchantId;
		this.merchantName = merchantName;
		this.paymentCustId = paymentCustId;
		this.paymentCustName = paymentCustName;
		this.payeeAmount = payeeAmount;
		this.paymentAmount = paymentAmount;
		this.sysFeeAmt = sysFeeAmt;
		this.feeMode = feeMode;
		// channelType arrives as a String and is stored as given, without the name() step the
		// setter applies. The caller must therefore pass a ChannelType constant name for
		// getChannelType to return non-null.
		this.channelType = channelType;
		this.busiSysNo = busiSysNo;
		this.busiSysName = busiSysName;
		// baseId, settleMode and the payee, payment and order types are not set by this
		// constructor and remain null.
		this.acctDate = acctDate;
	}

	/**
	 * Builds a copy with a new UUID, so it has an id of its own rather than info's. tradeId,
	 * busiSysName, settleMode and the payee, payment and order types are not copied and remain
	 * null.
	 */
	public MerchantSettleDetailInfo(MerchantSettleDetailInfo info) {
		this.id = UUID.randomUUID().toString();
		this.orderId = info.getOrderId();
		this.merchantId = info.getMerchantId();
		this.merchantName = info.getMerchantName();
		this.paymentCustId = info.getPaymentCustId();
		this.paymentCustName = info.getPaymentCustName();
		this.payeeAmount = info.getPayeeAmount();
		this.paymentAmount = info.getPaymentAmount();
		this.sysFeeAmt = info.getSysFeeAmt();
		this.feeMode = info.getFeeMode();
		this.acctDate = info.getAcctDate();
		this.baseId = info.getBaseId();
		this.busiSysNo = info.getBusiSysNo();
		// Goes through the enum, so info's channel type must parse as a ChannelType. Otherwise
		// getChannelType returns null, and calling name() on it throws NullPointerException.
		this.channelType = info.getChannelType().name();
	}

	public String getSettleMode() {
		return settleMode;
	}

	public void setSettleMode(String settleMode) {
		this.settleMode = settleMode;
	}

	public String getFeeMode() {
		return feeMode;
	}

	public void setFeeMode(String feeMode) {
		this.feeMode = feeMode;
	}

	public String getBaseId() {
		return baseId;
	}

	public void setBaseId(String baseId) {
		this.baseId = baseId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public String getPaymentCustId() {
		return paymentCustId;
	}

	public void setPaymentCustId(String paymentCustId) {
		this.paymentCustId = paymentCustId;
	}

	public String getPaymentCustName() {
		return paymentCustName;
	}

	public void setPaymentCustName(String paymentCustName) {
		this.paymentCustName = paymentCustName;
	}

	public String getBusiSysNo() {
		return busiSysNo;
	}

	public void setBusiSysNo(String busiSysNo) {
		this.busiSysNo = busiSysNo;
	}

	public Long getPayeeAmount() {
		return payeeAmount;
	}

	public void setPayeeAmount(Long payeeAmount) {
		this.payeeAmount = payeeAmount;
	}

	public Long getPaymentAmount() {
		return paymentAmount;
	}

	public void setPaymentAmount(Long paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public MerchantPayeeType getPayeeType() {
		try {
			// valueOf throws on a null or unknown name. Catching that makes the getter return null
			// both for a value never set and for a stored string that names no constant.
			return MerchantPayeeType.valueOf(this.payeeType);
		} catch (Exception e) {
			return null;
		}
	}

	public void setPayeeType(MerchantPayeeType payeeType) {
		// Stores the constant name, which is the form getPayeeType parses. A null argument throws
		// NullPointerException from name(), so this setter cannot clear the column to null.
		this.payeeType = payeeType.name();
	}

	public MerchantPaymentType getPaymentType() {
		try {
			return MerchantPaymentType.valueOf(this.paymentType);
		} catch (Exception e) {
			return null;
		}
	}

	public void setPaymentType(MerchantPaymentType paymentType) {
		// Uses the same name() storage as the payee type, and a null argument likewise throws
		// NullPointerException.
		this.paymentType = paymentType.name();
	}

	/**
	 * Returns null both when orderType is unset and when it names no MerchantOrderType constant.
	 */
	public MerchantOrderType getOrderType() {
		try {
			return MerchantOrderType.valueOf(this.orderType);
		} catch (Exception e) {
			return null;
		}

	}

	public void setOrderType(MerchantOrderType orderType) {
		this.orderType = orderType.name();
	}

	public String getAcctDate() {
		return acctDate;
	}

	public void setAcctDate(String acctDate) {
		this.acctDate = acctDate;
	}

	public ChannelType getChannelType() {
		try {
			// A channel stored by the fourteen-argument constructor is parsed here as well. Any
			// string it was given that is not a constant name comes back as null.
			return ChannelType.valueOf(this.channelType);
		} catch (Exception e) {
			return null;
		}
	}

	public void setChannelType(ChannelType channelType) {
		// Stores name(), so a value written here always reads back as the same constant through
		// getChannelType. A null argument throws NullPointerException.
		this.channelType = channelType.name();
	}

	public String getTradeId() {
		return tradeId;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	public String getBusiSysName() {
		return busiSysName;
	}

	public void setBusiSysName(String busiSysName) {
		this.busiSysName = busiSysName;
	}

	public Long getSysFeeAmt() {
		return sysFeeAmt;
	}

	public void setSysFeeAmt(Long sysFeeAmt) {
		this.sysFeeAmt = sysFeeAmt;
	}
}
