/*
 * Turns a DigitalClock into a countdown to the time given to setEndTime, formatting the remaining
 * seconds with dealTime in the style chosen by setFlag. Ticking starts when the view is attached.
 * A Runnable reposts itself on each whole second of uptime, updates the text and reports the
 * seconds left to the ClockListener. At the end it shows zero, stops and calls timeEnd once.
 * Detaching or setting mTickerStopped ends the chain of ticks, and the next attach starts it
 * again.
 */
package com.meldevo.tools;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.DigitalClock;

import java.util.Calendar;

/**
 * @description 赛季时间倒数计时
 */
public class StarFactoryTimeCount extends DigitalClock{

	Calendar mCalendar;
	private final static String m12 = "h:mm aa";
	private final static String m24 = "k:mm";
	private String mFormat;

	/** 时钟监听 */
	private ClockListener mClockListener;
	
	/** 时钟时间监听器 */
	public interface ClockListener {
		void countMinZero();
		void remainFiveMinutes();
		/** 倒计时消耗一秒，返回剩余秒数 */
		void countSec(long second);
		/**做时间到的处理 */
		void timeEnd();
	}
	
	/** 倒计时结束时间 */
	private long endTime;
	/** True until setEndTime, and again once timeEnd has run for that end time. */
	private boolean mEndHandled = true;
	/** 时钟显示模式标志(1:显示到时分,2和7:显示到天时分秒,3至6:显示到时分秒) */
	private int flag;
	private Handler mHandler;
	private Runnable mTicker;
	/**
	 * Checked at the start of each tick. Once it is true, the running tick returns without
	 * reposting, so setting it back to false does not resume ticking before the next attach.
	 */
	public boolean mTickerStopped = false;
	
	/** 设置计时停止标志 */
	public void setTickerStopFlag(Boolean b){
		mTickerStopped = b;
	}

	
	public StarFactoryTimeCount(Context context) {		
		// The view keeps the application context, so getContext() returns that context, not the
		// activity.
		super(context.getApplicationContext());	
		initClock(context.getApplicationContext());
	}
	
	public StarFactoryTimeCount(Context context, AttributeSet attrs) {
		super(context.getApplicationContext(), attrs);			
		initClock(context.getApplicationContext());
	}
	
	private void initClock(Context context) {
		if (mCalendar == null) {
			mCalendar = Calendar.getInstance();
		}
		mFormatChangeObserver = new FormatChangeObserver();
		setFormat();
	}
	
	@Override
	protected void onAttachedToWindow() {
		mTickerStopped = false;
		// Rereads the 12/24-hour setting when any system setting changes, while attached. The
		// countdown text comes from dealTime, not mFormat.
		getContext().getContentResolver().registerContentObserver(
				Settings.System.CONTENT_URI, true, mFormatChangeObserver);
		mHandler = new Handler();
		/**
		 * requests a tick on the next hard-second boundary
		 */
		mTicker = new Runnable() {
			public void run() {
				if (mTickerStopped)
					return;
					
				long nowTime = System.currentTimeMillis();
				// Whole seconds left, rounded down: 1999 ms gives 1 and 999 ms gives 0, so timeEnd
				// fires within the last second. If the end passed a second or more ago, ct is
				// negative and is handled as the end as well, once for each end time set.
				long ct = (endTime-nowTime)/1000;
				
				if (ct <= 0 && !mEndHandled) {
					mEndHandled = true;
					setText("00:00:00");	
					// This stops ticking and unregisters the observer, but the post at the end of
					// this run still happens, and that next run returns at once.
					onDetachedFromWindow();
					if (mClockListener != null) {
						mClockListener.timeEnd();
					}
				} else if (ct > 0){
					setText(StarFactoryTimeCount.dealTime(ct, StarFactoryTimeCount.this.flag));
					mClockListener.countSec(ct);
				}
				StarFactoryTimeCount.this.invalidate();
				// Aligns the next tick to a whole second of uptime: 12345 ms gives a next tick at
				// 13000.
				long now = SystemClock.uptimeMillis();
				long next = now + (1000 - now % 1000);
				mHandler.postAtTime(mTicker, next);				
			}
		};
		mTicker.run();
	}
	
