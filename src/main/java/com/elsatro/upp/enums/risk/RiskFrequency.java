/*
 * Names risk-limit kinds (single amount, daily or monthly total, daily or monthly count), each
 * with a display label; static helpers group them and format limit values.
 */
package com.elsatro.upp.enums.risk;

import com.elsatro.upp.util.MoneyUtils;

import org.apache.commons.lang3.ArrayUtils;

public enum RiskFrequency {

	SINGLE("单笔金额"),
	DAY_TOTAL("日累计金额"),
	DAY_TIMES("日累计次数"),
	MONTH_TOTAL("月累计金额"),
	MONTH_TIMES("月累计次数");
	
	private String value;
	
	public static RiskFrequency[] getRiskParamValues() {
		// The order here differs from declaration order.
		return new RiskFrequency[]{SINGLE,DAY_TOTAL,MONTH_TOTAL,DAY_TIMES,MONTH_TIMES};
	}
	
	/**
	 * Holds labels rather than names; checkTimes matches its frequency string against these.
	 */
	public static String[] getTotalValues() {
		return new String[]{DAY_TIMES.getValue(),MONTH_TIMES.getValue()};
	}
	
	public static boolean inTotal(RiskFrequency rf) {
		if (rf==null)
			return false;
		return DAY_TOTAL.equals(rf)||MONTH_TOTAL.equals(rf);
	}
	
	public static boolean inTimes(RiskFrequency rf) {
		if (rf==null)
			return false;
		return DAY_TIMES.equals(rf)||MONTH_TIMES.equals(rf);
	}

	private RiskFrequency(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return this.value;
	}
	
	public static String checkTimes(String frequency, Long value) {
		// A count label prints the number itself, with null as "0"; any other frequency passes the
		// value to MoneyUtils.fenToyuan.
		return ArrayUtils.contains(getTotalValues(),frequency)?(value==null?"0":value.toString()):MoneyUtils.fenToyuan(value);
	}
}
