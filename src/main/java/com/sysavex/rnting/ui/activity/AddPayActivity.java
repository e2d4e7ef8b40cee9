/*
 * Opens balance-based payment for one account. The launching intent supplies acctName and
 * acctType. The user must tick the agreement box and enter a pay password. The presenter then runs
 * two steps in order: queryStatus with the password, then submitStatus with the type. When the
 * submit succeeds, AddPayOkActivity is started for a result, and a RESULT_OK from it is passed
 * back to this screen's caller before this screen finishes.
 */
package com.sysavex.rnting.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import app.di.ActivityComponentImpl;
import listener.PasswordDialogListener;
import module.ActivityModule;
import app.presenter.StatusPresenter;
import app.util.PreferenceStore;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.ui.dialog.BaseDialog;
import com.sysavex.rnting.ui.dialog.PasswordDialog;
import view.GeneralView;

import javax.inject.Inject;

public class AddPayActivity extends BaseActivity implements GeneralView {

    @Inject
    public StatusPresenter presenter;

    @BindView(R.id.btn_commit)
    public Button mBtnCommit;

    @BindView(R.id.activity_setting)
    public LinearLayout mActivitySetting;

    @BindView(R.id.tv_type)
    public TextView mTvType;

    @BindView(R.id.tv_account_title)
    public TextView mTextTitle;

    @BindView(R.id.cb_admin)
    public CheckBox cb_admin;

    @BindView(R.id.tv_account2)
    public TextView tv_account2;


    /**
     * The defaults of -1 and empty text stay until initUiAndListener copies the intent extras; a
     * missing acctType extra also reads back as -1.
     */
    public int acctType = -1;
    public String acctName = "";

    @Override
    public int getLayout() {
        return R.layout.activity_add_pay;
    }
    @Override
    public void error(String s) {
        showToast(s);
    }

    @Override
    public void showStatusMessage(String s) {
        showToast(s);
    }

    @Override
    public void onStatusSubmitted() {
        hideLoading();
        // Runs after the second presenter step. The loading dialog is hidden first, and both
        // account extras are forwarded so the next screen shows the same account.
        Intent intent = new Intent(AddPayActivity.this, AddPayOkActivity.class);
         intent.putExtra("acctName",acctName);
        intent.putExtra("acctType",acctType);
        // 0x1234 is the request code that onActivityResult matches before closing this screen.
        startActivityForResult(intent,0x1234);
    }

    @Override
    public void onStatusQueried() {
        // Second step of the chain started by the password dialog. The int type is sent as text,
        // so acctType 2 is submitted as "2" and a missing type as "-1".
        presenter.submitStatus(acctType+"");
    }

    @Override
    public void onSessionExpired() {
        tologin();
    }

    @Override
    public void initUiAndListener() {
        // If the acctName extra is absent this is null, and the string concatenation below then
        // shows the literal text null before the suffix.
        acctName = getIntent().getStringExtra("acctName");
        acctType = getIntent().getIntExtra("acctType",-1);

        mTextTitle.setText(acctName+"无感支付");


        tv_account2.setText(acctName);
        // Attaching here, before any click is possible, lets presenter callbacks such as
        // onStatusQueried and onStatusSubmitted reach this view.
        presenter.attachView(this);
        mTvType.setText(acctName);

        findViewById(R.id.back).setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    public void onCancel() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed because only a successful return from the 0x1234 launch should
        // close this screen; the result is relayed as RESULT_OK to whoever started it.
        if(resultCode == RESULT_OK && requestCode == 0x1234) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder().activityModule(new ActivityModule(this))
                .appComponent(getApplicationComponent())
                .build().injectAddPayActivity(this);
    }

    @OnClick({R.id.btn_commit, R.id.activity_setting,R.id.tv_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rule:
                Intent intent = new Intent(this, WebViewActivityWithTitle.class);
                // The literal is the receiver of equals, so a null org id simply selects the
                // second template page.
                if("10003".equals(PreferenceStore.getOrgId(this))){
                    intent.putExtra("path", "https://api.parking.example/withhold/WithholdTemplateCF.html");
                }else{
                    intent.putExtra("path", "https://api.parking.example/withhold/WithholdTemplateZX.html");
                }

                startActivity(intent);
                break;
            case R.id.btn_commit:
                // 校验管理员同意
                if (!cb_admin.isChecked()) {
                    new AlertDialog.Builder(this)
                            .setMessage("请您认真阅览《帐户余额开通协议》\n勾选后代表您已同意此协议内容")
                            .setPositiveButton("知道了", null).create().show();
                    return;
                }
                // 交易密码
                final PasswordDialog pwdDialog = new PasswordDialog(AddPayActivity.this);
                pwdDialog.setTitleText("请输入支付密码")
                        .setMessageText("")
                        .setListener(new PasswordDialogListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String pwd) {

                                // First step: the password goes to queryStatus, and a successful
                                // check comes back through onStatusQueried, which then submits the
                                // account type.
                                presenter.queryStatus(pwd);

                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        }).show();
                break;
        }
    }
}
