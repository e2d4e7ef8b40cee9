/*
 * Screen that shows a fixed layout and lets the title view act as a back button. The presenter is
 * injected by setupActivityComponent, attached in initUiAndListener and detached in onDestroy.
 */
package com.sysavex.rnting.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import app.di.ActivityComponentImpl;
import module.ActivityModule;
import app.presenter.BasePresenter;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import view.EmptyActionView;

import java.util.ArrayList;

import javax.inject.Inject;

public class TicketCommitActivity extends BaseActivity implements EmptyActionView {

    @Inject
    public BasePresenter presenter;

    public TicketCommitActivity() {
        new ArrayList<>();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_ticket_commit;
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tv_title})
    public void onViewClicked(View view) {
        // Only tv_title is handled; a click on it behaves like the system back key.
        switch (view.getId()) {
            case R.id.tv_title:
                onBackPressed();
                break;
        }
    }

    @Override
    public void setupActivityComponent() {
        // Injection has to happen before initUiAndListener, which dereferences presenter.
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build().injectTicketCommitActivity(this);
    }

    @Override
    public void onDestroy() {
        // Detaching before super.onDestroy pairs with the attach in initUiAndListener.
        presenter.detachView();
        super.onDestroy();
    }
}
