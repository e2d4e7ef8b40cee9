/*
 * Binds the plate-entry screen's views to CarAddActivity with ButterKnife. The constructor
 * resolves each plate slot, the plate-type label, the new-energy checkbox, the colour radio group
 * and its five buttons into the activity's fields. It also routes OK taps to onClick through a
 * debouncing listener. unbind() may run only once; it nulls every bound field and detaches the OK
 * listener.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class CarAddActivity_ViewBinding implements Unbinder {
  public CarAddActivity target;

  /**
   * Holds the OK button so that unbind() can remove its click listener.
   */
  public View okView;

  public CarAddActivity_ViewBinding(final CarAddActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. A missing id or a view of the wrong type throws here, naming the
    // field, before the activity can use any of these references.
    target.tv_province = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tv_province'", TextView.class);
    target.tv_province_type = Utils.findRequiredViewAsType(source, R.id.tv_province_type, "field 'tv_province_type'", TextView.class);
    target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tv_num1'", TextView.class);
    target.tv_num2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tv_num2'", TextView.class);
    target.tv_num3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tv_num3'", TextView.class);
    target.tv_num4 = Utils.findRequiredViewAsType(source, R.id.tv_num4, "field 'tv_num4'", TextView.class);
    target.tv_num5 = Utils.findRequiredViewAsType(source, R.id.tv_num5, "field 'tv_num5'", TextView.class);
    target.tv_num6 = Utils.findRequiredViewAsType(source, R.id.tv_num6, "field 'tv_num6'", TextView.class);
    target.tv_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
    target.cb_new_energy = Utils.findRequiredViewAsType(source, R.id.cb_new_energy, "field 'cb_new_energy'", CheckBox.class);
    target.gr_car_type = Utils.findRequiredViewAsType(source, R.id.gr_car_type, "field 'gr_car_type'", RadioGroup.class);
    target.rb_bule = Utils.findRequiredViewAsType(source, R.id.rb_bule, "field 'rb_bule'", RadioButton.class);
    target.rb_yellow = Utils.findRequiredViewAsType(source, R.id.rb_yellow, "field 'rb_yellow'", RadioButton.class);
    target.rb_white = Utils.findRequiredViewAsType(source, R.id.rb_white, "field 'rb_white'", RadioButton.class);
    target.rb_black = Utils.findRequiredViewAsType(source, R.id.rb_black, "field 'rb_black'", RadioButton.class);
    target.rb_green = Utils.findRequiredViewAsType(source, R.id.rb_green, "field 'rb_green'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    okView = view;
    // Repeat taps are debounced, so a double tap does not call onClick, and with it submitPlate,
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CarAddActivity target = this.target;
    // A second unbind() throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_province = null;
    target.tv_province_type = null;
    target.tv_num1 = null;
    target.tv_num2 = null;
    target.tv_num3 = null;
    target.tv_num4 = null;
    target.tv_num5 = null;
    target.tv_num6 = null;
    target.tv_car_type = null;
    target.cb_new_energy = null;
    target.gr_car_type = null;
    target.rb_bule = null;
    target.rb_yellow = null;
    target.rb_white = null;
    target.rb_black = null;
    target.rb_green = null;

    // The listener is removed before the reference is dropped, so the button no longer points at
    // the activity's onClick.
    okView.setOnClickListener(null);
    okView = null;
  }
}
