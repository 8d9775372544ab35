/*
 * Stand-in for the Baidu location SDK's BDLocationListener (replaces
 * com.baidu.location.BDLocationListener from the Baidu location SDK, which is not available). Gets the
 * fixes of a LocationClient; null means there is no fix.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    void onReceivePoi(BDLocation poiLocation);
}
