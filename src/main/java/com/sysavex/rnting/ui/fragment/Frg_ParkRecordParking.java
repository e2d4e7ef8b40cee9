/*
 * Lists the user's parking records in a swipe-to-refresh RecyclerView, one page per presenter
 * query. initWidgets attaches the view to the presenter, registers for EventBus, sets up the list
 * and calls onRefresh to load page 1. Each tap on the card row asks for the next page. Results
 * come back through showParkingRecords, which replaces or extends dataList and rebuilds the
 * adapter. A pay tap in the adapter goes through payOrder to the presenter, which answers through
 * onCouponRequired, the dialog methods or showError, and any PayOkEvent reloads from page 1.
 */
package com.sysavex.rnting.ui.fragment;

import android.content.Intent;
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
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.bean.PayOkEvent;
import com.sysavex.rnting.ui.activity.OutAndPayActivity;
import com.sysavex.rnting.ui.activity.TempPayActivity;
import com.sysavex.rnting.ui.dialog.DialogPayFreeOrder;

import app.adapter.ParkingRecordAdapter2;
import base.BaseFragment;
import app.di.FragmentComponent;
import view.ParkingRecordListView;
import module.ActivityModule;
import app.presenter.CouponPaymentPresenter;
import app.util.ItemSpacingDecoration;
import app.util.ParkDataUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 停车记录
 *
 */

