/*
 * A JPA entity for payment orders in T_PAY_BILL. Order type, underlying result status and
 * reconciliation status are nested enums persisted by constant name through EnumType.STRING. The
 * constructors chain into the six-argument form, which sets status to SUCCESS when reconStatus is
 * NONEED; longer forms then overwrite status and/or set channelResultSn. Its Persistence hooks
 * work as in the recharge entity, and its Sequenceable settings are key "P" plus today's date,
 * name "PAY", step 1 and length 8.
 */
package com.elsatro.upp.entity.trademanger.pay;

import com.google.code.lightssh.common.entity.Persistence;
import com.google.code.lightssh.common.model.Sequenceable;
import com.google.code.lightssh.common.util.StringUtil;
import com.elsatro.upp.basic.ValidationEntity;
import com.elsatro.upp.basic.ValidationField;
import com.elsatro.upp.enums.basic.BizType;
import com.elsatro.upp.enums.basic.TradeStep;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 
 * @Description: 支付订单
 */
@ValidationEntity(name = "支付订单")
@Entity
@Table(name = "T_PAY_BILL")
public class PayBill implements Persistence<String>, Sequenceable, Cloneable {
	private static final long serialVersionUID = -7388142756225828339L;

	/**
	 * No generation annotation is present, so the id is assigned before insert. While it is blank,
	 * isInsert treats the order as new.
	 */
	@Id
	@Column(name = "ID", length = 50)
	private String id;

	// 渠道结果单号
	@Column(name = "CHANNEL_RESULT_SN", length = 50)
	private String channelResultSn;

	// 账务日期
	@ValidationField(name = "账务日期")
	@Column(name = "ACCT_DATE", length = 8, nullable = false)
	private String acctDate;

	// 业务类型
	@ValidationField(name = "业务类型")
	@Column(name = "BIZ_TYPE")
	@Enumerated(EnumType.STRING)
	private BizType bizType;

	// 交易步骤
	@ValidationField(name = "交易步骤")
	@Column(name = "TRADE_STEP")
	@Enumerated(EnumType.STRING)
	private TradeStep tradeStep;

	// 订单类型
	@ValidationField(name = "订单类型")
	@Column(name = "ORDER_TYPE")
	@Enumerated(EnumType.STRING)
	private OrderType orderType;

	// 交易订单号
	@ValidationField(name = "交易订单号")
	@Column(name = "ORDER_ID", length = 50, nullable = false, unique = true)
	private String orderId;

	// 底层结果状态 @see Status
	@Column(name = "STATUS")
	@Enumerated(EnumType.STRING)
	private Status status;

	// 对账状态 @see ReconStatus
	@ValidationField(name = "对账状态")
	@Column(name = "RECON_STATUS")
	@Enumerated(EnumType.STRING)
	private ReconStatus reconStatus;

	// 总金额
	@ValidationField(name = "总金额")
	@Column(name = "TOTAL_AMOUNT", nullable = false)
	private Long totalAmount;

	// 总明细数
	@ValidationField(name = "总明细数")
	@Column(name = "TOTAL_COUNT", nullable = false)
	private Long totalCount;

	// 错误信息
	@Column(name = "ERR_MSG", length = 200)
	private String errMsg;

	// 描述
	@Column(name = "DESCRIPTION", length = 200, nullable = false)
	private String description;

