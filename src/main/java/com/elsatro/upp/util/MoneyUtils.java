/*
 * Converts money between yuan strings and fen Long values, each method turning bad input into a
 * fallback value instead of throwing.
 */
package com.elsatro.upp.util;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 额转换
 */

public class MoneyUtils {
	
	private static Logger logger = LoggerFactory.getLogger(MoneyUtils.class);
	
	/**
	 * @Description: 单位转换
	 * @param money 转换的金额
	 * @return Long
	 */
	public static Long moneyYConversionF(String money){
		if(StringUtils.isEmpty(money)){
			return null;
		}
		try {
			// Fractions of a fen are truncated, e.g. "1.239" gives 123; unparsable text gives
			// null.
			return new BigDecimal(money).multiply(new BigDecimal(100)).longValue();
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * 分为单位转元
	 * @param fen
	 * @return
	 *
	 */
	public static String fenToyuan(Long fen){
		if(null==fen){
			return "0.00";
		}
		try{
			BigDecimal big = new BigDecimal(fen);
			// Dividing a whole fen count by 100 at scale 2 is exact, so no rounding happens; 5
			// gives "0.05".
			return big.divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_EVEN).toString();
		}catch(Exception e){
			logger.error("分转元失败"+e.getMessage());
			return "0.00";
		}
	}
	
	/**
	 * 元转分为单位
	 * @param yuan
	 * @return
	 *
	 */
	public static Long yuanTofen(String yuan){
		try{
			// Unlike moneyYConversionF, blank or invalid input gives 0L rather than null, so a
			// caller cannot tell it from a real zero.
			if(StringUtils.isBlank(yuan)){
				return 0L;
			}
			BigDecimal big = new BigDecimal(yuan);
			return big.multiply(new BigDecimal(100)).longValue();
		}catch(Exception e){
			logger.error("元转分失败"+e.getMessage());
			return 0L;
		}
	}
}
