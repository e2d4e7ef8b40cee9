package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.navisdk.adapter.struct.BNGuideConfig;
import com.baidu.navisdk.adapter.struct.BNaviResultInfo;

/**
 * Stand-in for the Baidu navigation SDK's route guide manager (a renderer that can't be had here;
 * a class here, an interface in the SDK). onCreate gives the guidance view, a text with the
 * distance left, and starts guiding along the planned route, whose length a test gives with
 * setRouteLength (else 2 km): every second, later on the main thread, the car is 100 m further on
 * and the navi listener hears onRemainInfoUpdate; at 0 m it hears onArriveDestination. Quitting
 * (forceQuitNaviWithoutDialog, back) stops guidance and reports onNaviGuideEnd. Guidance goes on
 * while the screen is paused, until onDestroy. It keeps the listeners, the config and a new end
 * node set during guidance.
 */
public class IBNRouteGuideManager {
    private static final int STEP_METRES = 100;
    private static final int STEP_MS = 1000;
    private static int routeLength = 2000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable drive = this::drive;
    private IBNaviListener naviListener;
    private IBNaviViewListener naviViewListener;
    private BNGuideConfig config;
    private TextView guideView;
    private BNRoutePlanNode endNode;
    private int remain;
    private int seconds;

    /** Stand-in only: the length in metres of the route the next guidance follows. */
    public static void setRouteLength(int metres) {
        routeLength = metres;
    }

    public View onCreate(Activity activity, BNGuideConfig config) {
        this.config = config;
        remain = routeLength;
        seconds = 0;
        endNode = null;
        guideView = new TextView(activity);
        guideView.setText("剩余" + remain + "米");
        main.postDelayed(drive, STEP_MS);
        return guideView;
    }

    private void drive() {
        remain = Math.max(0, remain - STEP_METRES);
        seconds += STEP_MS / 1000;
        guideView.setText("剩余" + remain + "米");
        if (remain > 0) {
            main.postDelayed(drive, STEP_MS);
        }
        if (naviListener != null) {
            // The time left is reckoned at a fixed 100 m per second, so 1500 m left gives 15 s;
            // the SDK gives its own estimate.
            naviListener.onRemainInfoUpdate(remain, remain / STEP_METRES * STEP_MS / 1000);
            if (remain == 0) {
                naviListener.onArriveDestination();
            }
        }
    }

    public void setNaviListener(IBNaviListener listener) {
        naviListener = listener;
    }

    public void setNaviViewListener(IBNaviViewListener listener) {
        naviViewListener = listener;
    }

    public BNaviResultInfo getNaviResultInfo() {
        return new BNaviResultInfo(routeLength - remain, seconds);
    }

    /** The new destination; the stand-in goes on with the distance it had left. */
    public void resetEndNodeInNavi(BNRoutePlanNode endNode, boolean replan) {
        this.endNode = endNode;
    }

    /** Stand-in only: the end node last set during guidance (null: the planned one). */
    public BNRoutePlanNode getEndNode() {
        return endNode;
    }

    public void forceQuitNaviWithoutDialog() {
        quit();
    }

    /**
     * Both flags are ignored here: guidance ends at once, with no exit dialog such as the SDK can
     * show.
     */
    public void onBackPressed(boolean isFromNavi, boolean showExitDialog) {
        quit();
    }

    private void quit() {
        main.removeCallbacks(drive);
        if (naviListener != null) {
            naviListener.onNaviGuideEnd();
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy(boolean isRemoveNaviView) {
        main.removeCallbacks(drive);
        naviListener = null;
        naviViewListener = null;
        guideView = null;
    }
}
