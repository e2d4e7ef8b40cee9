/*
 * Shows one page at a time of parking orders that still owe a fee, lets the user tick orders, and
 * sends the chosen ones to a payment screen. The injected presenter fetches pages and the arrears
 * total and calls back through the ParkingRecordView2 methods, and showParkingRecordItems stores
 * the rows in records and hands them to the adapter. Tick changes flow from the adapter to
 * applySelection, which sums the fees and refreshes the summary bar and the select-all box. The
 * select-all box flows back to the adapter through checkListener. A PayOkEvent or a swipe reloads
 * from page one.
 */
package com.sysavex.rnting.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.adapter.ParkingRecordAdapter;
import base.BaseFragment;
import app.di.FragmentComponent;
import config.ApiConfig;
import module.ActivityModule;
import app.presenter.ParkingRecordPresenter2;
import app.util.ItemSpacingDecoration;
import app.util.MoneyUtils;
import app.util.ParkDataUtils;
import view.ParkingRecordView2;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.bean.PayOkEvent;
import com.sysavex.rnting.bean.QueryArrearageStaBean;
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

public class Frg_ParkRecordBack extends BaseFragment implements ParkingRecordView2, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.mRecycle)
    public RecyclerView mRecycle;
    @BindView(R.id.mSwipeLayout)
    public SwipeRefreshLayout mSwipeLayout;
    /**
     * Holds the list and summary area; it and ll_park_null are swapped when results arrive, so
     * only one of them is visible.
     */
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
    @BindView(R.id.mRlCardInfo)
    public RelativeLayout mRlCardInfo;


    @Override
    public int getLayoutId() {
        return R.layout.frg_parkrecord_back;
    }

    /**
     * Injection fills presenter here, so this must run before initWidgets, which calls
     * presenter.attachView.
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
    }

    /**
     * Writes the ticked count and fee sum into the summary views and syncs the select-all box;
     * both money views get the same text from MoneyUtils.centsToYuan.
     */
    private void updateSummary(int totalCount, int totalMoney) {
        tv_order_count.setText(String.valueOf(totalCount));
        tv_money_all.setText("¥ " + MoneyUtils.centsToYuan(totalMoney));
        tv_money_all2.setText("¥ " + MoneyUtils.centsToYuan(totalMoney));

        // The box is checked only when every loaded row is ticked, e.g. 3 of 3 rows; 2 of 3 clears
        // it. Zero ticked with zero rows loaded also counts as all.
        if (totalCount == records.size()) {
            // The listener is detached around setChecked so that setting the box from code is not
            // passed on to adapter.setAllChecked through checkListener; only a tap by the user
            // should reach the adapter.
            cb_select_all.setOnCheckedChangeListener(null);
            cb_select_all.setChecked(true);
            cb_select_all.setOnCheckedChangeListener(checkListener);
        } else {
            cb_select_all.setOnCheckedChangeListener(null);
            cb_select_all.setChecked(false);
            cb_select_all.setOnCheckedChangeListener(checkListener);
        }
    }

    /**
     * Called by the presenter with the arrears data requested in onRefresh; the top banner shows
     * its total fee whatever rows are ticked.
     */
    @Override
    public void showParkingArrearage(QueryArrearageStaBean.DataBean dataBean) {
        tv_money_all_top.setText("¥ " + MoneyUtils.centsToYuan(dataBean.getArrearageTotalFee()));
    }

    @Override
    public void initWidgets(View paramView) {
        // Attach and register here; both are undone in onDestroy.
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

        // Tapping this card asks for the next page, and the rows that arrive are appended in
        // showParkingRecordItems.
        mRlCardInfo.setOnClickListener(v -> {
            loadNextPage(v);
        });

        // After each tick change the adapter reports its whole position-to-checked map, which
        // applySelection turns into a count and a sum.
        adapter = new ParkingRecordAdapter(getActivity(), new ParkingRecordAdapter.CheckStateListener() {
            @Override
            public void onCheckStatesChanged(Map<Integer, Boolean> checkStates) {
                onSelectionChanged(Frg_ParkRecordBack.this, checkStates);
            }
        });

        cb_select_all.setOnCheckedChangeListener(checkListener);

        mRecycle.setAdapter(adapter);

        // Loads page one and the arrears total as soon as the views are ready.
        onRefresh();
    }

    /**
     * Resets paging so the next result replaces records instead of being appended;
     * swipe-to-refresh and PayOkEvent both come through here.
     */
    @Override
    public void onRefresh() {
        pageNum = 1;
        presenter.queryParkingRecords(1);
        presenter.queryArrearage();
    }

    /**
     * pageNum is raised before the request, so showParkingRecordItems sees the new number when the
     * page arrives: 1 becomes 2 and the rows are appended.
     */
    private void loadNextPage(View v) {
        pageNum = pageNum + 1;
        presenter.queryParkingRecords(pageNum);
    }

    @Override
    public void showParkingRecordMessage(String message) {
        showToast(message);
        hideRefreshing();
    }

    /**
     * When the presenter calls this, the hosting activity is closed rather than an empty state
     * being shown here.
     */
    @Override
    public void onParkingRecordEmpty() {
        getActivity().finish();
    }

    @Override
    public void onParkingRecordFinish() {
        dismissLoading();
    }

    @Override
    public void onParkingRecordRefresh() {
        hideRefreshing();
    }

    /**
     * Page one makes records the passed list itself; later pages are appended to it, so the
     * adapter always gets the whole loaded list together with the page number.
     */
    @Override
    public void showParkingRecordItems(List<ParkingRecordResponse.DataEntity> records) {
        hideRefreshing();
        if (pageNum == 1) {
            this.records = records;
        } else {
            this.records.addAll(records);
        }

        // The test uses the batch just received, not the accumulated list, so an empty later page
        // leaves the loaded rows on screen.
        if (records.size() > 0) {
            ll_park_null.setVisibility(View.GONE);
            mNestedScrollView.setVisibility(View.VISIBLE);

            adapter.setRecords(this.records, this.pageNum);

            // The global flag is cleared before the post, so select-all is applied for the first
            // non-empty result after the flag was set, not on every refresh. Checking the box
            // reaches adapter.setAllChecked through checkListener.
            if (ApiConfig.autoSelectAll) {
                ApiConfig.autoSelectAll = false;
                new Handler().postAtTime(new Runnable() {
                    @Override
                    public void run() {
                        cb_select_all.setChecked(true);
                    }
                }, 1000);
            }
        } else {
            // An empty first page swaps in the empty-state view; an empty later page shows the
            // toast text and stops the spinner via showParkingRecordMessage.
            if (pageNum == 1) {
                ll_park_null.setVisibility(View.VISIBLE);
                mNestedScrollView.setVisibility(View.GONE);
            } else {
                showParkingRecordMessage("无更多数据");
            }
        }
    }

    /**
     * Both views route here, and the view id picks the branch.
     */
    @OnClick({R.id.tv_pay_all, R.id.btn_seach_car})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_seach_car:
                ArrayList<RecordInfo> list = new ArrayList<>();
                // Keys of the checked-state map are positions in records, so each ticked entry
                // becomes a RecordInfo built from the row at that position.
                Map<Integer, Boolean> map = adapter.getCheckedStates();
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
                // fields; pos is found by scanning again for the first true entry, which is the
                // only one here.
                if (list.size() == 1) { // 1条订单
                    int pos = -1;
                    for (Map.Entry<Integer, Boolean> entry : adapter.getCheckedStates().entrySet()) {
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
                    startActivity(intent);
                    return;
                } else {
                    // Two or more ticked orders go to the batch screen as a parcelable list.
                    Intent intent = new Intent(getActivity(), OutAndPayBackActivity.class);
                    intent.putParcelableArrayListExtra("recordArreaInfos", list);
                    startActivity(intent);
                }

                break;
            case R.id.tv_pay_all:
                // Pay-all opens the single-order screen for row 0 when exactly one row is loaded;
                // otherwise the batch screen starts with an empty list.
                if (records.size() == 1) {
                    Intent intent = new Intent(getActivity(), OutAndPayActivity.class);
                    intent.putExtra("from", "order");
                    intent.putExtra("parkCode", records.get(0).getParkCode());
                    intent.putExtra("carNum", records.get(0).getCarNumber());
                    intent.putExtra("parkName", records.get(0).getParkName());
                    intent.putExtra("inTime", records.get(0).getParkInTime());
                    intent.putExtra("unPayFee", records.get(0).getUnPayFee());
                    intent.putExtra("orderId", records.get(0).getOrderId());
                    intent.putExtra("paySrcType", "103");
                    intent.putExtra("isBack", true);
                    intent.putExtra("stay", ParkDataUtils.parseAndFormatDuration(records.get(0).getParkDuration()));
                    intent.putExtra("orgId", records.get(0).getOrgId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), OutAndPayBackActivity.class);
                    intent.putParcelableArrayListExtra("recordArreaInfos", new ArrayList<>());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Static bridge from the adapter callback; the raw Map is passed on unchecked to
     * applySelection.
     */
    public static void onSelectionChanged(Frg_ParkRecordBack back, Map checkStates) {
        back.applySelection(checkStates);
    }

    // Sums the checked orders and refreshes the summary shortly afterwards
    public final void applySelection(Map<Integer, Boolean> checkStates) {
        // Example: rows 0 and 2 ticked with unPayFee "150" and "250" give count 2 and total 400.
        // An unPayFee that is not a plain integer makes Integer.parseInt throw
        // NumberFormatException.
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
        // later with the totals captured here.
        new Handler().postDelayed(() -> updateSummary(totalCount, totalMoney), 150);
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

    @Inject
    public ParkingRecordPresenter2 presenter;

    public ParkingRecordAdapter adapter;
    /**
     * Page last requested: 1 means results replace records, above 1 means they are appended.
     */
    public int pageNum = 1;

    /**
     * The keys the adapter reports in its checked-state map index into this list.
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
     * EventBus delivers PayOkEvent on the main thread, and both the list and the arrears total
     * reload from page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayOkEvent event) {
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public ParkRecordBackCheckListener checkListener = new ParkRecordBackCheckListener();

    /**
     * Forwards taps on the select-all box to the adapter; updateSummary detaches it while it sets
     * the box from code.
     */
    public class ParkRecordBackCheckListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            adapter.setAllChecked(isChecked);
        }
    }


}
