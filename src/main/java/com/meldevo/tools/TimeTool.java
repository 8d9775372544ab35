package com.meldevo.tools;

/**
 * 时间显示
 */
public class TimeTool {

	/**
	 * A time in seconds shown as minutes and seconds, each padded to two digits: "75" gives
	 * "01:15". Text that is not a whole number is shown as it is.
	 */
	public static String formatSingle(String seconds) {
		long time;
		try {
			time = Long.parseLong(seconds.trim());
		} catch (NumberFormatException e) {
			return seconds;
		}
		return pad(time / 60) + ":" + pad(time % 60);
	}

	/**
	 * 倒计时：a difference in milliseconds shown as days, hours, minutes and seconds, for
	 * example 90061000 gives "1天01小时01分01秒".
	 */
	public static String getDifference(long diff) {
		long seconds = diff / 1000;
		long day = seconds / (24 * 3600);
		long hour = seconds % (24 * 3600) / 3600;
		long minute = seconds % 3600 / 60;
		long second = seconds % 60;
		return day + "天" + pad(hour) + "小时" + pad(minute) + "分" + pad(second) + "秒";
	}

	/** 个位数前补 0 */
	private static String pad(long value) {
		return value < 10 ? "0" + value : String.valueOf(value);
	}
}
