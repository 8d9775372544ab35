/*
 * Stand-in for the Baidu map SDK's MapStatusUpdate (replaces com.baidu.mapapi.map.MapStatusUpdate
 * from the Baidu map SDK, which is not available). A change to the map status: either a whole new
 * status or only a new centre.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    private final MapStatus status;
    private final LatLng target;

    MapStatusUpdate(MapStatus status, LatLng target) {
        this.status = status;
        this.target = target;
    }

    /** The status after this change is made to current. */
    MapStatus applyTo(MapStatus current) {
        return status != null ? status : new MapStatus(target, current.zoom);
    }
}
