package com.sysavex.rnting.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

/**
 * Wires the ten service tiles of Frg_Service_new to its single onClick(View), which tells them
 * apart by the view's id.
 */
public final class Frg_Service_new_ViewBinding implements Unbinder {
  private static final int[] IDS = {R.id.ll_temp_pay, R.id.ll_parking, R.id.ll_car_manger,
      R.id.ll_find_car, R.id.ll_sao, R.id.ll_credit_card, R.id.ll_parking_get_ticket,
      R.id.ll_store_card, R.id.ll_get_parking_records, R.id.ll_park_record};

  public Frg_Service_new target;

  /** Kept only so unbind can detach the listeners. */
  public View[] clickViews = new View[IDS.length];

  public Frg_Service_new_ViewBinding(final Frg_Service_new target, View source) {
    this.target = target;
    for (int i = 0; i < IDS.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, IDS[i], "method 'onClick'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    for (int i = 0; i < IDS.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
