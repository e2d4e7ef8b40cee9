/*
 * Shows two fragments in a ViewPager2 with a TabLayout above it whose tabs are the only way to
 * switch pages. initUiAndListener builds the titles and fragments in matching order and hands the
 * fragments to a FragmentsAdapter. It then links tabs and pager with a TabLayoutMediator whose
 * callback names each tab from tabTitles by position.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.R;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.ui.fragment.CardInfoNowFragment;
import com.sysavex.rnting.ui.fragment.CardInfoOldFragment;

import java.util.ArrayList;

import app.adapter.FragmentsAdapter;

public class CardMineActivityCF extends BaseActivity {
    public FragmentsAdapter pagerAdapter;
    public CardInfoNowFragment nowFragment;
    public CardInfoOldFragment oldFragment;

    @BindView(R.id.main_tab)
    public TabLayout mMainTab;

    @BindView(R.id.main_viewpager)
    public ViewPager2 mMainViewpager;

    /**
     * Index i titles the page at fragments index i; the mediator reads it by position, so fewer
     * titles than pages would throw IndexOutOfBoundsException.
     */
    public ArrayList<String> tabTitles = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void setupActivityComponent() {
    }

    @Override
    public int getLayout() {
        // This layout must contain R.id.tv_title, R.id.main_tab and R.id.main_viewpager. The first is looked up
        // below without a null check.
        return R.layout.activity_card_mine_cf;
    }

    @Override
    public void initUiAndListener() {
        findViewById(R.id.tv_title).setOnClickListener(view -> onBackClick(view));
        this.tabTitles.add(0, "区域卡");
        this.tabTitles.add(1, "商户卡");
        this.nowFragment = new CardInfoNowFragment();
        this.oldFragment = new CardInfoOldFragment();
        this.fragments.add(this.nowFragment);
        this.fragments.add(this.oldFragment);
        this.pagerAdapter = new FragmentsAdapter(this, this.fragments);
        // With two pages, a limit of 1 keeps both pages' fragments created while either one is
        // shown.
        this.mMainViewpager.setOffscreenPageLimit(1);
        this.mMainViewpager.setAdapter(this.pagerAdapter);
        // Swiping is off, so pages change only when a tab is selected.
        this.mMainViewpager.setUserInputEnabled(false);
        // attach needs the adapter set above; TabLayoutMediator throws IllegalStateException if
        // the pager has none.
        new TabLayoutMediator(this.mMainTab, this.mMainViewpager, (tab, position) -> setTabTitle(tab, position)).attach();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(this.tabTitles.get(position));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
