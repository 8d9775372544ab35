/*
 * Stand-in for the Baidu map SDK's Marker (replaces com.baidu.mapapi.map.Marker from the Baidu map
 * SDK, which is not available). A marker BaiduMap holds after addOverlay.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker {
    final LatLng position;
    final BitmapDescriptor icon;
    final int zIndex;

    Marker(LatLng position, BitmapDescriptor icon, int zIndex) {
        this.position = position;
        this.icon = icon;
        this.zIndex = zIndex;
    }
}
