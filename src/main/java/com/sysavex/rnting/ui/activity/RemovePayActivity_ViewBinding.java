/*
 * Binds the switch view into RemovePayActivity and sends taps on the back view to its
 * onViewClicked, then undoes both in unbind. The constructor must run on an inflated view tree
 * that holds both ids, because the required-view lookups throw when an id is missing. unbind can
 * succeed only once.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.widget.SwitchButton;

public class RemovePayActivity_ViewBinding implements Unbinder {
  public RemovePayActivity target;

  public View viewBack;

  public RemovePayActivity_ViewBinding(final RemovePayActivity target, View source) {
    this.target = target;

    View view;
    target.sc_open = Utils.findRequiredViewAsType(source, R.id.sc_open, "field 'sc_open'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RemovePayActivity target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sc_open = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
