package com.meldevo.utill;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
	public static final String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";

	/**
	 * Describes a past time relative to now: 刚刚 (under a minute), N分钟前, N小时前, N天前 (under 30
	 * days), else the date as yyyy-MM-dd. A string that does not fit format comes back unchanged.
	 */
	public static String formatDateStr2Desc(String str, String format) {
		Date date;
		try {
			date = new SimpleDateFormat(format).parse(str);
		} catch (ParseException e) {
			return str;
		}
		long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
		if (minutes < 1) {
			return "刚刚";
		} else if (minutes < 60) {
			return minutes + "分钟前";
		} else if (minutes < 24 * 60) {
			return minutes / 60 + "小时前";
		} else if (minutes < 30 * 24 * 60) {
			return minutes / (24 * 60) + "天前";
		}
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}
}
