/*
 * Checks the pay password. When pv_pwd reports a finished entry, the password goes to
 * presenter.deleteItem. On success, the screen either returns RESULT_OK to a caller that passed
 * isFromPaycheck or opens LittleCashWithoutPwdActivity. Each time the screen resumes, the label of
 * the forgot-password button is chosen from the stored isPettyPayPass flag; the button opens
 * ResetPayPwdActivity. Several AccountView callbacks and both loading hooks are empty here, so no
 * spinner is shown while the presenter works.
 */
package com.sysavex.rnting.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import butterknife.BindView;

import com.sysavex.rnting.R;
import app.di.ActivityComponentImpl;
import module.ActivityModule;
import app.presenter.AccountPresenter2;
import app.util.PreferenceStore;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.bean.AccountDetailResponse;
import com.sysavex.rnting.bean.PettyPayAmountAndDescResponse;
import com.sysavex.rnting.ui.view.PayPsdInputView;
import view.AccountView;

import java.util.List;

import javax.inject.Inject;

/**
 * Pay-password entry screen. pv_pwd reports the typed password through onInputFinished, and
 * onDeleteSuccess decides where to go next.
 */
public class AuthenticationActivity extends BaseActivity implements AccountView, PayPsdInputView.PasswordCompareListener {

    @Inject
    public AccountPresenter2 presenter;

    @BindView(R.id.pv_pwd)
    public PayPsdInputView pv_pwd;
    @BindView(R.id.btn_forget_pwd)
    public Button btn_forget_pwd;

    /**
     * Read once from the isFromPaycheck extra in initUiAndListener; it is false when the extra is
     * absent.
     */
    public boolean fromPaycheck = false;
    public String pettyPayState = "";

    @Override
    public int getLayout() {
        return R.layout.activity_authentication;
    }

    @Override
    public void onPaySetSuccess() {

    }

    @Override
    public void onCodeGetSuccess() {

    }

    @Override
    public void error(String s) {
        showToast(s);
    }

    @Override
    public void onSessionInvalid() {
        tologin();
    }

    @Override
    public void onBalanceLoaded(AccountBalanceResponse.DataBean dataBean) {

    }

    @Override
    public void onDetailsLoaded(List<AccountDetailResponse.DataBean.DataListBean> list) {

    }

    @Override
    public void onPettyPayLoaded(List<PettyPayAmountAndDescResponse.DataBean> list) {

    }

    @Override
    public void onDeleteSuccess() {
        // With the flag set, the caller gets RESULT_OK and this screen closes. Otherwise the flow
        // moves on to LittleCashWithoutPwdActivity, and this screen still finishes so that back
        // skips it.
        if (fromPaycheck) {

            setResult(Activity.RESULT_OK);
            finish();

        } else {
            startActivity(new Intent(this, LittleCashWithoutPwdActivity.class));
            finish();
        }
    }

    @Override
    public void tologin() {
        // Starts the login screen without finishing this one, so this screen stays underneath.
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        // Registers this activity to receive onInputFinished once the password field is complete.
        pv_pwd.setComparePassword(this);
        fromPaycheck = getIntent().getBooleanExtra("isFromPaycheck", false);
        findViewById(R.id.back).setOnClickListener(this::onBackClicked);

        // 触发输入
        new Handler().postDelayed(()->{
            pv_pwd.requestFocus();

            InputMethodManager inputManager = (InputMethodManager) pv_pwd.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                pv_pwd.requestFocus();// 获取焦点
                inputManager.showSoftInput(pv_pwd, 0);
            }
        },500);

        btn_forget_pwd.setOnClickListener(this::openResetPwd);
    }

    private void openResetPwd(View view) {
        startActivity(new Intent(this, ResetPayPwdActivity.class));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-read on every resume, so a change made on the reset screen shows when the user
        // returns. "0" selects the reset label; any other value, including null, selects the
        // forgot label.
        pettyPayState = (String) PreferenceStore.getUserInfoMap(this).get("isPettyPayPass");
        if ("0".equalsIgnoreCase(pettyPayState)) {
            btn_forget_pwd.setText("重置密码");
        } else {
            btn_forget_pwd.setText("忘记密码");
        }
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder().activityModule(new ActivityModule(this))
                .appComponent(getApplicationComponent())
                .build().injectAuthenticationActivity(this);
    }

    @Override
    public void onInputFinished(String pwd) {
        presenter.deleteItem(pwd);
    }
}
