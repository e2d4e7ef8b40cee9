/*
 * Connects an OrderDetialsForFinishActivity to its layout. The constructor finds the tv_back and
 * btn_ticket views and routes their clicks to onViewClicked. It stores both views so that unbind
 * can remove the listeners and release the views.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

/**
 * Routes clicks on the back and ticket views to onViewClicked. Calling unbind a second time
 * throws.
 */
public final class OrderDetialsForFinishActivity_ViewBinding implements Unbinder {
  public OrderDetialsForFinishActivity target;

  public View viewTitle;

  public View viewDownload;

  public OrderDetialsForFinishActivity_ViewBinding(final OrderDetialsForFinishActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ticket, "method 'onViewClicked'");
    viewDownload = view;
    // A DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is cleared before its field is nulled, since nulling first would leave no
    // reference through which to reach the view.
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewDownload.setOnClickListener(null);
    viewDownload = null;
  }
}
