/*
 * Shows one paged list of appointment records and lets the user change the time of a record's
 * appointment. initWidgets sets up the list and the refresh controls, then calls onRefresh, which
 * asks the presenter for page 1. The presenter answers through the AppointmentRecordView
 * callbacks, chiefly showRecordList, which replaces or extends dataList and rebinds an adapter.
 * Tapping a row makes the presenter load time options, and showRecordDetail opens a picker. The
 * chosen day goes back to the presenter, and its result is applied in showUpdatedAppointmentDate.
 * pageIndex is shared by the card-tap loader, onRefresh and showRecordList, which uses it to
 * decide whether to replace or append.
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
import com.sysavex.rnting.bean.QueryAppointmentRecordResponseBean;
import com.sysavex.rnting.bean.QueryHospitalBerthListResponseBean;
import com.sysavex.rnting.bean.UpdateAppointmentDateResponseBean;
import com.sysavex.rnting.ui.dialog.Dialog_Appointment_Time_Select;

import base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.di.FragmentComponent;

import module.ActivityModule;

import org.greenrobot.eventbus.EventBus;

import app.presenter.AppointmentPresenter3;

import app.adapter.AppointmentAdapter2;

import view.AppointmentRecordView;

import app.util.ItemSpacingDecoration;

public class FrgParkAppointmengRecordOne extends BaseFragment implements AppointmentRecordView,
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
    public AppointmentPresenter3 presenter;

    /**
     * A new adapter is created for every non-empty page, so this field is null until the first
     * non-empty result arrives.
     */
    public AppointmentAdapter2 adapter;

    /**
     * The 1-based page last requested: onRefresh resets it to 1, and each card tap adds one before
     * requesting.
     */
    public int pageIndex = 1;

    /**
     * Holds the records of every page loaded since the last refresh. Row positions reported by the
     * adapter and by the update callback index into this list.
     */
    public List<QueryAppointmentRecordResponseBean.DataBean.DataListBean> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.frg_park_appointmeng_record_one;
    }

    @Override
    public void parseArguments(Bundle args) {

    }

    @Override
    public void initViews() {
        // Fills the @Inject presenter field through a component built from the app component and
        // the hosting activity. initWidgets uses presenter at once, so this must already have run.
        FragmentComponent.newBuilder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(((AppCompatActivity) getActivity())))
                .build()
                .inject(this);
    }

    @Override
    public void initWidgets(View view) {
        presenter.attachView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecycle.setLayoutManager(layoutManager);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.margin_8dp);
        mRecycle.addItemDecoration(new ItemSpacingDecoration(spacingInPixels)); // 添加边距装饰
        // Nested scrolling is turned off so the list scrolls together with the enclosing
        // NestedScrollView.
        mRecycle.setNestedScrollingEnabled(false);
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light	);
        // Each tap loads the next page, for example page 2 after page 1, and showRecordList
        // appends the result.
        mRlCardInfo.setOnClickListener(v -> {
            pageIndex+=1;
            presenter.queryAppointmentRecords(pageIndex);
        });
        // Loads the first page as soon as the widgets are wired.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The reset must come before the request so that showRecordList replaces dataList instead
        // of appending to it.
        pageIndex = 1;
        presenter.queryAppointmentRecords(1);
    }

    @Override
    public void showRecordMessage(String message) {
        showToast(message);
        stopRefreshing();
    }

    @Override
    public void onRecordStart() {
        getActivity().finish();
    }

    @Override
    public void onRecordFinish() {
        dismissLoading();
    }

    @Override
    public void error(String errorMessage) {
        showToast(errorMessage);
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

    @Override
    public void onRecordRefresh() {
        stopRefreshing();
    }

    @Override
    public void showRecordDetail(int position, QueryAppointmentRecordResponseBean.DataBean.DataListBean record, ArrayList<QueryHospitalBerthListResponseBean.DataBean> timeList) {
        // The picker gets the loaded time options. The selected item's day is sent as the new date
        // for this record's order id, together with position so the result can be applied to the
        // same row.
        Dialog_Appointment_Time_Select dialog = new Dialog_Appointment_Time_Select(requireActivity(),
                timeList, selectData -> {
            //处理选择时间
            presenter.updateAppointmentDate(position, record.getOrderId(), String.valueOf(selectData.getDay()));
        });
        dialog.show();
    }

    @Override
    public void onRecordEmpty() {
        showLoading2();
    }


    /**
     * Hides the swipe spinner only if it is showing. The null check covers calls that arrive after
     * unbind has cleared the view fields.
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

    @Override
    public void showUpdatedAppointmentDate(int position, UpdateAppointmentDateResponseBean.DataBean record) {
        showToast("修改预约时间成功！");
        // position indexes dataList, the list the adapter reported it from. The returned day and
        // deadline overwrite the begin and end times, and the whole list is pushed to the adapter
        // again.
        dataList.get(position).setAppointmentBeginTime(record.getDay());
        dataList.get(position).setAppointmentEndTime(record.getDeadline());
        adapter.setAppointments(dataList);
    }

    @Override
    public void showRecordList(ArrayList<QueryAppointmentRecordResponseBean.DataBean.DataListBean> recordList) {
        stopRefreshing();
        // On page 1 the incoming list itself becomes dataList, so later pages are added to that
        // same list object.
        if(pageIndex == 1){
            dataList  = recordList;
        }else {
            dataList.addAll(recordList);
        }
        // Only the new page is tested. A non-empty page shows the list and binds a fresh adapter
        // to all of dataList, so after page 3 it shows pages 1 to 3.
        if(recordList.size()>0){
            ll_park_null.setVisibility(View.GONE);
            mNestedScrollView.setVisibility(View.VISIBLE);
            // A row click passes the row position and the record to the presenter to load berth
            // time options, which come back through showRecordDetail.
            adapter = new AppointmentAdapter2(getActivity(), (position, record) -> {
                presenter.loadBerthList(position, record);
            });
            mRecycle.setAdapter(adapter);
            adapter.setAppointments(dataList);
        }else {
            // An empty first page shows the empty-state layout. An empty later page leaves the
            // list unchanged and shows a no-more-data message.
            if(pageIndex == 1){
                ll_park_null.setVisibility(View.VISIBLE);
                mNestedScrollView.setVisibility(View.GONE);
            }else {
                showRecordMessage("无更多数据");
            }
        }
    }
}
