/*
 * Stand-in for the Baidu map SDK's LatLng (replaces com.baidu.mapapi.model.LatLng from the Baidu map
 * SDK, which is not available). A latitude/longitude pair.
 */
package com.baidu.mapapi.model;

public class LatLng {
    private final double latitude;
    private final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
