/*
 * Shows a car's parking records on three tabs, 在停缴费, 离场缴费 and 已缴订单, each backed by its own
 * fragment inside a ViewPager2. The tab labels come from tabTitles through a TabLayoutMediator.
 * initUiAndListener attaches this view to the presenter, builds the fragments and pager, starts
 * the presenter's car query, and then picks the starting page from the "parking" and "back" intent
 * extras. The presenter's callbacks show a loading dialog when the query resets and dismiss it
 * when it finishes. If the query comes back empty, the activity closes. The presenter stays
 * attached until onDestroy detaches it.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.ui.fragment.Frg_ParkRecordBack;
import com.sysavex.rnting.ui.fragment.Frg_ParkRecordFinsh;
import com.sysavex.rnting.ui.fragment.Frg_ParkRecordParking;

import java.util.ArrayList;
import java.util.List;

import app.adapter.FragmentsAdapter;
import app.di.ActivityComponentImpl;
import module.ActivityModule;
import app.presenter.CarQueryPresenter2;
import app.util.PreferenceStore;

import view.CarQueryView2;

public class ParkRecordActivity2 extends NormalActivity implements CarQueryView2 {

    /**
     * Must be non-null before initUiAndListener runs, because that method's first step calls
     * attachView on it.
     */
    public CarQueryPresenter2 presenter;

    @BindView(R.id.tv_title_right)
    public TextView mTvTitleRight;
    @BindView(R.id.tv_examine)
    public AppCompatTextView mTvExamine;
    @BindView(R.id.ll_copy)
    public LinearLayoutCompat mLlCopy;
    @BindView(R.id.main_tab)
    public TabLayout mMainTab;
    @BindView(R.id.main_viewpager)
    public ViewPager2 mMainViewpager;

    public FragmentsAdapter pagerAdapter;
    public ArrayList<String> tabTitles = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public Frg_ParkRecordParking parkingFragment;
    public Frg_ParkRecordFinsh finshFragment;
    public Frg_ParkRecordBack backFragment;
    /**
     * Holds the "parking" intent extra; when false, the pager starts on the paid-orders page
     * instead of the first page.
     */
    public boolean parkingFlag = false;
    /**
     * Holds the "back" intent extra; when true, the pager opens on the 离场缴费 page, overriding the
     * choice made from parkingFlag.
     */
    public boolean backFlag = false;

    /**
     * Finishes this activity after starting the plate manager, so Back from the plate manager does
     * not return to these records.
     */
    private void openCarPlateManager(View view) {
        startActivity(new Intent(this, CarPlateManagerActivity.class));
        finish();
    }

    /**
     * The position indexes tabTitles, which holds one title per fragment in the same order as the
     * pager's pages.
     */
    private void setTabText(TabLayout.Tab tab, int position) {
        tab.setText(tabTitles.get(position));
    }

    @Override
    public void onCarQueryReset() {
        // Called when the presenter starts or restarts a query; the dialog stays up until
        // onCarQueryFinish dismisses it.
        showSpotDialog();
    }

    @Override
    public void onCarQueryFinish() {
        dismissSpotDialog();
    }

    @Override
    public void onCarQueryRefresh() {

    }

    @Override
    public void onCarQueryEmpty() {
        // Closes the screen when the car query returns nothing, so an empty record view is never
        // left open.
        finish();
    }

    @Override
    public void showParkingRecordList(List<ParkingRecordResponse.DataEntity> dataList) {

    }

    @Override
    public void showCarQueryResults(List<CarQueryResponse.DataBean> carQueryList) {

    }

    @Override
    public void showCarQueryMessage(String message) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_park_record;
    }

    @Override
    public void initUiAndListener() {
        // Attaching first lets the presenter deliver callbacks for the queryCar call made later in
        // this method.
        presenter.attachView(this);

        mTvExamine.setOnClickListener(this::openCarPlateManager);

        // The title order must match the fragment order added below, because setTabText maps tab
        // position straight to a title.
        tabTitles.add(0, "在停缴费");
        tabTitles.add(1, "离场缴费");
        tabTitles.add(2, "已缴订单");

        parkingFragment = new Frg_ParkRecordParking();
        backFragment = new Frg_ParkRecordBack();
        finshFragment = new Frg_ParkRecordFinsh();

        fragments.add(parkingFragment);
        fragments.add(backFragment);
        fragments.add(finshFragment);
        pagerAdapter = new FragmentsAdapter(this, fragments);
        // Keeps one page on each side of the current page alive, so a neighbouring tab's fragment
        // is created ahead of time.
        mMainViewpager.setOffscreenPageLimit(1);
        mMainViewpager.setAdapter(pagerAdapter);
        // Swiping is disabled, so the tabs are the only way to change pages.
        mMainViewpager.setUserInputEnabled(false);
        presenter.queryCar();

        parkingFlag = getIntent().getBooleanExtra("parking", false);
        backFlag = getIntent().getBooleanExtra("back", false);
        // Worked cases: parking=false and back=false ends on page 2; parking=false and back=true
        // goes to page 2 and then to page 1; parking=true and back=false stays on page 0.
        if (!parkingFlag) {       //没有"在停缴费"
            mMainViewpager.setCurrentItem(2, false);
        }
        if (backFlag) {
            mMainViewpager.setCurrentItem(1, false);
        }

        // The mediator is attached after the current item is set, so the selected tab follows the
        // page that was already chosen.
        new TabLayoutMediator(mMainTab, mMainViewpager, (tab, position) -> setTabText(tab, position)).attach();
    }

    @OnClick(R.id.tv_title_right)
    public void onViewClicked() {
        // A logged-in user goes to the ticket screen; anyone else is sent to login first.
        if (PreferenceStore.isLogin(this)) {
            startActivity(new Intent(this, GetTicketNewActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build().injectParkRecordActivity2(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the base teardown, so it stops calling back into an
        // activity that is being destroyed.
        presenter.detachView();
        super.onDestroy();
    }
}
