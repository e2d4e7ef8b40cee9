/*
 * Binds the six TextViews of ShopCardDetialDialog from source and routes clicks on tv_cancle to
 * onViewClicked. unbind clears the views and the listener, and it throws IllegalStateException if
 * called twice.
 */
package com.sysavex.rnting.ui.dialog;

import com.sysavex.rnting.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShopCardDetialDialog_ViewBinding implements Unbinder {
  public ShopCardDetialDialog target;

  public View cancelView;

  public ShopCardDetialDialog_ViewBinding(ShopCardDetialDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a TextView. A layout
    // that lacks any of these ids therefore fails at bind time instead of later in onCreate.
    target.mTvCardName = Utils.findRequiredViewAsType(source,R.id.tv_card_name,"field 'mTvCardName'", TextView.class);
    target.mTvCardState = Utils.findRequiredViewAsType(source,R.id.tv_card_state,"field 'mTvCardState'", TextView.class);
    target.mTvCardUseState = Utils.findRequiredViewAsType(source,R.id.tv_card_use_state,"field 'mTvCardUseState'", TextView.class);
    target.mTvCardMoney = Utils.findRequiredViewAsType(source,R.id.tv_card_money,"field 'mTvCardMoney'", TextView.class);
    target.mTvCardTime = Utils.findRequiredViewAsType(source,R.id.tv_card_time,"field 'mTvCardTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source,R.id.tv_content,"field 'mTvContent'", TextView.class);
    // The cancel view has no field in the dialog. It is kept only here in cancelView so that
    // unbind can remove its listener.
    View view = Utils.findRequiredView(source,R.id.tv_cancle,"method 'onViewClicked'");
    cancelView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCardDetialDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCardName = null;
    target.mTvCardState = null;
    target.mTvCardUseState = null;
    target.mTvCardMoney = null;
    target.mTvCardTime = null;
    target.mTvContent = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
