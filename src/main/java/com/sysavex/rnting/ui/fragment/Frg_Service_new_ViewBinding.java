/*
 * Finds ten required views in the fragment's layout and gives each one a debouncing listener that
 * forwards to the fragment's single onClick. That onClick must therefore tell the tiles apart by
 * the view passed in. No fields of the fragment are set here; each view is kept only so that
 * unbind can detach its listener. unbind may run once, and a second call throws.
 */
package com.sysavex.rnting.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

/**
 * Binds the service tab's ten tiles (the ids of Frg_Service_new's @OnClick) to its onClick.
 */
public final class Frg_Service_new_ViewBinding implements Unbinder {
  public Frg_Service_new target;

  /**
   * Each of these view fields exists only so unbind can remove the listener set on that view;
   * nothing else in this class reads them.
   */
  public View viewTempPay;

  public View viewParking;

  public View viewCarManger;

  public View viewFindCar;

  public View viewSao;

  public View viewCreditCard;

  public View viewParkingGetTicket;

  public View viewStoreCard;

  public View viewGetParkingRecords;

  public View viewParkRecord;

  /**
   * A missing id throws at once, with "method 'onClick'" in the message, so all ten ids must be
   * present in the layout.
   */
  public Frg_Service_new_ViewBinding(final Frg_Service_new target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_temp_pay, "method 'onClick'");
    viewTempPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every tile forwards in the same way, so the fragment can identify the tile only from p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_parking, "method 'onClick'");
    viewParking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car_manger, "method 'onClick'");
    viewCarManger = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_find_car, "method 'onClick'");
    viewFindCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sao, "method 'onClick'");
    viewSao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_credit_card, "method 'onClick'");
    viewCreditCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_parking_get_ticket, "method 'onClick'");
    viewParkingGetTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_card, "method 'onClick'");
    viewStoreCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_get_parking_records, "method 'onClick'");
    viewGetParkingRecords = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_park_record, "method 'onClick'");
    viewParkRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // This checks and clears the field itself rather than a local copy, so a second unbind throws
    // before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is cleared before its field is nulled. A tile added to the constructor needs
    // its own matching pair of lines here.
    viewTempPay.setOnClickListener(null);
    viewTempPay = null;
    viewParking.setOnClickListener(null);
    viewParking = null;
    viewCarManger.setOnClickListener(null);
    viewCarManger = null;
    viewFindCar.setOnClickListener(null);
    viewFindCar = null;
    viewSao.setOnClickListener(null);
    viewSao = null;
    viewCreditCard.setOnClickListener(null);
    viewCreditCard = null;
    viewParkingGetTicket.setOnClickListener(null);
    viewParkingGetTicket = null;
    viewStoreCard.setOnClickListener(null);
    viewStoreCard = null;
    viewGetParkingRecords.setOnClickListener(null);
    viewGetParkingRecords = null;
    viewParkRecord.setOnClickListener(null);
    viewParkRecord = null;
  }
}
