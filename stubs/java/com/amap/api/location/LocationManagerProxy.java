package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AMap location SDK 1.x's LocationManagerProxy (a device): like the
 * AMapLocationClient stand-in it reports, later on the main thread, the device's place to each
 * listener that asked; a minTime of -1 asks for one fix, otherwise one comes every minTime ms.
 */
public class LocationManagerProxy {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<AMapLocationListener, Runnable> requests = new HashMap<>();

    private LocationManagerProxy() {
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy();
    }

    public void requestLocationData(String provider, long minTime, float minDistance, AMapLocationListener listener) {
        removeUpdates(listener);
        // Provider and minDistance go unused, so a fix comes every minTime even if the device has
        // not moved.
        Runnable report = new Runnable() {
            @Override
            public void run() {
                if (minTime == -1) {
                    requests.remove(listener);
                } else {
                    main.postDelayed(this, minTime);
                }
                listener.onLocationChanged(AMapLocationClient.currentFix());
            }
        };
        requests.put(listener, report);
        main.post(report);
    }

    public void removeUpdates(AMapLocationListener listener) {
        Runnable report = requests.remove(listener);
        if (report != null) {
            main.removeCallbacks(report);
        }
    }

    public void destroy() {
        requests.clear();
        main.removeCallbacksAndMessages(null);
    }
}
