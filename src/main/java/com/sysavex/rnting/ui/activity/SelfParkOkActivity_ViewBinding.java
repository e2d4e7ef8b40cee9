/*
 * Wires SelfParkOkActivity's back and commit views to its onViewClicked handler with debounced
 * listeners, without storing any view in the activity. unbind detaches both listeners and may run
 * only once.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public final class SelfParkOkActivity_ViewBinding implements Unbinder {
  public SelfParkOkActivity target;

  public View backView;

  public View commitView;

  public SelfParkOkActivity_ViewBinding(final SelfParkOkActivity target, View source) {
    this.target = target;

    View view;
    // Both ids lead to the same onViewClicked, which has to tell them apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelfParkOkActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
