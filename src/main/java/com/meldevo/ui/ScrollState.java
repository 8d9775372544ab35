/*
 * Scroll states passed to onUpOrCancelMotionEvent: stopped, up or down.
 */
package com.meldevo.ui;

public enum ScrollState {
    STOP,
    UP,
    DOWN
}
