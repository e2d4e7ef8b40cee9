/*
 * Attaches one click handler for the sub-account balance screen. Taps on the tv_title view are
 * forwarded to the activity's onViewClicked. unbind() is allowed once and detaches that listener.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public final class BalanceDetialsForSubActivity_ViewBinding implements Unbinder {
  public BalanceDetialsForSubActivity target;

  public View titleRightView;

  public BalanceDetialsForSubActivity_ViewBinding(final BalanceDetialsForSubActivity target,
      View source) {
    this.target = target;

    View view;
    // The looked-up view is kept in titleRightView so that unbind() can detach the same listener
    // later.
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
    titleRightView = view;
    // ButterKnife's debouncing listener drops repeat taps that arrive before the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceDetialsForSubActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