	// 创建时间
	@Column(name = "CREATED_TIME", columnDefinition = "date", updatable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Calendar createdTime;

	/**
	 * A no-argument constructor is required by JPA to instantiate entities when loading them.
	 */
	public PayBill() {
	}

	/**
	 * bizType,tradeStep,orderType,reconStatus,orderId,totalAmount
	 */
	public PayBill(BizType bizType, TradeStep tradeStep, OrderType orderType,
			ReconStatus reconStatus, String orderId, Long totalAmount) {
		this.bizType = bizType;
		this.tradeStep = tradeStep;
		this.orderType = orderType;
		this.reconStatus = reconStatus;
		this.orderId = orderId;
		this.totalAmount = totalAmount;
		// This is the only place status is derived. For example, reconStatus NONEED gives status
		// SUCCESS, while NONE leaves status null until it is set elsewhere.
		if (ReconStatus.NONEED.equals(this.reconStatus)) {
			this.status = Status.SUCCESS;
		}
	}

	/**
	 * bizType,tradeStep,orderType,reconStatus,orderId,totalAmount,status
	 */
	public PayBill(BizType bizType, TradeStep tradeStep, OrderType orderType,
			ReconStatus reconStatus, String orderId, Long totalAmount,
			Status status) {
		// The explicit status replaces the derived one even when reconStatus is NONEED, and
		// passing null clears the SUCCESS set by the core constructor.
		this(bizType, tradeStep, orderType, reconStatus, orderId, totalAmount);
		this.status = status;
	}

	/**
	 * bizType,tradeStep,orderType,reconStatus,orderId,totalAmount,status,channelResultSn
	 */
	public PayBill(BizType bizType, TradeStep tradeStep, OrderType orderType,
			ReconStatus reconStatus, String orderId, Long totalAmount,
			Status status, String channelResultSn) {
		// Goes through the status-taking constructor, so the explicit status wins before
		// channelResultSn is added.
		this(bizType, tradeStep, orderType, reconStatus, orderId, totalAmount,
				status);
		this.channelResultSn = channelResultSn;
	}

	/**
	 * bizType,tradeStep,orderType,reconStatus,orderId,totalAmount,channelResultSn
	 */
	public PayBill(BizType bizType, TradeStep tradeStep, OrderType orderType,
			ReconStatus reconStatus, String orderId, Long totalAmount,
			String channelResultSn) {
		// Unlike the previous form, this one keeps the status derived from reconStatus.
		this(bizType, tradeStep, orderType, reconStatus, orderId, totalAmount);
		this.channelResultSn = channelResultSn;
	}

	/**
	 * Each constant carries a display label, and toString returns that label, not the constant
	 * name. The column stores name(), so renaming a constant breaks reading rows saved under the
	 * old name.
	 */
	public enum OrderType {
		DEPOSIT("充值"), WITHDRAW("提现"), TRANSFER("转账"), REFUND("退款"), TRADE("交易"), ADJUST(
				"调整"), PAY_VALIDATE("打款验证"), MER_SETTLE("商户清算"), MER_FEE(
				"商户手续费"), CHANNEL_TRANSFER("渠道间转账"), CHANNEL_FUNDS("渠道入金");
		/**
		 * Enum constants are single shared instances, so setValue changes the label for every user
		 * of that constant in the JVM.
		 */
		public String value;

		private OrderType(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return this.value;
		}
	}

	/**
	 * Stored by name in STATUS. toString gives the label, so code that needs the stored form
	 * should use name().
	 */
	public enum Status {
		NEW("新建"), SUCCESS("支付成功"), FAILURE("支付失败"), PENDING("状态未决");
		public String value;

		private Status(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return this.value;
		}
	}

	/**
	 * Constant names are what RECON_STATUS stores, and NONEED is the case that the core
	 * constructor maps to status SUCCESS.
	 */
	public enum ReconStatus {
		NONEED("无需对账"), NONE("未对账"), UNBALANCED("不平账"), BANLANCED("平账");
		public String value;

		private ReconStatus(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return this.value;
		}
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAcctDate() {
		return acctDate;
	}

	public void setAcctDate(String acctDate) {
		this.acctDate = acctDate;
	}

	public BizType getBizType() {
		return bizType;
	}

	public void setBizType(BizType bizType) {
		this.bizType = bizType;
	}

	public TradeStep getTradeStep() {
		return tradeStep;
	}

	public void setTradeStep(TradeStep tradeStep) {
		this.tradeStep = tradeStep;
	}

	public OrderType getOrderType() {
		return orderType;
	}

	public void setOrderType(OrderType orderType) {
		this.orderType = orderType;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public ReconStatus getReconStatus() {
		return reconStatus;
	}

	public void setReconStatus(ReconStatus reconStatus) {
		this.reconStatus = reconStatus;
	}

	public Long getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(Long totalAmount) {
		this.totalAmount = totalAmount;
	}

	public Long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Calendar getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Calendar createdTime) {
		this.createdTime = createdTime;
	}

	public String getChannelResultSn() {
		return channelResultSn;
	}

	public void setChannelResultSn(String channelResultSn) {
		this.channelResultSn = channelResultSn;
	}

	/**
	 * A null result from StringUtil.clean on the id means the order has not been stored yet.
	 */
	@Override
	public boolean isInsert() {
		return StringUtil.clean(this.id) == null;
	}

	/**
	 * Resets the id so that isInsert reports the order as new again after a failed insert.
	 */
	@Override
	public void postInsertFailure() {
		this.id = null;
	}

	/**
	 * Sets the timestamp on every call. CREATED_TIME is marked updatable = false, so updates do
	 * not overwrite it.
	 */
	@Override
	public void preInsert() {
		this.createdTime = Calendar.getInstance();
	}

	@Override
	public String getSequenceKey() {
		// The key is "P" plus the current date as yyyyMMdd in the JVM default time zone, so it
		// differs for each calendar day.
		return "P" + new SimpleDateFormat("yyyyMMdd").format(new Date());
	}

	@Override
	public int getSequenceLength() {
		return 8;
	}

	@Override
	public String getSequenceName() {
		// The named sequence "PAY" is combined with the daily "P" key, with step 1 and length 8.
		return "PAY";
	}

	@Override
	public int getSequenceStep() {
		return 1;
	}

	@Override
	public String getIdentity() {
		return this.id;
	}
}
