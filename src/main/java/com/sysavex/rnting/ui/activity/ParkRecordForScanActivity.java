/*
 * Shows two parking-record tabs for one car, 在停缴费 and 离场缴费. The car is identified by the carNum,
 * orgId, carNumberColor and ticketChargeCode intent extras. The same four values go into the
 * constructors of both fragments, so both pages query the same car. The pager starts on the page
 * given by the "index" extra, and tab labels come from tabTitles. No presenter or injection is
 * used, and setupActivityComponent does nothing.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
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
import com.sysavex.rnting.ui.fragment.Frg_ParkRecordBackForScan;
import com.sysavex.rnting.ui.fragment.Frg_ParkRecordParkingForScan;

import java.util.ArrayList;

import app.adapter.FragmentsAdapter;
import app.util.PreferenceStore;

public class ParkRecordForScanActivity extends NormalActivity {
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
    public Frg_ParkRecordParkingForScan parkingFragment;
    public Frg_ParkRecordBackForScan backFragment;
    /**
     * The initial 1 is overwritten in initUiAndListener by the "index" extra, which falls back to
     * 0 when absent.
     */
    public int selectedIndex = 1;
    /**
     * These four defaults reach the fragments unchanged unless initUiAndListener replaces them
     * with intent values.
     */
    public String carNum = "";
    public String orgId = "";
    public String carNumberColor = "";
    public String ticketChargeCode = "";

    private void openCarPlateManager(View view) {
        startActivity(new Intent(this, CarPlateManagerActivity.class));
        finish();
    }

    private void setTabText(TabLayout.Tab tab, int position) {
        tab.setText(tabTitles.get(position));
    }

    @Override
    public void setupActivityComponent() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_park_record;
    }

    @Override
    public void initUiAndListener() {
        mTvExamine.setOnClickListener(this::openCarPlateManager);

        tabTitles.add(0, "在停缴费");
        tabTitles.add(1, "离场缴费");

        // Read without a check, so a missing "carNum" extra leaves carNum null rather than "".
        carNum = getIntent().getStringExtra("carNum");
        // An empty or missing extra keeps the "" default; only a non-empty value replaces it.
        // ticketChargeCode follows the same rule.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("carNumberColor"))) {
            carNumberColor = getIntent().getStringExtra("carNumberColor");
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("ticketChargeCode"))) {
            ticketChargeCode = getIntent().getStringExtra("ticketChargeCode");
        }

        // Only null is filtered here, so an empty "orgId" extra still replaces the default with
        // "".
        if (getIntent().getStringExtra("orgId") != null) {
            orgId = getIntent().getStringExtra("orgId");
        }


        // The fragments are built only after all four values are read, because the constructors
        // take copies of the current field values.
        parkingFragment = new Frg_ParkRecordParkingForScan(carNum, orgId, carNumberColor, ticketChargeCode);
        backFragment = new Frg_ParkRecordBackForScan(carNum, orgId, carNumberColor, ticketChargeCode);


        // Page order: 0 is the parking fragment and 1 is the back fragment, matching the title
        // indexes set above.
        fragments.add(parkingFragment);

        fragments.add(backFragment);

        pagerAdapter = new FragmentsAdapter(this, fragments);
        mMainViewpager.setOffscreenPageLimit(1);
        mMainViewpager.setAdapter(pagerAdapter);
        // Swiping is disabled, so tabs are the only way to move between the two pages.
        mMainViewpager.setUserInputEnabled(false);

        // The only pages are 0 and 1, so callers are expected to pass one of those.
        selectedIndex = getIntent().getIntExtra("index", 0);
        mMainViewpager.setCurrentItem(selectedIndex, false);

        new TabLayoutMediator(mMainTab, mMainViewpager, (tab, position) -> setTabText(tab, position)).attach();
    }

    @OnClick(R.id.tv_title_right)
    public void onViewClicked() {
        // A logged-in user goes to the ticket screen; anyone else goes to login.
        if (PreferenceStore.isLogin(this)) {
            startActivity(new Intent(this, GetTicketNewActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
