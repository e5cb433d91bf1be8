/*
 * Builds a bank card detail reply body from raw card data. The full constructor keeps only the
 * last four characters of the card number, maps the internal card type to the app's debit or
 * credit value, and converts both limits from fen to yuan strings. The no-argument constructor and
 * the setters store values without any of this conversion.
 */
package com.elsatro.upp.pojo.mobile.body.bankcard;

import com.elsatro.upp.enums.bankInfo.Type;
import com.elsatro.upp.pojo.mobile.body.Body;
import com.elsatro.upp.pojo.mobile.enums.BankCardTypeEnum;
import com.elsatro.upp.util.MoneyUtils;

import org.apache.commons.lang3.StringUtils;

/**
 * 银行卡卡详情
 * 
 * 
 */
public class BankCardDetailResponeBody implements Body {


	private String bankCardId;// 银行卡ID

	private String bankCardNo;// 尾号

	private String bankCardType;// 卡种类 分借记卡 ,信用卡

	private String bankType;// 卡的类型

	private String bankName;// 银行名称

	private String singleLimits;// 单笔交易限额，单位：元

	private String totalLimits;// 日累计交易

	
	public BankCardDetailResponeBody() {
	}

	/**
	 * @param bankCardId
	 * @param bankCardNo
	 * @param bankCardType
	 * @param bankType
	 * @param bankName
	 * @param singleLimits 单位：分
	 * @param totalLimits 单位：分
	 */
	public BankCardDetailResponeBody(String bankCardId, String bankCardNo, String bankCardType, String bankType,
			String bankName, Long singleLimits, Long totalLimits) {
		super();
		this.bankCardId = bankCardId;
		// Takes the last four characters, so "12345678" yields "5678". Null or empty gives null,
		// and a non-empty value shorter than four characters makes substring throw
		// StringIndexOutOfBoundsException.
		this.bankCardNo = StringUtils.isEmpty(bankCardNo) ? null : bankCardNo.substring(bankCardNo.length()-4, bankCardNo.length());
		
		// Only the exact, case-sensitive names DEBITCARD and CREDITCARD match. Any other value,
		// including null, leaves the field null.
		this.bankCardType = Type.DEBITCARD.name().equals(bankCardType) ? 
				BankCardTypeEnum.DEBIT.getValue() :
					(Type.CREDITCARD.name().equals(bankCardType) ?
							BankCardTypeEnum.CREDIT.getValue() : 
								null);
		
		this.bankType = bankType;
		this.bankName = bankName;
		// Null limits, here and on the next line, become "0.00" rather than null.
		this.singleLimits = singleLimits == null ? "0.00" : MoneyUtils.fenToyuan(singleLimits);
		this.totalLimits = totalLimits == null ? "0.00" : MoneyUtils.fenToyuan(totalLimits);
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


	public String getSingleLimits() {
		return singleLimits;
	}

	public void setSingleLimits(String singleLimits) {
		this.singleLimits = singleLimits;
	}

	public String getTotalLimits() {
		return totalLimits;
	}

	public void setTotalLimits(String totalLimits) {
		this.totalLimits = totalLimits;
	}

}
