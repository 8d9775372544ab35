package com.meldevo.tools;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The countdown clock of the task and lottery screens. It is StarFactoryTimeCount under the name
 * those screens use, with a listener that has no remainFiveMinutes.
 */
public class CustomDigitalClock extends StarFactoryTimeCount {

	/** 时钟时间监听器 */
	public interface ClockListener {
		void countMinZero();
		/** 倒计时消耗一秒，返回剩余秒数 */
		void countSec(long second);
		/** 做时间到的处理 */
		void timeEnd();
	}

	public CustomDigitalClock(Context context) {
		super(context);
	}

	public CustomDigitalClock(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setClockListener(final ClockListener clockListener) {
		super.setClockListener(new StarFactoryTimeCount.ClockListener() {
			public void countMinZero() {
				clockListener.countMinZero();
			}

			public void remainFiveMinutes() {
			}

			public void countSec(long second) {
				clockListener.countSec(second);
			}

			public void timeEnd() {
				clockListener.timeEnd();
			}
		});
	}
}
