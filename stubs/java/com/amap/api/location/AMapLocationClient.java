package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AMap location SDK's client (a device): it keeps the option and the privacy
 * answers that the app gives it, and once started it reports, later on the main thread, where the
 * device is: the place a test gave with setDeviceLocation, else system property "rnting.location"
 * ("lat,lng"), else the app's default position (SampleApplication). Once mode reports one fix;
 * otherwise it reports again every interval until stopped.
 */
public class AMapLocationClient {
    static boolean privacyShown;
    static boolean privacyAgreed;
    private static double[] deviceLocation;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final Runnable report = this::report;

    public AMapLocationClient(Context context) {
        // Nothing here reads privacyShown or privacyAgreed, so fixes come without the privacy
        // calls. The AMap SDK will not locate until both are given.
        this.context = context;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Stand-in only: a test moves the device. */
    public static void setDeviceLocation(double latitude, double longitude) {
        deviceLocation = new double[]{latitude, longitude};
    }

    /** Stand-in only: the device goes back to the property or the default position. */
    public static void resetDeviceLocation() {
        deviceLocation = null;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (!started) {
            started = true;
            main.post(report);
        }
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (option.isOnceLocation()) {
            started = false;
        } else {
            main.postDelayed(report, option.getInterval());
        }
        if (listener != null) {
            listener.onLocationChanged(currentFix());
        }
    }

    static AMapLocation currentFix() {
        double[] latLng = deviceLocation;
        String given = System.getProperty("rnting.location");
        if (latLng == null && given != null) {
            String[] parts = given.split(",");
            latLng = new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        }
        if (latLng == null) {
            latLng = new double[]{31.502507, 120.36597};
        }
        // The fix leaves province, city and address empty whatever setNeedAddress asked, where the
        // SDK fills in the address parts.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(latLng[0]);
        fix.setLongitude(latLng[1]);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }
}
