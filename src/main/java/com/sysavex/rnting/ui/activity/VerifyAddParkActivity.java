/*
 * Shows a fixed layout whose title view acts as a back button; no injection is set up and no other
 * input is handled.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;

public class VerifyAddParkActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_verify_add_park;
    }

    @Override
    public void initUiAndListener() {
        findViewById(R.id.tv_title).setOnClickListener(this::onBackClicked);
    }

    @Override
    public void setupActivityComponent() {

    }

    private void onBackClicked(View ignored) {
        onBackPressed();
    }

}
