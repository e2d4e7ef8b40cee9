package com.sysavex.rnting.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

/**
 * Wires the service tab's entries named by its @OnClick to the single onClick(View) of
 * Frg_Service_new, which tells them apart by the view's id.
 */
public final class Frg_Service_new_ViewBinding implements Unbinder {
  private static final int[] CLICK_IDS = {R.id.ll_temp_pay, R.id.ll_parking, R.id.ll_car_manger,
      R.id.ll_find_car, R.id.ll_sao, R.id.ll_credit_card, R.id.ll_parking_get_ticket, R.id.ll_store_card,
      R.id.ll_get_parking_records, R.id.ll_park_record};

  private Frg_Service_new target;

  private final View[] clickViews = new View[CLICK_IDS.length];

  public Frg_Service_new_ViewBinding(final Frg_Service_new target, View source) {
    this.target = target;
    for (int i = 0; i < CLICK_IDS.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onClick'");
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
    for (View view : clickViews) view.setOnClickListener(null);
  }
}
