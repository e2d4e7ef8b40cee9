/*
 * Debug screen whose buttons send requests with fixed arguments to the account and payment
 * presenters. The requests cover details, withdrawal, the petty-pay list, item deletion, transfer,
 * balance and a car-info submission. Only accountPresenter is attached to this view. Its callbacks
 * drive the progress dialog, the error toasts and the redirect to login.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;

import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.bean.AccountDetailResponse;
import com.sysavex.rnting.bean.PettyPayAmountAndDescResponse;

import java.util.List;

import javax.inject.Inject;

import app.di.ActivityComponentImpl;
import module.ActivityModule;
import app.presenter.AccountPresenter2;
import app.presenter.FeedbackPresenter;
import app.presenter.PaymentPresenter2;
import view.AccountView;

/**
 * Presenters are injected in setupActivityComponent; the account presenter reports to this screen.
 */
public class TestApiActivity extends BaseActivity implements AccountView {

    @Inject
    public AccountPresenter2 accountPresenter;
    @Inject
    public FeedbackPresenter suggestPresenter;
    @Inject
    public PaymentPresenter2 bizPresenter;

    /**
     * Each handled ID makes one call with literal arguments; nothing typed on screen feeds these
     * calls.
     */
    @OnClick({R.id.api_trigger_n, R.id.api_trigger_f, R.id.api_trigger_d, R.id.api_trigger_r, R.id.api_trigger_p, R.id.api_trigger_e, R.id.api_trigger_h, R.id.api_trigger_i, R.id.api_trigger_c, R.id.api_trigger_m})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.api_trigger_n:
                accountPresenter.loadDetails();
                break;
            case R.id.api_trigger_f:
                accountPresenter.withdraw("123456", "123456");
                break;
            case R.id.api_trigger_r:
                accountPresenter.loadPettyPay();
                break;
            case R.id.api_trigger_p:
                accountPresenter.deleteItem("123456");
                break;
            case R.id.api_trigger_e:
                accountPresenter.transfer("1", "5");
                break;
            case R.id.api_trigger_c:
                bizPresenter.submitCarInfo("5", "101356832256364515328", "1000", "4", "", "", "", "");
                break;
            case R.id.api_trigger_m:
                accountPresenter.queryBalance("1", "");
            break;
        }
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .injectTestApiActivity(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_test_api;
    }

    @Override
    public void initUiAndListener() {
        // Only the account presenter receives this view, and it must be attached before any button
        // is tapped.
        accountPresenter.attachView(this);
    }

    /**
     * showLoading and hideLoading bracket a request with the base class's spot dialog.
     */
    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    /**
     * Server or request errors are shown as a plain toast.
     */
    @Override
    public void error(String message) {
        showToast(message);
    }

    /**
     * An invalid session sends the user to the login flow through the base class's tologin.
     */
    @Override
    public void onSessionInvalid() {
        tologin();
    }

    @Override
    public void onCodeGetSuccess() {
    }

    @Override
    public void onPaySetSuccess() {
    }

    @Override
    public void onBalanceLoaded(AccountBalanceResponse.DataBean dataBean) {
    }

    @Override
    public void onDetailsLoaded(List<AccountDetailResponse.DataBean.DataListBean> dataListBeans) {
    }

    @Override
    public void onDeleteSuccess() {
    }

    @Override
    public void onPettyPayLoaded(List<PettyPayAmountAndDescResponse.DataBean> dataBeans) {
    }
}
