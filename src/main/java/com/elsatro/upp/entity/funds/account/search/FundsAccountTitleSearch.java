/*
 * Query form for account titles. The id matches exactly and the name by LIKE. Type, business type
 * and side are carried as enums without @SearchField annotations.
 */
package com.elsatro.upp.entity.funds.account.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.elsatro.upp.entity.funds.account.FundsAccountTitle;
import com.elsatro.upp.enums.basic.AcctSide;
import com.elsatro.upp.enums.basic.BizType;

import java.io.Serializable;

public class FundsAccountTitleSearch implements Serializable{

	private static final long serialVersionUID = 4605093760787028267L;
	
	@SearchField(fieldName = "id", searchType = SearchType.EQUAL)
	private String id;

	/**
	 * LIKE matching here, in contrast to the exact match on id above.
	 */
	@SearchField(fieldName = "name", searchType = SearchType.LIKE)
	private String name;
	
	private FundsAccountTitle.Type type;
	
	private BizType bizType;
	
	private AcctSide acctSide;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public FundsAccountTitle.Type getType() {
		return type;
	}

	public void setType(FundsAccountTitle.Type type) {
		this.type = type;
	}

	public BizType getBizType() {
		return bizType;
	}

	public void setBizType(BizType bizType) {
		this.bizType = bizType;
	}

	public AcctSide getAcctSide() {
		return acctSide;
	}

	public void setAcctSide(AcctSide acctSide) {
		this.acctSide = acctSide;
	}
	
}
