/*
 * JPA entity for table T_ACCT_RULE_DETAIL, one row of an accounting rule that names a debit title
 * and type and a credit title and type. Rows refer to their rule through ruleId and are ordered by
 * sequence. The enum values AcctType and BookAcctType are stored as their constant names in String
 * columns. Getters turn blank columns into null and convert other text with valueOf, and setters
 * store name().
 */
package com.elsatro.upp.entity.funds.rule;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.elsatro.upp.enums.basic.AcctType;
import com.elsatro.upp.enums.basic.BookAcctType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

/**
 * 记账规则明细
 */
@Entity
@Table(name = "T_ACCT_RULE_DETAIL")
public class AcctRuleDetail extends UUIDModel {	


	/**
	 * Fixed so that earlier serialized instances still deserialize.
	 */
	private static final long serialVersionUID = 1756631732510086786L;

	/**
	 * Holds the owning rule's id as a plain string, with no JPA relation mapped.
	 */
	@Column(name = "RULE_ID", length = 50, nullable = false)
	private String ruleId;

	/**
	 * Required; gives the detail's place within its rule.
	 */
	@Column(name = "SEQUENCE", nullable = false)
	private Long sequence;

	@Column(name = "TYPE", nullable = false)
	private String type;
	
	@Column(name = "DEBIT_TITLE", length = 50, nullable = false)
	public String debitTitle;
	
	@Column(name = "DEBIT_TYPE", nullable = false)
	public String debitType;

	@Column(name = "CREDIT_TITLE", length = 50, nullable = false)
	public String creditTitle;

	/**
	 * The only type column without nullable = false, so getCreditType can return null for a stored
	 * row.
	 */
	@Column(name = "CREDIT_TYPE")
	public String creditType;
	
	@Column(name = "DESCRIPTION", length = 200)
	private String description;	

	public String getRuleId() {
		return ruleId;
	}

	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	public Long getSequence() {
		return sequence;
	}

	public void setSequence(Long sequence) {
		this.sequence = sequence;
	}

	/**
	 * A blank column gives null; other text must be an AcctType constant name, or valueOf throws
	 * IllegalArgumentException.
	 */
	public AcctType getType() {
		if (StringUtils.isNotBlank(type)) {
			return AcctType.valueOf(type);
		}
		return null;
	}

	/**
	 * Stores name(); a null argument throws NullPointerException, as do the debit and credit type
	 * setters.
	 */
	public void setType(AcctType type) {
		this.type = type.name();
	}

	public String getDebitTitle() {
		return debitTitle;
	}

	public void setDebitTitle(String debitTitle) {
		this.debitTitle = debitTitle;
	}

	/**
	 * Blank gives null, and unknown text makes valueOf throw; getCreditType below follows the same
	 * rule.
	 */
	public BookAcctType getDebitType() {
		if (StringUtils.isNotBlank(debitType)) {
			return BookAcctType.valueOf(debitType);
		}
		return null;
	}

	public void setDebitType(BookAcctType debitType) {
		this.debitType = debitType.name();
	}

	public String getCreditTitle() {
		return creditTitle;
	}

	public void setCreditTitle(String creditTitle) {
		this.creditTitle = creditTitle;
	}

	public BookAcctType getCreditType() {
		if (StringUtils.isNotBlank(creditType)) {
			return BookAcctType.valueOf(creditType);
		}
		return null;
	}

	public void setCreditType(BookAcctType creditType) {
		this.creditType = creditType.name();
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	

}
