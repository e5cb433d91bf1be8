/*
 * Stores one audit record for a risk rule, linked by riskId, in T_RISK_MANAGE_ADUIT_INFO. It keeps
 * who created and who audited it, when, with what outcome and remark, and the warn, withdraw and
 * limit thresholds for a trade type, user type and frequency. Enum values are held as
 * constant-name strings and parsed on read.
 */
package com.elsatro.upp.entity.risk;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.elsatro.upp.enums.basic.AuditStatus;
import com.elsatro.upp.enums.cust.Type;
import com.elsatro.upp.enums.risk.OperationType;
import com.elsatro.upp.enums.risk.RiskFrequency;

import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

/**
 * 风控管理：审核信息
 */
@Entity
@Table(name = "T_RISK_MANAGE_ADUIT_INFO")
public class RiskManageAdultInfo extends UUIDModel {
    private static final long serialVersionUID = 98670318585274050L;

	/**
     * 规则ID
     */
    @Column(name = "RISK_ID")
    private String riskId;

	/**
	 * 创建用户
	 */
	@Column(name = "CREATE_USER")
	private String createUser;

	/**
	 * 审核用户
	 */
	@Column(name = "ADUIT_USER")
	private String aduitUser;

	/**
	 * 审核时间
	 */
	@Column(name = "ADUIT_TIME")
	private Calendar aduitTime;

	/**
	 * 操作类型
	 */
	@Column(name = "OPERATION_TYPE")
	private String operationType;

	/**
	 * 审核状态
	 */
	@Column(name = "ADUIT_STATUS")
	private String aduitStatus;

	/**
	 * 审核意见
	 */
	@Column(name = "ADUIT_REMARK")
	private String aduitRemark;

	/**
	 * 交易类型
	 */
	@Column(name = "TRADE_TYPE")
	private String tradeType;

	/**
	 * 客户类型
	 */
	@Column(name = "USER_TYPE")
	private String userType;

	/**
	 * 统计频率：单笔、日交易总额、日交易次数、月交易总额、月交易次数
	 */
	@Column(name = "FREQUENCY")
	private String frequency;

	/**
	 * 预警阀值
	 */
	@Column(name = "WARN_THRESHOLD")
	private Long warnThreshold;

	/**
	 * 冻结阀值
	 */
	@Column(name = "WITHDRAW_THRESHOLD")
	private Long withdrawThreshold;

	/**
	 * 限额阀值
	 */
	@Column(name = "LIMIT_THRESHOLD")
	private Long limitThreshold;

	/**
	 * The setter does not check length; text over 200 characters must not reach this column.
	 */
	@Column(name = "DESCRIPTION", length = 200)
	private String description;

	public String getRiskId() {
		return riskId;
	}

	public void setRiskId(String riskId) {
		this.riskId = riskId;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public String getAduitUser() {
		return aduitUser;
	}

	public void setAduitUser(String aduitUser) {
		this.aduitUser = aduitUser;
	}

	/**
	 * Returns the stored Calendar itself, so changing the returned object changes this record's
	 * audit time.
	 */
	public Calendar getAduitTime() {
		return aduitTime;
	}

	public void setAduitTime(Calendar aduitTime) {
		this.aduitTime = aduitTime;
	}

	/**
	 * Blank text gives null; text that is not an OperationType name makes valueOf throw
	 * IllegalArgumentException. getAduitStatus follows the same rule.
	 */
	public OperationType getOperationType() {
		if (StringUtils.isNotBlank(operationType)) {
			return OperationType.valueOf(operationType);
		}
		return null;
	}

	/**
	 * Throws NullPointerException on null because name() is called on the argument;
	 * setAduitStatus, setUserType and setFrequency behave the same.
	 */
	public void setOperationType(OperationType operationType) {
		this.operationType = operationType.name();
	}

	public AuditStatus getAduitStatus() {
		if (StringUtils.isNotBlank(aduitStatus)) {
			return AuditStatus.valueOf(aduitStatus);
		}
		return null;
	}

	public void setAduitStatus(AuditStatus aduitStatus) {
		this.aduitStatus = aduitStatus.name();
	}

	public String getAduitRemark() {
		return aduitRemark;
	}

	public void setAduitRemark(String aduitRemark) {
		this.aduitRemark = aduitRemark;
	}

	public String getTradeType() {
		return tradeType;
	}

	public void setTradeType(String tradeType) {
		this.tradeType = tradeType;
	}

	/**
	 * There is no blank check here: a null userType makes Type.valueOf throw NullPointerException,
	 * and blank or unknown text throws IllegalArgumentException.
	 */
	public Type getUserType() {
		return Type.valueOf(userType);
	}

	public void setUserType(Type type) {
		this.userType = type.name();
	}

	/**
	 * Same as getUserType: with no blank check, a null or blank frequency throws instead of
	 * returning null.
	 */
	public RiskFrequency getFrequency() {
		return RiskFrequency.valueOf(this.frequency);
	}

	public void setFrequency(RiskFrequency frequency) {
		this.frequency = frequency.name();
	}

	/**
	 * Thresholds are nullable Long values; none of these accessors substitutes a default.
	 */
	public Long getWarnThreshold() {
		return warnThreshold;
	}

	public void setWarnThreshold(Long warnThreshold) {
		this.warnThreshold = warnThreshold;
	}

	public Long getWithdrawThreshold() {
		return withdrawThreshold;
	}

	public void setWithdrawThreshold(Long withdrawThreshold) {
		this.withdrawThreshold = withdrawThreshold;
	}

	public Long getLimitThreshold() {
		return limitThreshold;
	}

	public void setLimitThreshold(Long limitThreshold) {
		this.limitThreshold = limitThreshold;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
