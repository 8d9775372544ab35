/*
 * Stand-in for the Baidu map SDK's MapView (replaces com.baidu.mapapi.map.MapView from the Baidu map
 * SDK, which is not available). A plain FrameLayout, so layouts can hold it, that draws no map and
 * owns one BaiduMap.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();

    /** The constructor layout inflation uses. */
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    // No map is rendered, so the lifecycle calls have nothing to pause, resume or free.

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
