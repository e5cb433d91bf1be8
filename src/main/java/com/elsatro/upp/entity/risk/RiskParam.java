/*
 * Maps one risk-control parameter row in T_RISK_PARAM: a trade type, user type and frequency, plus
 * three optional Long thresholds, a description and a status. Enum-valued columns hold the
 * constant's name() as text. Setters write name() and getters convert it back with valueOf, while
 * tradeType stays a plain String in both directions. The two frequency checks sort the stored text
 * into either the DAY_TIMES/MONTH_TIMES group or the SINGLE/DAY_TOTAL/MONTH_TOTAL group.
 */
package com.elsatro.upp.entity.risk;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.elsatro.upp.basic.ValidationEntity;
import com.elsatro.upp.basic.ValidationField;
import com.elsatro.upp.enums.basic.Status;
import com.elsatro.upp.enums.cust.Type;
import com.elsatro.upp.enums.risk.RiskFrequency;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

/**
 * 风控参数
 *
 */
@Entity
@Table(name = "T_RISK_PARAM")
@ValidationEntity(name = "风控参数")
public class RiskParam extends UUIDModel{
	private static final long serialVersionUID = -5579205014342206069L;

	@Column(name="TRADE_TYPE" ,nullable =false)
	@ValidationField(name="交易类型")
	private String tradeType;
	
	@Column(name="USER_TYPE"  , nullable=false)
	@ValidationField(name="用户类型")
	private String userType;

	@Column(name="FREQUENCY" ,nullable =false)
	@ValidationField(name="风控类型")
	private String frequency;

	@Column(name="WARN_THRESHOLD")
	private Long warnThreshold;
	
	@Column(name="WITHDRAW_THRESHOLD")
	private Long withdrawThreshold;
	
	@Column(name="LIMIT_THRESHOLD")
	private Long limitThreshold;
	
	@Column(name="DESCRIPTION" ,length=200)
	private String description;
	
	@Column(name="STATUS")
	private String status;

	/**
	 * Compares the raw stored text against constant names, so no valueOf is needed. A null or any
	 * other frequency text gives false here and in isAmountFrequency.
	 */
	public boolean isTimesFrequency() {
		return RiskFrequency.DAY_TIMES.name().equals(frequency)
		|| RiskFrequency.MONTH_TIMES.name().equals(frequency);
	}

	public boolean isAmountFrequency() {
		return RiskFrequency.SINGLE.name().equals(frequency)
		|| RiskFrequency.DAY_TOTAL.name().equals(frequency)
		|| RiskFrequency.MONTH_TOTAL.name().equals(frequency);
	}
	
	public String getTradeType() {
		return tradeType;
	}

	public void setTradeType(String tradeType) {
		this.tradeType = tradeType;
	}

	/**
	 * Blank text yields null. Non-blank text that names no RiskFrequency constant makes valueOf
	 * throw IllegalArgumentException.
	 */
	public RiskFrequency getFrequency() {
		if (StringUtils.isNotBlank(this.frequency)) {
			return RiskFrequency.valueOf(this.frequency);
		} else {
			return null;
		}
	}

	public void setFrequency(RiskFrequency frequency) {
		// Because this calls name(), a null argument throws NullPointerException. The String
		// overload below stores null as it is.
		this.frequency = frequency.name();
	}

	public Long getWarnThreshold() {
		return warnThreshold;
	}

	public void setWarnThreshold(Long warnThreshold) {
		this.warnThreshold = warnThreshold;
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

	public Type getUserType() {
		// Unlike getFrequency and getStatus, there is no blank check here, so a null column value
		// makes valueOf throw.
		return Type.valueOf(this.userType);
	}

	public void setUserType(Type userType) {
		this.userType = userType.name();
	}

	/**
	 * Stores the text unchecked. It is validated only later, when getFrequency passes it to
	 * valueOf; the frequency checks just compare it.
	 */
	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public Long getWithdrawThreshold() {
		return withdrawThreshold;
	}

	public void setWithdrawThreshold(Long withdrawThreshold) {
		this.withdrawThreshold = withdrawThreshold;
	}

	public Status getStatus() {
		if(StringUtils.isNotBlank(this.status)){
			return Status.valueOf(this.status);
		}else{
			return null;
		}
	}

	public void setStatus(Status status) {
		this.status = status.name();
	}
}
