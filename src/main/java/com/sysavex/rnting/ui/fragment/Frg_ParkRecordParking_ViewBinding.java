/*
 * Binds Frg_ParkRecordParking in the Butter Knife style. The constructor finds five required views
 * and assigns them to the target, then hooks tv_pay_now to the target's onClick through a
 * debouncing listener. unbind clears the fields, removes that listener and drops the view
 * reference.
 */
package com.sysavex.rnting.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Frg_ParkRecordParking_ViewBinding implements Unbinder {
    public Frg_ParkRecordParking target;

    /**
     * Holds tv_pay_now so that unbind can remove its click listener later.
     */
    public View view;

    public Frg_ParkRecordParking_ViewBinding(Frg_ParkRecordParking target, View source) {
        this.target = target;

        target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
        target.ll_park_null = Utils.findRequiredViewAsType(source, R.id.ll_park_null, "field 'll_park_null'", LinearLayout.class);
        // mRlCardInfo receives its click listener in the fragment's initWidgets, not here.
        target.mRlCardInfo = Utils.findRequiredViewAsType(source, R.id.rl_card_info, "field 'mRlCardInfo'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_pay_now, "method 'onClick'");
        // Butter Knife's DebouncingOnClickListener ignores a click that follows another too
        // quickly, so a double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


    }

    @Override
    public void unbind() {
        Frg_ParkRecordParking target = this.target;
        // target is cleared on the first unbind, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycle = null;
        target.mSwipeLayout = null;
        target.mNestedScrollView = null;
        target.ll_park_null = null;
        target.mRlCardInfo = null;
        // Removing the listener stops it from calling into the fragment after unbind.
        view.setOnClickListener(null);
        view = null;

    }
}
