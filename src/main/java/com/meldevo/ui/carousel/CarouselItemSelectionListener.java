package com.meldevo.ui.carousel;

import android.view.View;

/**
 * Interface definition for a callback to be invoked when an item in this
 * view has been selected.
 * 
 */
public interface CarouselItemSelectionListener {

	/**
	 * Callback method to be invoked when an item in this view has been
	 * selected.
	 * 
	 * @param parent The adapter where the selection happened
	 * @param view The view within the adapter that was selected
	 * @param position The position of the view in the adapter
	 * @param id The row id of the item that is selected
	 */
	void onItemSelected(CarouselAdapter<?> parent, View view, int position, long id);

	/**
	 * Callback method to be invoked when the selection disappears from this
	 * view.
	 * 
	 * @param parent The CarouselAdapter that now contains no selected item.
	 */
	void onNothingSelected(CarouselAdapter<?> parent);

}
