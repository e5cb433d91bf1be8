/*
 * Holds the filter values for searching account entries as a serializable bean. All ten fields
 * carry @SearchField with SearchType.EQUAL, and each fieldName matches a property of the same name
 * on AcctEntry. Every criterion is therefore an exact match, and no range criteria exist here, for
 * example none on amount or creation time.
 */
package com.elsatro.upp.entity.funds.entry.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.elsatro.upp.enums.basic.AcctSide;
import com.elsatro.upp.enums.basic.BizType;

import java.io.Serializable;

public class AcctEntrySearch implements Serializable {
	
	/**
	 * Fixed so that earlier serialized instances still deserialize.
	 */
	private static final long serialVersionUID = 6259832628108905154L;
	
	/**
	 * Each fieldName must equal the entry property it compares; renaming a Java field does not
	 * change the match.
	 */
	@SearchField(fieldName = "id", searchType = SearchType.EQUAL)
	private String id;
	
	@SearchField(fieldName = "payId", searchType = SearchType.EQUAL)
	private String payId;

	@SearchField(fieldName = "ordId", searchType = SearchType.EQUAL)
	private String ordId;
	
	@SearchField(fieldName = "payDetailId", searchType = SearchType.EQUAL)
	private String payDetailId;
	
	/**
	 * Typed as the enum, while AcctEntry stores bizType and acctSide as their enum names.
	 */
	@SearchField(fieldName = "bizType", searchType = SearchType.EQUAL)
	private BizType bizType;
	
	@SearchField(fieldName = "acctId", searchType = SearchType.EQUAL)
	private String acctId;
	
	/**
	 * Exact string comparison, so the value must have the same eight-character form as the stored
	 * acctDate.
	 */
	@SearchField(fieldName = "acctDate", searchType = SearchType.EQUAL)
	private String acctDate;

	@SearchField(fieldName = "titleId", searchType = SearchType.EQUAL)
	private String titleId;
	
	@SearchField(fieldName = "custId", searchType = SearchType.EQUAL)
	private String custId;
	
	@SearchField(fieldName = "acctSide", searchType = SearchType.EQUAL)
	private AcctSide acctSide;
	
	
			
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	public String getPayDetailId() {
		return payDetailId;
	}
	public void setPayDetailId(String payDetailId) {
		this.payDetailId = payDetailId;
	}
	
	public BizType getBizType() {
		return bizType;
	}
	public void setBizType(BizType bizType) {
		this.bizType = bizType;
	}
	public String getAcctId() {
		return acctId;
	}
	public void setAcctId(String acctId) {
		this.acctId = acctId;
	}
	public String getAcctDate() {
		return acctDate;
	}
	public void setAcctDate(String acctDate) {
		this.acctDate = acctDate;
	}
	public String getTitleId() {
		return titleId;
	}
	public void setTitleId(String titleId) {
		this.titleId = titleId;
	}
	public String getCustId() {
		return custId;
	}
	public void setCustId(String custId) {
		this.custId = custId;
	}
	
	public AcctSide getAcctSide() {
		return acctSide;
	}
	public void setAcctSide(AcctSide acctSide) {
		this.acctSide = acctSide;
	}
	public String getPayId() {
		return payId;
	}
	public void setPayId(String payId) {
		this.payId = payId;
	}
	public String getOrdId() {
		return ordId;
	}
	public void setOrdId(String ordId) {
		this.ordId = ordId;
	}

		
}
