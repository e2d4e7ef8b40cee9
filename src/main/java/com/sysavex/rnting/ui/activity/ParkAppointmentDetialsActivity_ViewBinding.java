/*
 * Binds ParkAppointmentDetialsActivity's layout views to its fields and sends clicks on the date
 * row, the car row and the submit button to the activity's onClick(View), which switches on the
 * view id. The constructor keeps the three clickable views so unbind can remove their listeners
 * after nulling the activity's fields. unbind works once and throws on a second call.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class ParkAppointmentDetialsActivity_ViewBinding implements Unbinder {
  public ParkAppointmentDetialsActivity target;

  public View viewTime;

  public View viewCar;

  public View viewSubmit;

  public ParkAppointmentDetialsActivity_ViewBinding(final ParkAppointmentDetialsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with its description text when the id is missing or the view has
    // a different type.
    target.tv_car_nbr = Utils.findRequiredViewAsType(source, R.id.tv_car_nbr, "field 'tv_car_nbr'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // ll_time is both a field and a click source, so it is cast into the field and also kept in
    // viewTime.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'll_time' and method 'onClick'");
    target.ll_time = Utils.castView(view, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.tv_detials_park_name = Utils.findRequiredViewAsType(source, R.id.tv_detials_park_name, "field 'tv_detials_park_name'", TextView.class);
    target.tv_park_type_top = Utils.findRequiredViewAsType(source, R.id.tv_park_type_top, "field 'tv_park_type_top'", TextView.class);
    target.tv_detials_park_add = Utils.findRequiredViewAsType(source, R.id.tv_detials_park_add, "field 'tv_detials_park_add'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ll_berth = Utils.findRequiredViewAsType(source, R.id.ll_berth, "field 'll_berth'", LinearLayout.class);
    target.tv_berth_count = Utils.findRequiredViewAsType(source, R.id.tv_berth_count, "field 'tv_berth_count'", TextView.class);
    // ll_car and btn_submit only take clicks and have no field in the activity, so this binder
    // holds the only reference to them.
    view = Utils.findRequiredView(source, R.id.ll_car, "method 'onClick'");
    viewCar = view;
    // The debouncing base class ignores repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before anything else marks the binder as used, so a second call throws.
    ParkAppointmentDetialsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_car_nbr = null;
    target.tv_time = null;
    target.ll_time = null;
    target.tv_service = null;
    target.tv_detials_park_name = null;
    target.tv_park_type_top = null;
    target.tv_detials_park_add = null;
    target.tv_money = null;
    target.ll_berth = null;
    target.tv_berth_count = null;

    // Listeners are removed through the stored views because the activity's ll_time field is
    // already null and the other two views never had fields.
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewCar.setOnClickListener(null);
    viewCar = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
