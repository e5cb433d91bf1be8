/*
 * Persists one fee-info record that ties a customer type and a trade type to a fee rule id, with a
 * status and an optional description. Each enum-valued property is kept in a string column as the
 * constant's name(). Its getter turns the name back with valueOf, and its setter writes name(). So
 * a stored name that no longer matches a constant, or a null column, fails on read, and passing
 * null to a setter throws NullPointerException. The @Validations annotations carry the Chinese
 * labels and messages used when a required value is missing.
 */
package com.elsatro.upp.entity.fee;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.google.code.lightssh.common.validator.annon.validator.RequiredFieldValidator;
import com.google.code.lightssh.common.validator.annon.validator.RequiredStringValidator;
import com.google.code.lightssh.common.validator.annon.validator.Validations;
import com.elsatro.upp.enums.bankInfo.Status;
import com.elsatro.upp.enums.fee.TradeType;
import com.elsatro.upp.enums.risk.UserType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 计费信息
 * 
 */
@Entity
@Table(name = "T_FEE_INFO")
public class FeeInfo extends UUIDModel {

	private static final long serialVersionUID = -7228306900115573198L;

	/**
	 * Customer type, trade type and status use requiredFields, while ruleId uses requiredStrings,
	 * because it is the only plain String property of the four.
	 */
	@Validations(requiredFields = {@RequiredFieldValidator(fieldName = "用户类型", message = "用户类型不能为空.")})
	@Column(name = "CUST_TYPE")
	private String custType;

	@Validations(requiredFields = {@RequiredFieldValidator(fieldName = "交易类型", message = "交易类型不能为空.")})
	@Column(name = "TRADE_TYPE")
	private String tradeType;

	@Validations(requiredStrings = {@RequiredStringValidator(fieldName = "计费规则编号", message = "计费规则编号不能为空.")})
	@Column(name = "RULE_ID")
	private String ruleId;

	@Validations(requiredFields = {@RequiredFieldValidator(fieldName = "状态", message = "状态不能为空.")})
	@Column(name = "STATUS")
	private String status;

	@Column(name = "DESCRIPTION")
	private String description;

	/**
	 * @return the custType
	 */
	public UserType getCustType() {
		// UserType.valueOf throws IllegalArgumentException for a name with no matching constant,
		// and NullPointerException when the column was never set.
		return UserType.valueOf(custType);
	}

	/**
	 * @param custType
	 *            the custType to set
	 */
	public void setCustType(UserType custType) {
		// Storing name() ties existing rows to the constant names, so renaming a UserType constant
		// makes those rows unreadable through this getter.
		this.custType = custType.name();
	}

	/**
	 * @return the tradeType
	 */
	public TradeType getTradeType() {
		return TradeType.valueOf(tradeType);
	}

	/**
	 * @param tradeType
	 *            the tradeType to set
	 */
	public void setTradeType(TradeType tradeType) {
		this.tradeType = tradeType.name();
	}

	/**
	 * @return the ruleId
	 */
	public String getRuleId() {
		return ruleId;
	}

	/**
	 * @param ruleId
	 *            the ruleId to set
	 */
	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	/**
	 * @return the status
	 */
	public Status getStatus() {
		// Status here is the bankInfo enum, not the basic Status used by other entities, so stored
		// names must match its constants.
		return Status.valueOf(status);
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(Status status) {
		this.status = status.name();
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

}
