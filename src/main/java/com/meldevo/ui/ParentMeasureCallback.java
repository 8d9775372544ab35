/*
 * Declares one callback that is handed a width and a height measure spec for a parent measure
 * pass.
 */
package com.meldevo.ui;

public interface ParentMeasureCallback {
	
	void callParentOnMeasure( int widthMeasureSpec, final int heightMeasureSpec);

}
