package com.amap.api.location;

import android.content.Context;

/**
 * Stand-in for the AMap location SDK's client (a device): it keeps the option and the privacy
 * answers that the app gives it.
 */
public class AMapLocationClient {
    static boolean privacyShown;
    static boolean privacyAgreed;

    private final Context context;
    private AMapLocationClientOption option;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }
}
