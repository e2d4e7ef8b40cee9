/*
 * Each tap passes through a DebouncingOnClickListener. The two views are kept in fields only so
 * that unbind can detach their listeners later.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

/**
 * Wires barLeft and tv_commit_psd to target.onClick. No fields are bound, so unbind only has listeners
 * to clear.
 */
public final class SetLoginPsdForOldUserActivity_ViewBinding implements Unbinder {
  public SetLoginPsdForOldUserActivity target;

  public View viewBack;

  public View viewCommit;

  public SetLoginPsdForOldUserActivity_ViewBinding(final SetLoginPsdForOldUserActivity target,
      View source) {
    this.target = target;

    View view;
    // This is a required lookup: construction throws if barLeft is missing from the inflated tree,
    // and the same holds for tv_commit_psd below.
    view = Utils.findRequiredView(source, R.id.barLeft, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_psd, "method 'onClick'");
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
    // Only the target reference is checked and cleared, since nothing was assigned into the
    // activity. A second call throws before the listener views are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
