/*
 * Shows parking records filtered by car number, park name and pklNo, which the constructor stores
 * in fields and in the argument bundle. initWidgets attaches ParkingRecordPresenter3, registers
 * for EventBus and calls onRefresh, which always queries page 1 with those filters. Results arrive
 * in showRecords, which replaces dataList and rebuilds the adapter. A pay tap goes through
 * payOrder to the presenter. handlePayResult(position) opens OutAndPayActivity for that record,
 * adding ticketChargeCode and an isParkPay flag, and any PayOkEvent reloads the list.
 */
package com.sysavex.rnting.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.bean.PayOkEvent;
import com.sysavex.rnting.ui.activity.OutAndPayActivity;
import com.sysavex.rnting.ui.dialog.DialogPayFreeOrder;

import app.adapter.ParkingRecordAdapter2;
import base.BaseFragment;
import app.di.FragmentComponent;
import view.ParkingRecordPagerView;
import module.ActivityModule;
import app.presenter.ParkingRecordPresenter3;
import app.util.ItemSpacingDecoration;
import app.util.ParkDataUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Frg_ParkRecordParkingForScan extends BaseFragment implements ParkingRecordPagerView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_layout)
    public SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.recycle)
    public RecyclerView mRecycle;
    @BindView(R.id.nestScrollView)
    public NestedScrollView mNestedScrollView;
    @BindView(R.id.ll_park_null)
    public LinearLayout ll_park_null;

    public ParkingRecordAdapter2 recordAdapter;

    /**
     * Only onRefresh assigns this field, and always to 1, so every query from this class asks for
     * the first page.
     */
    public int page = 1;

    /**
     * The filters default to empty strings. The constructor sets them, or parseArguments when the
     * system restores the page.
     */
    public String carNumber = "";
    public String parkName = "";
    public String pklNo = "";
    public String ticketChargeCode = "";

    /**
     * handlePayResult and payOrder index this list with adapter positions, and showRecords
     * replaces it on page 1.
     */
    public List<ParkingRecordResponse.DataEntity> dataList = new ArrayList<>();

    /**
     * Injected in initViews, attached in initWidgets and detached in onDestroy.
     */
    @Inject
    public ParkingRecordPresenter3 scanPresenter;

    /**
     * The system uses this constructor when it re-creates the fragment. The filters then come from
     * parseArguments reading the saved arguments.
     */
    public Frg_ParkRecordParkingForScan() {
    }

    /**
     * Besides setting the fields, it writes the same four values under the keys parseArguments
     * reads, so a re-created instance ends up with the same filters.
     */
    public Frg_ParkRecordParkingForScan(String carNumber, String parkName, String pklNo, String ticketChargeCode) {
        this.carNumber = carNumber;
        this.parkName = parkName;
        this.pklNo = pklNo;
        this.ticketChargeCode = ticketChargeCode;
        Bundle args = new Bundle();
        args.putString("carNumber", carNumber);
        args.putString("parkName", parkName);
        args.putString("pklNo", pklNo);
        args.putString("ticketChargeCode", ticketChargeCode);
        setArguments(args);
    }

    @Override
    public void parseArguments(Bundle bundle) {
        // Bundle.getString returns null for a missing key, which would replace the empty-string
        // defaults.
        carNumber = bundle.getString("carNumber");
        parkName = bundle.getString("parkName");
        pklNo = bundle.getString("pklNo");
        ticketChargeCode = bundle.getString("ticketChargeCode");
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_park_record_parking_for_scan;
    }

    @Override
    public void initViews() {
        // Injection has to happen before initWidgets uses scanPresenter, which is null until then.
        FragmentComponent.newBuilder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule((AppCompatActivity) getActivity()))
                .build()
                .inject(this);

    }

    @Override
    public void initWidgets(View rootView) {
        // The view is attached before the onRefresh call below, so the first query has a view to
        // report to.
        scanPresenter.attachView(this);
        // Registers for PayOkEvent, and onDestroy unregisters it.
        EventBus.getDefault().register(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecycle.setLayoutManager(linearLayoutManager);

        int space = getResources().getDimensionPixelSize(R.dimen.item_spacing);
        ItemSpacingDecoration itemDecoration = new ItemSpacingDecoration(space);
        mRecycle.addItemDecoration(itemDecoration);
        mRecycle.setNestedScrollingEnabled(false);
        // A pull-to-refresh gesture calls onRefresh, which repeats the filtered page-1 query.
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        // ticketChargeCode is not part of the query. It is only forwarded by handlePayResult.
        scanPresenter.queryParkingRecords(page, carNumber, parkName, pklNo);
    }

    /**
     * Uses the same extras as Frg_ParkRecordParking.onCouponRequired, plus ticketChargeCode and
     * isParkPay set to "yes". The position must index the current dataList.
     */
    @Override
    public void handlePayResult(int position) {
        Intent intent = new Intent(getActivity(), OutAndPayActivity.class);
        intent.putExtra("from", "order");
        intent.putExtra("parkCode", dataList.get(position).getParkCode());
        intent.putExtra("carNum", dataList.get(position).getCarNumber());
        intent.putExtra("parkName", dataList.get(position).getParkName());
        intent.putExtra("inTime", dataList.get(position).getParkInTime());//传递进场时间
        intent.putExtra("orderId", dataList.get(position).getOrderId());
        intent.putExtra("ticketChargeCode", ticketChargeCode);
        intent.putExtra("paySrcType", "101");

        intent.putExtra("stay", ParkDataUtils.parseAndFormatDuration(
                dataList.get(position).getParkDuration()));
        intent.putExtra("orgId", dataList.get(position).getOrgId());
        intent.putExtra("isParkPay", "yes");

        startActivity(intent);
    }

    /**
     * Shows a toast and stops the refresh spinner.
     */
    @Override
    public void showRecordError(String msg) {
        showToast(msg);
        stopRefreshing();
    }

    /**
     * Closes the host activity.
     */
    @Override
    public void onLoginInvalid() {
        getActivity().finish();
    }

    @Override
    public void showProgress() {
        // Delegates to dismissLoading from the base class, so nothing is displayed here.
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
    public void hideProgress() {
        stopRefreshing();
    }

    /**
     * Any empty result shows the empty-state layout, and there is no no-more-data toast. For
     * example, 4 records give a list of 4, and 0 records hide mNestedScrollView and show
     * ll_park_null.
     */
    @Override
    public void showRecords(List<ParkingRecordResponse.DataEntity> records) {
        stopRefreshing();

        if (page == 1) {
            dataList = records;
        } else {
            dataList.addAll(records);
        }
        if (records.size() > 0) {
            ll_park_null.setVisibility(View.GONE);
            mNestedScrollView.setVisibility(View.VISIBLE);
            // A fresh adapter is built each time. Its pay callback hands the tapped position to
            // payOrder.
            recordAdapter = new ParkingRecordAdapter2(getActivity(), new ParkingRecordAdapter2.OnRecordActionListener() {

            }, position -> payOrder(position));
            mRecycle.setAdapter(recordAdapter);
            // The adapter receives the whole dataList.
            recordAdapter.updateRecords(dataList);
        } else {
            ll_park_null.setVisibility(View.VISIBLE);
            mNestedScrollView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onQueryFailed() {
        // Delegates to showLoading2 from the base class.
        showLoading2();
    }

    @Override
    public void showPayWarning(String allParkDes) {
        // Opens DialogPayFreeOrder with the flag set to false. showPayMessage opens the same
        // dialog with the flag set to true.
        new DialogPayFreeOrder(getActivity(), getActivity(), R.style.MyDialog, false, allParkDes).show();
    }

    @Override
    public void showPayMessage(String allParkDes) {
        new DialogPayFreeOrder(getActivity(), getActivity(), R.style.MyDialog, true, allParkDes).show();
    }

    private void payOrder(int position) {
        // "101" is the same pay source that handlePayResult sends.
        scanPresenter.payOrder(dataList.get(position).getOrderId(),
                "", "101", position);
    }

    @Override
    public void onDestroy() {
        // Reverses the attach and register from initWidgets before the base class tears down.
        scanPresenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread, and any PayOkEvent repeats the filtered query from page 1.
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
