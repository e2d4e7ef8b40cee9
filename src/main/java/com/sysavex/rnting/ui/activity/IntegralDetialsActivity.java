/*
 * Shows a paged list of account detail records with pull-to-refresh. The presenter is attached in
 * initUiAndListener, asked for page pageNum, and answers through showDetails or error. Swiping
 * resets to page 1, tapping the card-info row asks for the next page, and tapping a row opens an
 * IntegralDetialDialog for that record. pageNum decides whether a result replaces the list or
 * extends it, and the presenter is detached in onDestroy.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.adapter.AccountDetailAdapter;
import app.di.ActivityComponentImpl;
import app.presenter.AccountDetailPresenter;
import app.util.ItemSpacingDecoration;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity;
import com.sysavex.rnting.bean.AccountDetailResponse;
import com.sysavex.rnting.ui.dialog.IntegralDetialDialog;
import view.AccountDetailView;
import module.ActivityModule;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetialsActivity extends NormalActivity implements AccountDetailView, SwipeRefreshLayout.OnRefreshListener {
    public AccountDetailAdapter adapter;
    @BindView(R.id.ll_park_null)
    public LinearLayout ll_park_null;
    @BindView(R.id.id_swipe_ly2)
    public LinearLayout mNestedScrollView;
    @BindView(R.id.mRecycle)
    public RecyclerView mRecycle;
    @BindView(R.id.rl_cardinfo)
    public RelativeLayout mRlCardInfo;
    @BindView(R.id.id_swipe_ly)
    public SwipeRefreshLayout mSwipeLayout;

    public AccountDetailPresenter presenter;
    public List<AccountDetailResponse.DataBean.DataListBean> dataList = new ArrayList();
    /**
     * The page last requested. A value of 1 means the next result replaces the list; any higher
     * value means the result is appended.
     */
    public int pageNum = 1;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    // Loads the next page.
    private void onCardInfoClicked(View view) {
        // The page number is advanced before the request so that showDetails sees the new page.
        // From pageNum 1, a tap sets 2 and requests page 2, and the rows that come back are
        // appended.
        int page = this.pageNum + 1;
        this.pageNum = page;
        this.presenter.queryAccountDetail(page, "", "");
    }

    /**
     * Tolerates a null layout and catches any exception, so every result path can call it without
     * checks.
     */
    public void stopRefreshing() {
        try {
            SwipeRefreshLayout swipeRefreshLayout = this.mSwipeLayout;
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                this.mSwipeLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // Paging is reset first so that the page-1 result replaces the old rows instead of being
        // appended to them.
        this.pageNum = 1;
        this.presenter.queryAccountDetail(1, "", "");
    }

    @Override
    public void showDetails(ArrayList<AccountDetailResponse.DataBean.DataListBean> dataListBeans) {
        stopRefreshing();
        // On page 1 the received list itself becomes dataList, so later pages are added into that
        // same list object.
        if (this.pageNum == 1) {
            this.dataList = dataListBeans;
        } else {
            this.dataList.addAll(dataListBeans);
        }
        // There are three outcomes. If rows came back, the list is shown and the whole accumulated
        // list goes to the adapter. An empty page 1 shows the empty-state layout. An empty later
        // page only shows a toast and leaves pageNum at the page just requested; for example,
        // after an empty page 3 the next tap requests page 4.
        if (dataListBeans.size() > 0) {
            this.ll_park_null.setVisibility(View.GONE);
            this.mNestedScrollView.setVisibility(View.VISIBLE);
            this.adapter.setDetails(this.dataList);
        } else if (this.pageNum == 1) {
            this.ll_park_null.setVisibility(View.VISIBLE);
            this.mNestedScrollView.setVisibility(View.GONE);
        } else {
            showMessageAndStop("无更多数据");
        }
    }

    public void showMessageAndStop(String message) {
        showToast(message);
        stopRefreshing();
    }

    @Override
    public void error(String message) {
        showToast(message);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void initUiAndListener() {
        findViewById(R.id.tv_title).setOnClickListener(view -> onBackClicked(view));
        // The presenter is attached before the first query so its results have a view to reach.
        this.presenter.attachView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.mRecycle.setLayoutManager(linearLayoutManager);
        this.mRecycle.addItemDecoration(new ItemSpacingDecoration(getResources().getDimensionPixelSize(R.dimen.item_spacing)));
        this.mRecycle.setNestedScrollingEnabled(false);
        this.mSwipeLayout.setOnRefreshListener(this);
        this.mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        this.mRlCardInfo.setOnClickListener(view -> onCardInfoClicked(view));
        this.presenter.queryAccountDetail(this.pageNum, "", "");
        // Each row tap opens a dialog for that row's record.
        AccountDetailAdapter accountDetailAdapter = new AccountDetailAdapter(this, new AccountDetailAdapter.OnDetailClickListener() {
            @Override
            public void onDetailClick(AccountDetailResponse.DataBean.DataListBean dataListBean) {
                new IntegralDetialDialog(IntegralDetialsActivity.this, dataListBean).show();
            }
        });
        this.adapter = accountDetailAdapter;
        this.mRecycle.setAdapter(accountDetailAdapter);
    }

    @Override
    public void onDestroy() {
        // Detaching first ends the presenter's link to this view before the activity is torn down.
        this.presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder().activityModule(new ActivityModule(this)).applicationComponent(getApplicationComponent()).build().injectIntegralDetialsActivity(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_integral_detials;
    }
}
