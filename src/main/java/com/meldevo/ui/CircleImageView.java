package com.meldevo.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.pelvolix.daci.R;

/**
 * An item of CircleLayout: an ImageView with a name (attribute name), which CircleLayout passes
 * to its OnItemClickListener.
 */
public class CircleImageView extends ImageView {

	private String name;

	public CircleImageView(Context context) {
		super(context);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
		name = a.getString(R.styleable.CircleImageView_name);
		a.recycle();
	}

	public String getName() {
		return name;
	}
}
