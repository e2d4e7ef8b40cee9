/*
 * Wires the payment screen's layout into OutAndPayAppointmengActivity. The constructor looks up
 * each required view by id and stores it in the target's matching public field. For the five
 * tappable views it also installs a debouncing listener that forwards to the activity's onClick,
 * and keeps those views here so unbind can remove their listeners. unbind reverses all of this
 * once, nulling the target's fields, and throws if called again.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class OutAndPayAppointmengActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public OutAndPayAppointmengActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view; the other four view fields serve
   * the same purpose.
   */
  public View weChatPayView;

  public View aliPayView;

  public View ylPayView;

  public View payButtonView;

  public View balancePayView;

  public OutAndPayAppointmengActivity_ViewBinding(final OutAndPayAppointmengActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method when the layout lacks the
    // id, so a renamed id fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.rl_weChat_pay, "field 'rl_weChat_pay' and method 'onClick'");
    target.rl_weChat_pay = Utils.castView(view, R.id.rl_weChat_pay, "field 'rl_weChat_pay'", RelativeLayout.class);
    weChatPayView = view;
    // DebouncingOnClickListener ignores rapid repeat taps. All five listeners call the same
    // onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aliPay_pay, "field 'rl_aliPay_pay' and method 'onClick'");
    target.rl_aliPay_pay = Utils.castView(view, R.id.rl_aliPay_pay, "field 'rl_aliPay_pay'", RelativeLayout.class);
    aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yl_pay, "field 'rl_yl_pay' and method 'onClick'");
    target.rl_yl_pay = Utils.castView(view, R.id.rl_yl_pay, "field 'rl_yl_pay'", RelativeLayout.class);
    ylPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click handler are looked up and cast in one step.
    target.iv_weChat = Utils.findRequiredViewAsType(source, R.id.iv_weChat, "field 'iv_weChat'", ImageView.class);
    target.iv_ali_pay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'iv_ali_pay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'onClick'");
    target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", Button.class);
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_balance_pay, "field 'rl_balance_pay' and method 'onClick'");
    target.rl_balance_pay = Utils.castView(view, R.id.rl_balance_pay, "field 'rl_balance_pay'", RelativeLayout.class);
    balancePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iv_balance = Utils.findRequiredViewAsType(source, R.id.iv_balance, "field 'iv_balance'", ImageView.class);
    target.iv_yl = Utils.findRequiredViewAsType(source, R.id.iv_yl, "field 'iv_yl'", ImageView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.balanceimg = Utils.findRequiredViewAsType(source, R.id.balanceimg, "field 'balanceimg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'mTvTitle2'", TextView.class);
    target.tv_park_name = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'tv_park_name'", TextView.class);
    target.tv_car_nbr = Utils.findRequiredViewAsType(source, R.id.tv_car_nbr, "field 'tv_car_nbr'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_date_leas = Utils.findRequiredViewAsType(source, R.id.tv_date_leas, "field 'tv_date_leas'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
  }

  @Override
  public void unbind() {
    OutAndPayAppointmengActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_weChat_pay = null;
    target.rl_aliPay_pay = null;
    target.rl_yl_pay = null;
    target.iv_weChat = null;
    target.iv_ali_pay = null;
    target.btn_pay = null;
    target.rl_balance_pay = null;
    target.iv_balance = null;
    target.iv_yl = null;
    target.tv_balance = null;
    target.tv_account = null;
    target.balanceimg = null;
    target.mTvTitle = null;
    target.mTvTitle2 = null;
    target.tv_park_name = null;
    target.tv_car_nbr = null;
    target.tv_date = null;
    target.tv_date_leas = null;
    target.tv_money = null;
    target.tv_fee = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity.
    weChatPayView.setOnClickListener(null);
    weChatPayView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    ylPayView.setOnClickListener(null);
    ylPayView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    balancePayView.setOnClickListener(null);
    balancePayView = null;
  }
}
