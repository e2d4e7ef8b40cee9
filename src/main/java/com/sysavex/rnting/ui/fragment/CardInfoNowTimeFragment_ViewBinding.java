/*
 * Routes clicks on two views in the fragment's root, button_buy and ll_empty, to the fragment's
 * single onClick method through debouncing listeners. unbind later removes both listeners and
 * clears every reference, and it may be called only once.
 */
package com.sysavex.rnting.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public final class CardInfoNowTimeFragment_ViewBinding implements Unbinder {
  public CardInfoNowTimeFragment target;

  public View buttonOkay;

  public View exampleView;

  public CardInfoNowTimeFragment_ViewBinding(final CardInfoNowTimeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the quoted description appears in
    // the error.
    view = Utils.findRequiredView(source, R.id.button_buy, "method 'onClick'");
    buttonOkay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both views call the same target.onClick, so the fragment must tell them apart by the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.ll_empty, "method 'onClick'");
    exampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its field is cleared, so neither view can reach the fragment
    // after unbinding.
    buttonOkay.setOnClickListener(null);
    buttonOkay = null;
    exampleView.setOnClickListener(null);
    exampleView = null;
  }
}
