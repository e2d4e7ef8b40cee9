/*
 * Sends taps on the ll_back_set and btn_set views of SetPayPsdActivity to its onClick and assigns
 * no activity fields. The views are kept only so that unbind can remove their listeners; unbind
 * works once and throws on any later call.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public final class SetPayPsdActivity_ViewBinding implements Unbinder {
  public SetPayPsdActivity target;

  public View viewBack;

  public View viewCommit;

  public SetPayPsdActivity_ViewBinding(final SetPayPsdActivity target, View source) {
    this.target = target;

    View view;
    // Field names do not match the ids: viewBack holds ll_back_set and viewCommit holds btn_set.
    view = Utils.findRequiredView(source, R.id.ll_back_set, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set, "method 'onClick'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
