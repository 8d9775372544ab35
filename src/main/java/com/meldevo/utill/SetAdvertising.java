/*
 * setAds takes a FragmentActivity and a URL and, as written, does nothing with either.
 */
package com.meldevo.utill;

import android.annotation.SuppressLint;
import android.support.v4.app.FragmentActivity;

@SuppressLint("NewApi")
public class SetAdvertising {

	public static void setAds(FragmentActivity content, String url) {
	}
}
