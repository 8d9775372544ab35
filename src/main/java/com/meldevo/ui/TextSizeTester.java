/*
 * Declares a hook that checks a suggested text size against an available rectangle and returns an
 * int.
 */
package com.meldevo.ui;

import android.graphics.RectF;

interface TextSizeTester {
	public int onTestSize(int suggestedSize, RectF availableSpace); 
}
