/*
 * Shows the account detail list through the injected presenter and adapter, with results coming
 * back through the AccountView callbacks. setupActivityComponent must run before
 * initUiAndListener, which uses the injected fields. The presenter is attached before loading and
 * detached in onDestroy. The empty callbacks belong to the shared interface and do nothing on this
 * screen.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.bean.AccountDetailResponse;
import com.sysavex.rnting.bean.PettyPayAmountAndDescResponse;

import java.util.List;

import javax.inject.Inject;

import app.adapter.AccountDetailAdapter;
import app.di.ActivityComponentImpl;
import app.presenter.AccountPresenter2;
import module.ActivityModule;
import view.AccountView;

/**
 * 账户明细: the first ten changes of the account balance. Of AccountView only the detail list,
 * loading, errors and an expired session are used here.
 */
public class AccountdetailActivity extends BaseActivity implements AccountView {

    @Inject
    public AccountPresenter2 presenter;
    @Inject
    public AccountDetailAdapter adapter;

    /**
     * This is the label shown when there are no details, bound in initUiAndListener.
     */
    public View tv_no;

    @Override
    public int getLayout() {
        return R.layout.activity_accountdetail;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().injectAccountdetailActivity(this);
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        // This is bound before loadDetails, so onDetailsLoaded can always reach it.
        tv_no = findViewById(R.id.tv_no);
        // The injected adapter has no row listener; rows open nothing here.
        adapter.listener = detail -> {
        };
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // Loading happens once here, so the list refreshes only when the screen is recreated.
        presenter.loadDetails();
    }

    @Override
    public void onDetailsLoaded(List<AccountDetailResponse.DataBean.DataListBean> list) {
        adapter.setDetails(list);
        // An empty list shows the label and a non-empty one hides it. list must not be null, as
        // size() is called on it.
        tv_no.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSessionInvalid() {
        // Finishing after opening login keeps back from returning to this screen with an expired
        // session.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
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
    public void onCodeGetSuccess() {
    }

    @Override
    public void onPaySetSuccess() {
    }

    @Override
    public void onBalanceLoaded(AccountBalanceResponse.DataBean dataBean) {
    }

    @Override
    public void onDeleteSuccess() {
    }

    @Override
    public void onPettyPayLoaded(List<PettyPayAmountAndDescResponse.DataBean> dataBeans) {
    }

    @Override
    public void onDestroy() {
        // This is paired with attachView in initUiAndListener and runs before super.onDestroy.
        presenter.detachView();
        super.onDestroy();
    }
}
