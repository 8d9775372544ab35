/*
 * Callbacks for scroll-position changes and for the start and end of touch gestures.
 */
package com.meldevo.ui;

public interface ObservableScrollViewCallbacks {
	void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);
	
	void onDownMotionEvent();
	
	void onUpOrCancelMotionEvent(ScrollState scrollState);
}
