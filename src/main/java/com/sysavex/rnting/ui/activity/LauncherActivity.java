/*
 * Picks the next screen from the service flag, may stack a cached ad screen above it, and then
 * finishes so this screen is no longer on the back stack. An init-config request runs alongside
 * and is not waited for. Its only lasting effect is the value it writes to preferences.
 */
package com.sysavex.rnting.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.sysavex.rnting.SampleApplication;
import com.sysavex.rnting.bean.ActivityListByJumpType;

import app.util.PreferenceStore;

/**
 * The program's entry: until the user has agreed to the service terms (service flag still set)
 * it opens the consent screen, afterwards the main screen. The ad that the map tab cached last
 * time (ParkMapPresenter.loadSplashAd) is shown on top of it first. The server's switches (init
 * config) are fetched and kept for the screens that read them.
 */
public class LauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent next = new Intent(this, PreferenceStore.getServiceFlag(this)
                ? UserServiceAdminActivity.class : IndexActivity.class);
        PreferenceStore store = new PreferenceStore(getApplicationContext());
        // Errors are swallowed, and the activity finishes without waiting. A code other than "0"
        // leaves whatever value was stored before untouched.
        SampleApplication.getInstance().getAppComponent().getRepositoryTwo().getInitConfig(this).subscribe(config -> {
            if ("0".equals(config.getCode())) {
                store.putString("bffSwitchStatus", config.getData().getBffSwitchStatus());
            }
        }, t -> { });
        // A missing or empty stored ad skips the banner, and only the next screen opens.
        String ad = store.getString2("KEY_First_ad");
        if (TextUtils.isEmpty(ad)) {
            startActivity(next);
        } else {
            Intent banner = new Intent(this, BannerActivity.class)
                    .putExtra("data", new Gson().fromJson(ad, ActivityListByJumpType.DataBean.class));
            // startActivities stacks the intents in array order, so the banner is on top and
            // closing it shows next.
            startActivities(new Intent[]{next, banner});
        }
        finish();
    }
}
