/*
 * Sends an SMS code to the phone the presenter holds and checks the typed code. LoginPresenter2
 * does the requests and reports back through the GenericView callbacks: retry shows loading,
 * finish hides it, reset starts the resend countdown, and refresh means the code was accepted.
 * initViews injects the presenter and initWidgets then attaches this view and wires both buttons.
 * Subclasses change only inject() and onCodeChecked().
 */
package com.sysavex.rnting.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sysavex.rnting.R;

import javax.inject.Inject;

import app.di.ActivityComponentImpl;
import app.presenter.LoginPresenter2;
import base.BaseFragment;
import module.ActivityModule;
import view.GenericView;

/**
 * First step of resetting the pay password: a code is sent by SMS to the account's phone, and once
 * the typed code checks out the host (a NextStepListener) moves on to the new password.
 */
public class ResetPayPwdCodeGetFragment extends BaseFragment implements GenericView {

    public interface NextStepListener {
        void onNextRequested();
    }

    /**
     * Null until inject() has run, and initWidgets and both click handlers assume it already has.
     */
    @Inject
    public LoginPresenter2 presenter;

    public TextView tvPhone;
    public EditText etCode;
    public Button btnGetCode;
    public CountDownTimer countDown;

    public static ResetPayPwdCodeGetFragment newInstance() {
        return new ResetPayPwdCodeGetFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_pay_pwd_code_get;
    }

    @Override
    public void parseArguments(Bundle args) {

    }

    @Override
    public void initViews() {
        inject();
    }

    /**
     * Public and overridable so that a subclass can inject itself through its own component method
     * and reuse everything else.
     */
    public void inject() {
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule((AppCompatActivity) getActivity()))
                .appComponent(getAppComponent())
                .build()
                .injectResetPayPwdCodeGetFragment(this);
    }

    @Override
    public void initWidgets(View view) {
        presenter.attachView(this);
        tvPhone = view.findViewById(R.id.tv_phone);
        etCode = view.findViewById(R.id.et_code);
        btnGetCode = view.findViewById(R.id.btn_getcode);
        tvPhone.setText(presenter.getPhone());
        btnGetCode.setOnClickListener(v -> presenter.requestCode(presenter.getPhone()));
        view.findViewById(R.id.btn_next).setOnClickListener(this::onNextClick);
    }

    private void onNextClick(View v) {
        // A code of only spaces trims to empty and is rejected with a toast, so no request is
        // sent.
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        presenter.requestQuickLogin(code);
    }

    /** The code checked out. */
    public void onCodeChecked() {
        ((NextStepListener) getActivity()).onNextRequested();
    }

    @Override
    public void onGenericRetry() {
        showLoading2();
    }

    @Override
    public void onGenericFinish() {
        dismissLoading();
    }

    /** The code was sent: the button waits 60 s before it can send again. */
    @Override
    public void onGenericReset() {
        showToast("验证码已发送");
        btnGetCode.setEnabled(false);
        // Ticks every second for 60 s. The button stays disabled the whole time, so a second send
        // cannot start while a countdown runs.
        countDown = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59 999 ms left shows as "59s".
                btnGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                btnGetCode.setEnabled(true);
                btnGetCode.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public void onGenericRefresh() {
        // Goes through the overridable onCodeChecked, so SetPayPwdCodeGetFragment reports to its
        // own listener instead.
        onCodeChecked();
    }

    @Override
    public void error(String message) {
        showToast(message);
    }

    @Override
    public void onDestroy() {
        // countDown stays null until a code has been sent. Cancelling it stops later ticks from
        // touching the button.
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
    }
}
