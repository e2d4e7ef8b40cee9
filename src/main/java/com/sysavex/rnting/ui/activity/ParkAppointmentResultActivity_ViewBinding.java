/*
 * Routes debounced clicks on tv_right to ParkAppointmentResultActivity.onViewClicked and removes
 * that link on unbind. The view is kept in rightView so that unbind can clear its listener. A
 * second unbind throws because activity is already null.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public final class ParkAppointmentResultActivity_ViewBinding implements Unbinder {
  public ParkAppointmentResultActivity activity;

  public View rightView;

  public ParkAppointmentResultActivity_ViewBinding(final ParkAppointmentResultActivity activity,
      View source) {
    this.activity = activity;

    View view;
    // findRequiredView puts the description string into its error message if tv_right is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    rightView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ParkAppointmentResultActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // After this, the header button no longer calls into the unbound activity.
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
