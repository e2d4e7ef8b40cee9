package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap navigation SDK's AMapNavi (a route planner and turn-by-turn navigator that
 * can't be had here): one shared navigator that keeps its listeners, the start and end points of
 * the last drive route asked for, and the navigation started; a route calculation always succeeds
 * (a route straight from start to end) and is told to the listeners later on the main thread.
 */
public class AMapNavi {
    public static final int DrivingDefault = 0;
    public static final int GPSNaviMode = 1;
    public static final int EmulatorNaviMode = 2;

    private static AMapNavi instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private List<NaviLatLng> routeFrom = new ArrayList<>();
    private List<NaviLatLng> routeTo = new ArrayList<>();
    private int naviType;

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void setAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /**
     * wayPoints and strategy are ignored and only the start and end lists are kept, whereas the
     * SDK's planner routes through the way points under the given strategy.
     */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints,
            int strategy) {
        routeFrom = new ArrayList<>(from);
        routeTo = new ArrayList<>(to);
        main.post(() -> {
            for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                listener.onCalculateRouteSuccess();
            }
        });
        return true;
    }

    /** Starts navigation along the last route: GPSNaviMode or EmulatorNaviMode. */
    public boolean startNavi(int naviType) {
        this.naviType = naviType;
        for (AMapNaviListener listener : new ArrayList<>(listeners)) {
            listener.onStartNavi(naviType);
        }
        return true;
    }

    /** Stops the navigation running. */
    public void stopNavi() {
        naviType = 0;
    }

    /** Stand-in only: the start points of the last drive route asked for. */
    public List<NaviLatLng> getRouteFrom() {
        return routeFrom;
    }

    /** Stand-in only: the end points of the last drive route asked for. */
    public List<NaviLatLng> getRouteTo() {
        return routeTo;
    }

    /** Stand-in only: the mode of the navigation running, 0 when none runs. */
    public int getNaviType() {
        return naviType;
    }
}
