/*
 * Query form for the audit records above. Each annotated field names the entity property it
 * filters on and whether it matches exactly or by pattern.
 */
package com.elsatro.upp.entity.funds.account.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.elsatro.upp.enums.basic.AuditStatus;

import java.io.Serializable;

public class FundsAccountAdjustAduitInfoSearch implements Serializable{

	private static final long serialVersionUID = 1792520141274983274L;

	/**
	 * fieldName matches the entity's property name, including its spelling, so the filter targets
	 * that property.
	 */
	@SearchField(fieldName = "id", searchType = SearchType.EQUAL)
	private String id;
	
    @SearchField(fieldName = "cetditAccountNo", searchType = SearchType.EQUAL)
    private String cetditAccountNo;
	
    /**
     * Names use LIKE while account numbers and the id use EQUAL, so a partial name can match
     * several accounts but a number must match in full.
     */
    @SearchField(fieldName = "cetditAccountName", searchType = SearchType.LIKE)
    private String cetditAccountName;
	
    @SearchField(fieldName = "debitAccountNo", searchType = SearchType.EQUAL)
    private String debitAccountNo;
	
    @SearchField(fieldName = "debitAccountName", searchType = SearchType.LIKE)
    private String debitAccountName;
	
    private AuditStatus aduitStatus;
    
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCetditAccountNo() {
		return cetditAccountNo;
	}

	public void setCetditAccountNo(String cetditAccountNo) {
		this.cetditAccountNo = cetditAccountNo;
	}

	public String getCetditAccountName() {
		return cetditAccountName;
	}

	public void setCetditAccountName(String cetditAccountName) {
		this.cetditAccountName = cetditAccountName;
	}

	public String getDebitAccountNo() {
		return debitAccountNo;
	}

	public void setDebitAccountNo(String debitAccountNo) {
		this.debitAccountNo = debitAccountNo;
	}

	public String getDebitAccountName() {
		return debitAccountName;
	}

	public void setDebitAccountName(String debitAccountName) {
		this.debitAccountName = debitAccountName;
	}

	public AuditStatus getAduitStatus() {
		return aduitStatus;
	}

	public void setAduitStatus(AuditStatus aduitStatus) {
		this.aduitStatus = aduitStatus;
	}

}
