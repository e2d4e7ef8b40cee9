/*
 * Binds OutAndPayActivity's payment screen to its layout. The constructor assigns forty widgets
 * found under source into the activity's fields, and eight of them also get a debouncing click
 * listener that forwards to target.onClick. Every lookup is required, so a layout that lacks an
 * id, or holds a view of another class, throws from the constructor with a message quoting the
 * field or method. unbind may run only once: it nulls all forty activity fields, then detaches and
 * drops the eight listeners.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.view.ChargeInputView;

public class OutAndPayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind treats null as already unbound and throws.
   */
  public OutAndPayActivity target;

  /**
   * This field and the seven view fields below hold the clickable views apart from the activity's
   * own fields, so unbind can still reach them to remove listeners after clearing target's
   * references.
   */
  public View viewWeChatPay;

  public View viewAliPay;

  public View viewYlPay;

  public View viewTimePay;

  public View viewPay;

  public View viewBalancePay;

  public View viewNhPay;

  public View viewPayFree;

  public OutAndPayActivity_ViewBinding(final OutAndPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and casts in one step, throwing with the quoted field
    // name if the view is absent or of another class.
    target.tv_fee_fount = Utils.findRequiredViewAsType(source, R.id.tv_fee_fount, "field 'tv_fee_fount'", TextView.class);
    target.tv_money_discout = Utils.findRequiredViewAsType(source, R.id.tv_money_discout, "field 'tv_money_discout'", TextView.class);
    target.tv_money_discout_new = Utils.findRequiredViewAsType(source, R.id.tv_money_discout_new, "field 'tv_money_discout_new'", TextView.class);
    target.tv_car_num = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tv_car_num'", TextView.class);
    target.img_color = Utils.findRequiredViewAsType(source, R.id.img_color, "field 'img_color'", ImageView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.tv_stay = Utils.findRequiredViewAsType(source, R.id.tv_stay, "field 'tv_stay'", TextView.class);
    target.tv_park_name = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'tv_park_name'", TextView.class);
    target.tv_in_time = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'tv_in_time'", TextView.class);
    // For a view that is both a field and a click target, findRequiredView fetches it once.
    // castView then checks its type for the activity field, while the uncast view is kept here and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.rl_weChat_pay, "field 'rl_weChat_pay' and method 'onClick'");
    target.rl_weChat_pay = Utils.castView(view, R.id.rl_weChat_pay, "field 'rl_weChat_pay'", RelativeLayout.class);
    viewWeChatPay = view;
    // The listener drops repeat clicks that come before it re-enables itself, so a quick double
    // tap on a payment option reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aliPay_pay, "field 'rl_aliPay_pay' and method 'onClick'");
    target.rl_aliPay_pay = Utils.castView(view, R.id.rl_aliPay_pay, "field 'rl_aliPay_pay'", RelativeLayout.class);
    viewAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yl_pay, "field 'rl_yl_pay' and method 'onClick'");
    target.rl_yl_pay = Utils.castView(view, R.id.rl_yl_pay, "field 'rl_yl_pay'", RelativeLayout.class);
    viewYlPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_weChat = Utils.findRequiredViewAsType(source, R.id.iv_weChat, "field 'iv_weChat'", ImageView.class);
    target.iv_nh = Utils.findRequiredViewAsType(source, R.id.iv_nh, "field 'iv_nh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_time_pay, "field 'rl_time_pay' and method 'onClick'");
    target.rl_time_pay = Utils.castView(view, R.id.rl_time_pay, "field 'rl_time_pay'", RelativeLayout.class);
    viewTimePay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_time = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'iv_time'", ImageView.class);
    target.tv_time_left = Utils.findRequiredViewAsType(source, R.id.tv_time_left, "field 'tv_time_left'", TextView.class);
    target.iv_ali_pay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'iv_ali_pay'", ImageView.class);
    // btn_pay follows the same pattern but casts to Button. All eight listeners call the single
    // onClick, which gets the clicked view as its only hint of which control was pressed.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'onClick'");
    target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", Button.class);
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_park_info = Utils.findRequiredViewAsType(source, R.id.ll_park_info, "field 'll_park_info'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_balance_pay, "field 'rl_balance_pay' and method 'onClick'");
    target.rl_balance_pay = Utils.castView(view, R.id.rl_balance_pay, "field 'rl_balance_pay'", RelativeLayout.class);
    viewBalancePay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_balance = Utils.findRequiredViewAsType(source, R.id.iv_balance, "field 'iv_balance'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_nh_pay, "field 'rl_nh_pay' and method 'onClick'");
    target.rl_nh_pay = Utils.castView(view, R.id.rl_nh_pay, "field 'rl_nh_pay'", RelativeLayout.class);
    viewNhPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_yl = Utils.findRequiredViewAsType(source, R.id.iv_yl, "field 'iv_yl'", ImageView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    // btn_pay_free is the last clickable view; its listener feeds the same onClick as btn_pay.
    view = Utils.findRequiredView(source, R.id.btn_pay_free, "field 'btn_pay_free' and method 'onClick'");
    target.btn_pay_free = Utils.castView(view, R.id.btn_pay_free, "field 'btn_pay_free'", Button.class);
    viewPayFree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.balanceimg = Utils.findRequiredViewAsType(source, R.id.balanceimg, "field 'balanceimg'", ImageView.class);
    // Here the field names differ from the ids: mTvTitle is bound to title_tx and mTvTitle2 to
    // title_tx2. Renaming an id therefore means editing the lookup, not the field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tx, "field 'mTvTitle'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.title_tx2, "field 'mTvTitle2'", TextView.class);
    target.mLlParkName = Utils.findRequiredViewAsType(source, R.id.ll_park_name, "field 'mLlParkName'", LinearLayout.class);
    target.mLlInTime = Utils.findRequiredViewAsType(source, R.id.ll_in_time, "field 'mLlInTime'", LinearLayout.class);
    target.mLlStayTime = Utils.findRequiredViewAsType(source, R.id.ll_stay_time, "field 'mLlStayTime'", LinearLayout.class);
    target.mLlOrderMoney = Utils.findRequiredViewAsType(source, R.id.ll_order_money, "field 'mLlOrderMoney'", LinearLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvDiscout = Utils.findRequiredViewAsType(source, R.id.tv_discout, "field 'mTvDiscout'", TextView.class);
    target.mLlCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'mLlCoupon'", LinearLayout.class);
    // pv_pwd2 is cast to the app's ChargeInputView, so the layout element with this id must be
    // that class or a subclass, or the cast check throws.
    target.pv_pwd2 = Utils.findRequiredViewAsType(source, R.id.pv_pwd2, "field 'pv_pwd2'", ChargeInputView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local so the fields below can be cleared through it after this.target
    // is set to null.
    OutAndPayActivity target = this.target;
    // A second call throws, because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, every one of these activity fields reads null, so any later use of them in
    // the activity sees no view.
    target.tv_fee_fount = null;
    target.tv_money_discout = null;
    target.tv_money_discout_new = null;
    target.tv_car_num = null;
    target.img_color = null;
    target.tv_fee = null;
    target.tv_stay = null;
    target.tv_park_name = null;
    target.tv_in_time = null;
    target.rl_weChat_pay = null;
    target.rl_aliPay_pay = null;
    target.rl_yl_pay = null;
    target.iv_weChat = null;
    target.iv_nh = null;
    target.rl_time_pay = null;
    target.iv_time = null;
    target.tv_time_left = null;
    target.iv_ali_pay = null;
    target.btn_pay = null;
    target.ll_park_info = null;
    target.rl_balance_pay = null;
    target.iv_balance = null;
    target.rl_nh_pay = null;
    target.iv_yl = null;
    target.tv_balance = null;
    target.tv_account = null;
    target.btn_pay_free = null;
    target.balanceimg = null;
    target.mTvTitle = null;
    target.mTvTitle2 = null;
    target.mLlParkName = null;
    target.mLlInTime = null;
    target.mLlStayTime = null;
    target.mLlOrderMoney = null;
    target.mTvContent = null;
    target.mTvDiscout = null;
    target.mLlCoupon = null;
    target.pv_pwd2 = null;
    target.mTvTime = null;
    target.llTime = null;

    // Listener removal runs after target is nulled. Each anonymous listener captured target as a
    // final constructor parameter, so removing it is what stops these views from holding the
    // activity.
    viewWeChatPay.setOnClickListener(null);
    viewWeChatPay = null;
    viewAliPay.setOnClickListener(null);
    viewAliPay = null;
    viewYlPay.setOnClickListener(null);
    viewYlPay = null;
    viewTimePay.setOnClickListener(null);
    viewTimePay = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewBalancePay.setOnClickListener(null);
    viewBalancePay = null;
    viewNhPay.setOnClickListener(null);
    viewNhPay = null;
    viewPayFree.setOnClickListener(null);
    viewPayFree = null;
  }
}
