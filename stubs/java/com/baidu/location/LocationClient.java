package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's LocationClient (a device): it keeps the option and the
 * listeners, and once started it reports, later on the main thread, where the device is: the place
 * a test gave with setDeviceLocation, with its province, city and address (radius 10 m). With no
 * place given the fix fails, as the SDK's does indoors: no coordinates, no city. A scan span under
 * 1000 ms reports once; otherwise it reports again every span until stopped.
 */
public class LocationClient {
    private static BDLocation deviceLocation;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable report = this::report;

    /**
     * The context goes unused here, unlike in the SDK.
     */
    public LocationClient(Context context) {
    }

    /** Stand-in only: a test puts the device at that place (null: no fix can be had). */
    public static void setDeviceLocation(double latitude, double longitude, String province, String city, String address) {
        deviceLocation = new BDLocation();
        deviceLocation.latitude = latitude;
        deviceLocation.longitude = longitude;
        deviceLocation.radius = 10;
        deviceLocation.province = province;
        deviceLocation.city = city;
        deviceLocation.addrStr = address;
    }

    /** Stand-in only: no place known, fixes fail. */
    public static void resetDeviceLocation() {
        deviceLocation = null;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        if (!started) {
            started = true;
            main.post(report);
        }
    }

    public void stop() {
        started = false;
        main.removeCallbacks(report);
    }

    private void report() {
        if (option.scanSpan >= 1000) {
            main.postDelayed(report, option.scanSpan);
        } else {
            started = false;
        }
        // Here the address comes even without setIsNeedAddress(true), and the coordinates come as
        // given whatever coorType was set; the SDK adds the address only when asked and converts
        // coordinates to that type.
        BDLocation fix = deviceLocation == null ? new BDLocation() : deviceLocation;
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(fix);
        }
    }
}
