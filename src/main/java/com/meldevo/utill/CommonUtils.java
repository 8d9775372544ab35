package com.meldevo.utill;

import android.os.SystemClock;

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
		long time = SystemClock.elapsedRealtime();
		long interval = time - lastClickTime;
		lastClickTime = time;
		return interval < 500;
	}
}
