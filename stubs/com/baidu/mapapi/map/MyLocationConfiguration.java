/*
 * Stand-in for the Baidu map SDK's MyLocationConfiguration (replaces
 * com.baidu.mapapi.map.MyLocationConfiguration from the Baidu map SDK, which is not available). How
 * the map's own-location layer is shown.
 */
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    final LocationMode locationMode;
    final boolean enableDirection;
    /** null: the default icon. */
    final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode locationMode, boolean enableDirection,
            BitmapDescriptor customMarker) {
        this.locationMode = locationMode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }

    public enum LocationMode {
        NORMAL, FOLLOWING, COMPASS
    }
}
