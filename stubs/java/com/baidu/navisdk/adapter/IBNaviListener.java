package com.baidu.navisdk.adapter;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;

import com.baidu.navisdk.adapter.struct.BNHighwayInfo;
import com.baidu.navisdk.adapter.struct.BNRoadCondition;
import com.baidu.navisdk.adapter.struct.BNavLineItem;
import com.baidu.navisdk.adapter.struct.BNaviInfo;
import com.baidu.navisdk.adapter.struct.BNaviLocation;

import java.util.List;

/**
 * Stand-in for the Baidu navigation SDK's IBNaviListener: what route guidance reports. The
 * stand-in guidance (IBNRouteGuideManager) reports the distance left, the arrival and the end of
 * guidance; the other events have no source here.
 */
public interface IBNaviListener {
    /** How a guidance panel changes. */
    enum Action { SHOW, UPDATE, HIDE }

    enum DayNightMode { DAY, NIGHT }

    /** The map's state during guidance. */
    enum MapStateMode { NAVI, BROWSE }

    void onEnlargeMapUpdate(Action nextAction, View routeLazyView, String name, int distance, String imagePath, Bitmap fileBitmap);

    void onViaListRemainInfoUpdate(Message msg);

    void onYawingSuccess();

    void onYawingArriveViaPoint(int index);

    void onStartYawing(String desc);

    void onArrivedWayPoint(int indexOfViaList);

    void onNaviGuideEnd();

    void onNotificationShow(String name);

    void onDayNightChanged(DayNightMode dayNightMode);

    void onMapStateChange(MapStateMode mapStateMode);

    void onRemainInfoUpdate(int totalRemainDist, int totalRemainTime);

    void onArriveDestination();

    void onGuideInfoUpdate(BNaviInfo naviInfo);

    void onLocationChange(BNaviLocation naviLocation);

    void onRoadNameUpdate(String roadName);

    void onRoadConditionInfoUpdate(double allLength, List<BNRoadCondition> roadConditionList);

    void onSpeedUpdate(int limitSpeed, int realSpeed);

    void onFastExitWayInfoUpdate(Action action, String enlargeImagePath, int remainDistance, String toward);

    void onHeavyTraffic();

    void onHighWayInfoUpdate(Action action, BNHighwayInfo highWayInfo);

    void onLaneInfoUpdate(Action action, List<BNavLineItem> laneItemList);

    void onMainSideBridgeUpdate(int position);

    void onOverSpeed(int exceedSpeed, int overSpeedReverPoint);

    void onPreferChanged(int naviRoutePrefer);
}
