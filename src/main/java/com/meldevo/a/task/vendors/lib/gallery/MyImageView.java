package com.meldevo.a.task.vendors.lib.gallery;

import android.content.Context;
import android.widget.ImageView;

/**
 * One picture cell of the product picture gallery (GalleryAdapter).
 */
public class MyImageView extends ImageView {

	public MyImageView(Context context) {
		super(context);
	}
}
