/*
 * Connects FindAllActivity's four grid fields to views in a layout and later clears them. The
 * constructor looks up each id under source and casts it to GridView, and it fails if a view is
 * missing or has another type. unbind sets the fields to null and may run only once; a second call
 * throws because target is already cleared.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class FindAllActivity_ViewBinding implements Unbinder {
  public FindAllActivity target;

  public FindAllActivity_ViewBinding(FindAllActivity target, View source) {
    this.target = target;

    target.mGrRecommend = Utils.findRequiredViewAsType(source, R.id.gr_recommend, "field 'mGrRecommend'", GridView.class);
    target.mGrCar = Utils.findRequiredViewAsType(source, R.id.gr_car, "field 'mGrCar'", GridView.class);
    target.mGrCarFw = Utils.findRequiredViewAsType(source, R.id.gr_car_fw, "field 'mGrCarFw'", GridView.class);
    target.mGrLife = Utils.findRequiredViewAsType(source, R.id.gr_life, "field 'mGrLife'", GridView.class);
  }

  @Override
  public void unbind() {
    FindAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGrRecommend = null;
    target.mGrCar = null;
    target.mGrCarFw = null;
    target.mGrLife = null;
  }
}
