/*
 * Shows a three-tab pager of appointment-record fragments. initUiAndListener fills tabTitles and
 * fragments in the same order and gives the fragment list to a FragmentsAdapter on the ViewPager2.
 * It then attaches a TabLayoutMediator, which labels each tab through configureTab by its
 * position. The method needs mMainTab and mMainViewpager already bound, and tabTitles must hold as
 * many entries as the adapter has pages.
 */
package com.sysavex.rnting.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity;
import com.sysavex.rnting.ui.fragment.FrgParkAppointmengRecordOne;
import com.sysavex.rnting.ui.fragment.FrgParkAppointmengRecordThree;
import com.sysavex.rnting.ui.fragment.FrgParkAppointmengRecordTwo;

import java.util.ArrayList;

import app.adapter.FragmentsAdapter;
import app.di.ActivityComponentImpl;
import module.ActivityModule;

public class ParkAppointmentRecordActivity extends NormalActivity {
    @BindView(R.id.main_tab)
    public TabLayout mMainTab;
    @BindView(R.id.main_viewpager)
    public ViewPager2 mMainViewpager;

    public FragmentsAdapter pagerAdapter;
    public ArrayList<String> tabTitles = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public FrgParkAppointmengRecordOne fragmentOne;
    public FrgParkAppointmengRecordTwo fragmentTwo;
    public FrgParkAppointmengRecordThree fragmentThree;

    @Override
    public int getLayout() {
        return R.layout.activity_park_appointment_record;
    }

    /**
     * Looks up the title by the mediator's position, so title i always labels page i; a position
     * beyond tabTitles' size would throw IndexOutOfBoundsException.
     */
    private void configureTab(TabLayout.Tab tab,int position){
        tab.setText(tabTitles.get(position));
    }

    @Override
    public void initUiAndListener() {
        // Titles go in at explicit indices 0 to 2 so that each one lines up with the fragment
        // added in the same order below, because the mediator pairs them only by position.
        tabTitles.add(0,"未出行");
        tabTitles.add(1,"已出行");
        tabTitles.add(2,"已爽约");
        fragmentOne = new FrgParkAppointmengRecordOne();
        fragmentTwo = new FrgParkAppointmengRecordTwo();
        fragmentThree = new FrgParkAppointmengRecordThree();
        fragments.add(fragmentOne);
        fragments.add(fragmentTwo);
        fragments.add(fragmentThree);
        pagerAdapter = new FragmentsAdapter(ParkAppointmentRecordActivity.this,fragments);
        // An offscreen limit of 1 keeps the page on each side of the current one created as well.
        mMainViewpager.setOffscreenPageLimit(1);
        mMainViewpager.setAdapter(pagerAdapter);
        // With user input off, swiping does not change pages; the pager moves only when a tab is
        // selected through the mediator.
        mMainViewpager.setUserInputEnabled(false);
        // attach() must follow setAdapter, because the mediator builds its tabs from the adapter's
        // item count and throws if no adapter is set.
        new TabLayoutMediator(mMainTab, mMainViewpager,  (tab, position) -> configureTab(tab,position)).attach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds a component from an ActivityModule for this activity plus the application component,
     * then injects this activity.
     */
    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectParkAppointmentRecordActivity(this);
    }
}
