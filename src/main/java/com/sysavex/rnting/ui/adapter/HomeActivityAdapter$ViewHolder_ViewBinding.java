/*
 * Looks up the six views of one list row by id and stores them in the matching
 * HomeActivityAdapter.ViewHolder fields, then nulls those same fields when unbind is called.
 * ButterKnife.bind in the ViewHolder constructor reaches this class through the holder's binary
 * name, Outer$Inner, which is why the dollar sign is part of the class name.
 */
package com.sysavex.rnting.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class HomeActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HomeActivityAdapter.ViewHolder target;

  @UiThread
  public HomeActivityAdapter$ViewHolder_ViewBinding(HomeActivityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field description in its message,
    // if the id is absent from the row or the view found is not of the requested type.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mLlRight = null;
    target.mTvMoney = null;
    target.mTvContent = null;
    target.mTvName = null;
    target.mTvType = null;
  }
}