	/**
	 * Splits seconds into days, hours within the day, minutes and seconds, so 90061 gives 1, 1, 1,
	 * 1. Only flags 2 and 7 show days, so flag 3 shows 90061 as 01 hours, 01 minutes and 01
	 * seconds with the day lost.
	 */
	public static String dealTime(long time, int flag) {
		StringBuffer returnString = new StringBuffer();
		
		long day=time / 86400;
		long hours = time % 86400 / 3600; 
		long minutes = (time % 86400)%3600/60;
		long second = (time % 86400)%3600%60;
		
		String dayStr = String.valueOf(day);
		String hoursStr = timeStrFormat(String.valueOf(hours));
		String minutesStr = timeStrFormat(String.valueOf(minutes));
		String secondStr = timeStrFormat(String.valueOf(second));
		
		if (flag == 1) {
			returnString.append(hoursStr).append("小时").append(minutesStr).append("分");
		} else if (flag == 2) {
			returnString.append(dayStr).append("天").append(hoursStr).append("小时").append(minutesStr).append("分").append(secondStr).append("秒");
		} else if (flag == 3) {
			returnString.append(hoursStr).append("小时").append(minutesStr).append("分").append(secondStr).append("秒");
		} else if (flag == 4) {
			returnString.append(hoursStr).append("小时").append(minutesStr).append("分").append(secondStr).append("秒");
		} else if (flag == 5) {
			returnString.append(hoursStr).append("小时").append(minutesStr).append("分").append(secondStr).append("秒");
		} else if (flag == 6) {
			returnString.append(hoursStr).append("小时").append(minutesStr).append("分").append(secondStr).append("秒");
		} else if (flag == 7) {
			returnString.append(dayStr).append("天").append(hoursStr).append("小时").append(minutesStr).append("分").append(secondStr).append("秒");
		}
		
		// Flag 1, flag 4 and the final branch return an empty string whenever minutes and seconds
		// are both zero, even if hours remain, so 3600 gives "". A flag outside 1 to 7 builds no
		// text, which leaves only the prefix, or an empty string.
		if (flag == 1) {
			return (minutes == 0 && second == 0) ? "" : returnString.toString();
		} else if (flag == 4) {
			return (minutes == 0 && second == 0) ? "" : "还有" + returnString.toString() + "可扫码完成任务";
		} else if (flag == 5) {
			return returnString.toString() + "后结束";
		} else if (flag == 6) {
			return returnString.toString() + "后开启";
		} else if (flag == 7) {
			return "离赛季结束还剩" + returnString.toString();
		} else {
			return (minutes == 0 && second == 0) ? "" : "剩余" + returnString.toString();
		}
		
	}
	
	/**
	 * Pads one-digit values with a leading zero: 5 becomes 05, and 12 stays 12.
	 */
	private static String timeStrFormat(String timeStr) {
		switch(timeStr.length()){
			case 1 :
				timeStr = "0" + timeStr;
				break;
			default :
				break;
		}
		return timeStr;
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		mTickerStopped = true;
		getContext().getContentResolver().unregisterContentObserver(mFormatChangeObserver);
		if (mHandler != null) {
			mHandler.removeCallbacks(mTicker);
		}
	}

	/**
	 * Rearms the end handling so timeEnd can fire again for the new time. The text changes on the
	 * next tick.
	 */
	public void setEndTime(long endTime) {
		this.endTime = endTime;
		mEndHandled = false;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	private boolean get24HourMode() {
		return DateFormat.is24HourFormat(getContext());
	}

	private void setFormat() {
		if (get24HourMode()) {
			mFormat = m24;
		} else {
			mFormat = m12;
		}
	}

	private class FormatChangeObserver extends ContentObserver {
		public FormatChangeObserver() {
			super(new Handler());
		}

		@Override
		public void onChange(boolean selfChange) {
			setFormat();
		}
	}
	private FormatChangeObserver mFormatChangeObserver;

	public void setClockListener(ClockListener clockListener) {
		this.mClockListener = clockListener;
	}
	
	/**
	 * 退出的时候 释放资源
	 */
	public void onDestroy(){
		// mHandler is created in onAttachedToWindow, so this needs the view to have been attached
		// once. The observer stays registered until detach.
		mHandler.removeCallbacks(mTicker);
	}
	
}
