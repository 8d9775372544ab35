/*
 * Single-method callback that hands a Drawable to its implementer.
 */
package com.meldevo.utill;

import android.graphics.drawable.Drawable;

public interface ImageLoadListener {

	void imageLoaded(Drawable drawable);
}
