/*
 * Binds the commit button into ResetPayPsdOkActivity and sends taps on it and on the setting view
 * to onViewClicked. unbind reverses this and works only once.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class ResetPayPsdOkActivity_ViewBinding implements Unbinder {
  public ResetPayPsdOkActivity target;

  public View viewCommit;

  public View viewSetting;

  public ResetPayPsdOkActivity_ViewBinding(final ResetPayPsdOkActivity target, View source) {
    this.target = target;

    View view;
    // The commit view is both the mBtnCommit field and a click source. It is looked up once and
    // then cast, and the cast throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The setting view only gets a listener; it is not assigned to any field.
    view = Utils.findRequiredView(source, R.id.setting, "method 'onViewClicked'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPayPsdOkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCommit = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
  }
}
