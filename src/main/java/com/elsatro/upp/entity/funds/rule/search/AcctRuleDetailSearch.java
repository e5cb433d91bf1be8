/*
 * Serializable search criteria for account rule details: a rule id, an AcctType and a created-time
 * Period, each held as a plain property with a getter and a setter and no logic.
 */
package com.elsatro.upp.entity.funds.rule.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.google.code.lightssh.common.model.Period;
import com.elsatro.upp.enums.basic.AcctType;

import java.io.Serializable;

public class AcctRuleDetailSearch implements Serializable {

	private static final long serialVersionUID = -6896712888775425564L;

	/**
	 * Of the three criteria, only ruleId carries a SearchField annotation, which marks it for an
	 * EQUAL comparison on the ruleId field; type and createdTime have no annotation.
	 */
	@SearchField(fieldName = "ruleId", searchType = SearchType.EQUAL)
	private String ruleId;

	private AcctType type;

	private Period createdTime;

	public String getRuleId() {
		return ruleId;
	}

	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	public AcctType getType() {
		return type;
	}

	public void setType(AcctType type) {
		this.type = type;
	}

	public Period getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Period createdTime) {
		this.createdTime = createdTime;
	}

}
