package com.meldevo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that reports its vertical offset and touch phases to ObservableScrollViewCallbacks,
 * and that can be told not to scroll at all (setCanScoll(false)) while a child handles a gesture:
 * it then neither intercepts nor consumes touches.
 */
public class ObservableScrollView extends ScrollView implements Scrollable {

	private ObservableScrollViewCallbacks mCallbacks;

	private boolean mCanScoll = true;

	private boolean mFirstScroll;

	private boolean mDragging;

	private int mDownScrollY;

	public ObservableScrollView(Context context) {
		super(context);
	}

	public ObservableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCanScoll(boolean canScoll) {
		mCanScoll = canScoll;
	}

	@Override
	public void setScrollViewCallbacks(ObservableScrollViewCallbacks listener) {
		mCallbacks = listener;
	}

	@Override
	public void scrollVerticallyTo(int y) {
		scrollTo(0, y);
	}

	@Override
	public int getCurrentScrollY() {
		return getScrollY();
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (mCallbacks != null) {
			mCallbacks.onScrollChanged(t, mFirstScroll, mDragging);
			mFirstScroll = false;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			mFirstScroll = true;
			mDragging = true;
			mDownScrollY = getScrollY();
			if (mCallbacks != null) {
				mCallbacks.onDownMotionEvent();
			}
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			mDragging = false;
			if (mCallbacks != null) {
				// UP: the content moved up (the offset grew) since the finger went down.
				int y = getScrollY();
				ScrollState state = y > mDownScrollY ? ScrollState.UP
						: y < mDownScrollY ? ScrollState.DOWN : ScrollState.STOP;
				mCallbacks.onUpOrCancelMotionEvent(state);
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return mCanScoll && super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return mCanScoll && super.onTouchEvent(ev);
	}
}
