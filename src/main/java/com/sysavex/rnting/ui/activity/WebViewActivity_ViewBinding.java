/*
 * Fills the WebViewActivity's WebView and ProgressBar fields from a view tree and nulls them again
 * on unbind. ButterKnife finds this class by the target's class name plus _ViewBinding and calls
 * its (target, View) constructor, so both the name and that constructor signature must stay as
 * they are.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.mWbTicket = Utils.findRequiredViewAsType(source, R.id.wb_ticket, "field 'mWbTicket'", WebView.class);
    target.mMyProgressBar = Utils.findRequiredViewAsType(source, R.id.myProgressBar, "field 'mMyProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWbTicket = null;
    target.mMyProgressBar = null;
  }
}
