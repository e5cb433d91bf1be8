package com.elsatro.upp.app.cust.sms;

import com.elsatro.upp.common.exception.IfpApplicationException;

/**
 * A code created for a phone and business type is later checked against that same phone and type,
 * so both calls must pass matching values.
 */
public interface CustSmsAppService {
	
	/**
	 * @Description: 创建短信验证码
	 * @param phoneNo
	 * @param bizType
	 * @return
	 * @Return: String
	 */
	String createSmsVerfiyNo( String phoneNo, String bizType) throws IfpApplicationException;
	
	/**
	 * @Description: 验证电话号码和短信验证码是否匹配
	 * @param verifyNo
	 * @param phoneNo
	 * @param bizType
	 * @param custId
	 * @return
	 * @Return: boolean
	 */
	boolean verfiyPhoneNoAndVerfiyNo(String verifyNo, String phoneNo, String bizType, String custId) throws IfpApplicationException;
}
