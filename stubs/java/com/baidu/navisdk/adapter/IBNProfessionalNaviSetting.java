package com.baidu.navisdk.adapter;

/**
 * Stand-in for the Baidu navigation SDK's professional navigation settings (a class here, an
 * interface in the SDK): keeps what the app sets.
 */
public class IBNProfessionalNaviSetting {
    private boolean showMainAuxiliaryOrBridge;

    public void setShowMainAuxiliaryOrBridge(boolean show) {
        showMainAuxiliaryOrBridge = show;
    }
}
