package com.meldevo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Support ViewPager that tells a TouchListener when a finger goes down on it and when it is
 * lifted (or the gesture is cancelled).
 */
public class ViewPager extends android.support.v4.view.ViewPager {

	private TouchListener mTouchListener;

	public interface TouchListener {
		void onTouchDown();

		void onTouchUp();
	}

	public ViewPager(Context context) {
		super(context);
	}

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTouchListener(TouchListener touchListener) {
		mTouchListener = touchListener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (mTouchListener != null) {
			int action = ev.getActionMasked();
			if (action == MotionEvent.ACTION_DOWN) {
				mTouchListener.onTouchDown();
			} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				mTouchListener.onTouchUp();
			}
		}
		return super.dispatchTouchEvent(ev);
	}
}
