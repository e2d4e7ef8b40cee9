package com.baidu.navisdk.adapter;

/**
 * Stand-in for the Baidu navigation SDK's BaiduNaviManagerFactory: hands out the one route guide
 * manager, TTS manager and settings manager of the app, as the SDK does.
 */
public class BaiduNaviManagerFactory {
    private static final IBNRouteGuideManager routeGuideManager = new IBNRouteGuideManager();
    private static final IBNTTSManager ttsManager = new IBNTTSManager();
    private static final IBNProfessionalNaviSetting professionalNaviSetting = new IBNProfessionalNaviSetting();

    public static IBNRouteGuideManager getRouteGuideManager() {
        return routeGuideManager;
    }

    public static IBNTTSManager getTTSManager() {
        return ttsManager;
    }

    public static IBNProfessionalNaviSetting getProfessionalNaviSettingManager() {
        return professionalNaviSetting;
    }
}
