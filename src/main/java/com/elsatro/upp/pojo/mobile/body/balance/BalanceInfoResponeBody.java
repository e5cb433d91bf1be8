/*
 * Builds the available-balance reply body. It converts the balance and frozen balance from fen to
 * yuan strings and reduces a small-amount no-password status to an app yes/no value.
 */
package com.elsatro.upp.pojo.mobile.body.balance;

import com.elsatro.upp.enums.cust.SmallNosecretStatus;
import com.elsatro.upp.pojo.mobile.body.Body;
import com.elsatro.upp.pojo.mobile.enums.AppYesOrNoEnum;
import com.elsatro.upp.util.MoneyUtils;

import org.apache.commons.lang3.StringUtils;

/**
 * 可用余额查询返回报文，单位：元
 * 
 */
public class BalanceInfoResponeBody implements Body {

	private String balance;//可用余额
	private String frozenBalance;

	private String isSmallFreeSecret;// 是否小额免密

	public BalanceInfoResponeBody() {
	}

	public BalanceInfoResponeBody(Long balance, Long frozenBalance, String isSmallFreeSecret) {
		super();
		// Null amounts become "0" here, not the "0.00" used by the other bodies, so clients may
		// see either form.
		this.balance = balance == null ? "0" : MoneyUtils.fenToyuan(balance);
		this.frozenBalance = frozenBalance == null ? "0" : MoneyUtils.fenToyuan(frozenBalance);
		// Null or empty input gives NO. Otherwise only a case-insensitive match of
		// SmallNosecretStatus.YES's name gives YES, so "yes" maps to YES and any other text, such
		// as "no", maps to NO.
		this.isSmallFreeSecret = StringUtils.isEmpty(isSmallFreeSecret) ? 
				AppYesOrNoEnum.NO.getValue() : 
				SmallNosecretStatus.YES.name().equalsIgnoreCase(isSmallFreeSecret)?
						AppYesOrNoEnum.YES.getValue(): 
							AppYesOrNoEnum.NO.getValue();

	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getFrozenBalance() {
		return frozenBalance;
	}

	public void setFrozenBalance(String frozenBalance) {
		this.frozenBalance = frozenBalance;
	}

	public String getIsSmallFreeSecret() {
		return isSmallFreeSecret;
	}

	public void setIsSmallFreeSecret(String isSmallFreeSecret) {
		this.isSmallFreeSecret = isSmallFreeSecret;
	}

}
