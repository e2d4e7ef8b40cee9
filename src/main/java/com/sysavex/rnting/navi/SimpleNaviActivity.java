/*
 * Relies on the AMapNavi singleton already holding a calculated route: this screen only starts
 * navigation in onCreate and stops it in onDestroy, on the instance shared across screens.
 */
package com.sysavex.rnting.navi;

import android.app.Activity;
import android.os.Bundle;

import com.amap.api.navi.AMapNavi;
import com.sysavex.rnting.R;

/**
 * The navigation screen that the old screens open once a drive route is calculated: it starts
 * navigation along that route, simulated when the extra "isemulator" is true, else by GPS.
 */
public class SimpleNaviActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_navi);
        // Without the extra, the default false selects GPS mode.
        AMapNavi.getInstance(this).startNavi(getIntent().getBooleanExtra("isemulator", false)
                ? AMapNavi.EmulatorNaviMode : AMapNavi.GPSNaviMode);
    }

    @Override
    protected void onDestroy() {
        // This runs before super.onDestroy, so the shared navigator stops guiding when the screen
        // closes.
        AMapNavi.getInstance(this).stopNavi();
        super.onDestroy();
    }
}
