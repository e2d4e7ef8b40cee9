/*
 * Looks up each required view in the source by id and stores it in the target's fields, failing at
 * once if one is missing or has the wrong type. tv_more serves as both a field and a click source,
 * so its view is also kept in moreView for unbind. The constructor and unbind pair once: unbind
 * nulls the target and throws if called again.
 */
package com.sysavex.rnting.ui.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

/**
 * Binds the views of a Frg_Park_Info_One to its fields and its "more berths" click to onClick.
 * unbind() reverses both.
 */
public class Frg_Park_Info_One_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public Frg_Park_Info_One target;

  public View moreView;

  public Frg_Park_Info_One_ViewBinding(final Frg_Park_Info_One target, View source) {
    this.target = target;

    View view;
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_minddle = Utils.findRequiredViewAsType(source, R.id.tv_minddle, "field 'tv_minddle'", TextView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_price_top = Utils.findRequiredViewAsType(source, R.id.tv_price_top, "field 'tv_price_top'", TextView.class);
    target.tv_time_free = Utils.findRequiredViewAsType(source, R.id.tv_time_free, "field 'tv_time_free'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The id yu_ding_list feeds the field gv_share, and rv_bff_list feeds rv_list. The quoted
    // strings only name fields in error messages.
    target.gv_share = Utils.findRequiredViewAsType(source, R.id.yu_ding_list, "field 'gv_share'", GridView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_share_gridView, "field 'mLinearLayout'", LinearLayout.class);
    target.ll_fee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'll_fee'", LinearLayout.class);
    target.ll_fee_night = Utils.findRequiredViewAsType(source, R.id.ll_fee_night, "field 'll_fee_night'", LinearLayout.class);
    // One lookup serves both the field and the click, so the error text names both.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onClick'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    moreView = view;
    // Debouncing drops a repeat click that arrives before the previous one is released, then
    // forwards the view to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_bff = Utils.findRequiredViewAsType(source, R.id.ll_bff, "field 'll_bff'", LinearLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_bff_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Frg_Park_Info_One target = this.target;
    // The target is checked and nulled first, so a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_minddle = null;
    target.tv_all = null;
    target.tv_price_top = null;
    target.tv_time_free = null;
    target.tv_time = null;
    target.gv_share = null;
    target.mLinearLayout = null;
    target.ll_fee = null;
    target.ll_fee_night = null;
    target.tv_more = null;
    target.ll_bff = null;
    target.rv_list = null;

    // Detaching the listener stops the view from holding the fragment through the anonymous class.
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
