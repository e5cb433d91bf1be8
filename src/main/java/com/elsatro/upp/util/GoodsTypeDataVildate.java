/*
 * Converts between decimal strings and Long values scaled by 1000.
 */
package com.elsatro.upp.util;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;

/**
 * 商品信息转换工具
 */

public class GoodsTypeDataVildate {
	/**
	 * 输入端数据存储转换
	 * @param inNuber
	 * @return
	 */
	public static Long dataSaveUtil(String inNuber) {
		// Blank gives null; extra decimals are truncated, e.g. "1.2345" gives 1234; non-numeric
		// text throws.
		if (!StringUtils.isBlank(inNuber)) {
			BigDecimal inSaveNuber = new BigDecimal(inNuber)
					.multiply(new BigDecimal(1000));
			return inSaveNuber.longValue();
		}
		return null;
	}

	/**
	 * 输出高吨位数数转换
	 */
	public static String dataOutUtil(Long outNuber) {
		try {
			BigDecimal big = new BigDecimal(outNuber);
			// Rounds half-even to three places, e.g. 12345 gives "12.345"; null throws here and
			// yields "0".
			return big.divide(new BigDecimal(1000), 3,
					BigDecimal.ROUND_HALF_EVEN).toString();
		} catch (Exception e) {
			return "0";
		}
	}
}
