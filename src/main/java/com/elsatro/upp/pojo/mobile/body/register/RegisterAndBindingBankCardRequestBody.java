package com.elsatro.upp.pojo.mobile.body.register;

import com.elsatro.upp.pojo.mobile.body.Body;

/**新用户绑定银行卡的请求body对象
 **/
public class RegisterAndBindingBankCardRequestBody implements Body{
	/**
	 * Same fields as BindingBankCardRequestBody plus tradeId. userName, token and tradeId are
	 * public, so they can be written directly as well as through the setters.
	 */
	public String userName;//用户职工号
	/**
	 * Among the session fields, only openId is private.
	 */
	private String openId; //会话编号
	public String token;//用户令牌
	public String tradeId;
	/**
	 * All values are strings, none of them validated here, and unset ones are null.
	 */
	private String bankCardNo;//银行卡号
	private String bankcardType;//银行卡类型
	private String bankType;//银行类型
	private String bankCardAccount;//银行卡户名
	/**
	 * cardNo is separate from bankCardNo, so keep the mappings aligned when copying from
	 * BindingBankCardRequestBody.
	 */
	private String cardNo;//银行卡身份证号
	private String bankPhoneNo;//银行卡预留手机号
	/**
	 * Property names keep the verfiy spelling. Renaming the fields changes verfiyCode and verfiyNo
	 * as bean properties.
	 */
	private String verfiyCode;//验证码
	private String verfiyNo;//银联请求返回的交易号
	
	
	
	/**用户打开授权openId
	 * @return openId
	 */
	public String getOpenId() {
		return openId;
	}
	
	/**用户打开授权openId
	 * @param openId
	 */
	public void setOpenId(String openId) {
		this.openId = openId;
	}
	
	/**用户职工号
	 * @return userName
	 */
	public String getUserName() {
		return userName;
	}
	
	/**用户职工号
	 * @param userName
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	/**用户令牌
	 * @return token
	 */
	public String getToken() {
		return token;
	}
	
	/**用户令牌
	 * @param token
	 */
	public void setToken(String token) {
		this.token = token;
	}
	

	/**银行卡号
	 * @return bankCardNo
	 */
	public String getBankCardNo() {
		return bankCardNo;
	}
	
	/**银行卡号
	 * @param bankCardNo
	 */
	public void setBankCardNo(String bankCardNo) {
		this.bankCardNo = bankCardNo;
	}
	
	/**银行卡类型
	 * @return bankcardType
	 */
	public String getBankcardType() {
		return bankcardType;
	}
	
	/**银行卡类型
	 * @param bankcardType
	 */
	public void setBankcardType(String bankcardType) {
		this.bankcardType = bankcardType;
	}
	
	/**银行类型
	 * @return bankType
	 */
	public String getBankType() {
		return bankType;
	}
	
	/**银行类型
	 * @param bankType
	 */
	public void setBankType(String bankType) {
		this.bankType = bankType;
	}
	
	/**银行卡户名
	 * @return bankCardAccount
	 */
	public String getBankCardAccount() {
		return bankCardAccount;
	}
	
	/**银行卡户名
	 * @param bankCardAccount
	 */
	public void setBankCardAccount(String bankCardAccount) {
		this.bankCardAccount = bankCardAccount;
	}
	
	/**银行卡身份证号
	 * @return cardNo
	 */
	public String getCardNo() {
		return cardNo;
	}
	
	/**银行卡身份证号
	 * @param cardNo
	 */
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	
	/**银行卡预留手机号
	 * @return bankPhoneNo
	 */
	public String getBankPhoneNo() {
		return bankPhoneNo;
	}
	
	/**银行卡预留手机号
	 * @param bankPhoneNo
	 */
	public void setBankPhoneNo(String bankPhoneNo) {
		this.bankPhoneNo = bankPhoneNo;
	}
	
	/**交易号
	 * @return tradeId
	 */
	public String getTradeId() {
		return tradeId;
	}
	
	/**交易号
	 * @param tradeId
	 */
	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}
	
	/**验证码
	 * @return verfiyCode
	 */
	public String getVerfiyCode() {
		return verfiyCode;
	}
	
	/**验证码
	 * @param verfiyCode
	 */
	public void setVerfiyCode(String verfiyCode) {
		this.verfiyCode = verfiyCode;
	}
	
	/**银联请求返回的交易号
	 * @return verfiyNo
	 */
	public String getVerfiyNo() {
		return verfiyNo;
	}
	
	/**银联请求返回的交易号
	 * @param verfiyNo
	 */
	public void setVerfiyNo(String verfiyNo) {
		this.verfiyNo = verfiyNo;
	}
	
}
