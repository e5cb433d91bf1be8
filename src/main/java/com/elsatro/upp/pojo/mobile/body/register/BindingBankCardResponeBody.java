/*
 * Returned after a bank card is bound: the binding serial number, the card number, the card type,
 * the bank code, and bindParam, a UrlParamData that the client submits to the channel.
 */
package com.elsatro.upp.pojo.mobile.body.register;

import com.elsatro.upp.basic.UrlParamData;
import com.elsatro.upp.pojo.mobile.body.Body;

/**
 * 绑定银行卡返回body：绑定流水号和卡信息。
 */
public class BindingBankCardResponeBody implements Body {

	private String bankCardId;// 银行卡绑定流水号
	private String bankCardNo;// 银行卡号
	/**
	 * Spelled bankcardType with a lower-case c, unlike bankCardType in CustUsedBankCard, so its
	 * accessors are getBankcardType and setBankcardType and its property name differs as well.
	 */
	private String bankcardType;// 银行卡类型
	private String bankType;// 银行代码
	private UrlParamData bindParam;// 渠道绑卡请求（客户端提交给渠道）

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

	public String getBankcardType() {
		return bankcardType;
	}

	public void setBankcardType(String bankcardType) {
		this.bankcardType = bankcardType;
	}

	public String getBankType() {
		return bankType;
	}

	public void setBankType(String bankType) {
		this.bankType = bankType;
	}

	public UrlParamData getBindParam() {
		return bindParam;
	}

	public void setBindParam(UrlParamData bindParam) {
		this.bindParam = bindParam;
	}

}
