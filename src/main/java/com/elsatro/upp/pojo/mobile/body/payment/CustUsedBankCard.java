/*
 * Describes one bank card a customer can use, as sent back to the mobile client; it implements
 * Serializable rather than Body. The five-argument constructor turns internal card data into
 * display form: it cuts the full card number to its tail and replaces the bankInfo.Type name with
 * the Chinese label of BankCardTypeEnum. The setters store values unchanged.
 */
package com.elsatro.upp.pojo.mobile.body.payment;

import com.elsatro.upp.enums.bankInfo.Type;
import com.elsatro.upp.pojo.mobile.enums.BankCardTypeEnum;

import org.apache.commons.lang3.StringUtils;

import java.io.Serializable;

/**
 * 客户可用的银行卡（支付、充值申请和银行卡查询返回）
 */
public class CustUsedBankCard implements Serializable {

	private String bankCardId;// 银行卡ID

	private String bankCardNo;// 尾号

	private String bankCardType;// 卡种类 分借记卡 ,信用卡

	private String bankType;// 卡的类型

	private String bankName;// 银行名称

	public CustUsedBankCard() {
	}

	/**
	 * @param bankCardId
	 * @param bankCardNo 完整卡号，只保留后四位
	 * @param bankCardType bankInfo.Type 的名称
	 * @param bankType
	 * @param bankName
	 */
	public CustUsedBankCard(String bankCardId, String bankCardNo, String bankCardType, String bankType,
			String bankName) {
		this.bankCardId = bankCardId;
		// StringUtils.right keeps the last four characters, so 6222021234567890 becomes 7890; a
		// number shorter than four characters comes back whole, and null or empty gives null.
		this.bankCardNo = StringUtils.isEmpty(bankCardNo) ? null : StringUtils.right(bankCardNo, 4);
		// DEBITCARD maps to 借记卡 and CREDITCARD to 信用卡; any other name, including null, leaves the
		// type null.
		this.bankCardType = Type.DEBITCARD.name().equals(bankCardType) ?
				BankCardTypeEnum.DEBIT.getValue() :
					(Type.CREDITCARD.name().equals(bankCardType) ?
							BankCardTypeEnum.CREDIT.getValue() :
								null);
		this.bankType = bankType;
		this.bankName = bankName;
	}

	public String getBankCardId() {
		return bankCardId;
	}

	public void setBankCardId(String bankCardId) {
		this.bankCardId = bankCardId;
	}

	public String getBankCardNo() {
		return bankCardNo;
	}

	public void setBankCardNo(String bankCardNo) {
		this.bankCardNo = bankCardNo;
	}

	public String getBankCardType() {
		return bankCardType;
	}

	public void setBankCardType(String bankCardType) {
		this.bankCardType = bankCardType;
	}

	public String getBankType() {
		return bankType;
	}

	public void setBankType(String bankType) {
		this.bankType = bankType;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

}
