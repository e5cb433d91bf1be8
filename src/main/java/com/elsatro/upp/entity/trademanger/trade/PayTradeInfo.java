/*
 * Maps one row of T_PAY_TRADE_INFO, a trade record keyed by a string trade id and holding merchant
 * order number, customer, channel, method, amounts, fees, status and creation time. Enum-typed
 * properties are stored as their names in string columns and converted on every get and set.
 * Through Sequenceable it returns fixed sequence settings with a key that changes each day.
 * Through Persistence it treats a record with a blank trade id as new, stamps the creation time
 * before insert, and clears the id if the insert fails so the next save is again an insert.
 */
package com.elsatro.upp.entity.trademanger.trade;

import com.google.code.lightssh.common.entity.Persistence;
import com.google.code.lightssh.common.model.Sequenceable;
import com.google.code.lightssh.common.util.StringUtil;
import com.google.code.lightssh.common.validator.annon.validator.RequiredStringValidator;
import com.google.code.lightssh.common.validator.annon.validator.Validations;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.cust.Type;
import com.elsatro.upp.enums.tradeManger.PaymentMethod;
import com.elsatro.upp.enums.tradeManger.TradeStatus;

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

@Entity
@Table(name = "T_PAY_TRADE_INFO")
public class PayTradeInfo implements Persistence<String>, Sequenceable, Cloneable {

	private static final long serialVersionUID = 2160419497679041685L;
	/**
	 * The trade id is the primary key, and no generation strategy is declared for it here.
	 * isInsert depends on whether it is blank.
	 */
	@Id
	@Column(name = "TRADE_ID", length = 50)
	private String tradeId;

	/**
	 * Required-string validation with trim rejects a blank merchant order number.
	 */
	@Column(name="MERCHANT_ORDER_ID",length=50)
	@Validations(requiredStrings = @RequiredStringValidator(fieldName = "商户总订单号",message = "商户总订单号为空.",trim = true))
	private String merchantOrderId;

	@Column(name="PRODUCT_NAME")
	private String productName;

	/**
	 * 业务系统编号
	 */
	@Column(name = "BUSI_SYS_NO")
	@Validations(requiredStrings = @RequiredStringValidator(fieldName = "业务系统编号",message = "业务系统编号为空.",trim = true))
	private String busiSysNo;

	//付款人商户ID

	@Column(name = "ONE_MER_CUST_ID")
	private String oneMerCustId;

	/**
	 * 用户编号
	 */
	@Column(name = "CUST_ID", length = 50)
	@Validations(requiredStrings = @RequiredStringValidator(fieldName = "用户编号",message = "用户编号为空.",trim = true))
	private String custId;

	/**
	 * 用户名称
	 */
	@Column(name = "CUST_NAME", length = 30)
	private String custName;
	
	/**
	 * 支付渠道(针对业务层而言)
	 */
	@Column(name = "PAYMENT_CHANNEL", length = 20)
	private String paymentChannel;

	/**
	 * Holds a PaymentMethod name; getPaymentMethod turns it back into the enum.
	 */
	@Column(name = "PAYMENT_METHOD", length = 20)
	private String paymentMethod;
	
	@Column(name = "PAY_BANK_CARD_ID", length = 50)
	private String payBankCardId;

	/**
	 * 交易总金额
	 */
	@Column(name = "TRADE_AMT")
	@Validations(requiredStrings = @RequiredStringValidator(fieldName = "交易总金额",message = "交易总金额为空.",trim = true))
	private Long tradeAmt;

	/**
	 * 实际支付金额
	 */
	@Column(name = "PAY_AMT")
	@Validations(requiredStrings = @RequiredStringValidator(fieldName = "实际支付金额",message = "实际支付金额为空.",trim = true))
	private Long payAmt;

	/**
	 * 优惠金额
	 */
	@Column(name = "DISCOUNT_AMT")
	private Long discountAmt;

