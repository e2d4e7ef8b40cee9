/*
 * Wires the balance-detail screen's views into its activity through ButterKnife. The constructor
 * looks up a recycler list, a swipe-refresh container, a nested scroll view, two layout blocks and
 * a spinner in the inflated layout and stores them in the activity's fields. unbind() must be
 * called exactly once, and it sets those same six fields back to null.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class BalanceDetialsActivity_ViewBinding implements Unbinder {
  public BalanceDetialsActivity target;

  public BalanceDetialsActivity_ViewBinding(BalanceDetialsActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view has a different
    // type. The quoted text names the activity field in that error message.
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'mNestedScrollView'", NestedScrollView.class);
    target.ll_park_null = Utils.findRequiredViewAsType(source, R.id.ll_park_null, "field 'll_park_null'", LinearLayout.class);
    target.mRlCardInfo = Utils.findRequiredViewAsType(source, R.id.rl_cardinfo, "field 'mRlCardInfo'", RelativeLayout.class);
    target.sp_type = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'sp_type'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    BalanceDetialsActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind() hits this check and
    // throws instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
    target.mSwipeLayout = null;
    target.mNestedScrollView = null;
    target.ll_park_null = null;
    target.mRlCardInfo = null;
    target.sp_type = null;
  }
}