public class Frg_ParkRecordParking extends BaseFragment implements ParkingRecordListView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Frg_ParkRecordParking_ViewBinding fills these bound views and sets them back to null in
     * unbind, which is why stopRefreshing checks mSwipeLayout for null.
     */
    @BindView(R.id.swipe_layout)
    public SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.recycle)
    public RecyclerView mRecycle;
    @BindView(R.id.nestScrollView)
    public NestedScrollView mNestedScrollView;
    /**
     * This is the empty-state layout. It is shown in place of mNestedScrollView only when page 1
     * comes back with no records.
     */
    @BindView(R.id.ll_park_null)
    public LinearLayout ll_park_null;

    @BindView(R.id.rl_card_info)
    public RelativeLayout mRlCardInfo;


    /**
     * This presenter is null until initViews injects it. initWidgets attaches it and onDestroy
     * detaches it.
     */
    @Inject
    public CouponPaymentPresenter parkingPresenter;

    /**
     * A new adapter is built on every non-empty result, so this field always refers to the latest
     * one.
     */
    public ParkingRecordAdapter2 recordAdapter;

    /**
     * 1-based page of the last request. showParkingRecords reads it to decide between replacing and
     * appending, so it must be set before the query goes out.
     */
    public int page = 1;

    /**
     * Adapter positions index into this list, and onCouponRequired and payOrder read it directly. On
     * page 1 it becomes the very list handed to showParkingRecords.
     */
    public List<ParkingRecordResponse.DataEntity> dataList = new ArrayList<>();

    @Override
    public void parseArguments(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_park_record_parking;
    }

    @Override
    public void initViews() {
        // Builds a fragment component from the app component and an activity module that wraps the
        // host. The cast throws a ClassCastException unless the host is an AppCompatActivity.
        FragmentComponent.newBuilder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule((AppCompatActivity) getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public void initWidgets(View rootView) {
        // The view is attached before the onRefresh call at the end of this method, so the first
        // query already has a view to report to.
        parkingPresenter.attachView(this);
        // Registers for PayOkEvent, and onDestroy unregisters it.
        EventBus.getDefault().register(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecycle.setLayoutManager(linearLayoutManager);

        int space = getResources().getDimensionPixelSize(R.dimen.item_spacing);
        ItemSpacingDecoration itemDecoration = new ItemSpacingDecoration(space);
        mRecycle.addItemDecoration(itemDecoration);
        mRecycle.setNestedScrollingEnabled(false);
        // A pull-to-refresh gesture calls onRefresh on this fragment, which reloads from page 1.
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        // Each tap on the card row asks for the following page, and showParkingRecords appends the
        // result.
        mRlCardInfo.setOnClickListener(v -> loadNextPage(v));

        // The first load happens here, with page reset to 1.
        onRefresh();
    }


    /**
     * The page is incremented before the query, so showParkingRecords sees a page above 1 and
     * appends. For example, page 1 becomes 2 on the first tap and 3 on the second.
     */
    private void loadNextPage(View view) {
        page++;
        parkingPresenter.queryParkingRecords(page);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next result replace dataList instead of extending it.
        page = 1;
        parkingPresenter.queryParkingRecords(page);
    }

    /**
     * The binding class wires tv_pay_now through a debouncing listener. A tap opens
     * TempPayActivity without any record data.
     */
    @OnClick({R.id.tv_pay_now})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_pay_now) {
            startActivity(new Intent(getActivity(), TempPayActivity.class));
        }
    }

    /**
     * Builds the OutAndPayActivity extras from the record at position in dataList, so position
     * must index the current list. The value "101" matches what payOrder sends, and "stay" is the
     * record's duration formatted by ParkDataUtils.
     */
    @Override
    public void onCouponRequired(int position) {
        Intent intent = new Intent(getActivity(), OutAndPayActivity.class);
        intent.putExtra("from", "order");
        intent.putExtra("parkCode", dataList.get(position).getParkCode());
        intent.putExtra("carNum", dataList.get(position).getCarNumber());
        intent.putExtra("parkName", dataList.get(position).getParkName());
        intent.putExtra("inTime", dataList.get(position).getParkInTime());//传递进场时间
        intent.putExtra("orderId", dataList.get(position).getOrderId());
        intent.putExtra("paySrcType", "101");

        intent.putExtra("stay", ParkDataUtils.parseAndFormatDuration(dataList.get(position).getParkDuration()));
        intent.putExtra("orgId", dataList.get(position).getOrgId());
        startActivity(intent);
    }

    /**
     * Shows a toast and stops the refresh spinner. showParkingRecords also uses it to report that
     * no more pages exist.
     */
    @Override
    public void showError(String msg) {
        showToast(msg);
        stopRefreshing();
    }

    /**
     * Closes the host activity instead of opening any screen.
     */
    @Override
    public void onLoginRequired() {
        getActivity().finish();
    }

    @Override
    public void showLoading() {
        // Delegates to dismissLoading from the base class, so this call displays no progress of
        // its own.
        dismissLoading();
    }

    /**
     * The null check covers calls made after unbind has cleared mSwipeLayout. Any exception is
     * printed and not rethrown.
     */
    public void stopRefreshing() {
        try {
            if (mSwipeLayout != null && mSwipeLayout.isRefreshing())
                mSwipeLayout.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        stopRefreshing();
    }

    /**
     * Suppose page 1 returns 5 records: dataList becomes those 5. A tap brings page 2 with 3
     * records, so dataList grows to 8 and a new adapter shows all 8. If page 3 then returns 0, a
     * toast reports no more data and the list is left as it is. If page 1 itself returns 0, the
     * empty-state layout is shown.
     */
    @Override
    public void showParkingRecords(List<ParkingRecordResponse.DataEntity> records) {
        stopRefreshing();

        if (page == 1) {
            dataList = records;
        } else {
            dataList.addAll(records);
        }
        if (records.size() > 0) {
            ll_park_null.setVisibility(View.GONE);
            mNestedScrollView.setVisibility(View.VISIBLE);
            // The record-action listener has no overrides. The pay callback passes the adapter
            // position on to payOrder.
            recordAdapter = new ParkingRecordAdapter2(getActivity(), new ParkingRecordAdapter2.OnRecordActionListener() {

            }, position -> payOrder(position));
            mRecycle.setAdapter(recordAdapter);
            // The adapter receives the whole accumulated dataList, not only the page that just
            // arrived.
            recordAdapter.updateRecords(dataList);
        } else if (page == 1) {
            ll_park_null.setVisibility(View.VISIBLE);
            mNestedScrollView.setVisibility(View.GONE);
        } else {
            showError("无更多数据");
        }

    }

    @Override
    public void showEmptyState() {
        // Delegates to showLoading2 from the base class.
        showLoading2();
    }

    @Override
    public void showCouponAlert(String allParkDes) {
        // Opens DialogPayFreeOrder with the flag set to false. showPayError opens the same dialog
        // with the flag set to true.
        new DialogPayFreeOrder(getActivity(), getActivity(), R.style.MyDialog, false, allParkDes).show();
    }

    @Override
    public void showPayError(String allParkDes) {
        new DialogPayFreeOrder(getActivity(), getActivity(), R.style.MyDialog, true, allParkDes).show();
    }

    /**
     * Sends the record's order id, an empty second argument, the source "101" and the position.
     * The position indexes dataList, as it does in onCouponRequired.
     */
    private void payOrder(int position) {
        parkingPresenter.payWithCoupon(dataList.get(position).getOrderId(),
                "", "101", position);
    }

    @Override
    public void onDestroy() {
        // Reverses the attach and register done in initWidgets before the base class tears down.
        parkingPresenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread, and any PayOkEvent reloads the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayOkEvent event) {
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
