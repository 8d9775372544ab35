package com.meldevo.ui.carousel;

import android.view.ContextMenu;
import android.view.View;

/**
 * Extra menu information provided to the
 * {@link android.view.View.OnCreateContextMenuListener#onCreateContextMenu(android.view.ContextMenu, View, android.view.ContextMenu.ContextMenuInfo)}
 * callback when a context menu is brought up for this AdapterView.
 * 
 */
public class CarouselContextMenuInfo implements ContextMenu.ContextMenuInfo {
	/**
	 * The constructor stores the three values as given, without checks. All fields are public and
	 * can be reassigned afterwards.
	 */
	public CarouselContextMenuInfo(View targetView, int position, long id) {
		this.targetView = targetView;
		this.position = position;
		this.id = id;
	}

	/**
	 * The child view for which the context menu is being displayed.
	 */
	public View targetView;

	/**
	 * The position in the adapter for which the context menu is being displayed.
	 */
	public int position;

	/**
	 * The row id of the item for which the context menu is being displayed.
	 */
	public long id;
}
