/*
 * Response to a recharge application: the recharge serial number and amount, the card object used,
 * and the small-amount no-password status and limit. All values are plain fields behind getters
 * and setters. Amounts and status are kept as strings, and nothing checks them against each other.
 */
package com.elsatro.upp.pojo.mobile.body.recharge;

import com.elsatro.upp.pojo.mobile.body.Body;
import com.elsatro.upp.pojo.mobile.body.payment.CustUsedBankCard;

public class RechargeApplyResponeBody implements Body {
	 private String rechargeNo;//充值流水号
	 private String rechargeAmt;//充值金额
	 /**
	  * Held by reference: the getter hands back this same object, so edits made through it change
	  * this body.
	  */
	 private CustUsedBankCard custUsedBankCard; //银行信息
	 private String smallNosecretStatus;//小额免密状态
	 private String smallNosecretAmt;//小额免密金额
	 
	public String getRechargeNo() {
		return rechargeNo;
	}
	public void setRechargeNo(String rechargeNo) {
		this.rechargeNo = rechargeNo;
	}
	public String getRechargeAmt() {
		return rechargeAmt;
	}
	public void setRechargeAmt(String rechargeAmt) {
		this.rechargeAmt = rechargeAmt;
	}
	public CustUsedBankCard getCustUsedBankCard() {
		return custUsedBankCard;
	}
	public void setCustUsedBankCard(CustUsedBankCard custUsedBankCard) {
		this.custUsedBankCard = custUsedBankCard;
	}
	public String getSmallNosecretStatus() {
		return smallNosecretStatus;
	}
	public void setSmallNosecretStatus(String smallNosecretStatus) {
		this.smallNosecretStatus = smallNosecretStatus;
	}
	public String getSmallNosecretAmt() {
		return smallNosecretAmt;
	}
	public void setSmallNosecretAmt(String smallNosecretAmt) {
		this.smallNosecretAmt = smallNosecretAmt;
	} 
	
}
