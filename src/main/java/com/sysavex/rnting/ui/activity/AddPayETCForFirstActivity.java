/*
 * Confirms opening the ETC payment service. It shows the phone, payment rules, parking lot list
 * and deduction account from the GetETCstateResponse entry passed in the "data" extra. The user
 * must tick the agreement box and enter the pay password. The presenter then runs requestCode with
 * the password followed by checkCode. On success, the same entry, marked open, is handed to
 * RemovePayETCActivity and this screen closes.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import app.di.ActivityComponentImpl;
import listener.PasswordDialogListener;
import module.ActivityModule;
import app.presenter.VerifyCodePresenter;
import app.util.PreferenceStore;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.GetETCstateResponse;
import com.sysavex.rnting.ui.dialog.BaseDialog;
import com.sysavex.rnting.ui.dialog.PasswordDialog;
import view.CommonView;

import javax.inject.Inject;

public class AddPayETCForFirstActivity extends BaseActivity implements CommonView {

    @Inject
    public VerifyCodePresenter presenter;

    @BindView(R.id.cb_admin)
    public CheckBox cb_admin;

    @BindView(R.id.tv_content)
    public TextView tv_content;

    @BindView(R.id.tv_content2)
    public TextView tv_content2;

    @BindView(R.id.tv_phone)
    public TextView tv_phone;

    @BindView(R.id.tv_account)
    public TextView tv_account;

    /**
     * Set once from the intent in initUiAndListener, then changed in place by onCodeChecked before
     * it is forwarded.
     */
    public GetETCstateResponse.DataEntity etcData;

    @Override
    public int getLayout() {
        return R.layout.activity_add_pay_for_etc_first;
    }

    @Override
    public void onCodeChecked() {
        hideLoading();
        Intent intent = new Intent(this,RemovePayETCActivity.class);
        // The open state is written to the local entry before it goes into the intent, so the next
        // screen receives it already marked open with 1.
        etcData.setEtcOpenState(1);
        intent.putExtra("data",etcData);
        startActivity(intent);
        // Finishing here keeps this confirmation screen off the back stack, so back from the next
        // screen does not return to it.
        finish();
    }

    @Override
    public void error(String msg) {
        showToast(msg);
    }

    @Override
    public void onCodeRequested() {
        // Second step, reached after requestCode accepted the password; it is always called with
        // an empty string.
        presenter.checkCode("");
    }

    @Override
    public void onSessionExpired() {
        tologin();
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);

        findViewById(R.id.back).setOnClickListener(this::onBackClicked);

        // The "data" extra is required: without it etcData is null and the setText calls below
        // throw a NullPointerException.
        etcData = (GetETCstateResponse.DataEntity) getIntent().getSerializableExtra("data");

        tv_phone.setText(etcData.getUserPhone());
        tv_content.setText(etcData.getPaymentRules());
        tv_content2.setText(etcData.getParklotList());
        tv_account.setText(etcData.getDeduction());



    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder().activityModule(new ActivityModule(this))
                .appComponent(getApplicationComponent())
                .build().injectAddPayETCForFirstActivity(this);
    }

    @OnClick({R.id.btn_commit, R.id.activity_setting,R.id.tv_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rule:
                Intent intent = new Intent(this, WebViewActivityWithTitle.class);
                // A null org id falls to the else branch because the literal is the receiver of
                // equals.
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
                            .setMessage("请您认真阅览《ETC开通协议》\n勾选后代表您已同意此协议内容")
                            .setPositiveButton("知道了", null).create().show();
                    return;
                }
                // 交易密码
                final PasswordDialog pwdDialog = new PasswordDialog(AddPayETCForFirstActivity.this);
                pwdDialog.setTitleText("请输入支付密码")
                        .setMessageText("")
                        .setListener(new PasswordDialogListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String pwd) {

                                // Starts the two-step chain; its outcome arrives in
                                // onCodeRequested.
                                presenter.requestCode(pwd);

                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        }).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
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


}
