/*
 * Blocks the parent scroll view of the EntertainmentFragment while a finger is down on the view,
 * and frees it again on release or cancel.
 */
package com.meldevo.ui;

import android.view.MotionEvent;
import android.view.View;

import com.meldevo.b.game.EntertainmentFragment;

public class ScollToutchListener implements View.OnTouchListener {

private EntertainmentFragment mEntertainmentFragment;

/**
 * A null fragment is allowed, in which case onTouch only returns false and changes nothing.
 */
public ScollToutchListener(EntertainmentFragment f){
	mEntertainmentFragment = f;
}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// 当手指按下的时候 通知外部不要拦截事件
			if (mEntertainmentFragment != null) {
				mEntertainmentFragment.setParentScollViewCanScoll(false);
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP
				|| event.getAction() == MotionEvent.ACTION_CANCEL) {
			// 当手指松开的时候 通知外部可以拦截事件了 外部的可以执行滑动了
			if (mEntertainmentFragment != null) {
				mEntertainmentFragment.setParentScollViewCanScoll(true);
			}
		}
		// 这里注意 一定要返回false
		// 因为需要知道 MyScrollView 中的OnTouchEvent坐标的移动 如果在这里return true那么MyScrollView中的OnTouchEvent方法就不会响应了
		return false;
	}
}
