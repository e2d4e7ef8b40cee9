/*
 * Copies views out of an inflated layout into the fields of a Frg_ParkRecordBack and routes taps
 * on two of them to its onClick. The constructor does all lookups at once and fails if a required
 * id is missing or has the wrong view type. unbind reverses each assignment, detaches both
 * listeners, and may run only once per binding.
 */
package com.sysavex.rnting.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Frg_ParkRecordBack_ViewBinding implements Unbinder {
  public Frg_ParkRecordBack target;

  /**
   * Kept so unbind can remove the pay-all listener after the target's tv_pay_all field has already
   * been cleared.
   */
  public View payAllView;

  /**
   * The search-car button has no field on the target, so this is the only reference through which
   * unbind can detach its listener.
   */
  public View searchCarView;

  public Frg_ParkRecordBack_ViewBinding(final Frg_ParkRecordBack target, View source) {
    this.target = target;

    View view;
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.id_swipe_recycle_view, "field 'mRecycle'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.top_swipe_refresh_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", LinearLayout.class);
    target.ll_park_null = Utils.findRequiredViewAsType(source, R.id.ll_park_null, "field 'll_park_null'", LinearLayout.class);
    target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
    target.tv_money_all = Utils.findRequiredViewAsType(source, R.id.tv_money_all, "field 'tv_money_all'", TextView.class);
    target.tv_money_all2 = Utils.findRequiredViewAsType(source, R.id.tv_money_all2, "field 'tv_money_all2'", TextView.class);
    target.cb_select_all = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cb_select_all'", CheckBox.class);
    target.tv_money_all_top = Utils.findRequiredViewAsType(source, R.id.tv_money_all_top, "field 'tv_money_all_top'", TextView.class);
    // The view is looked up once and used for both the field and the listener, so tv_pay_all and
    // payAllView are the same object.
    view = Utils.findRequiredView(source, R.id.tv_pay_all, "field 'tv_pay_all' and method 'onClick'");
    target.tv_pay_all = Utils.castView(view, R.id.tv_pay_all, "field 'tv_pay_all'", TextView.class);
    payAllView = view;
    // Rapid repeat taps are dropped, so a double tap calls onClick once. The tapped view is passed
    // through so onClick can tell the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlCardInfo = Utils.findRequiredViewAsType(source, R.id.rl_card_info, "field 'mRlCardInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_seach_car, "method 'onClick'");
    searchCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Frg_ParkRecordBack target = this.target;
    // A second call throws, because target is set to null just below and there would be nothing
    // left to clear.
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
    target.mRlCardInfo = null;

    payAllView.setOnClickListener(null);
    payAllView = null;
    searchCarView.setOnClickListener(null);
    searchCarView = null;
  }
}
