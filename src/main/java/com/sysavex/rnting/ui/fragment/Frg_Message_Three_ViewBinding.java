/*
 * Fills the fragment's three view fields from the inflated layout by id, and clears them again on
 * unbind.
 */
package com.sysavex.rnting.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Frg_Message_Three_ViewBinding implements Unbinder {
  public Frg_Message_Three target;

  public Frg_Message_Three_ViewBinding(Frg_Message_Three target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.rv_message_two, "field 'mRecycle'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
  }

  @Override
  public void unbind() {
    Frg_Message_Three target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
    target.mSwipeLayout = null;
    target.tv_no = null;
  }
}
