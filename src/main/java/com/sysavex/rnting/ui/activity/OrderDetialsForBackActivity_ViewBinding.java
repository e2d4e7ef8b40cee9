/*
 * Wires an OrderDetialsForBackActivity to its layout. The constructor finds two required views
 * under source and sends their clicks to onViewClicked. It keeps each view in a field so that
 * unbind can later detach its listener and drop the reference.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

/**
 * Routes clicks on the back and pay views to onViewClicked. Calling unbind a second time
 * throws.
 */
public final class OrderDetialsForBackActivity_ViewBinding implements Unbinder {
  public OrderDetialsForBackActivity target;

  public View viewTitle;

  public View viewOpenDoor;

  public OrderDetialsForBackActivity_ViewBinding(final OrderDetialsForBackActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no tv_back view, and the quoted text names the method
    // in that error.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    viewOpenDoor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewOpenDoor.setOnClickListener(null);
    viewOpenDoor = null;
  }
}
