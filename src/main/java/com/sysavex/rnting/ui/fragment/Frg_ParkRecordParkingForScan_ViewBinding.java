/*
 * Binds Frg_ParkRecordParkingForScan in the Butter Knife style: the constructor finds four
 * required views in source by id and assigns them to the target's fields, and unbind sets those
 * fields back to null.
 */
package com.sysavex.rnting.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Frg_ParkRecordParkingForScan_ViewBinding implements Unbinder {
    public Frg_ParkRecordParkingForScan target;

    public Frg_ParkRecordParkingForScan_ViewBinding(Frg_ParkRecordParkingForScan target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has a
        // different type. The string names the field in that error.
        target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
        target.ll_park_null = Utils.findRequiredViewAsType(source, R.id.ll_park_null, "field 'll_park_null'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        Frg_ParkRecordParkingForScan target = this.target;
        // target is cleared on the first unbind, so a second unbind throws here instead of nulling
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycle = null;
        target.mSwipeLayout = null;
        target.mNestedScrollView = null;
        target.ll_park_null = null;
    }
}
