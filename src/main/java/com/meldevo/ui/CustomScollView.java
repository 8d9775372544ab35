package com.meldevo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view of the checkpoint map (DaTask2Fragment): a plain ScrollView, scrolled by
 * the fragment itself.
 */
public class CustomScollView extends ScrollView {

	public CustomScollView(Context context) {
		super(context);
	}

	public CustomScollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
