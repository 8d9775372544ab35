/*
 * Stand-in for the Baidu map SDK's OverlayOptions (replaces com.baidu.mapapi.map.OverlayOptions from
 * the Baidu map SDK, which is not available). What BaiduMap.addOverlay is asked to put on the map;
 * markers are the only kind.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    /** The overlay these options describe. */
    abstract Marker create();
}
