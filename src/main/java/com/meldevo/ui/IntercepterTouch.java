package com.meldevo.ui;

import android.view.View;

/**
 * Lets each screen, keyed by activity class, register regions where touches are intercepted.
 */
public interface IntercepterTouch {

	/**
	 * 设置这个屏幕的拦截区域
	 * 
	 * @param activity
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 */
	public void setIntercepterBounds(Class<?> activity, float x, float y, int width, int height);

	/**
	 * 设置这个屏幕的拦截区域
	 * 
	 * @param activity
	 * @param view
	 *            视图
	 */
	public void setIntercepterBounds(Class<?> activity, View view);

	/**
	 * 清除所有区域
	 */
	public void clearIntercepterBounds();

}
