/*
 * Fills the version line and wires the two document links in initUiAndListener. The org id is read
 * once there, so both links follow the id stored when the screen opened.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;

import app.util.PreferenceStore;
import config.AppInfoUtil;

/**
 * 关于我们: the app version and the user agreement and privacy pages. No presenter.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public void setupActivityComponent() {
    }

    @Override
    public void initUiAndListener() {
        ((TextView) findViewById(R.id.tv_version)).setText("版本 " + AppInfoUtil.getAppVersionName(this));
        // Org id "10003" gets the CF documents, every other id the ZX ones, as on the register screen.
        boolean cf = "10003".equals(PreferenceStore.getOrgId(this));
        // The agreement and the privacy page open in two different web screens, each given the
        // page address as the path extra.
        findViewById(R.id.tv_protocol).setOnClickListener(v -> startActivity(new Intent(this, WebViewActivityWithTitle.class)
                .putExtra("path", cf ? "https://api.app.example/docs/userTemplateCF.html" : "https://api.app.example/docs/userTemplateZX.html")));
        findViewById(R.id.tv_privacy).setOnClickListener(v -> startActivity(new Intent(this, WebViewActivityWithTitle2.class)
                .putExtra("path", cf ? "https://api.app.example/docs/privacyPolicyCF.html" : "https://api.app.example/docs/privacyPolicyZX.html")));
    }
}
