package com.amap.api.location;

import android.location.Location;
import android.location.LocationListener;

/**
 * Stand-in for the AMap location SDK's AMapLocationListener. As in the 1.x SDK it is also a
 * LocationListener; fixes come only as AMapLocation, so the plain callback does nothing.
 */
public interface AMapLocationListener extends LocationListener {
    void onLocationChanged(AMapLocation location);

    @Override
    default void onLocationChanged(Location location) {
    }
}
