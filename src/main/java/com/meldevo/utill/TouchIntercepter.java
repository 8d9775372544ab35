/*
 * Consumes every touch on its attached views by always returning true.
 */
package com.meldevo.utill;

import android.view.MotionEvent;
import android.view.View;

public class TouchIntercepter implements View.OnTouchListener
{
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		return true;
	}
}
