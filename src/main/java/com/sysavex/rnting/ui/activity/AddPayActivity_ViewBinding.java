/*
 * Wires AddPayActivity to its layout. The constructor finds each required view by id, stores it in
 * the activity's fields, and gives the three clickable views listeners that forward to
 * onViewClicked; unbind reverses both. The clickable views are also kept in this object's own
 * fields, so unbind can detach their listeners after the activity's fields have been cleared.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class AddPayActivity_ViewBinding implements Unbinder {
  public AddPayActivity target;

  public View commitView;

  public View settingView;

  public View ruleView;

  @UiThread
  public AddPayActivity_ViewBinding(final AddPayActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error raised when the id is missing, so a layout
    // without btn_commit fails here at bind time; castView also fails if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    commitView = view;
    // The debouncing listener suppresses near-simultaneous repeat clicks, so a quick double tap
    // does not open two password dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting, "field 'mActivitySetting' and method 'onViewClicked'");
    target.mActivitySetting = Utils.castView(view, R.id.activity_setting, "field 'mActivitySetting'", LinearLayout.class);
    settingView = view;
    // Clicks on activity_setting reach onViewClicked, but its switch has no case for that id, so
    // they do nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_account_title, "field 'mTextTitle'", TextView.class);
    target.cb_admin = Utils.findRequiredViewAsType(source, R.id.cb_admin, "field 'cb_admin'", CheckBox.class);
    target.tv_account2 = Utils.findRequiredViewAsType(source, R.id.tv_account2, "field 'tv_account2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    ruleView = view;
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
    AddPayActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCommit = null;
    target.mActivitySetting = null;
    target.mTvType = null;
    target.mTextTitle = null;
    target.cb_admin = null;
    target.tv_account2 = null;

    commitView.setOnClickListener(null);
    commitView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
