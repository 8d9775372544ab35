/*
 * Stand-in for the Baidu map SDK's BitmapDescriptorFactory (replaces
 * com.baidu.mapapi.map.BitmapDescriptorFactory from the Baidu map SDK, which is not available).
 */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
