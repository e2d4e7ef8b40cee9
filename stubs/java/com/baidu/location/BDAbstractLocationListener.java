package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's BDAbstractLocationListener: hears each fix of a
 * LocationClient.
 */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
