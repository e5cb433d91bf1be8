package com.elsatro.upp.entity.trademanger.refund;

import com.google.code.lightssh.common.entity.Persistence;
import com.google.code.lightssh.common.model.Sequenceable;
import com.google.code.lightssh.common.util.StringUtil;
import com.elsatro.upp.enums.channel.ChannelType;
import com.elsatro.upp.enums.tradeManger.RefundStatus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 退款流水
 * 
 */
@Entity
@Table(name = "T_PAY_REFUND_INFO")
public class PayRefundInfo implements Persistence<java.lang.String>,
		Sequenceable, Cloneable {

	private static final long serialVersionUID = -6694254910803272330L;

	/** The CustSmsAppService business type of the code that confirms a refund (sent to the merchant's phone). */
	public static final String SMS_BIZ_TYPE = "REFUND";

	/** CUST_ID */
	@Column(name = "CUST_ID")
	private String custId;
	/** CUST_NAME */
	@Column(name = "CUST_NAME", length = 30)
	private String custName;
	/** MER_NAME */
	@Column(name = "MER_NAME")
	private String merName;
	/** MER_NO */
	@Column(name = "MER_NO")
	private String merNo;
	/** MER_CUST_ID */
	@Column(name = "MER_CUST_ID")
	private String merCustId;

	/** ID */
	@Id
	@Column(name = "ID", length = 50)
	private String id;
	/** REFUND_ID */
	@Column(name = "REFUND_ID")
	private String refundId;
	/** TRADE_ID */
	@Column(name = "TRADE_ID")
	private String tradeId;
	/** TRADE_AMT */
	@Column(name = "TRADE_AMT")
	private Long tradeAmt;
	/** REFUND_AMT */
	@Column(name = "REFUND_AMT")
	private Long refundAmt;
	/** REFUND_DATE */
	@Column(name = "REFUND_DATE")
	private String refundDate;
	/** STATUS */
	@Column(name = "STATUS")
	private String status;
	/** remark */
	@Column(name = "REMARK")
	private String remark;

	/** CREATED_TIME */
	@Column(name = "CREATED_TIME", updatable = false)
	private Calendar createdTime;

	@Column(name = "PAYMENT_CHANNEL", length = 20)
	private String paymentChannel;

	/**
	 * Primitive int, so a new record starts at 0 failures and can never be null.
	 */
	@Column(name = "FAIL_NUM")
	private int failNum;

	@Column(name = "EXCEPTION_MSG")
	private String exceptionMsg;
	
	@Column(name="TRADE_BASE_ID")
	private String tradeBaseId;
	
	@Column(name="CHANNEL_BATCH_NO")
	private String channelBatchNo;

	@Column(name="CHANNEL_BUSI_NO")
	private String channelBusiNo;
	
	/** BUSI_SYS_NO */
	@Column(name="BUSI_SYS_NO")
	private String busiSysNo;
	
	@Column(name="CORRECT_TYPE")
	private String correctType; 

	/**
	 * 取得ID
	 * 
	 * @return ID
	 */
	public String getId() {

		return this.id;
	}

	/**
	 * 设置ID
	 * 
	 * @param REFUND_ID
	 *            ID
	 */
	public void setId(String REFUND_ID) {
		this.id = REFUND_ID;
	}

	/**
	 * 取得退款金额
	 * 
	 * @return REFUND_AMT
	 */
	public Long getRefundAmt() {

		return this.refundAmt;
	}

	/**
	 * 设置退款金额
	 * 
	 * @param REFUND_AMT
	 *            REFUND_AMT
	 */
	public void setRefundAmt(Long REFUND_AMT) {
		this.refundAmt = REFUND_AMT;
	}

	/**
	 * 取得创建的时间
	 * 
	 * @return CREATED_TIME
	 */
	public Calendar getCreatedTime() {

		return this.createdTime;
	}

	/**
	 * 设置创建的时间
	 * 
	 * @param CREATED_TIME
	 *            CREATED_TIME
	 */
	public void setCreatedTime(Calendar CREATED_TIME) {
		this.createdTime = CREATED_TIME;
	}

	/**
	 * 取得退款批次号
	 * 
	 * @return REFUND_ID
	 */
	public String getRefundId() {

		return this.refundId;
	}

	/**
	 * 设置退款批次号
	 * 
	 * @param REFUND_ID
	 *            REFUND_ID
	 */
	public void setRefundId(String REFUND_ID) {
		this.refundId = REFUND_ID;
	}

	/**
	 * 取得原交易流水号
	 * 
	 * @return TRADE_ID
	 */
	public String getTradeId() {

		return this.tradeId;
	}

	/**
	 * 设置原交易流水号
	 * 
	 * @param TRADE_ID
	 *            TRADE_ID
	 */
	public void setTradeId(String TRADE_ID) {
		this.tradeId = TRADE_ID;
	}

	/**
	 * 取得原交易金额（分）
	 * 
	 * @return TRADE_AMT
	 */
	public Long getTradeAmt() {
		return this.tradeAmt;
	}

	/**
	 * 设置原交易金额（分）
	 * 
	 * @param tradeAmt
	 *            tradeAmt
	 */
	public void setTradeAmt(Long tradeAmt) {

		this.tradeAmt = tradeAmt;
	}

	/**
	 * 取得退款日期
	 * 
	 * @return REFUND_DATE
	 */
	public String getRefundDate() {
		return this.refundDate;
	}

	/**
	 * 设置退款日期
	 * 
	 * @param refundDate
	 *            REFUND_DATE
	 */
	public void setRefundDate(String refundDate) {

		this.refundDate = refundDate;
	}
    /**
     * 退款的状态，无法识别时返回null
     * @return
     */
	public RefundStatus getStatus() {
		// Status is stored as the enum name; an unknown or null stored string makes valueOf throw,
		// and that is turned into a null return instead of an error.
		try {
			return RefundStatus.valueOf(this.status);
		} catch (Exception e) {
			return null;
		}
	}
    /**
     * 退款的状态
     * @param status
     */
	public void setStatus(RefundStatus status) {
		// Throws NullPointerException when status is null, so status cannot be cleared through
		// this setter.
		this.status = status.name();
	}
	/**
     * custId
     * @return custId
     */
    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }
	/**
	 *备注
	 * @return REMARK
	 */
	public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

	/**
	 * 序列Key
	 * 
	 * @return 序列Key
	 */
	public String getSequenceKey() {
		// Key is "R" plus today's date, e.g. "R20240105", giving a separate daily sequence from
		// the batch key that ends in "A".
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String date = sdf.format(new Date());
		return "R" + date;
	}

	/**
	 * 序列步长
	 * 
	 * @return 序列步长
	 */
	public int getSequenceStep() {
		return 1;
	}

	/**
	 * 序列长度
	 * 
	 * @return 序列长度
	 */
	public int getSequenceLength() {
		return 8;
	}

	/**
	 * 序列关联的表
	 * 
	 * @return 序列关联的表
	 */
	public String getSequenceName() {
		return null;
	}

	/**
	 * 标识实现方法
	 * 
	 * @return 退款流水号
	 */
	@Override
	public String getIdentity() {
		return this.id;
	}

	/**
	 * 插入前调用的方法，有必要时继承
	 */
	public void preInsert() {
		this.createdTime = Calendar.getInstance();
	}

	/**
	 * 插入失败后调用的方法，有必要时继承
	 */
	public void postInsertFailure() {
		// Clears the id, so that the record is treated as new again and a retry gets a fresh number.
		this.id = null;
	}

	/**
	 * 是否需要插入操作
	 * 
	 * @return true:insert false:update
	 */
	public boolean isInsert() {
		return StringUtil.clean(this.id) == null;
	}

	/**
	 * 获取支付渠道
	 * 
	 * @return
	 */
	public ChannelType getPaymentChannel() {
		// Same pattern as getStatus: an unrecognised or null stored channel name yields null
		// rather than an exception.
		try {
			return ChannelType.valueOf(this.paymentChannel);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 支付渠道
	 * 
	 * @param paymentChannel
	 */
	public void setPaymentChannel(ChannelType paymentChannel) {
		// Stores the enum name, which must fit the 20-character column; a null argument throws
		// NullPointerException.
		this.paymentChannel = paymentChannel.name();
	}

	/**
	 * 获取失败次数
	 * 
	 * @return
	 */
	public int getFailNum() {
		return failNum;
	}

	/**
	 * 设置失败的次数
	 * 
	 * @param failNum
	 */
	public void setFailNum(int failNum) {
		this.failNum = failNum;
	}

	/**
	 * 获取异常消息
	 * 
	 * @return
	 */
	public String getExceptionMsg() {
		return exceptionMsg;
	}

	/**
	 * 设置异常消息
	 * 
	 * @param exceptionMsg
	 */
	public void setExceptionMsg(String exceptionMsg) {
		this.exceptionMsg = exceptionMsg;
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

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

	public String getTradeBaseId() {
		return tradeBaseId;
	}

	public void setTradeBaseId(String tradeBaseId) {
		this.tradeBaseId = tradeBaseId;
	}

	public String getChannelBusiNo() {
		return channelBusiNo;
	}

	public void setChannelBusiNo(String channelBusiNo) {
		this.channelBusiNo = channelBusiNo;
	}

	public String getBusiSysNo() {
		return busiSysNo;
	}

	public void setBusiSysNo(String busiSysNo) {
		this.busiSysNo = busiSysNo;
	}

	public String getMerCustId() {
		return merCustId;
	}

	public void setMerCustId(String merCustId) {
		this.merCustId = merCustId;
	}
	
	public String getChannelBatchNo() {
		return channelBatchNo;
	}

	public void setChannelBatchNo(String channelBatchNo) {
		this.channelBatchNo = channelBatchNo;
	}

	public String getCorrectType() {
		return correctType;
	}

	public void setCorrectType(String correctType) {
		this.correctType = correctType;
	}

}
