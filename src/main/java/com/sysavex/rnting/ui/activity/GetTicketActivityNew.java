/*
 * Shows a phone number for the organisation named in the orgId extra and lets the user dial it.
 * setupActivityComponent injects TicketPresenter. initUiAndListener then attaches this view and
 * asks the presenter to load data for orgId. showTicket, the TicketView callback, writes the
 * number into mTvPhone, which dialPhone later reads.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.GetTicketResponse;

import javax.inject.Inject;

import app.di.ActivityComponentImpl;

import module.ActivityModule;

import app.presenter.TicketPresenter;

import view.TicketView;

public class GetTicketActivityNew extends BaseActivity implements TicketView {


    @Inject
    public TicketPresenter presenter;

    public TextView mTvPhone;
    public LinearLayout mLlCall;
    public String orgId = "";

    @Override
    public int getLayout() {
        return R.layout.activity_get_ticket;
    }

    @Override
    public void setupActivityComponent() {
        // Injection fills presenter, which initUiAndListener uses straight away, so this has to
        // happen first.
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(getApplicationComponent())
                .build()
                .injectGetTicketActivityNew(this);
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);

        findViewById(R.id.tv_title).setOnClickListener(v -> onBackClicked(v));
        mTvPhone = findViewById(R.id.tv_phone);
        mLlCall = findViewById(R.id.ll_call);
        mLlCall.setOnClickListener(v -> dialPhone(v));
        // A missing or empty extra becomes an empty string, so loadTicket is never passed null
        // from here.
        orgId = TextUtils.isEmpty(getIntent().getStringExtra("orgId")) ? "" : getIntent().getStringExtra("orgId");

        // attachView comes first so the presenter has a view to deliver results to.
        presenter.loadTicket(orgId);
    }

    /**
     * 返回
     *
     * @param view
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * 电话拨号
     *
     * @param view
     */
    private void dialPhone(View view) {
        // Does nothing until a number is shown, for example before showTicket has run or when it
        // set empty text.
        if (TextUtils.isEmpty(mTvPhone.getText().toString().trim())) {
            return;
        }

        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mTvPhone.getText().toString().trim()));
        startActivity(intent);
    }


    @Override
    public void showTicket(GetTicketResponse.DataBean data) {
        mTvPhone.setText(data.getPhone());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
