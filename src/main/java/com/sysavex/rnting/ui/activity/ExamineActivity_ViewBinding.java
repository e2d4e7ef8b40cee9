/*
 * Connects three clickable views of the examine layout to one click handler on ExamineActivity and
 * keeps them so that unbind can detach their listeners. The constructor looks up each view in
 * source, in order, and stops with an exception at the first one that is missing. unbind clears
 * the activity reference, then removes and nulls each listener. A second call to unbind throws
 * IllegalStateException.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

/**
 * Routes the photo, commit and second photo views to ExamineActivity.onViewClicked, which has to dispatch on
 * the view id.
 */
public final class ExamineActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on this to detect a repeated call.
   */
  public ExamineActivity target;

  public View viewBack;

  public View viewPlay;

  public View viewShare;

  public ExamineActivity_ViewBinding(final ExamineActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if img_car is absent from the layout.
    view = Utils.findRequiredView(source, R.id.img_car, "method 'onViewClicked'");
    // The field names don't follow the ids: viewBack holds img_car, viewPlay holds btn_commit, and
    // viewShare holds img_car2.
    viewBack = view;
    // The debouncing listener lets only one of several quick taps through to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_car2, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExamineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views makes a repeated unbind fail fast.
    this.target = null;

    // Detaching each listener drops the references the views hold to the activity through the
    // anonymous listeners.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
