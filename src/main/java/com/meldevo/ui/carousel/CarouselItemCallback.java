package com.meldevo.ui.carousel;

/**
 * Callback for carousel item events.
 */
public interface CarouselItemCallback {

	/**
	 * Takes no arguments, so implementers read any state they need themselves.
	 */
	public void setView();

	/**
	 * Called when the button of the item at the given position is clicked.
	 */
	public void clickBtn(int current);

}
