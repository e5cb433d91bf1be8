/*
 * Query form for funds accounts. Only the id, custId, titleId and subAcctNo fields carry
 * @SearchField, each with EQUAL matching. The remaining fields are plain carriers with getters and
 * setters and no annotation tying them to an entity property.
 */
package com.elsatro.upp.entity.funds.account.search;

import com.elsatro.upp.basic.SearchField;
import com.elsatro.upp.enums.basic.SearchType;
import com.elsatro.upp.entity.funds.account.FundsAccount;
import com.elsatro.upp.entity.funds.account.FundsAccountTitle;
import com.elsatro.upp.enums.basic.AcctSide;

import java.io.Serializable;

public class FundsAccountSearch implements Serializable{

	private static final long serialVersionUID = 303935023872382698L;

	/**
	 * Every annotated field here uses exact matching, so a partial id or account number matches
	 * nothing.
	 */
	@SearchField(fieldName = "id", searchType = SearchType.EQUAL)
	private String id;
	
	private Long balance;
	
	@SearchField(fieldName = "custId", searchType = SearchType.EQUAL)
	private String custId;
	
	private String custName;
	
	@SearchField(fieldName = "titleId", searchType = SearchType.EQUAL)
	private String titleId;
	
	private String titleName;
	
	private AcctSide acctSide;
	
	private FundsAccount.Status status;
	
	private FundsAccount.AcctType acctType;
	
	@SearchField(fieldName = "subAcctNo", searchType = SearchType.EQUAL)
	private String subAcctNo;
	
	/**
	 * Uses the Boolean wrapper, so null (not set) is distinct from false.
	 */
	private Boolean isSelect;
	
	/**
	 * The enum type nested in FundsAccountTitle, not in FundsAccount, unlike status and acctType
	 * above.
	 */
	private FundsAccountTitle.Type type;
	
	private String certId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public String getTitleId() {
		return titleId;
	}

	public void setTitleId(String titleId) {
		this.titleId = titleId;
	}

	public AcctSide getAcctSide() {
		return acctSide;
	}

	public void setAcctSide(AcctSide acctSide) {
		this.acctSide = acctSide;
	}

	public FundsAccount.Status getStatus() {
		return status;
	}

	public void setStatus(FundsAccount.Status status) {
		this.status = status;
	}

	public FundsAccount.AcctType getAcctType() {
		return acctType;
	}

	public void setAcctType(FundsAccount.AcctType acctType) {
		this.acctType = acctType;
	}

	public String getSubAcctNo() {
		return subAcctNo;
	}

	public void setSubAcctNo(String subAcctNo) {
		this.subAcctNo = subAcctNo;
	}

	public Long getBalance() {
		return balance;
	}

	public void setBalance(Long balance) {
		this.balance = balance;
	}

	public FundsAccountTitle.Type getType() {
		return type;
	}

	public void setType(FundsAccountTitle.Type type) {
		this.type = type;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public Boolean getIsSelect() {
		return isSelect;
	}

	public void setIsSelect(Boolean isSelect) {
		this.isSelect = isSelect;
	}

	public String getCertId() {
		return certId;
	}

	public void setCertId(String certId) {
		this.certId = certId;
	}

}
