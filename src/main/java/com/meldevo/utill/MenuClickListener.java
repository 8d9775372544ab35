/*
 * Declares a callback pair, load() and unLoad(), that take no arguments and return nothing.
 */
package com.meldevo.utill;

public interface MenuClickListener {

	void load();

	void unLoad();
}
