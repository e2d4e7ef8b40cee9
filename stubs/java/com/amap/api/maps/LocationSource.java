package com.amap.api.maps;

import android.location.Location;

/**
 * Stand-in for the AMap map SDK's LocationSource: the app's own location feed for the map's
 * my-location layer; the map activates it when that layer is enabled.
 */
public interface LocationSource {
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
