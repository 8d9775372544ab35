/*
 * Declares three callbacks: one receives a time string, and two take no arguments.
 */
package com.meldevo.ui;

public interface CountdownListener {

	void timeNow(String timeStr);

	void timeEnd();
	
	void remainFiveMinutes();
}
