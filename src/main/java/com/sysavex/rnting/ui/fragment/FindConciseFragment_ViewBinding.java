/*
 * Assigns the four GridView fields of a FindConciseFragment from a root view, and clears them
 * again when unbind is called.
 */
package com.sysavex.rnting.ui.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class FindConciseFragment_ViewBinding implements Unbinder {
  public FindConciseFragment target;

  public FindConciseFragment_ViewBinding(FindConciseFragment target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, when the id is missing or the view is
    // not a GridView.
    target.mGrRecommend = Utils.findRequiredViewAsType(source, R.id.gr_recommend, "field 'mGrRecommend'", GridView.class);
    target.mGrCar = Utils.findRequiredViewAsType(source, R.id.gr_car, "field 'mGrCar'", GridView.class);
    target.mGrCarFw = Utils.findRequiredViewAsType(source, R.id.gr_car_fw, "field 'mGrCarFw'", GridView.class);
    target.mGrLife = Utils.findRequiredViewAsType(source, R.id.gr_life, "field 'mGrLife'", GridView.class);
  }

  @Override
  public void unbind() {
    FindConciseFragment target = this.target;
    // A second unbind throws, because target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGrRecommend = null;
    target.mGrCar = null;
    target.mGrCarFw = null;
    target.mGrLife = null;
  }
}
