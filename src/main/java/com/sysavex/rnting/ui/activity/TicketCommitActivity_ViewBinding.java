/*
 * Routes debounced clicks on the commit activity's title view to onViewClicked, and removes that
 * listener and its references in unbind.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class TicketCommitActivity_ViewBinding implements Unbinder {
  public TicketCommitActivity activity;

  public View titleView;

  public TicketCommitActivity_ViewBinding(final TicketCommitActivity activity, View source) {
    this.activity = activity;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // activity is nulled on the first unbind, so a repeated call reaches this check and throws.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    activity = null;

    // Clearing the listener drops the view's reference to the activity.
    titleView.setOnClickListener(null);
    titleView = null;
  }
}
