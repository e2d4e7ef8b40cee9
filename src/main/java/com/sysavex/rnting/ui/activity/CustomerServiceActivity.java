/*
 * Customer-service screen that shows the organization phone number from PreferenceStore. Clicks
 * come through the generated binding to onViewClicked, which switches on the view id. lblButton
 * opens the dialer with the shown number, and the title goes back. The suggestion link opens
 * SuggestActivity for a logged-in user and LoginActivity otherwise.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import app.util.PreferenceStore;

public class CustomerServiceActivity extends BaseActivity {
    @BindView(R.id.mTvCall)
    public TextView mTvCall;
    @Override
    public int getLayout() {
        return R.layout.activity_custome_service;
    }

    @Override
    public void initUiAndListener() {
        // The dial action later reads this text back from mTvCall, so whatever is shown here is
        // the number that gets dialed.
        mTvCall.setText(PreferenceStore.getOrgPhone(this));
    }

    /**
     * Left empty because this screen injects nothing.
     */
    @Override
    public void setupActivityComponent() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.lblButton, R.id.mTvTitle,R.id.mTvSubmitSuggest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lblButton:
                // ACTION_DIAL only fills in the dialer and does not place the call. The number is
                // trimmed before it goes into the tel: URI.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mTvCall.getText().toString().trim())));
                break;
            case R.id.mTvTitle:
                onBackPressed();
                break;
            case R.id.mTvSubmitSuggest:
                if (PreferenceStore.isLogin(this)){
                    startActivity(new Intent(this, SuggestActivity.class));
                }else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }
}
