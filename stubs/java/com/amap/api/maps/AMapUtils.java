package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for the AMap map SDK's AMapUtils: great-circle distance in metres.
 */
public class AMapUtils {
    public static float calculateLineDistance(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return (float) (2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(a))));
    }
}
