/*
 * Holds a balance and a frozen balance as Longs, set only in the constructor. With no setters,
 * both values stay fixed after construction.
 */
package com.elsatro.upp.pojo.funds;

import java.io.Serializable;

public class FundAccountBalance implements Serializable {

	private static final long serialVersionUID = 3603358041610115286L;
	
	private Long balance;
	private Long freezeBalance;
	
	public FundAccountBalance(Long balance,Long freezeBalance){
		this.balance = balance;
		this.freezeBalance = freezeBalance;
	}
	
	public Long getBalance() {
		return balance;
	}
	public Long getFreezeBalance() {
		return freezeBalance;
	}
	
}
