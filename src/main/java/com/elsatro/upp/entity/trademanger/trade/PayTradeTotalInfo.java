/*
 * Maps a trade summary row: order id, merchant number and name, three amounts as whole numbers,
 * the payment channel name and a trade date string. Reads of the channel turn the stored text back
 * into the enum.
 */
package com.elsatro.upp.entity.trademanger.trade;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.elsatro.upp.enums.channel.ChannelType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 交易汇总: the totals of one trade for one merchant, which the trade's PayTradeDetailInfo rows
 * name by their TOTAL_ID. The payment channel is stored as the enum name.
 */
@Entity
@Table(name = "T_PAY_TRADE_TOTAL_INFO")
public class PayTradeTotalInfo extends UUIDModel {

	private static final long serialVersionUID = 7785020117353478032L;

	/**
	 * 交易编号 (PayTradeInfo tradeId), as in the detail rows.
	 */
	@Column(name = "ORDER_ID")
	private String orderId;

	@Column(name = "MER_NO")
	private String merNo;

	@Column(name = "MER_NAME")
	private String merName;

	/**
	 * Amounts are Long values with no scale given here, and this class computes none of them from
	 * the others.
	 */
	@Column(name = "TRADE_AMT")
	private Long tradeAmt;

	@Column(name = "PAY_AMT")
	private Long payAmt;

	@Column(name = "DISCOUNT_AMT")
	private Long discountAmt;

	@Column(name = "PAYMENT_CHANNEL", length = 20)
	private String paymentChannel;

	@Column(name = "TRADE_DATE")
	private String tradeDate;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getMerNo() {
		return merNo;
	}

	public void setMerNo(String merNo) {
		this.merNo = merNo;
	}

	public String getMerName() {
		return merName;
	}

	public void setMerName(String merName) {
		this.merName = merName;
	}

	public Long getTradeAmt() {
		return tradeAmt;
	}

	public void setTradeAmt(Long tradeAmt) {
		this.tradeAmt = tradeAmt;
	}

	public Long getPayAmt() {
		return payAmt;
	}

	public void setPayAmt(Long payAmt) {
		this.payAmt = payAmt;
	}

	public Long getDiscountAmt() {
		return discountAmt;
	}

	public void setDiscountAmt(Long discountAmt) {
		this.discountAmt = discountAmt;
	}

	public ChannelType getPaymentChannel() {
		// Enum.valueOf throws for a null or an unmatched name; catching Exception turns both into
		// null, so a stored name that no constant has reads as no channel.
		try {
			return ChannelType.valueOf(paymentChannel);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Stores name(), so a null argument throws NullPointerException before the field changes; the
	 * column holds at most 20 characters.
	 */
	public void setPaymentChannel(ChannelType paymentChannel) {
		this.paymentChannel = paymentChannel.name();
	}

	/**
	 * The trade date is free text; this class sets no format for it.
	 */
	public String getTradeDate() {
		return tradeDate;
	}

	public void setTradeDate(String tradeDate) {
		this.tradeDate = tradeDate;
	}

}
