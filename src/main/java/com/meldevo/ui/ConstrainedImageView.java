package com.meldevo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView of the team figures in PK_first_Fragment2 (fs_img, gj_img). Its size and scaling
 * come from the layout, like any ImageView.
 */
public class ConstrainedImageView extends ImageView {

	public ConstrainedImageView(Context context) {
		super(context);
	}

	public ConstrainedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
