package com.elsatro.upp.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <p>标题: 时间工具<p>
 */
public class DateUtils {
	/**
	 * SimpleDateFormat is not thread-safe, so callers share this instance under its own lock, as
	 * format does.
	 */
	public static final SimpleDateFormat DEFAULT_YYYYMMDD_HHMMSS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	public DateUtils() {
	}
	/**格式化时间<p>
	 * @param paser
	 * @return
	 */
	public static String format(Date paser){
		synchronized (DEFAULT_YYYYMMDD_HHMMSS) {
			return DEFAULT_YYYYMMDD_HHMMSS.format(paser);
		}
	}
}
