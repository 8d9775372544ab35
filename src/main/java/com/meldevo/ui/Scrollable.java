/*
 * Common interface for views that scroll vertically and report callbacks.
 */
package com.meldevo.ui;

public interface Scrollable {

    void setScrollViewCallbacks(ObservableScrollViewCallbacks listener);

    void scrollVerticallyTo(int y);

    int getCurrentScrollY();
}
