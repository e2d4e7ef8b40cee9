/*
 * Binds WebViewActivityWithTitle's WebView and title TextView from source into the activity's
 * fields, and unbind sets both fields back to null. No listeners are attached here.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class WebViewActivityWithTitle_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws IllegalStateException.
   */
  public WebViewActivityWithTitle target;

  public WebViewActivityWithTitle_ViewBinding(WebViewActivityWithTitle target, View source) {
    this.target = target;

    // A missing id or wrong view type fails here with the field name from the description.
    target.mWbTicket = Utils.findRequiredViewAsType(source, R.id.wb_ticket, "field 'mWbTicket'", WebView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    WebViewActivityWithTitle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWbTicket = null;
    target.tv_content = null;
  }
}
