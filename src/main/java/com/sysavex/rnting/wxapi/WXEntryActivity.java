/*
 * Receives WeChat's callback intents. onCreate injects and attaches the presenter, then hands the
 * intent to the WeChat API, which calls onReq or onResp. Any response finishes the screen, and
 * onDestroy detaches the presenter.
 */
package com.sysavex.rnting.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sysavex.rnting.SampleApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

import app.di.WXEntryActivityComponent;
import app.presenter.PlaceholderPresenter;
import view.PlainView;

/**
 * WeChat callback for shares sent from ShareActivity: WeChat hands the result here, and the
 * screen closes at once.
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler, PlainView {

    @Inject
    public PlaceholderPresenter presenter;

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, since presenter stays null until the component
        // fills it.
        WXEntryActivityComponent.newBuilder().appComponent(SampleApplication.getInstance().getAppComponent())
                .build().inject(this);
        presenter.attachView(this);
        // Created with a null app id; here the API is used only to parse intents.
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest callback when WeChat reuses this instance.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Finishes whatever the result: success, cancel or error.
        finish();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
