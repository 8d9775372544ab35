/*
 * Pairs a TextView and LinearLayout with the Bettypelist entry they show.
 */
package com.meldevo.a.task.vendors.bean;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 投注类型列表对象
 */
public class BetViewHolder {

	public TextView textview;
	public LinearLayout LLview;
	public Bettypelist mBettypelist;
}
