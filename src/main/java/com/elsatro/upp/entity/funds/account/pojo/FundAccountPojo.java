/*
 * Bundles a FundsAccount with the customer name and account title name that go with it, so a
 * listing gets all three in one object. Fields are filled through the three-argument constructor
 * or through the setters.
 */
package com.elsatro.upp.entity.funds.account.pojo;

import com.elsatro.upp.entity.funds.account.FundsAccount;

import java.io.Serializable;

/**
 * 资金账户信息及其客户名称、会计科目名称
 */
public class FundAccountPojo implements Serializable {

	private static final long serialVersionUID = -7786123051962457730L;

	/**
	 * 客户名称
	 */
	private String custName;

	/**
	 * 会计科目名称
	 */
	private String titleName;

	/**
	 * 资金账户实体
	 */
	private FundsAccount fundsAccount;

	/**
	 * Leaves all three fields null, to be filled through the setters.
	 */
	public FundAccountPojo() {
	}

	/**
	 * Arguments are taken positionally, in the order a query selects them.
	 */
	public FundAccountPojo(String custName, String titleName, FundsAccount fundsAccount) {
		this.custName = custName;
		this.titleName = titleName;
		// Stores the given FundsAccount reference itself, so later changes to that object show
		// through getFundsAccount.
		this.fundsAccount = fundsAccount;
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

	public FundsAccount getFundsAccount() {
		return fundsAccount;
	}

	public void setFundsAccount(FundsAccount fundsAccount) {
		this.fundsAccount = fundsAccount;
	}
}
