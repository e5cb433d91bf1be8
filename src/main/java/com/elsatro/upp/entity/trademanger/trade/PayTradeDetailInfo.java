/*
 * Maps one row of T_PAY_TRADE_DETAIL_INFO, holding order, base and total identifiers, merchant
 * details, amounts, refund status, payment channel and trade date. The row is joined to the
 * UUIDModel superclass's key through column ID. Amounts are Long values. Refund status and payment
 * channel are kept as enum names in string columns: setters write name(), and getters parse the
 * text back and return null whenever it is null or not a constant of the enum.
 */
package com.elsatro.upp.entity.trademanger.trade;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.google.code.lightssh.common.validator.annon.validator.RequiredStringValidator;
import com.google.code.lightssh.common.validator.annon.validator.Validations;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.tradeManger.TradeRefundStatus;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

@Entity
@Table(name = "T_PAY_TRADE_DETAIL_INFO")
@PrimaryKeyJoinColumn(name = "ID")
public class PayTradeDetailInfo extends UUIDModel {

	private static final long serialVersionUID = 1546052511575312463L;

	@Column(name = "ORDER_ID")
	private String orderId;

	@Column(name = "BASE_ID")
	private String baseId;
	
	@Column(name = "TOTAL_ID")
	private String totalId;

	@Column(name = "MER_NO")
	private String merNo;

	@Column(name = "MER_NAME")
	private String merName;

	@Column(name = "NAME")
	private String name;

	@Column(name = "TRADE_AMT")
	private Long tradeAmt;

	@Column(name = "PAY_AMT")
	private Long payAmt;

	@Column(name = "DISCOUNT_AMT")
	private Long discountAmt;
	
	@Column(name = "SHOWING_REFUND_AMT")
	private Long showingRefundAmt;

	@Column(name = "REFUND_STATUS")
	private String refundStatus;

	/**
	 * The validator trims the channel before checking it, so a missing or whitespace-only value is
	 * rejected with the message shown.
	 */
	@Column(name = "PAYMENT_CHANNEL", length = 20)
	@Validations(requiredStrings = @RequiredStringValidator(fieldName = "支付渠道", message = "支付渠道为空.", trim = true))
	private String paymentChannel;

	@Column(name = "TRADE_DATE")
	private String tradeDate;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getBaseId() {
		return baseId;
	}

	public void setBaseId(String baseId) {
		this.baseId = baseId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getTradeAmt() {
		return tradeAmt;
	}

	public void setTradeAmt(Long tradeAmt) {
		this.tradeAmt = tradeAmt;
	}

	public Long getDiscountAmt() {
		return discountAmt;
	}

	/**
	 * This setter takes a primitive long, unlike the other amount setters, so it cannot reset the
	 * discount to null; the value is autoboxed into the Long field.
	 */
	public void setDiscountAmt(long discountAmt) {
		this.discountAmt = discountAmt;
	}

	public Long getPayAmt() {
		return payAmt;
	}

	public void setPayAmt(Long payAmt) {
		this.payAmt = payAmt;
	}

	/**
	 * Enum.valueOf throws NullPointerException for a null column and IllegalArgumentException for
	 * an unknown name. Both are caught here, so a row with an unexpected value reads as null
	 * instead of failing.
	 */
	public TradeRefundStatus getRefundStatus() {
		try {
			return TradeRefundStatus.valueOf(refundStatus);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Stores the constant's name. A null argument throws NullPointerException, so this setter
	 * cannot clear the status.
	 */
	public void setRefundStatus(TradeRefundStatus refundStatus) {
		this.refundStatus = refundStatus.name();
	}

	public String getMerName() {
		return merName;
	}

	public void setMerName(String merName) {
		this.merName = merName;
	}

	public String getMerNo() {
		return merNo;
	}

	public void setMerNo(String merNo) {
		this.merNo = merNo;
	}

	public String getTradeDate() {
		return tradeDate;
	}

	public void setTradeDate(String tradeDate) {
		this.tradeDate = tradeDate;
	}

	/**
	 * Uses the same name-based storage as the refund status; passing null throws instead of
	 * clearing the column.
	 */
	public void setPaymentChannel(ChannelType paymentChannel) {
		this.paymentChannel = paymentChannel.name();
	}

	/**
	 * A null or unrecognised stored channel is caught and returned as null.
	 */
	public ChannelType getPaymentChannel() {
		try {
			return ChannelType.valueOf(paymentChannel);
		} catch (Exception e) {
			return null;
		}
	}

	public String getTotalId() {
		return totalId;
	}

	public void setTotalId(String totalId) {
		this.totalId = totalId;
	}

	public Long getShowingRefundAmt() {
		return showingRefundAmt;
	}

	public void setShowingRefundAmt(Long showingRefundAmt) {
		this.showingRefundAmt = showingRefundAmt;
	}
}
