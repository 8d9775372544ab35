package com.meldevo.ui;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

/**
 * Button that keeps calling its RepeatListener while it is held down: the first call comes at the
 * long press, then one every interval ms until the finger is lifted. A tap is an ordinary click;
 * a hold that has repeated does not click on release.
 */
public class CustomRechargeButton extends Button {

	private RepeatListener mListener;

	private long mInterval = 500;

	private long mStartTime;

	private int mRepeatCount;

	public interface RepeatListener {
		/**
		 * @param duration ms since the hold started
		 * @param repeatcount 0 for the first call, then 1, 2, ...
		 */
		void onRepeat(View view, long duration, int repeatcount);
	}

	public CustomRechargeButton(Context context) {
		super(context);
	}

	public CustomRechargeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setRepeatListener(RepeatListener listener, long interval) {
		mListener = listener;
		mInterval = interval;
		setLongClickable(true);
	}

	private Runnable mRepeater = new Runnable() {
		public void run() {
			if (mListener != null) {
				mListener.onRepeat(CustomRechargeButton.this, SystemClock.elapsedRealtime() - mStartTime,
						mRepeatCount++);
			}
			if (isPressed()) {
				postDelayed(this, mInterval);
			}
		}
	};

	@Override
	public boolean performLongClick() {
		mStartTime = SystemClock.elapsedRealtime();
		mRepeatCount = 0;
		post(mRepeater);
		// Handled, so the release that ends the hold is not also a click.
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			removeCallbacks(mRepeater);
		}
		return super.onTouchEvent(event);
	}
}
