/*
 * Receives a view's scroll offset changes and the motion events it dispatches.
 */
package com.meldevo.ui;

import android.view.MotionEvent;
import android.view.View;

public interface ScrollViewListener {  
	
    void onScrollChanged(View scrollView, int x, int y, int oldx, int oldy);  
    void dispatchEvent(View scrollView, MotionEvent ev);  
}
