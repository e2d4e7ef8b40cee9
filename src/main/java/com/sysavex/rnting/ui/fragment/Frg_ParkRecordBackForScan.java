/*
 * Shows the parking orders owed for one vehicle, chosen by the plate, park code and org id passed
 * in, lets the user tick orders, and sends them to payment. The constructor stores these keys and
 * also saves them in the arguments bundle, which parseArguments reads back. The injected presenter
 * returns rows through the ParkingRecordPageView callbacks, and showParkingRecordPageItems stores
 * them, hands them to the adapter and writes a fee total. Ticks flow from the adapter to
 * applySelection and updateSummary, and the select-all box flows back to the adapter through
 * checkListener. A swipe or a PayOkEvent repeats the page-one query.
 */
package com.sysavex.rnting.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.adapter.ParkingOrderAdapter;
import base.BaseFragment;
import app.di.FragmentComponent;
import module.ActivityModule;
import app.presenter.CarParkingRecordPresenter;
import app.util.ItemSpacingDecoration;
import app.util.MoneyUtils;
import app.util.ParkDataUtils;
import view.ParkingRecordPageView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.bean.PayOkEvent;
import com.sysavex.rnting.bean.RecordInfo;
import com.sysavex.rnting.ui.activity.OutAndPayActivity;
import com.sysavex.rnting.ui.activity.OutAndPayBackActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Frg_ParkRecordBackForScan extends BaseFragment implements ParkingRecordPageView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.mRecycle)
    public RecyclerView mRecycle;
    @BindView(R.id.mSwipeLayout)
    public SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.mNestedScrollView)
    public LinearLayout mNestedScrollView;
    @BindView(R.id.ll_park_null)
    public LinearLayout ll_park_null;

    @BindView(R.id.tv_order_count)
    public TextView tv_order_count;
    @BindView(R.id.tv_money_all)
    public TextView tv_money_all;
    @BindView(R.id.tv_money_all2)
    public TextView tv_money_all2;
    @BindView(R.id.cb_select_all)
    public CheckBox cb_select_all;
    @BindView(R.id.tv_money_all_top)
    public TextView tv_money_all_top;
    @BindView(R.id.tv_pay_all)
    public TextView tv_pay_all;

    /**
     * These stay empty strings until the constructor sets them, or parseArguments when the system
     * restores the page. onRefresh passes them to the presenter unchanged.
     */
    public String plateNo = "";
    public String parkCode = "";
    public String orgId = "";
    /**
     * Not used in the query; it is only forwarded as an extra by the pay-all intents in onClick.
     */
    public String ticketChargeCode = "";

    /**
     * The system re-creates fragments through this empty constructor, so the search keys then come
     * only from the saved arguments.
     */
    public Frg_ParkRecordBackForScan() {
    }

    /**
     * setArguments keeps the keys in a bundle so they survive re-creation; it has to be called
     * before the fragment is attached.
     */
    public Frg_ParkRecordBackForScan(String plateNo, String parkCode, String orgId, String ticketChargeCode) {
        this.plateNo = plateNo;
        this.parkCode = parkCode;
        this.orgId = orgId;
        this.ticketChargeCode = ticketChargeCode;
        Bundle args = new Bundle();
        args.putString("plateNo", plateNo);
        args.putString("parkCode", parkCode);
        args.putString("orgId", orgId);
        args.putString("ticketChargeCode", ticketChargeCode);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_parkrecord_back_forscan;
    }

    /**
     * Injection fills presenter here, and initWidgets calls presenter.attachView, so this must run
     * first.
     */
    @Override
    public void initViews() {
        FragmentComponent.newBuilder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule((AppCompatActivity) getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public void parseArguments(Bundle paramBundle) {
        // Bundle.getString returns null for a missing key, so a bundle without these keys replaces
        // the empty-string defaults with null.
        plateNo = paramBundle.getString("plateNo");
        parkCode = paramBundle.getString("parkCode");
        orgId = paramBundle.getString("orgId");
        ticketChargeCode = paramBundle.getString("ticketChargeCode");
    }

    /**
     * Shows the ticked count and the fee sum, and checks select-all only when every loaded row is
     * ticked, e.g. 4 of 4. The listener is removed during setChecked so a change made from code is
     * not passed on to adapter.selectAll.
     */
    private void updateSummary(int totalCount, int totalMoney) {
        tv_order_count.setText(String.valueOf(totalCount));
        tv_money_all.setText("¥ " + MoneyUtils.centsToYuan(totalMoney));
        tv_money_all2.setText("¥ " + MoneyUtils.centsToYuan(totalMoney));

        if (totalCount == records.size()) {
            cb_select_all.setOnCheckedChangeListener(null);
            cb_select_all.setChecked(true);
            cb_select_all.setOnCheckedChangeListener(checkListener);
        } else {
            cb_select_all.setOnCheckedChangeListener(null);
            cb_select_all.setChecked(false);
            cb_select_all.setOnCheckedChangeListener(checkListener);
        }
    }

    @Override
    public void initWidgets(View paramView) {
        // Attach and register here; onDestroy undoes both.
        presenter.attachView(this);
        EventBus.getDefault().register(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecycle.setLayoutManager(mLayoutManager);
        int spacing = getResources().getDimensionPixelSize(R.dimen.view_8dp);
        mRecycle.addItemDecoration(new ItemSpacingDecoration(spacing));
        mRecycle.setNestedScrollingEnabled(false);

        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // After each change the adapter reports its whole position-to-selected map, which
        // applySelection sums.
        adapter = new ParkingOrderAdapter(getActivity(), new ParkingOrderAdapter.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(Map<Integer, Boolean> checkStates) {
                // The static bridge is reached through the instance name, and it only forwards to
                // applySelection.
                Frg_ParkRecordBackForScan.this.onSelectionChanged(Frg_ParkRecordBackForScan.this, checkStates);
            }
        });

        cb_select_all.setOnCheckedChangeListener(checkListener);

        mRecycle.setAdapter(adapter);

        // Loads page one as soon as the views are ready.
        onRefresh();
    }

    /**
     * Only page one is requested, filtered by the stored keys; no separate arrears call is made,
     * and the top total comes from the rows in showParkingRecordPageItems.
     */
    @Override
    public void onRefresh() {
        pageNum = 1;
        presenter.queryParkingRecordsByCar(1, plateNo, parkCode, orgId);
    }

    public static void onSelectionChanged(Frg_ParkRecordBackForScan scan, Map checkStates) {
        scan.applySelection(checkStates);
    }

    // Sums the checked orders and refreshes the summary shortly afterwards
    public final void applySelection(Map<Integer, Boolean> checkStates) {
        // Example: selected fees "300" and "200" give count 2 and total 500. Text that is not a
        // plain integer makes Integer.parseInt throw NumberFormatException.
        int count = 0;
        int total = 0;
        for (Map.Entry<Integer, Boolean> entry : checkStates.entrySet()) {
            if (entry.getValue()) {
                count++;
                total += Integer.parseInt(records.get(entry.getKey()).getUnPayFee());
            }
        }
        final int totalCount = count;
        final int totalMoney = total;
        // The Handler binds to the calling thread's looper, and the summary is written 150 ms
        // later with the captured totals.
        new Handler().postDelayed(() -> updateSummary(totalCount, totalMoney), 150);
    }

    /**
     * The float goes through String.valueOf before fenToYuan, so a sum of 400 arrives as the text
     * "400.0".
     */
    public void showTotalFee(float totalFee) {
        tv_money_all_top.setText("¥ " + MoneyUtils.fenToYuan(String.valueOf(totalFee)));

    }

    @Override
    public void showParkingRecordPageMessage(String message) {
        showToast(message);
        hideRefreshing();
    }

    /**
     * When the presenter calls this, the hosting activity is closed.
     */
    @Override
    public void onParkingRecordPageEmpty() {
        getActivity().finish();
    }

    @Override
    public void onParkingRecordPageFinish() {
        dismissLoading();
    }

    @Override
    public void onParkingRecordPageRefresh() {
        hideRefreshing();
    }

    @Override
    public void showParkingRecordPageItems(List<ParkingRecordResponse.DataEntity> records) {

        // The spinner stops first, whatever the batch holds.
        hideRefreshing();

        // Page one makes records the passed list itself; other pages are appended to it.
        if (pageNum == 1) {
            this.records = records;
        } else {
            this.records.addAll(records);
        }

        // records here is the parameter, which hides the field, so this test and the fee loop
        // below see only this batch.
        if (records.size() > 0) {
            ll_park_null.setVisibility(View.GONE);
            mNestedScrollView.setVisibility(View.VISIBLE);
            adapter.setOrders(this.records, this.pageNum);

            //显示总汇总金额
            float totalFee = 0F;
            // Example: fees "150" and "250" add to 400.0; Float.parseFloat throws
            // NumberFormatException on text that is not a number.
            for (int i = 0; i < records.size(); i++) {
                totalFee += Float.parseFloat(records.get(i).getUnPayFee());
            }
            showTotalFee(totalFee);
        } else {
            // An empty batch resets the top total to zero before choosing between the empty-state
            // view and the toast.
            showTotalFee(0F);
            // An empty first page swaps in the empty-state view; any other page shows the toast
            // text through showParkingRecordPageMessage.
            if (pageNum == 1) {
                ll_park_null.setVisibility(View.VISIBLE);
                mNestedScrollView.setVisibility(View.GONE);
            } else {
                showParkingRecordPageMessage("无更多数据");
            }
        }

    }

    /**
     * Set to 1 by onRefresh; 1 means new rows replace records and any other value means they are
     * appended.
     */
    public int pageNum = 1;

    /**
     * The back view pays the ticked orders and tv_pay_all pays the loaded list; the view id picks
     * the branch.
     */
    @OnClick({R.id.tv_pay_all, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:

                ArrayList<RecordInfo> list = new ArrayList<>();
                // Keys are positions in records, so each ticked entry becomes a RecordInfo built
                // from the row at that position.
                Map<Integer, Boolean> map = adapter.getSelectedStates();
                for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
                    if (entry.getValue()) {
                        list.add(new RecordInfo(records.get(entry.getKey()).getOrderId(), records.get(entry.getKey()).getParkCode(),
                                records.get(entry.getKey()).getUnPayFee(), records.get(entry.getKey()).getOrgId()));
                    }
                }

                // With nothing ticked a toast asks the user to choose and no screen is started.
                if (list.size() <= 0) {
                    showToast("请选择补缴订单");
                    return;
                }

                // With exactly one ticked order the single-order screen opens with that row's
                // fields and isParkPay; pos is the first true key, the only one here.
                if (list.size() == 1) { // 1条订单
                    int pos = -1;
                    for (Map.Entry<Integer, Boolean> entry : adapter.getSelectedStates().entrySet()) {
                        if (entry.getValue()) {
                            pos = entry.getKey();
                            break;
                        }
                    }
                    Intent intent = new Intent(getActivity(), OutAndPayActivity.class);
                    intent.putExtra("from", "order");
                    intent.putExtra("parkCode", records.get(pos).getParkCode());
                    intent.putExtra("carNum", records.get(pos).getCarNumber());
                    intent.putExtra("parkName", records.get(pos).getParkName());
                    intent.putExtra("inTime", records.get(pos).getParkInTime());
                    intent.putExtra("unPayFee", records.get(pos).getUnPayFee());
                    intent.putExtra("orderId", records.get(pos).getOrderId());
                    intent.putExtra("paySrcType", "103");
                    intent.putExtra("isBack", true);
                    intent.putExtra("stay", ParkDataUtils.parseAndFormatDuration(records.get(pos).getParkDuration()));
                    intent.putExtra("orgId", records.get(pos).getOrgId());
                    intent.putExtra("isParkPay", "yes");
                    startActivity(intent);
                    return;
                } else {
                    // Two or more ticked orders go to the batch screen as a parcelable list;
                    // ticketChargeCode is not added on this path.
                    Intent intent = new Intent(getActivity(), OutAndPayBackActivity.class);
                    intent.putParcelableArrayListExtra("recordArreaInfos", list);
                    startActivity(intent);
                }

                break;
            case R.id.tv_pay_all:

                // One loaded row opens the single-order screen for row 0 with ticketChargeCode;
                // otherwise the batch screen gets ticketChargeCode and an empty list.
                if (records.size() == 1) {
                    Intent intent = new Intent(getActivity(), OutAndPayActivity.class);
                    intent.putExtra("from", "order");
                    intent.putExtra("parkCode", records.get(0).getParkCode());
                    intent.putExtra("carNum", records.get(0).getCarNumber());
                    intent.putExtra("parkName", records.get(0).getParkName());
                    intent.putExtra("inTime", records.get(0).getParkInTime());
                    intent.putExtra("unPayFee", records.get(0).getUnPayFee());
                    intent.putExtra("orderId", records.get(0).getOrderId());
                    intent.putExtra("ticketChargeCode", ticketChargeCode);
                    intent.putExtra("paySrcType", "103");
                    intent.putExtra("isBack", true);
                    intent.putExtra("stay", ParkDataUtils.parseAndFormatDuration(records.get(0).getParkDuration()));
                    intent.putExtra("orgId", records.get(0).getOrgId());
                    intent.putExtra("isParkPay", "yes");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), OutAndPayBackActivity.class);
                    intent.putExtra("ticketChargeCode", ticketChargeCode);
                    intent.putParcelableArrayListExtra("recordArreaInfos", new ArrayList<>());
                    startActivity(intent);
                }

                break;
        }
    }


    /**
     * Stops the swipe spinner only if it is running; the null check covers calls after the views
     * are unbound, and any exception is only printed.
     */
    public void hideRefreshing() {
        try {
            if (mSwipeLayout != null && mSwipeLayout.isRefreshing()) {
                mSwipeLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Filled by the injection in initViews.
     */
    @Inject
    public CarParkingRecordPresenter presenter;

    public ParkingOrderAdapter adapter;

    /**
     * The keys reported by the adapter's selection map index into this list.
     */
    public List<ParkingRecordResponse.DataEntity> records = new ArrayList<>();


    /**
     * Undoes the presenter attach and EventBus registration made in initWidgets.
     */
    @Override
    public void onDestroy() {
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus delivers PayOkEvent on the main thread, and the list reloads from page one with the
     * same search keys.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayOkEvent event) {
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public ParkRecordBackForScanCheckListener checkListener = new ParkRecordBackForScanCheckListener();

    /**
     * Forwards taps on the select-all box to adapter.selectAll; updateSummary detaches it while it
     * sets the box from code.
     */
    public class ParkRecordBackForScanCheckListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            adapter.selectAll(isChecked);
        }
    }
}
