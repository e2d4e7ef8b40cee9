/*
 * Binds pv_pwd and btn_forget_pwd into AuthenticationActivity by id without adding click
 * listeners. unbind nulls both fields once, and a second unbind throws.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.view.PayPsdInputView;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  public AuthenticationActivity target;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target, View source) {
    this.target = target;

    // Throws at bind time if pv_pwd is missing or is not a PayPsdInputView.
    target.pv_pwd = Utils.findRequiredViewAsType(source, R.id.pv_pwd, "field 'pv_pwd'", PayPsdInputView.class);
    target.btn_forget_pwd = Utils.findRequiredViewAsType(source, R.id.btn_forget_pwd, "field 'btn_forget_pwd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pv_pwd = null;
    target.btn_forget_pwd = null;
  }
}
