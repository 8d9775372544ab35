package com.meldevo.utill;

/**
 * Shared click helpers.
 */
public class CommonUtils {
	private static long lastClickTime;

	/**
	 * True when this click comes less than 500 ms after the last one, so it should be dropped.
	 * Every caller shares the one timestamp.
	 */
	public static boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		long interval = time - lastClickTime;
		lastClickTime = time;
		return interval < 500;
	}
}
