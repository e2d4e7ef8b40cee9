/*
 * Forwards debounced clicks on tv_dismiss to the dialog's onViewClicked. unbind removes that
 * listener once and throws if called again.
 */
package com.sysavex.rnting.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class IntegralDetialDialog_ViewBinding implements Unbinder {
  public IntegralDetialDialog target;

  public View dismissView;

  public IntegralDetialDialog_ViewBinding(final IntegralDetialDialog target, View source) {
    this.target = target;

    View view;
    // No field is set. findRequiredView throws if source lacks tv_dismiss, and dismissView is kept
    // only for unbind.
    view = Utils.findRequiredView(source, R.id.tv_dismiss, "method 'onViewClicked'");
    dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralDetialDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
