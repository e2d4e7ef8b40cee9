/*
 * Binds the plate manager's list, add button, empty-state layout and notice layout into
 * CarPlateManagerActivity's fields with ButterKnife. unbind() runs once and nulls those four
 * fields.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class CarPlateManagerActivity_ViewBinding implements Unbinder {
  public CarPlateManagerActivity target;

  public CarPlateManagerActivity_ViewBinding(CarPlateManagerActivity target, View source) {
    this.target = target;

    // Each required lookup throws on a missing id or a mismatched view type, with the quoted field
    // name in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", AppCompatButton.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_notice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarPlateManagerActivity target = this.target;
    // Calling unbind() a second time fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btn_add = null;
    target.ll_empty = null;
    target.ll_notice = null;
  }
}
