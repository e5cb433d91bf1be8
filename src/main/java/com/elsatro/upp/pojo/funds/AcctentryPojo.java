/*
 * Bundles one accounting entry with its customer name and accounting-title name, so a single
 * object carries all three values together.
 */
package com.elsatro.upp.pojo.funds;

import com.elsatro.upp.entity.funds.entry.AcctEntry;

import java.io.Serializable;

/**
 * 记账流水及其客户名称、会计科目名称
 */
public class AcctentryPojo implements Serializable {

	/**
	 * A fixed version id keeps serialized forms compatible as long as the field set stays
	 * unchanged.
	 */
	private static final long serialVersionUID = 2645016911470135207L;

	/**
	 * 客户名称
	 */
	private String custName;

	/**
	 * 会计科目名称
	 */
	private String titleName;

	/**
	 * 记账流水实体
	 */
	private AcctEntry acctEntry;

	/**
	 * The no-argument constructor leaves all three fields null, and the setters fill them in
	 * afterwards.
	 */
	public AcctentryPojo() {
	}

	/**
	 * Arguments are taken positionally, in the order a query selects them.
	 */
	public AcctentryPojo(String custName, String titleName, AcctEntry acctEntry) {
		this.custName = custName;
		this.titleName = titleName;
		// The entry is kept by reference, not copied, so any change made through getAcctEntry is
		// seen by every holder of that entry.
		this.acctEntry = acctEntry;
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

	public AcctEntry getAcctEntry() {
		return acctEntry;
	}

	public void setAcctEntry(AcctEntry acctEntry) {
		this.acctEntry = acctEntry;
	}
}
