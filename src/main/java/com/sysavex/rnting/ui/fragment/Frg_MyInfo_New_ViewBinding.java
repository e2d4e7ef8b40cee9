/*
 * Connects twelve views of the inflated layout to the fragment's single onClick handler, each
 * through a debouncing listener, and keeps every view so that unbind can detach its listener. The
 * constructor has to find all twelve ids, and unbind may run only once. After unbind, no view
 * keeps its listener and the binding holds no views.
 */
package com.sysavex.rnting.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public final class Frg_MyInfo_New_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to detect a second call.
   */
  public Frg_MyInfo_New target;

  /**
   * Each of the twelve view fields is kept only so unbind can reach that view and remove its
   * listener.
   */
  public View firstClickView;

  public View secondClickView;

  public View thirdClickView;

  public View fourthClickView;

  public View fifthClickView;

  public View sixthClickView;

  public View seventhClickView;

  public View eighthClickView;

  public View ninthClickView;

  public View tenthClickView;

  public View eleventhClickView;

  public View twelfthClickView;

  /**
   * target is final because every anonymous listener captures it to forward clicks.
   */
  public Frg_MyInfo_New_ViewBinding(final Frg_MyInfo_New target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so the layout must contain all twelve views.
    // A failure partway leaves the earlier views already carrying listeners.
    view = Utils.findRequiredView(source, R.id.tv_money_add, "method 'onClick'");
    firstClickView = view;
    // DebouncingOnClickListener filters out rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve listeners call the same method, so onClick must tell the views apart through
        // v.
        target.onClick(v);
      }
    });
    // Each later block repeats the same lookup, store and listener steps for one more id.
    view = Utils.findRequiredView(source, R.id.ll_my_car_info, "method 'onClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_header, "method 'onClick'");
    thirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon_look, "method 'onClick'");
    fourthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    fifthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subscribe, "method 'onClick'");
    sixthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myplate_number, "method 'onClick'");
    seventhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quite, "method 'onClick'");
    eighthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge_record, "method 'onClick'");
    ninthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_question_back, "method 'onClick'");
    tenthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_me, "method 'onClick'");
    eleventhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_safe, "method 'onClick'");
    twelfthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the fragment reference that the view held through it, and the
    // field is then cleared. These two steps repeat for all twelve views.
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
    fourthClickView.setOnClickListener(null);
    fourthClickView = null;
    fifthClickView.setOnClickListener(null);
    fifthClickView = null;
    sixthClickView.setOnClickListener(null);
    sixthClickView = null;
    seventhClickView.setOnClickListener(null);
    seventhClickView = null;
    eighthClickView.setOnClickListener(null);
    eighthClickView = null;
    ninthClickView.setOnClickListener(null);
    ninthClickView = null;
    tenthClickView.setOnClickListener(null);
    tenthClickView = null;
    eleventhClickView.setOnClickListener(null);
    eleventhClickView = null;
    twelfthClickView.setOnClickListener(null);
    twelfthClickView = null;
  }
}
