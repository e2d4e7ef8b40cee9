/*
 * Connects AddPayETCForFirstActivity to its layout. Five required views are looked up and cast
 * into the activity's fields, and btn_commit, activity_setting and tv_rule get debouncing
 * listeners that call onViewClicked. Those three clickable views are held only here, not in the
 * activity, so unbind can clear their listeners. unbind also nulls the five activity fields.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class AddPayETCForFirstActivity_ViewBinding implements Unbinder {
  public AddPayETCForFirstActivity target;

  public View commitView;

  public View settingView;

  public View ruleView;

  @UiThread
  public AddPayETCForFirstActivity_ViewBinding(final AddPayETCForFirstActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the id is absent from the layout or the view is not of
    // the given class.
    target.cb_admin = Utils.findRequiredViewAsType(source, R.id.cb_admin, "field 'cb_admin'", CheckBox.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_content2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tv_content2'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    // btn_commit has no field in the activity, so the view is found untyped and kept only for its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Clicks here reach onViewClicked but match only its default branch, which does nothing.
    view = Utils.findRequiredView(source, R.id.activity_setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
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
    AddPayETCForFirstActivity target = this.target;
    // Nulling target on the first call makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_admin = null;
    target.tv_content = null;
    target.tv_content2 = null;
    target.tv_phone = null;
    target.tv_account = null;

    commitView.setOnClickListener(null);
    commitView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
