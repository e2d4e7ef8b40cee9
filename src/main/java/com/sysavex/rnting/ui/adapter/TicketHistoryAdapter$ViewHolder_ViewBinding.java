/*
 * Fills the five view fields of TicketHistoryAdapter.ViewHolder from one history row and nulls
 * them on unbind. ButterKnife reaches this class through the holder's binary name with the dollar
 * sign and calls its (holder, View) constructor from the holder's own constructor.
 */
package com.sysavex.rnting.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class TicketHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TicketHistoryAdapter.ViewHolder target;

  @UiThread
  public TicketHistoryAdapter$ViewHolder_ViewBinding(TicketHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    // fl_content is bound as a LinearLayout to match the holder's field type, so the layout must
    // use that class or a subclass under this id.
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvState = null;
    target.mTvMoney = null;
    target.mTvType = null;
    target.mFlContent = null;
  }
}
