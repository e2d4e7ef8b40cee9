/*
 * Shows a paged list of appointment records with pull-to-refresh, and starts over from page 1 when
 * a PayOkEvent arrives. initWidgets attaches the presenter, registers with EventBus and calls
 * onRefresh for the first page. The presenter responds through AppointmentRecordPageView, and
 * showRecordPageList replaces dataList on page 1 or appends later pages. Card taps increment
 * pageIndex and load the next page. onDestroy detaches the presenter and unregisters from
 * EventBus.
 */
package com.sysavex.rnting.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.PayOkEvent;
import com.sysavex.rnting.bean.QueryAppointmentRecordResponseBean;

import base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.di.FragmentComponent;

import module.ActivityModule;

import app.presenter.AppointmentRecordPresenter2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.adapter.AppointmentFullAdapter;

import view.AppointmentRecordPageView;

import app.util.ItemSpacingDecoration;

public class FrgParkAppointmengRecordTwo extends BaseFragment implements AppointmentRecordPageView,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycle)
    public RecyclerView mRecycle;

    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout mSwipeLayout;

    @BindView(R.id.nestedScrollView)
    public NestedScrollView mNestedScrollView;

    @BindView(R.id.ll_park_null)
    public LinearLayout ll_park_null;

    @BindView(R.id.rl_card_info)
    public RelativeLayout mRlCardInfo;

    @Inject
    public AppointmentRecordPresenter2 presenter;

    /**
     * Rebuilt for each non-empty page and null until one arrives.
     */
    public AppointmentFullAdapter adapter;

    /**
     * The page number last requested, starting at 1. onRefresh sets it back to 1, and a card tap
     * raises it before requesting.
     */
    public int pageIndex = 1;

    /**
     * Holds every record loaded since the last refresh, indexed in display order.
     */
    public List<QueryAppointmentRecordResponseBean.DataBean.DataListBean> dataList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.frg_park_appointmeng_record_two;
    }

    @Override
    public void parseArguments(Bundle args) {

    }

    @Override
    public void initViews() {
        // Populates presenter; initWidgets depends on this injection having happened already.
        FragmentComponent.newBuilder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(((AppCompatActivity) getActivity())))
                .build()
                .inject(this);
    }

    @Override
    public void initWidgets(View view) {
        presenter.attachView(this);
        // Lets onEventMainThread receive PayOkEvent; this is reversed in onDestroy.
        EventBus.getDefault().register(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecycle.setLayoutManager(layoutManager);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.margin_8dp);
        mRecycle.addItemDecoration(new ItemSpacingDecoration(spacingInPixels)); // 添加边距装饰
        // Turned off so the list moves with the surrounding NestedScrollView.
        mRecycle.setNestedScrollingEnabled(false);
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light	);
        // Requests the next page, for example page 3 after page 2, and the records are appended
        // when they come back.
        mRlCardInfo.setOnClickListener(v -> {
            pageIndex+=1;
            presenter.loadAppointmentRecords(pageIndex);
        });
        onRefresh();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        presenter.loadAppointmentRecords(1);
    }

    @Override
    public void showRecordPageMessage(String message) {
        showToast(message);
        stopRefreshing();
    }

    @Override
    public void onRecordPageEmpty() {
        getActivity().finish();
    }

    @Override
    public void onRecordPageFinish() {
        dismissLoading();
    }

    @Override
    public void onRecordPageRefresh() {
        stopRefreshing();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stops the spinner only while it is refreshing; skipped once the view has been unbound to
     * null.
     */
    public void stopRefreshing() {
        try {
            if (mSwipeLayout != null) {
                if (mSwipeLayout.isRefreshing()) {
                    mSwipeLayout.setRefreshing(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayOkEvent event) {
        onRefresh();
    }

    @Override
    public void showRecordPageList(ArrayList<QueryAppointmentRecordResponseBean.DataBean.DataListBean> recordList) {
        stopRefreshing();
        if(pageIndex == 1){
            // Page 1 adopts the incoming list object itself, and later pages append to it.
            dataList  = recordList;
        }else {
            dataList.addAll(recordList);
        }
        // The size of the new page decides the branch. A non-empty page binds a new adapter to the
        // whole accumulated list, so after page 2 it shows pages 1 and 2.
        if(recordList.size()>0){
            ll_park_null.setVisibility(View.GONE);
            mNestedScrollView.setVisibility(View.VISIBLE);
            adapter = new AppointmentFullAdapter(getActivity());
            mRecycle.setAdapter(adapter);
            adapter.setRecords(dataList);
        }else {
            // No records on page 1 shows the empty-state layout. No records on a later page keeps
            // the list and shows a no-more-data message.
            if(pageIndex == 1){
                ll_park_null.setVisibility(View.VISIBLE);
                mNestedScrollView.setVisibility(View.GONE);
            }else {
                showRecordPageMessage("无更多数据");
            }
        }
    }
}
