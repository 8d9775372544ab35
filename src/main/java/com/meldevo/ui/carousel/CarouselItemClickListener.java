package com.meldevo.ui.carousel;

import android.view.View;

/**
 * Interface definition for a callback to be invoked when an item in this
 * CarouselAdapter has been clicked.
 * 
 */
public interface CarouselItemClickListener {

	/**
	 * Callback method to be invoked when an item in this AdapterView has been
	 * clicked.
	 * 
	 * @param parent
	 *            The AdapterView where the click happened.
	 * @param view
	 *            The view within the AdapterView that was clicked (this will be
	 *            a view provided by the adapter)
	 * @param position
	 *            The position of the view in the adapter.
	 * @param id
	 *            The row id of the item that was clicked.
	 */
	void onItemClick(CarouselAdapter<?> parent, View view, int position, long id);

}
