package com.meldevo.ui;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Countdown clock: shows the time left until setEndTime's end (epoch ms) as "hh:mm:ss" and
 * ticks once a second, on the whole uptime second. Each tick passes the text to
 * ClockListener.timeNow; at exactly 5 minutes left remainFiveMinutes is called, and at 0 (or when
 * the end has passed) the clock shows "00:00:00", stops and calls timeEnd.
 * setEndTime (re)starts the ticks, so a clock that has ended or was stopped with stopTime() runs
 * again from a new end; its first tick is posted, so the listener may be set just after it.
 * Detaching the view from its window stops the ticks too.
 * Unlike StarFactoryTimeCount it is a TextView, not a DigitalClock: DigitalClock starts a
 * wall-clock ticker of its own on attach that would overwrite the countdown.
 */
public class b_pk_first_timeClock extends TextView {

	private final Handler mHandler = new Handler();

	private ClockListener mClockListener;

	private long endTime;

	public interface ClockListener {
		/** The time left, "hh:mm:ss". */
		void timeNow(String time);

		void timeEnd();

		void remainFiveMinutes();
	}

	public b_pk_first_timeClock(Context context) {
		super(context);
	}

	public b_pk_first_timeClock(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private final Runnable mTicker = new Runnable() {
		public void run() {
			long ct = (endTime - System.currentTimeMillis()) / 1000;
			if (ct <= 0) {
				setText("00:00:00");
				mClockListener.timeEnd();
				return;
			}
			String time = String.format(Locale.US, "%02d:%02d:%02d", ct / 3600, ct % 3600 / 60, ct % 60);
			setText(time);
			mClockListener.timeNow(time);
			if (ct == 300) {
				mClockListener.remainFiveMinutes();
			}
			long now = SystemClock.uptimeMillis();
			mHandler.postAtTime(this, now + (1000 - now % 1000));
		}
	};

	public void setEndTime(long endTime) {
		this.endTime = endTime;
		mHandler.removeCallbacks(mTicker);
		mHandler.post(mTicker);
	}

	public void stopTime() {
		mHandler.removeCallbacks(mTicker);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stopTime();
	}

	public void setClockListener(ClockListener clockListener) {
		mClockListener = clockListener;
	}
}
