package com.baidu.location;

/**
 * Stand-in for Baidu location's listener: told each report of a started LocationClient.
 */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
