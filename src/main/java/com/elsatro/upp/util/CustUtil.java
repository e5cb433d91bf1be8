/*
 * Returns the first two characters of a customer id.
 */
package com.elsatro.upp.util;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* 企业编号规则
*/
public class CustUtil {
	private static Logger logger = LoggerFactory.getLogger(CustUtil.class);
	public static String validatorCustId(String custId) {
		String cuId = null;
		try{
			// Null or empty input is returned unchanged.
			if(StringUtils.isEmpty(custId)){
				return custId;
			}
			// A one-character id makes substring throw; the error is logged and null is returned.
			cuId = custId.substring(0, 2);
		}catch(Exception e){
			logger.error("企业编号规则有误！"+e.getMessage());
		}
		return  cuId;
	}

 }
