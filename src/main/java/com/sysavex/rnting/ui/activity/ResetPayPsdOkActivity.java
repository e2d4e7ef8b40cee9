/*
 * Sets RESULT_OK as soon as its UI is set up, so the caller sees success even if the user only
 * presses back. From here the user can go on to AcctActivity, which closes this screen, or return
 * to CommonSettingActivity.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;

public class ResetPayPsdOkActivity extends BaseActivity {

    @BindView(R.id.btn_commit)
    public Button mBtnCommit;

    @Override
    public int getLayout() {
        return R.layout.activity_reset_paypsd_ok;
    }

    @Override
    public void setupActivityComponent() {

    }

    @Override
    public void initUiAndListener() {
        setResult(RESULT_OK);
        findViewById(R.id.back).setOnClickListener(view -> onBackClicked(view));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }


    @OnClick({R.id.btn_commit, R.id.setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                startActivity(new Intent(ResetPayPsdOkActivity.this, AcctActivity.class));
                finish();
                break;
            case R.id.setting:
                Intent intent = new Intent(ResetPayPsdOkActivity.this,CommonSettingActivity.class);
                // CLEAR_TOP together with SINGLE_TOP returns to an existing CommonSettingActivity
                // in the task and closes the activities above it, instead of creating a new
                // instance. This screen does not call finish itself on that path.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
        }
    }
}
