package com.elsatro.upp.app.cust;

import com.elsatro.upp.entity.bankcard.PersonBankCardInfo;
import com.elsatro.upp.entity.cust.CustPersonInfo;

/**
 * 用户应用服务类
 */
public interface CustAppService {

	/**
	 * ifp用户注册
	 * 
	 * @param custPersonInfo
	 * @param cardInfo
	 * @param phoneNo
	 * @param verifyNo
	 * @param token
	 */
	public CustPersonInfo userReg(CustPersonInfo custPersonInfo, PersonBankCardInfo cardInfo,
			String phoneNo, String verifyNo, String token);

	/**
	 *ifp用户注册异常处理
	 * 
	 * @param custRegId
	 */
	public CustPersonInfo userRegExceptionHandle(String custRegId);

	/**
	 * ifp用户认证第1步:验证身份证信息
	 * 
	 * @param custId
	 */
	public void userVerfiy(String custId);
	
	/**
	 * ifp用户认证第2步:验证银行卡信息
	 * 
	 * @param custRegId
	 * @param lastCardNo
	 * @param phoneNo
	 */
	public void tokenVerfiy(String custRegId, String lastCardNo, String phoneNo);
	
	
	
}
