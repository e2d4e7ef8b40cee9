/*
 * Connects FindCarActivity's WebView, progress bar and title text fields to views in a layout, and
 * lookup fails if an id is missing or has another type. unbind sets these fields to null and may
 * run only once; a second call throws because target is already cleared.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class FindCarActivity_ViewBinding implements Unbinder {
  public FindCarActivity target;

  public FindCarActivity_ViewBinding(FindCarActivity target, View source) {
    this.target = target;

    target.mWbTicket = Utils.findRequiredViewAsType(source, R.id.wb_ticket, "field 'mWbTicket'", WebView.class);
    target.mMyProgressBar = Utils.findRequiredViewAsType(source, R.id.myProgressBar, "field 'mMyProgressBar'", ProgressBar.class);
    target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mTextView2'", TextView.class);
  }

  @Override
  public void unbind() {
    FindCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWbTicket = null;
    target.mMyProgressBar = null;
    target.mTextView2 = null;
  }
}
