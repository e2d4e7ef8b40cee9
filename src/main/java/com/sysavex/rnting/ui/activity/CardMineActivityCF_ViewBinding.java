/*
 * Fills CardMineActivityCF's mMainTab and mMainViewpager from source and nulls them again in
 * unbind; it installs no click listeners.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.R;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class CardMineActivityCF_ViewBinding implements Unbinder {
    public CardMineActivityCF target;

    public CardMineActivityCF_ViewBinding(CardMineActivityCF target, View source) {
        this.target = target;
        // Throws IllegalStateException if R.id.main_tab is missing or its view is not a TabLayout.
        target.mMainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mMainTab'", TabLayout.class);
        target.mMainViewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mMainViewpager'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the activity's fields can still be nulled after this.target is
        // cleared.
        CardMineActivityCF target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mMainTab = null;
        target.mMainViewpager = null;
    }
}
