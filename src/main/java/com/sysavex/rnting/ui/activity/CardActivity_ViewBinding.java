/*
 * Connects two views on the card screen to one handler. Taps on tv_find and on tv_title_right both
 * call CardActivity.onClick with the tapped view, so the activity must tell them apart by that
 * view. unbind() may run only once and removes both listeners.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public final class CardActivity_ViewBinding implements Unbinder {
  public CardActivity target;

  /**
   * Both views are kept here only so that unbind() can detach their listeners.
   */
  public View findView;

  public View titleRightView;

  public CardActivity_ViewBinding(final CardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_find, "method 'onClick'");
    findView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same view variable is reused for the second lookup. Each listener captures the target
    // but not the view.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardActivity target = this.target;
    // target is set to null first, so a repeated unbind() throws instead of detaching again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    findView.setOnClickListener(null);
    findView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
