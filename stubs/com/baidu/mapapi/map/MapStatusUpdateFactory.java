/*
 * Stand-in for the Baidu map SDK's MapStatusUpdateFactory (replaces
 * com.baidu.mapapi.map.MapStatusUpdateFactory from the Baidu map SDK, which is not available).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {

    /** Moves the centre to target and keeps the zoom. */
    public static MapStatusUpdate newLatLng(LatLng target) {
        return new MapStatusUpdate(null, target);
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status, null);
    }
}
