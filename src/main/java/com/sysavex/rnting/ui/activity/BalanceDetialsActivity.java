/*
 * Shows the account detail records for the organisation passed in the "orgId" extra, one page at a
 * time, filtered by the type chosen in a spinner. Every load goes through
 * presenter.queryAccountDetail with the current page, orgId and typeFilter, and the rows come back
 * in showDetails. showDetails replaces the list on page 1 and appends on later pages.
 * Pull-to-refresh and a change of type reset the list to page 1, and tapping the card area
 * requests the next page. Tapping a record opens BalanceDetialsForSubActivity.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.AccountDetailResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.adapter.RecordAdapter;
import app.di.ActivityComponentImpl;
import app.util.SpacingItemDecoration;
import module.ActivityModule;
import app.presenter.AccountDetailPresenter;
import view.AccountDetailView;

public class BalanceDetialsActivity extends BaseActivity implements AccountDetailView, SwipeRefreshLayout.OnRefreshListener, RecordAdapter.RecordSelectListener {

    @BindView(R.id.mRecycle)
    public RecyclerView mRecycle;

    @BindView(R.id.mRlCardInfo)
    public RelativeLayout mRlCardInfo;

    @BindView(R.id.mSwipeLayout)
    public SwipeRefreshLayout mSwipeLayout;

    @BindView(R.id.mNestedScrollView)
    public NestedScrollView mNestedScrollView;

    @BindView(R.id.ll_park_null)
    public LinearLayout ll_park_null;

    @BindView(R.id.sp_type)
    public AppCompatSpinner sp_type;
    /**
     * Parallel arrays: the spinner shows typeNames, and the value at the same index in typeValues
     * becomes typeFilter. The labels are all records (""), payments ("2") and income ("1").
     */
    public String[] typeNames = {"全部明细", "支付明细", "收入明细"};
    public String[] typeValues = {"", "2", "1"};
    public String typeFilter = "";

    @Inject
    public AccountDetailPresenter presenter;

    public RecordAdapter adapter;

    /**
     * The 1-based page of the last request; showDetails reads it to choose between replacing and
     * appending.
     */
    public int page = 1;
    public List<AccountDetailResponse.DataBean.DataListBean> dataList = new ArrayList<>();

    public String orgId = "";


    private void goBack(View v) {
        onBackPressed();
    }

    private void loadNextPage(View v) {
        // page is increased before the request is sent, so showDetails sees the new page number;
        // it is not rolled back when that page comes back empty.
        presenter.queryAccountDetail(++page, orgId, typeFilter);
    }

    public void showMessage(String message) {
        showToast(message);
        stopRefreshing();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void error(String error) {
        showToast(error);
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectBalanceDetialsActivity(this);
    }

    @Override
    public void initUiAndListener() {
        findViewById(R.id.iv_back).setOnClickListener(this::goBack);
        presenter.attachView(this);
        // The organisation id comes from the caller's extra and is used for every query on this
        // screen.
        orgId = getIntent().getStringExtra("orgId");
        LinearLayoutManager llm = new LinearLayoutManager(this);
        mRecycle.setLayoutManager(llm);
        SpacingItemDecoration decoration = new SpacingItemDecoration(this);
        mRecycle.addItemDecoration(decoration);
        mRecycle.setNestedScrollingEnabled(false);
        // Refresh and spinner changes both go through onRefresh, which restarts at page 1 with the
        // current filter.
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        mRlCardInfo.setOnClickListener(this::loadNextPage);
        presenter.queryAccountDetail(page, orgId, typeFilter);

        ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(this, R.layout.layout_spinner_item, typeNames);
        typeAdapter.setDropDownViewResource(R.layout.layout_spinner_dropdown_item);
        sp_type.setOnItemSelectedListener(new TypeSelectedListener());
        sp_type.setAdapter(typeAdapter);
    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.queryAccountDetail(1, orgId, typeFilter);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_balance_detales;
    }


    @Override
    public void onRecordSelected(AccountDetailResponse.DataBean.DataListBean record) {
        // The detail screen receives the record's order id and fee detail.
        Intent intent = new Intent(this, BalanceDetialsForSubActivity.class);
        intent.putExtra("orderId", record.getOrderId());
        intent.putExtra("orgId", record.getOrderId());
        intent.putExtra("fee", record.getChangeFeeDetail());
        startActivity(intent);
    }

    @Override
    public void showDetails(ArrayList<AccountDetailResponse.DataBean.DataListBean> dataList) {
        // Refresh is stopped first so the spinner ends on every response. On page 1 the received
        // list object itself becomes dataList; later pages are appended to it, and a new
        // RecordAdapter is built with the whole list each time, e.g. 10 rows on page 1 plus 10 on
        // page 2 show 20. An empty page 1 shows the empty view, while an empty later page keeps
        // the list and shows the no-more-data toast.
        stopRefreshing();
        if (page == 1) {
            this.dataList = dataList;
        } else {
            this.dataList.addAll(dataList);
        }
        if (dataList.size() > 0) {
            ll_park_null.setVisibility(View.GONE);
            mNestedScrollView.setVisibility(View.VISIBLE);
            adapter = new RecordAdapter(this);
            adapter.setListener(this);
            mRecycle.setAdapter(adapter);
            adapter.setItems(this.dataList);
        } else {
            if (page == 1) {
                ll_park_null.setVisibility(View.VISIBLE);
                mNestedScrollView.setVisibility(View.GONE);
            } else {
                showMessage("无更多数据");
            }
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before super.onDestroy, so it stops delivering results to this
        // activity.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Guards against a missing layout and against exceptions, since showMessage and showDetails
     * may call it at any time a response arrives.
     */
    public void stopRefreshing() {
        try {
            if (mSwipeLayout != null && mSwipeLayout.isRefreshing()) {
                mSwipeLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class TypeSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            typeFilter = typeValues[position];
            onRefresh();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
