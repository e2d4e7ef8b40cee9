/*
 * Binds the content container and the second title text view of ResetPayPwdActivity. No listeners
 * are set, so unbind only clears these two fields and the target, and it throws if called twice.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class ResetPayPwdActivity_ViewBinding implements Unbinder {
  public ResetPayPwdActivity target;

  public ResetPayPwdActivity_ViewBinding(ResetPayPwdActivity target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    // The field name differs from the id: mTvTitle is bound to tv_title2.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ResetPayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.mTvTitle = null;
  }
}
