/*
 * Same three fields as BetViewHolder: two views plus their Bettypelist entry.
 */
package com.meldevo.a.task.vendors.bean;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 投注类型列表对象
 */
public class BetViewList {

	public TextView textview;
	public LinearLayout LLview;
	public Bettypelist mBettypelist;
}
