package com.meldevo.ui.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * Base of Carousel, in the manner of an AdapterView: a ViewGroup whose children come from an
 * adapter of type T, with one selected position. The Carousel*Listener interfaces name it as
 * their parent.
 */
public abstract class CarouselAdapter<T extends Adapter> extends ViewGroup {

	/** Makes the child views, one per item. */
	protected T mAdapter;

	/** Adapter position of the selected item. */
	protected int mSelectedPosition;

	public CarouselAdapter(Context context) {
		super(context);
	}

	public CarouselAdapter(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public int getSelectedItemPosition() {
		return mSelectedPosition;
	}
}
