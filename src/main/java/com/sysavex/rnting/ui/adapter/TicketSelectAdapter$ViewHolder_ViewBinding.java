/*
 * Links the row views of TicketSelectAdapter.ViewHolder to its fields and releases them again. The
 * constructor fills each annotated field by resource id, and unbind sets the same fields back to
 * null. It can be undone only once.
 */
package com.sysavex.rnting.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class TicketSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TicketSelectAdapter.ViewHolder target;

  public TicketSelectAdapter$ViewHolder_ViewBinding(TicketSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has a different class, naming the field in the
    // message.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mCbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'mCbSelect'", CheckBox.class);
    target.mTvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_orderType, "field 'mTvOrderType'", TextView.class);
    target.mTvParkName = Utils.findRequiredViewAsType(source, R.id.tv_parkName, "field 'mTvParkName'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'rootView'", LinearLayout.class);
    target.tv_car_nbr = Utils.findRequiredViewAsType(source, R.id.tv_car_nbr, "field 'tv_car_nbr'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketSelectAdapter.ViewHolder target = this.target;
    // A second unbind throws. The target reference is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mCbSelect = null;
    target.mTvOrderType = null;
    target.mTvParkName = null;
    target.mTvMoney = null;
    target.rootView = null;
    target.tv_car_nbr = null;
  }
}
