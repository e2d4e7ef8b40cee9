package com.sysavex.rnting.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds six text fields to ShopCardDetialDialog and routes the cancel view's clicks to
 * onViewClicked.
 */
public class ShopCardDetialDialog_ViewBinding implements Unbinder {
  public ShopCardDetialDialog target;

  public View cancelView;

  public ShopCardDetialDialog_ViewBinding(ShopCardDetialDialog target, View source) {
    this.target = target;

    target.mTvCardName = Utils.findRequiredViewAsType(source,2131231733,"field 'mTvCardName'", TextView.class);
    target.mTvCardState = Utils.findRequiredViewAsType(source,2131231736,"field 'mTvCardState'", TextView.class);
    target.mTvCardUseState = Utils.findRequiredViewAsType(source,2131231744,"field 'mTvCardUseState'", TextView.class);
    target.mTvCardMoney = Utils.findRequiredViewAsType(source,2131231732,"field 'mTvCardMoney'", TextView.class);
    target.mTvCardTime = Utils.findRequiredViewAsType(source,2131231738,"field 'mTvCardTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source,2131231751,"field 'mTvContent'", TextView.class);
    // The cancel view has no field on the target. It is kept here only so unbind can detach its
    // listener.
    View view = Utils.findRequiredView(source,2131231721,"method 'onViewClicked'");
    cancelView = view;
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
    // target is nulled right after this check, so a second unbind throws.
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
