package com.sysavex.rnting.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

/**
 * Wires the service entries named in Frg_Service_new's @OnClick to its onClick(View), as
 * ButterKnife's processor would generate it.
 */
public final class Frg_Service_new_ViewBinding implements Unbinder {
  private static final int[] IDS = {R.id.ll_temp_pay, R.id.ll_parking, R.id.ll_car_manger,
      R.id.ll_find_car, R.id.ll_sao, R.id.ll_credit_card, R.id.ll_parking_get_ticket,
      R.id.ll_store_card, R.id.ll_get_parking_records, R.id.ll_park_record};

  private Frg_Service_new target;

  private final View[] views = new View[IDS.length];

  public Frg_Service_new_ViewBinding(final Frg_Service_new target, View source) {
    this.target = target;
    for (int i = 0; i < IDS.length; i++) {
      views[i] = Utils.findRequiredView(source, IDS[i], "method 'onClick'");
      views[i].setOnClickListener(new DebouncingOnClickListener() {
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
    for (int i = 0; i < views.length; i++) {
      views[i].setOnClickListener(null);
      views[i] = null;
    }
  }
}
