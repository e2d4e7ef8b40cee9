/*
 * Shows one invoice passed as a Parcelable and offers two actions. One resends it through
 * AppointmentPresenter.submitRequest; the other opens TicketHistoryInfoActivity with the same
 * object. The presenter reports through LoadingView: showLoading and hideLoading around the
 * request, then onSuccess or error.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.QueryCustInvoiceHistoryListBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import app.di.ActivityComponentImpl;
import app.presenter.AppointmentPresenter;
import app.util.MoneyUtils;
import app.util.PreferenceStore;
import module.ActivityModule;
import view.LoadingView;

/**
 * One invoice of the history (the "data" extra from TicketHistoryActivity): state, type, amount
 * and date. mTvSend mails the invoice again, mTvLookOrDownLoad lists the orders it covers.
 */
public class TicketHistoryDetialsActivity extends BaseActivity implements LoadingView {

    @Inject
    public AppointmentPresenter presenter;

    /**
     * Set once from the extra and read by every click. Without a "data" extra it is null, and
     * initUiAndListener throws at its first getter.
     */
    public QueryCustInvoiceHistoryListBean.DataBean invoice;

    @Override
    public int getLayout() {
        return R.layout.activity_ticket_history_detials;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().injectTicketHistoryDetialsActivity(this);
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        invoice = getIntent().getParcelableExtra("data");
        // Same labels as the history list.
        String state;
        // "3" and "4" share one label and "2" has its own; every other value, null included, gets
        // the pending label.
        if ("3".equals(invoice.getInvoiceState()) || "4".equals(invoice.getInvoiceState())) {
            state = "已开票";
        } else if ("2".equals(invoice.getInvoiceState())) {
            state = "已发送电子邮箱";
        } else {
            state = "待开票";
        }
        ((TextView) findViewById(R.id.mTvState)).setText(state);
        // "300" and "200" have their own labels; any other type code, null included, shows the
        // parking label.
        String type = "300".equals(invoice.getInvoiceBigType()) ? "会员卡" : "200".equals(invoice.getInvoiceBigType()) ? "充值" : "停车";
        ((TextView) findViewById(R.id.mTvType)).setText(type);
        ((TextView) findViewById(R.id.mTvMoney)).setText("¥ " + MoneyUtils.centsToYuan(invoice.getInvoiceTotalFee()));
        ((TextView) findViewById(R.id.mTvTime)).setText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(invoice.getCreateDate())));
    }

    @OnClick({R.id.mTvTitle, R.id.mTvSend, R.id.mTvLookOrDownLoad, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Title and cancel button both just go back.
            case R.id.mTvTitle:
            case R.id.btn_cancel:
                onBackPressed();
                break;
            case R.id.mTvSend:
                // Sends the invoice id with the org id from preferences; the outcome arrives in
                // onSuccess or error.
                presenter.submitRequest(invoice.getId(), PreferenceStore.getOrgId(this));
                break;
            case R.id.mTvLookOrDownLoad:
                // Passes on the same Parcelable, so the next screen needs no new request for it.
                startActivity(new Intent(this, TicketHistoryInfoActivity.class).putExtra("data", invoice));
                break;
        }
    }

    @Override
    public void onSuccess() {
        showToast("发票已发送至邮箱");
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    @Override
    public void error(String message) {
        showToast(message);
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
