package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK's client settings.
 */
public class AMapLocationClientOption {
}
