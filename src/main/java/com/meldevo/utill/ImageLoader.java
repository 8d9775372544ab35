package com.meldevo.utill;

import android.widget.ImageView;

/**
 * Loads a picture from the web into an ImageView through Universal Image Loader, with
 * GlobalApplication.options.
 */
public class ImageLoader {

	public void loadImage(String url, ImageView imageView) {
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, imageView, GlobalApplication.options);
	}
}
