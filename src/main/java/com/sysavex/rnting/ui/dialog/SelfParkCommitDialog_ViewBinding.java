/*
 * Fills and clears the six view fields of SelfParkCommitDialog that carry @BindView. The
 * constructor looks up each view by id in source and casts it to the field's type; unbind sets the
 * fields back to null.
 */
package com.sysavex.rnting.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class SelfParkCommitDialog_ViewBinding implements Unbinder {
  public SelfParkCommitDialog target;

  public SelfParkCommitDialog_ViewBinding(SelfParkCommitDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // text names the field in that error.
    target.tv_berth_bo = Utils.findRequiredViewAsType(source, R.id.tv_berth_bo, "field 'tv_berth_bo'", TextView.class);
    target.tv_car_nbr = Utils.findRequiredViewAsType(source, R.id.tv_car_nbr, "field 'tv_car_nbr'", TextView.class);
    target.tv_park_name = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'tv_park_name'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ll_fee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'll_fee'", LinearLayout.class);
    target.ll_fee_night = Utils.findRequiredViewAsType(source, R.id.ll_fee_night, "field 'll_fee_night'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelfParkCommitDialog target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_berth_bo = null;
    target.tv_car_nbr = null;
    target.tv_park_name = null;
    target.tv_money = null;
    target.ll_fee = null;
    target.ll_fee_night = null;
  }
}
