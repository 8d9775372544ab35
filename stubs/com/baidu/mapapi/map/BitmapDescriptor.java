/*
 * Stand-in for the Baidu map SDK's BitmapDescriptor (replaces com.baidu.mapapi.map.BitmapDescriptor
 * from the Baidu map SDK, which is not available). An icon for the map, kept as its drawable id.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
