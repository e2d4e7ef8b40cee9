package com.baidu.navisdk.adapter;

/**
 * Stand-in for the Baidu navigation SDK's IBNaviViewListener: taps on the guidance view. The
 * stand-in guidance view has no buttons, so none of these is reported here.
 */
public interface IBNaviViewListener {
    /** How the bottom bar changes. */
    enum Action { SHOW, HIDE }

    void onNaviBackClick();

    void onNaviSettingClick();

    void onRefreshBtnClick();

    void onFloatViewClicked();

    void onZoomLevelChange(int level);

    void onMainInfoPanCLick();

    void onNaviTurnClick();

    void onFullViewButtonClick(boolean isFullViewEnable);

    void onBottomBarClick(Action action);

    void onMapClicked(double longitude, double latitude);

    void onMapMoved();

    void onFullViewWindowClick(boolean isFullViewEnable);
}
