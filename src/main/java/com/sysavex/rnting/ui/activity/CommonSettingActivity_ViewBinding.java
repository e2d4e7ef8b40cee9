/*
 * Connects five views of the settings layout to CommonSettingActivity.onViewClicked, so that one
 * method handles every click and tells them apart by view id. The constructor looks up each view
 * in source and gives it a debouncing listener. It also keeps each view in a field so that unbind
 * can remove the listener later. The field names don't follow the ids: viewMsg holds iv_arrow_etc,
 * and viewCache holds ll_set_pay_psd. unbind may run only once, because a second call throws.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public final class CommonSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, which nulls it; a null target marks the binding as
   * cleared.
   */
  public CommonSettingActivity target;

  public View viewMsg;

  public View viewFastCall;

  public View viewTitle;

  public View viewCache;

  public View viewAbout;

  public CommonSettingActivity_ViewBinding(final CommonSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_arrow_etc is not in source; the string names the bound method
    // in that error message.
    view = Utils.findRequiredView(source, R.id.iv_arrow_etc, "method 'onViewClicked'");
    viewMsg = view;
    // ButterKnife's debouncing listener drops clicks that come in before its posted re-enable
    // runs, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ticket, "method 'onViewClicked'");
    viewFastCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_pay_psd, "method 'onViewClicked'");
    viewCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_psd, "method 'onViewClicked'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommonSettingActivity target = this.target;
    // Clearing target first means a repeated unbind fails here rather than on the views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener breaks the view's reference to the anonymous listener, which holds the
    // activity.
    viewMsg.setOnClickListener(null);
    viewMsg = null;
    viewFastCall.setOnClickListener(null);
    viewFastCall = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewCache.setOnClickListener(null);
    viewCache = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
  }
}
