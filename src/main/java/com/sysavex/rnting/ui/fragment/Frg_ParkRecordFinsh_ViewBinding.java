/*
 * Fills the view fields of a Frg_ParkRecordFinsh from its inflated layout and routes taps on the
 * time-select icon to onViewClicked. Every lookup is required, so a missing id or a wrong view
 * type fails in the constructor. unbind nulls the same ten fields, detaches the listener, and
 * throws if it is called twice.
 */
package com.sysavex.rnting.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.sysavex.rnting.R;

public class Frg_ParkRecordFinsh_ViewBinding implements Unbinder {
  public Frg_ParkRecordFinsh target;

  /**
   * The time-select icon has no field on the target, so this reference is the only way unbind can
   * remove its listener.
   */
  public View viewClickedView;

  public Frg_ParkRecordFinsh_ViewBinding(final Frg_ParkRecordFinsh target, View source) {
    this.target = target;

    View view;
    // The view is bound as a SwipeRecyclerView because the fragment installs a swipe menu on it. A
    // plain RecyclerView in the layout would fail this type check.
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.id_swipe_recycle_view, "field 'mRecycle'", SwipeRecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.top_swipe_refresh_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", androidx.core.widget.NestedScrollView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_content2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tv_content2'", TextView.class);
    target.ll_car_null = Utils.findRequiredViewAsType(source, R.id.ll_car_null, "field 'll_car_null'", LinearLayout.class);
    target.ll_car_commit_null = Utils.findRequiredViewAsType(source, R.id.ll_car_commit_null, "field 'll_car_commit_null'", LinearLayout.class);
    target.ll_park_null = Utils.findRequiredViewAsType(source, R.id.ll_park_null, "field 'll_park_null'", LinearLayout.class);
    target.mRlCardInfo = Utils.findRequiredViewAsType(source, R.id.rl_card_info, "field 'mRlCardInfo'", RelativeLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_time_select, "method 'onViewClicked'");
    viewClickedView = view;
    // Rapid repeat taps are collapsed into one, so a double tap does not send two range queries or
    // open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Frg_ParkRecordFinsh target = this.target;
    // target is cleared right below, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
    target.mSwipeLayout = null;
    target.mNestedScrollView = null;
    target.tv_content = null;
    target.tv_content2 = null;
    target.ll_car_null = null;
    target.ll_car_commit_null = null;
    target.ll_park_null = null;
    target.mRlCardInfo = null;
    target.tv_time = null;

    viewClickedView.setOnClickListener(null);
    viewClickedView = null;
  }
}
