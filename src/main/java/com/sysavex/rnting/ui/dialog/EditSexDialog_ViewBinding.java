/*
 * Binds an EditSexDialog by finding its two buttons in source and forwarding their clicks to
 * onViewClicked; no fields of the dialog are set. unbind detaches both listeners once and throws
 * if called again.
 */
package com.sysavex.rnting.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class EditSexDialog_ViewBinding implements Unbinder {
  public EditSexDialog target;

  public View femaleView;

  public View maleView;

  public EditSexDialog_ViewBinding(final EditSexDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no such id. Each listener is debounced, so a rapid
    // second tap is ignored.
    view = Utils.findRequiredView(source, R.id.btn_female, "method 'onViewClicked'");
    femaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_male, "method 'onViewClicked'");
    maleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditSexDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    femaleView.setOnClickListener(null);
    femaleView = null;
    maleView.setOnClickListener(null);
    maleView = null;
  }
}
