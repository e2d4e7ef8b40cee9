/*
 * Shows the destination name and the remaining straight-line distance while guidance runs
 * elsewhere. Both presenters use this activity as their view. LocationPresenter2 delivers fixes to
 * onLocationChange, which redraws the distance and passes the fix, with the current target, on to
 * FreeParkingPresenter. Its replies come back as locationMessage. Accepting a recommendation
 * rewrites desLat, desLng, parkName and parkCode, so every later distance and report uses the new
 * lot.
 */
package com.sysavex.rnting.ui.navi;

import android.app.AlertDialog;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.FreeParkingSpace;
import com.sysavex.rnting.bean.Location;

import javax.inject.Inject;

import app.di.NaviForParkActivityComponent;
import app.presenter.FreeParkingPresenter;
import app.presenter.LocationPresenter2;
import view.FreeSpaceView;
import view.LocationChangeView;

/**
 * Drive to a parking lot (extras locLat/locLng, desLat/desLng, parkName, parkCode). The route
 * guidance itself belongs to the navigation SDK; this screen shows the destination and the
 * distance left, reports each location fix (one a minute) with the free-space request, and offers
 * to switch to a better lot that the server recommends.
 */
public class NaviForParkActivity extends BaseActivity implements LocationChangeView, FreeSpaceView {

    @Inject
    public LocationPresenter2 locationOnPresenter;
    @Inject
    public FreeParkingPresenter locationNotifyPresenter;

    /**
     * The current target. It is replaced when a recommendation is accepted, and missing extras
     * leave it at 0,0.
     */
    public double desLat;
    public double desLng;
    public String parkName;
    public String parkCode;
    public TextView tv_park_name;
    public TextView tv_distance;

    @Override
    public int getLayout() {
        return R.layout.activity_navi_for_park;
    }

    @Override
    public void setupActivityComponent() {
        NaviForParkActivityComponent.newBuilder()
                .appComponent(getApplicationComponent()).build().inject(this);
    }

    @Override
    public void initUiAndListener() {
        // Must be read before showDistance below, which measures to these fields.
        desLat = getIntent().getDoubleExtra("desLat", 0);
        desLng = getIntent().getDoubleExtra("desLng", 0);
        parkName = getIntent().getStringExtra("parkName");
        parkCode = getIntent().getStringExtra("parkCode");
        tv_park_name = findViewById(R.id.tv_park_name);
        tv_distance = findViewById(R.id.tv_distance);
        tv_park_name.setText("导航至 " + parkName);
        // The first distance uses the start position passed in, before any fix arrives, so
        // tv_distance has to be found first.
        showDistance(getIntent().getDoubleExtra("locLat", 0), getIntent().getDoubleExtra("locLng", 0));
        locationNotifyPresenter.attachView(this);
        // Both views are attached before startLocation so that the first fix has somewhere to go.
        locationOnPresenter.attachView(this);
        locationOnPresenter.initLocationClient();
        locationOnPresenter.startLocation();
    }

    /** Straight-line distance from (lat, lng) to the destination. */
    public void showDistance(double lat, double lng) {
        float[] result = new float[1];
        // distanceBetween writes metres into result[0], and Math.round makes it whole, so 1234.6
        // shows as "剩余 1235 米".
        android.location.Location.distanceBetween(lat, lng, desLat, desLng, result);
        tv_distance.setText("剩余 " + Math.round(result[0]) + " 米");
    }

    @Override
    public void onLocationChange(Location location) {
        showDistance(location.getLat(), location.getLng());
        // Passes the current target, which may already be a lot switched to from an earlier
        // recommendation.
        locationNotifyPresenter.onLocationChanged(parkCode, parkName, location, desLat, desLng);
    }

    @Override
    public void locationError(String message) {
        showToast(message);
    }

    /** A recommendation for another lot: ask, and on yes drive there instead. */
    @Override
    public void locationMessage(FreeParkingSpace.DataBean message) {
        // A recommendation for the lot already being driven to is ignored. If parkCode is null the
        // check never matches and the dialog always shows.
        if (message.getParkCode().equals(parkCode)) {
            return;
        }
        new AlertDialog.Builder(this).setTitle(message.getMsgTitle())
                .setMessage(message.getMsgContent() + "\n是否为您导航至推荐的停车场" + message.getParkName())
                .setPositiveButton("确认", (dialog, which) -> {
                    // The coordinates arrive as strings and are parsed here. The distance text
                    // only changes on the next fix.
                    desLat = Double.parseDouble(message.getLatitude());
                    desLng = Double.parseDouble(message.getLongitude());
                    parkName = message.getParkName();
                    parkCode = message.getParkCode();
                    tv_park_name.setText("导航至 " + parkName);
                    showToast("已为你切换路线至" + parkName);
                })
                .setNegativeButton("取消", null).create().show();
    }

    @Override
    public void onDestroy() {
        // Both presenters are detached before the activity itself is torn down.
        locationNotifyPresenter.detachView();
        locationOnPresenter.detachView();
        super.onDestroy();
    }
}
