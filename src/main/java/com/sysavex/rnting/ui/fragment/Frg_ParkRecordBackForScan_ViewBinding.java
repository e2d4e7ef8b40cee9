/*
 * Connects Frg_ParkRecordBackForScan to its layout: the constructor looks up each view by id,
 * casts it and stores it in the fragment's public fields, and it routes taps on tv_pay_all and
 * back to target.onClick. unbind clears those fields and listeners again, and a second call
 * throws.
 */
package com.sysavex.rnting.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Frg_ParkRecordBackForScan_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already released.
   */
  public Frg_ParkRecordBackForScan target;

  /**
   * Kept so unbind can remove the click listener again.
   */
  public View payAllView;

  public View backView;

  public Frg_ParkRecordBackForScan_ViewBinding(final Frg_ParkRecordBackForScan target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from source, naming the quoted field in the
    // message.
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.mNestedScrollView, "field 'mNestedScrollView'", LinearLayout.class);
    target.ll_park_null = Utils.findRequiredViewAsType(source, R.id.ll_park_null, "field 'll_park_null'", LinearLayout.class);
    target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
    target.tv_money_all = Utils.findRequiredViewAsType(source, R.id.tv_money_all, "field 'tv_money_all'", TextView.class);
    target.tv_money_all2 = Utils.findRequiredViewAsType(source, R.id.tv_money_all2, "field 'tv_money_all2'", TextView.class);
    target.cb_select_all = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cb_select_all'", CheckBox.class);
    target.tv_money_all_top = Utils.findRequiredViewAsType(source, R.id.tv_money_all_top, "field 'tv_money_all_top'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_all, "field 'tv_pay_all' and method 'onClick'");
    target.tv_pay_all = Utils.castView(view, R.id.tv_pay_all, "field 'tv_pay_all'", TextView.class);
    payAllView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs on the main
    // thread, then calls onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no field in the fragment; only its listener is kept, through backView.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Frg_ParkRecordBackForScan target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
    target.mSwipeLayout = null;
    target.mNestedScrollView = null;
    target.ll_park_null = null;
    target.tv_order_count = null;
    target.tv_money_all = null;
    target.tv_money_all2 = null;
    target.cb_select_all = null;
    target.tv_money_all_top = null;
    target.tv_pay_all = null;

    // Listeners are removed so these views no longer reach the fragment after unbinding.
    payAllView.setOnClickListener(null);
    payAllView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
