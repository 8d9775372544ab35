/*
 * Stand-in for the Baidu location SDK's BDLocation (replaces com.baidu.location.BDLocation from the
 * Baidu location SDK, which is not available). A location fix. The stand-in LocationClient never has
 * one, so nothing creates it yet.
 */
package com.baidu.location;

public class BDLocation {
    private double latitude;
    private double longitude;
    private float radius;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return radius;
    }
}
