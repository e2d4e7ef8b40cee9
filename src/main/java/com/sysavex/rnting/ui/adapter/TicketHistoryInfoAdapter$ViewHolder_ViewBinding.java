/*
 * Binds the four text views of one detail row into TicketHistoryInfoAdapter.ViewHolder and nulls
 * them when unbind runs. ButterKnife locates this class by the holder's binary name plus
 * _ViewBinding.
 */
package com.sysavex.rnting.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class TicketHistoryInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TicketHistoryInfoAdapter.ViewHolder target;

  @UiThread
  public TicketHistoryInfoAdapter$ViewHolder_ViewBinding(TicketHistoryInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, quoting the field description, if the id is missing from the row or the
    // view found is not a TextView.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    target.tv_park = Utils.findRequiredViewAsType(source, R.id.tv_park, "field 'tv_park'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketHistoryInfoAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.tv_car = null;
    target.tv_park = null;
    target.mTvMoney = null;
  }
}
