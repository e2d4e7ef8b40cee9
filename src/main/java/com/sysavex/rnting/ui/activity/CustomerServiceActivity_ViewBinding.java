/*
 * Binds mTvCall and routes three clickable views to CustomerServiceActivity.onViewClicked through
 * debouncing listeners. Each view must exist in source, or construction throws. The clickable
 * views are kept in fields so that unbind can remove their listeners and drop the activity
 * reference. unbind may run only once.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  public CustomerServiceActivity target;

  public View viewCallButton;

  public View viewTitle;

  public View viewSubmitSuggest;

  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    // Checks the view's type as well as its presence, so a layout that uses a different widget for
    // mTvCall fails at bind time.
    target.mTvCall = Utils.findRequiredViewAsType(source, R.id.mTvCall, "field 'mTvCall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lblButton, "method 'onViewClicked'");
    viewCallButton = view;
    // The debouncing listener ignores extra taps until its re-enable is posted, so one double tap
    // cannot start two dial or suggestion screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvTitle, "method 'onViewClicked'");
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSubmitSuggest, "method 'onViewClicked'");
    viewSubmitSuggest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of touching views that are
    // already cleared.
    this.target = null;

    // Clears the activity field so the view is not reached through the activity after unbinding.
    target.mTvCall = null;

    // Removing each listener releases the anonymous listener that captured the activity.
    viewCallButton.setOnClickListener(null);
    viewCallButton = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewSubmitSuggest.setOnClickListener(null);
    viewSubmitSuggest = null;
  }
}
