/*
 * Phone login screen driven by LoginPresenter3 through LoginView callbacks. Getting a code is a
 * chain: requestCode validates the phone, presenter.verifyPassword checks it, onPhoneChecked asks
 * for the SMS, and onVerifyCodeSent starts the countdown. btn_login sends the phone and the field
 * text to quickLogin in password mode or to login in code mode. onLoginSuccess then calls
 * loadUserInfo, and onLoginStateChanged(true) closes the screen with RESULT_OK. The presenter is
 * attached in initUiAndListener before any click can reach it and released in onDestroy.
 */
package com.sysavex.rnting.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.QuickLoginResponse;

import javax.inject.Inject;

import app.di.ActivityComponentImpl;
import app.presenter.LoginPresenter3;
import app.util.PhoneValidator;
import app.util.PreferenceStore;
import module.ActivityModule;
import view.LoginView;

/**
 * 登录界面: phone number plus an SMS code (the default) or the login password. A code is sent only
 * after the server has checked the phone. After the token is saved the user's info is loaded, and
 * the screen closes with RESULT_OK once that succeeds.
 */
public class LoginActivity extends BaseActivity implements LoginView {

    @Inject
    public LoginPresenter3 presenter;

    /**
     * View fields are assigned in initUiAndListener and are null before it runs.
     */
    public EditText et_username;
    public EditText et_pwd;
    public Button btn_getcode;
    public TextView tv_login_type;
    /** false: SMS code login; true: password login. */
    public boolean passwordMode = false;
    /**
     * Created on the first sent code and reused after that; each start() restarts the count from
     * 60 s.
     */
    public CountDownTimer countDownTimer;
    /**
     * Request code for the registration screen, matched in onActivityResult.
     */
    public static final int REQUEST_REGISTER = 1;

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().injectLoginActivity(this);
    }

    @Override
    public void initUiAndListener() {
        // Attached first, so listeners set below never call a presenter without a view.
        presenter.attachView(this);
        et_username = findViewById(R.id.et_username);
        et_pwd = findViewById(R.id.et_pwd);
        btn_getcode = findViewById(R.id.btn_getcode);
        tv_login_type = findViewById(R.id.tv_login_type);
        btn_getcode.setOnClickListener(v -> requestCode());
        tv_login_type.setOnClickListener(v -> {
            passwordMode = !passwordMode;
            showMode();
        });
        // A registration signs in (RegisterActivity answers RESULT_OK), which ends the login too.
        findViewById(R.id.tv_register).setOnClickListener(v ->
                startActivityForResult(new Intent(this, RegisterActivity.class).putExtra("phone", getPhone()), REQUEST_REGISTER));
        // The first call sets hint, button and label for code mode, since passwordMode starts
        // false.
        showMode();
    }

    /**
     * The code button shows only in code mode; the same field takes the code or the password.
     */
    public void showMode() {
        // Cleared on every switch so a typed code is never submitted as a password, or the
        // reverse.
        et_pwd.setText("");
        if (passwordMode) {
            et_pwd.setHint("请输入密码");
            btn_getcode.setVisibility(View.GONE);
            tv_login_type.setText("验证码登录");
        } else {
            et_pwd.setHint("请输入验证码");
            btn_getcode.setVisibility(View.VISIBLE);
            tv_login_type.setText("密码登录");
        }
    }

    public String getPhone() {
        return et_username.getText().toString().trim();
    }

    /**
     * Reports only the first failure as a toast and returns false; both requestCode and btn_login
     * stop there. Emptiness is tested first so an empty field gets its own message instead of the
     * validator's.
     */
    public boolean checkPhone() {
        if (TextUtils.isEmpty(getPhone())) {
            showToast("请输入手机号！");
            return false;
        }
        if (!PhoneValidator.isValidPhone(getPhone())) {
            showToast("手机号异常");
            return false;
        }
        return true;
    }

    public void requestCode() {
        if (checkPhone()) {
            // This only starts the check; the SMS itself is requested from onPhoneChecked once the
            // presenter answers.
            presenter.verifyPassword(getPhone());
        }
    }

    @OnClick({R.id.tv_to_privacy_policy, R.id.btn_close, R.id.btn_forgot_pwd, R.id.tv_to_user_service,
            R.id.btn_clear_username, R.id.btn_clear_pwd, R.id.btn_login})
    public void OnClick(View view) {
        // Only btn_login validates input; the close, clear and document entries act without a
        // phone.
        switch (view.getId()) {
            case R.id.btn_close:
                finish();
                break;
            case R.id.btn_clear_username:
                et_username.setText("");
                break;
            case R.id.btn_clear_pwd:
                et_pwd.setText("");
                break;
            case R.id.btn_forgot_pwd:
                // RegisterActivity in reset mode changes the login password.
                startActivity(new Intent(this, RegisterActivity.class).putExtra("isRest", true).putExtra("phone", getPhone()));
                break;
            case R.id.tv_to_user_service:
                Intent intent = new Intent(this, WebViewActivityWithTitle.class);
                // The org id stored in preferences selects which of two documents opens; any id
                // other than "10003", including none, gets the second.
                if ("10003".equals(PreferenceStore.getOrgId(this))) {
                    intent.putExtra("path", "https://api.app.example/docs/userTemplateCF.html");
                } else {
                    intent.putExtra("path", "https://api.app.example/docs/userTemplateZX.html");
                }
                startActivity(intent);
                break;
            case R.id.tv_to_privacy_policy:
                Intent intent2 = new Intent(this, WebViewActivityWithTitle2.class);
                if ("10003".equals(PreferenceStore.getOrgId(this))) {
                    intent2.putExtra("path", "https://api.app.example/docs/privacyPolicyCF.html");
                } else {
                    intent2.putExtra("path", "https://api.app.example/docs/privacyPolicyZX.html");
                }
                startActivity(intent2);
                break;
            case R.id.btn_login:
                // return instead of break ends before any request. The phone is checked before the
                // secret, so a bad number is reported first.
                if (!checkPhone()) {
                    return;
                }
                String pwd = et_pwd.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    showToast(passwordMode ? "密码不能为空！" : "验证码不能为空！");
                    return;
                }
                if (passwordMode) {
                    presenter.quickLogin(getPhone(), pwd);
                } else {
                    presenter.login(getPhone(), pwd);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled registration or any other request code leaves the login screen open.
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void showProgress() {
        showSpotDialog();
    }

    @Override
    public void hideProgress() {
        dismissSpotDialog();
    }

    @Override
    public void error(String message) {
        showToast(message);
    }

    @Override
    public void onLoginRejected(String message) {
        // A dialog rather than a toast, so a rejection message stays until the user dismisses it.
        new AlertDialog.Builder(this).setTitle("提示").setMessage(message)
                .setPositiveButton("知道了", null).create().show();
    }

    /** The phone may get a code: send it. */
    @Override
    public void onPhoneChecked() {
        presenter.sendVerifyCode(getPhone());
    }

    /** 60 s countdown on the code button. */
    @Override
    public void onVerifyCodeSent() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Disabled on every tick, so the button stays off for the whole count. Integer
                    // division floors the seconds, e.g. 45 800 ms left shows "45 S"; onFinish
                    // re-enables it.
                    btn_getcode.setEnabled(false);
                    btn_getcode.setText(millisUntilFinished / 1000 + " S");
                }

                @Override
                public void onFinish() {
                    btn_getcode.setEnabled(true);
                    btn_getcode.setText("重新获取");
                }
            };
        }
        countDownTimer.start();
        showToast("验证码已发送！");
        et_pwd.requestFocus();
    }

    /** The token is saved: load the user's info, which finishes the login. */
    @Override
    public void onLoginSuccess(QuickLoginResponse response) {
        presenter.loadUserInfo();
    }

    /** true once the user's info is loaded and stored. */
    @Override
    public void onLoginStateChanged(boolean loggedIn, String passwordExits) {
        // Only true closes the screen; false leaves it open for another attempt.
        if (loggedIn) {
            showToast("登录成功！");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled so later ticks don't write to views of a destroyed screen; the
        // presenter is released before super.onDestroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        presenter.onDestroy();
        super.onDestroy();
    }
}
