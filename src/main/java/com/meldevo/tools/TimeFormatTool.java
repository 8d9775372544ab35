package com.meldevo.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期归类：今天、昨天或更早
 */
public class TimeFormatTool {

	/**
	 * Reads "yyyy-MM-dd HH:mm:ss" and returns 1 for a date of today, 2 for yesterday and 3 for
	 * any other day. Text that does not parse gives 0.
	 */
	public static int formatDateTime(String time) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date;
		try {
			date = format.parse(time);
		} catch (ParseException e) {
			e.printStackTrace();
			return 0;
		}
		Calendar current = Calendar.getInstance();
		Calendar day = Calendar.getInstance();
		day.setTime(date);
		if (sameDay(current, day)) {
			return 1;
		}
		current.add(Calendar.DAY_OF_MONTH, -1);
		if (sameDay(current, day)) {
			return 2;
		}
		return 3;
	}

	private static boolean sameDay(Calendar a, Calendar b) {
		return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
				&& a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
	}
}
