/*
 * Wires the views of OutAndPayBackActivity's layout into the activity's fields and sends clicks on
 * the payment rows and the pay button to the activity's single onClick(View). The constructor
 * looks up each view by id, casts it and stores it on the target. Clickable views also get a
 * debouncing listener and are kept in this binder's own fields so unbind can detach them. unbind
 * may run once: it nulls the activity's view fields, removes the six listeners and throws if
 * called again.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.view.ChargeInputView;

public class OutAndPayBackActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets this to null, which is how a second unbind
   * is detected.
   */
  public OutAndPayBackActivity target;

  /**
   * Kept only so unbind can clear this row's click listener; the other View fields below do the
   * same for their own clickable views.
   */
  public View viewWeChatPay;

  public View viewAliPayPay;

  public View viewYlPay;

  public View viewNhPay;

  public View viewPay;

  public View viewBalancePay;

  /**
   * Each required lookup fails with its quoted description when the id is missing from source or
   * the view has another type, so the layout must contain every id used here.
   */
  public OutAndPayBackActivity_ViewBinding(final OutAndPayBackActivity target, View source) {
    this.target = target;

    View view;
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    // Clickable views are fetched once as a plain View so the same object can be cast into the
    // typed field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_weChat_pay, "field 'rl_weChat_pay' and method 'onClick'");
    target.rl_weChat_pay = Utils.castView(view, R.id.rl_weChat_pay, "field 'rl_weChat_pay'", RelativeLayout.class);
    viewWeChatPay = view;
    // Every listener forwards to the same target.onClick, which has to tell the sources apart by
    // v.getId(); the debouncing base class ignores repeated clicks that arrive in quick succession
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aliPay_pay, "field 'rl_aliPay_pay' and method 'onClick'");
    target.rl_aliPay_pay = Utils.castView(view, R.id.rl_aliPay_pay, "field 'rl_aliPay_pay'", RelativeLayout.class);
    viewAliPayPay = view;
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
    view = Utils.findRequiredView(source, R.id.rl_nh_pay, "field 'rl_nh_pay' and method 'onClick'");
    target.rl_nh_pay = Utils.castView(view, R.id.rl_nh_pay, "field 'rl_nh_pay'", RelativeLayout.class);
    viewNhPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Image and text views from here on are only assigned and get no listener, so unbind just
    // nulls them.
    target.iv_weChat = Utils.findRequiredViewAsType(source, R.id.iv_weChat, "field 'iv_weChat'", ImageView.class);
    target.iv_ali_pay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'iv_ali_pay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'onClick'");
    target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", Button.class);
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    target.iv_yl = Utils.findRequiredViewAsType(source, R.id.iv_yl, "field 'iv_yl'", ImageView.class);
    target.iv_nh = Utils.findRequiredViewAsType(source, R.id.iv_nh, "field 'iv_nh'", ImageView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.balanceimg = Utils.findRequiredViewAsType(source, R.id.balanceimg, "field 'balanceimg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pv_pwd2 = Utils.findRequiredViewAsType(source, R.id.pv_pwd2, "field 'pv_pwd2'", ChargeInputView.class);
    // Field names differ from the ids here: mTvTitle binds tv_cast_title and mTvTitle2 binds
    // tv_cast_title2.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_cast_title, "field 'mTvTitle'", TextView.class);
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_cast_title2, "field 'mTvTitle2'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading and clearing target first makes unbind single use, because a second call sees null
    // and throws.
    OutAndPayBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_fee = null;
    target.rl_weChat_pay = null;
    target.rl_aliPay_pay = null;
    target.rl_yl_pay = null;
    target.rl_nh_pay = null;
    target.iv_weChat = null;
    target.iv_ali_pay = null;
    target.btn_pay = null;
    target.rl_balance_pay = null;
    target.iv_balance = null;
    target.iv_yl = null;
    target.iv_nh = null;
    target.tv_balance = null;
    target.tv_account = null;
    target.balanceimg = null;
    target.recyclerView = null;
    target.pv_pwd2 = null;
    target.mTvTitle = null;
    target.mTvTitle2 = null;

    // Listeners are removed through this binder's own view references because the activity fields
    // were nulled above; removing them releases the anonymous listeners that hold the activity.
    viewWeChatPay.setOnClickListener(null);
    viewWeChatPay = null;
    viewAliPayPay.setOnClickListener(null);
    viewAliPayPay = null;
    viewYlPay.setOnClickListener(null);
    viewYlPay = null;
    viewNhPay.setOnClickListener(null);
    viewNhPay = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewBalancePay.setOnClickListener(null);
    viewBalancePay = null;
  }
}