	/**
	 * The fee type is a free string with no enum conversion, unlike channel, method and status.
	 */
	@Column(name = "FEE_TYPE")
	private String feeType;

	/**
	 * 付方手续费
	 */
	@Column(name = "ONE_FEE")
	private Long oneFee;

	/**
	 * 收方手续费
	 */
	@Column(name = "TWO_FEE")
	private Long twoFee;
	
	/**
	 * 渠道手续费
	 */
	@Column(name = "CHANNEL_FEE")
	private Long channelFee;
	
	/**
	 * 交易单状态
	 */
	@Column(name = "TRADE_STATUS")
	private String tradeStatus;
	
	/**
	 * 交易发生时间
	 */
	@Column(name = "TRADE_DATE")
	private String tradeDate;
	
	/**
	 * 备注
	 */
	@Column(name = "REMARK", length = 255)
	private String remark;
	
	/**
	 * 申请日期
	 */
	@Column(name = "CREATED_TIME", columnDefinition = "date", updatable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar createdTime;
	
	@Column(name = "CHANNEL_BUSI_NO")
	private String channelBusiNo;

	@Column(name = "BUSI_CUST_NO")
	private String busiCustNo;

	@Column(name = "BUSI_CUST_TYPE")
	private String busiCustType;

	/**
	 * The count is an Integer, so it stays null until set. Nothing in this class changes it apart
	 * from the setter.
	 */
	@Column(name="QUERY_NUM")
	private Integer queryNum;

	/**
	 * Catches the exceptions valueOf throws, so a null or unrecognised stored type reads as null.
	 */
	public Type getBusiCustType() {
		try {
			return Type.valueOf(busiCustType);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Stores type.name(); a null type throws NullPointerException.
	 */
	public void setBusiCustType(Type type){
		this.busiCustType = type.name();
	}
	public String getBusiCustNo() {
		return busiCustNo;
	}

	public void setBusiCustNo(String busiCustNo) {
		this.busiCustNo = busiCustNo;
	}

	public String getTradeId() {
		return tradeId;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	public String getMerchantOrderId() {
		return merchantOrderId;
	}

	public void setMerchantOrderId(String merchantOrderId) {
		this.merchantOrderId = merchantOrderId;
	}

	/**
	 * Shortens a long order number for display. Above 15 characters it keeps the first 8 and the
	 * last 5 with five dots between them, so the 20-character ABCDEFGHIJKLMNOPQRST becomes
	 * ABCDEFGH.....PQRST. A number of 15 characters or fewer is returned unchanged, and a null
	 * merchantOrderId throws NullPointerException.
	 */
	public String getMerchantOrderIdD() {
		if (merchantOrderId.length() > 15) {
			return merchantOrderId.substring(0, 8) + "....." + merchantOrderId.substring(merchantOrderId.length() - 5, merchantOrderId.length());
		} else {
			return merchantOrderId;
		}
	}
	
	public String getCustId() {
		return custId;
	}
	
	public void setCustId(String custId) {
		this.custId = custId;
	}
	
	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}
	
	/**
	 * Unlike the try/catch getters, only blank text yields null here. A non-blank value that is
	 * not a ChannelType constant makes valueOf throw IllegalArgumentException to the caller.
	 */
	public ChannelType getPaymentChannel() {
		if (StringUtils.isNotBlank(paymentChannel)) {
			return ChannelType.valueOf(paymentChannel);
		}
		return null;
	}

	public void setPaymentChannel(ChannelType paymentChannel) {
		this.paymentChannel = paymentChannel.name();
	}
	
	/**
	 * Uses the same blank check as the channel getter: blank text gives null, and unknown
	 * non-blank text throws IllegalArgumentException.
	 */
	public PaymentMethod getPaymentMethod() {
		if(StringUtils.isNotBlank(paymentMethod)) {
			return PaymentMethod.valueOf(paymentMethod);
		}
		return null;
	}
	
	public void setPaymentMethod(PaymentMethod paymentMethod) {
		this.paymentMethod = paymentMethod.name();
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
	
	public Long getTwoFee() {
		return twoFee;
	}

	public void setTwoFee(Long twoFee) {
		this.twoFee = twoFee;
	}
	
	public Long getOneFee() {
		return oneFee;
	}

	public void setOneFee(Long oneFee) {
		this.oneFee = oneFee;
	}
	
	public Long getChannelFee() {
		return channelFee;
	}

	public void setChannelFee(Long channelFee) {
		this.channelFee = channelFee;
	}
	/**
	 * Blank status text yields null, while a non-blank name that is not a TradeStatus constant
	 * throws IllegalArgumentException.
	 */
	public TradeStatus getTradeStatus() {
		if(StringUtils.isNotBlank(tradeStatus)) {
			return TradeStatus.valueOf(tradeStatus);
		}
		return null;
	}
	
	public void setTradeStatus(TradeStatus tradeStatus) {
		this.tradeStatus = tradeStatus.name();
	}
	
	public String getTradeDate() {
		return tradeDate;
	}

	public void setTradeDate(String tradeDate) {
		this.tradeDate = tradeDate;
	}
	
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	public Calendar getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Calendar createdTime) {
		this.createdTime = createdTime;
	}

	/**
	 * Builds the key from "T" followed by the current date as yyyyMMdd in the JVM's default time
	 * zone, so the key changes every calendar day. Creating the formatter on each call avoids
	 * sharing a SimpleDateFormat, which is not thread-safe.
	 */
	@Override
	public String getSequenceKey() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String date = sdf.format(new Date());
		return "T" + date;
	}

	/**
	 * The step of 1, length of 8 and name TRADE are constants returned through the Sequenceable
	 * contract; only the key varies.
	 */
	@Override
	public int getSequenceStep() {
		return 1;
	}

	@Override
	public int getSequenceLength() {
		return 8;
	}

	@Override
	public String getSequenceName() {
		return "TRADE";
	}
	/**
	 * The identity reported through Persistence is the trade id itself.
	 */
	@Override
	public String getIdentity() {
		return tradeId;
	}


	/**
	 * Sets createdTime to the current moment just before insert. Because the column is mapped with
	 * updatable=false, later updates leave it unchanged.
	 */
	@Override
	public void preInsert() {
		this.createdTime = Calendar.getInstance();
	}


	/**
	 * Clearing the id after a failed insert makes isInsert true again, so a retry is handled as a
	 * new insert rather than an update of a row that does not exist.
	 */
	@Override
	public void postInsertFailure() {
		this.tradeId = null;
	}

	/**
	 * A record counts as new when StringUtil.clean reduces the trade id to null.
	 */
	@Override
	public boolean isInsert() {
		return StringUtil.clean(this.tradeId) == null;
	}

	public String getBusiSysNo() {
		return busiSysNo;
	}

	public void setBusiSysNo(String busiSysNo) {
		this.busiSysNo = busiSysNo;
	}

	public String getChannelBusiNo() {
		return channelBusiNo;
	}

	public void setChannelBusiNo(String channelBusiNo) {
		this.channelBusiNo = channelBusiNo;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getOneMerCustId() {
		return oneMerCustId;
	}

	public void setOneMerCustId(String oneMerCustId) {
		this.oneMerCustId = oneMerCustId;
	}

	public Integer getQueryNum() {
		return queryNum;
	}

	public void setQueryNum(Integer queryNum) {
		this.queryNum = queryNum;
	}

	public String getPayBankCardId() {
		return payBankCardId;
	}

	public void setPayBankCardId(String payBankCardId) {
		this.payBankCardId = payBankCardId;
	}

	public String getFeeType() {
		return feeType;
	}

	public void setFeeType(String feeType) {
		this.feeType = feeType;
	}

}
