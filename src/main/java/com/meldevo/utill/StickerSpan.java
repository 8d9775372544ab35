package com.meldevo.utill;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image in text with the given vertical alignment (ImageSpan.ALIGN_BOTTOM 0, ALIGN_BASELINE 1).
 */
public class StickerSpan extends ImageSpan {

	public StickerSpan(Drawable drawable, int verticalAlignment, Context context) {
		super(drawable, verticalAlignment);
	}
}
