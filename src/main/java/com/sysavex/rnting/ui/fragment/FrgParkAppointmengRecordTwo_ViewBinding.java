/*
 * Binds the second record fragment's five layout views into its public fields and nulls them on
 * unbind. Views are found under source by id and cast to each field's type. ButterKnife's
 * findRequiredViewAsType throws if one is missing, naming the field.
 */
package com.sysavex.rnting.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class FrgParkAppointmengRecordTwo_ViewBinding implements Unbinder {
  public FrgParkAppointmengRecordTwo target;

  public FrgParkAppointmengRecordTwo_ViewBinding(FrgParkAppointmengRecordTwo target,
      View source) {
    this.target = target;

    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.ll_park_null = Utils.findRequiredViewAsType(source, R.id.ll_park_null, "field 'll_park_null'", LinearLayout.class);
    target.mRlCardInfo = Utils.findRequiredViewAsType(source, R.id.rl_card_info, "field 'mRlCardInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FrgParkAppointmengRecordTwo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, a repeated unbind throws rather than running again.
    this.target = null;

    // The fragment's view references become null here, which is the state stopRefreshing checks
    // for.
    target.mRecycle = null;
    target.mSwipeLayout = null;
    target.mNestedScrollView = null;
    target.ll_park_null = null;
    target.mRlCardInfo = null;
  }
}
