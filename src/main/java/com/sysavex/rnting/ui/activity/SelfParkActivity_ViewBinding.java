/*
 * Connects SelfParkActivity's bound fields and its click handler to views in the activity's
 * layout. The constructor finds each view by id and stores it in the activity. The two clickable
 * views get a debounced listener that forwards to onViewClicked, and unbind reverses all of this,
 * once only.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.view.ChargeInputView;

public class SelfParkActivity_ViewBinding implements Unbinder {
  public SelfParkActivity target;

  public View commitView;

  public View carSelectView;

  public SelfParkActivity_ViewBinding(final SelfParkActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, so a missing id produces a readable
    // error. The same View is cast into mBtnCommit and also kept in commitView so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pv_pwd2 = Utils.findRequiredViewAsType(source, R.id.pv_pwd2, "field 'pv_pwd2'", ChargeInputView.class);
    view = Utils.findRequiredView(source, R.id.tv_car_select, "field 'tv_car_select' and method 'onViewClicked'");
    target.tv_car_select = Utils.castView(view, R.id.tv_car_select, "field 'tv_car_select'", TextView.class);
    carSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.car_nbr = Utils.findRequiredViewAsType(source, R.id.car_nbr, "field 'car_nbr'", TextView.class);
    target.img_color = Utils.findRequiredViewAsType(source, R.id.img_color, "field 'img_color'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelfParkActivity target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared so they no longer point at views after unbinding.
    target.mBtnCommit = null;
    target.pv_pwd2 = null;
    target.tv_car_select = null;
    target.car_nbr = null;
    target.img_color = null;

    // Each listener is removed before its reference is dropped, so those views stop calling into
    // the activity.
    commitView.setOnClickListener(null);
    commitView = null;
    carSelectView.setOnClickListener(null);
    carSelectView = null;
  }
}
