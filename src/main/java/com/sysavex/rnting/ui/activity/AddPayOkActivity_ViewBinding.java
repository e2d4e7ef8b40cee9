/*
 * Binds AddPayOkActivity's layout. btn_commit, tv_account_title and tv_content go into the
 * activity's fields, and btn_commit and btn_setting forward clicks to onViewClicked through
 * debouncing listeners. unbind clears the fields and both listeners, and it can run only once.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class AddPayOkActivity_ViewBinding implements Unbinder {
  public AddPayOkActivity target;

  public View commitView;

  public View settingView;

  @UiThread
  public AddPayOkActivity_ViewBinding(final AddPayOkActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws at bind time if btn_commit is missing, and castView fails if the view is
    // not a Button.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_account_title, "field 'mTextTitle'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // btn_setting has no field in the activity; only this binding keeps it, so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPayOkActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCommit = null;
    target.mTextTitle = null;
    target.tv_content = null;

    commitView.setOnClickListener(null);
    commitView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
