/*
 * Screen of eight buttons, each firing one argument-free VipInvoicePresenter request covering VIP
 * cards, orders, refunds and invoices. The presenter is injected in setupActivityComponent and
 * attached in initUiAndListener, both before any tap can reach onViewClicked. The PlainActionView
 * callbacks only show and hide the progress dialog.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;

import javax.inject.Inject;

import app.di.ActivityComponentImpl;
import module.ActivityModule;
import app.presenter.VipInvoicePresenter;
import view.PlainActionView;

public class TestActivity extends BaseActivity implements PlainActionView {

    @Inject
    public VipInvoicePresenter presenter;

    @OnClick({R.id.btm_trigger_n, R.id.btm_trigger_o, R.id.btm_trigger_k, R.id.btm_trigger_l, R.id.btm_trigger_m, R.id.btm_trigger_r, R.id.btm_trigger_i, R.id.btm_trigger_j})
    public void onViewClicked(View view) {
        // Each trigger ID maps to exactly one presenter call; any other ID matches no case.
        switch (view.getId()) {
            case R.id.btm_trigger_n:
                presenter.queryUserVipCards();
                break;
            case R.id.btm_trigger_o:
                presenter.queryVipCardOrder();
                break;
            case R.id.btm_trigger_k:
                presenter.loadVipCardInfo();
                break;
            case R.id.btm_trigger_l:
                presenter.refundOrder();
                break;
            case R.id.btm_trigger_m:
                presenter.queryOrderDetail();
                break;
            case R.id.btm_trigger_r:
                presenter.applyInvoice();
                break;
            case R.id.btm_trigger_i:
                presenter.loadInvoiceOrders();
                break;
            case R.id.btm_trigger_j:
                presenter.queryPayOrderStatus();
                break;
        }
    }

    /**
     * Injects presenter; this must happen before initUiAndListener calls attachView on it.
     */
    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .injectTestActivity(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_test;
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * onPlainRetry shows the progress dialog, and onPlainFinish dismisses it.
     */
    @Override
    public void onPlainRetry() {
        showSpotDialog();
    }

    @Override
    public void onPlainFinish() {
        dismissSpotDialog();
    }
}
