/*
 * Stand-in for the Baidu location SDK's LocationClientOption (replaces
 * com.baidu.location.LocationClientOption from the Baidu location SDK, which is not available). How a
 * LocationClient should locate.
 */
package com.baidu.location;

public class LocationClientOption {
    boolean openGps;
    String coorType;
    /** Milliseconds between fixes. */
    int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
