/*
 * Reads the start and the destination from the intent once and shows the destination coordinates
 * and the straight-line distance. It uses no presenters and no location updates, so the values
 * never change afterwards.
 */
package com.sysavex.rnting.ui.navi;

import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;

/**
 * Drive to a place found by the nearby search (extras locLat/locLng, desLat/desLng). The route
 * guidance belongs to the navigation SDK; this screen shows the destination and its distance.
 */
public class NaviForQueryActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_navi_for_query;
    }

    /**
     * Left empty because nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent() {
    }

    @Override
    public void initUiAndListener() {
        double desLat = getIntent().getDoubleExtra("desLat", 0);
        double desLng = getIntent().getDoubleExtra("desLng", 0);
        float[] result = new float[1];
        // Missing extras default to 0, so an absent start measures from 0,0. The metres are
        // rounded, so 850.4 shows as "距离 850 米".
        android.location.Location.distanceBetween(getIntent().getDoubleExtra("locLat", 0),
                getIntent().getDoubleExtra("locLng", 0), desLat, desLng, result);
        ((TextView) findViewById(R.id.tv_destination)).setText("目的地 " + desLat + ", " + desLng);
        ((TextView) findViewById(R.id.tv_distance)).setText("距离 " + Math.round(result[0]) + " 米");
    }
}
