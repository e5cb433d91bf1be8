package com.elsatro.upp.util;

import java.math.BigDecimal;

/* 	 商品金额转换 
 * 
* BigDecimal处理类
 */
public class BigDecimalUtils {
	/**
	 * 根据铁含量折算单价
	 * @param ironContent
	 * @param ironContentCenter
	 * @param contentPrice
	 * @return
	 */
	public static Long convertPrice(Long ironContent,Long ironContentCenter,Long contentPrice){
		// The ratio keeps 8 decimals with banker's rounding; a zero ironContentCenter throws
		// ArithmeticException.
		BigDecimal center = new BigDecimal(ironContent.longValue()).divide(new BigDecimal(ironContentCenter.longValue()), 8, BigDecimal.ROUND_HALF_EVEN);
		BigDecimal midVariation  = new BigDecimal(contentPrice.longValue()).multiply(center);
		// longValue drops the fraction, e.g. 625 / 620 ≈ 1.00806452 times a price of 1000 gives
		// 1008.
		return (midVariation.longValue());
	}
	
	/**
	 * 根据单价和数量计算总额
	 * @param price
	 * @param number
	 * @return
	 */
	public static Long sumUnitAndNum(Long price,String number){
		BigDecimal num = new BigDecimal(number);
		// The fraction is dropped, e.g. "1.5" times 333 gives 499; a number that cannot be parsed
		// throws NumberFormatException.
		return num.multiply(new BigDecimal(price.longValue())).longValue();
	}
}
