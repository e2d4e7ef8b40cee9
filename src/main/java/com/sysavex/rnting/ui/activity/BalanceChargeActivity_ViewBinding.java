/*
 * Binds BalanceChargeActivity's layout views to its fields and routes taps on seven of them to its
 * onClick. The constructor looks up each required view in source, casts it into the matching
 * activity field and attaches a DebouncingOnClickListener to the tappable ones. It also keeps a
 * reference to each tappable view so that unbind can detach those listeners. unbind clears every
 * field and listener, and the activity must not use the bound views after it.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class BalanceChargeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so that a second unbind call is detected.
     */
    public BalanceChargeActivity target;

    /**
     * Held only so that unbind can remove the click listeners; ll_history and btn_commit have no
     * activity field, and this is their only reference.
     */
    public View weChatPayView;
    public View aliPayView;
    public View nhPayView;
    public View tipsView;
    public View selectCityView;
    public View historyView;
    public View commitView;

    /**
     * Every lookup is of a required view, and the description string names the field or method
     * that needs it for Butter Knife's error message. Clickable views are found once, then cast
     * for the field and given a listener, so the field and the listener refer to the same view.
     */
    public BalanceChargeActivity_ViewBinding(final BalanceChargeActivity target, View source) {
        this.target = target;

        View view;
        target.rv_price = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rv_price'", RecyclerView.class);
        target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
        target.tv_activity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tv_activity'", TextView.class);
        target.et_charge_price = Utils.findRequiredViewAsType(source, R.id.et_charge_price, "field 'et_charge_price'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_weChat_pay, "field 'rl_weChat_pay' and method 'onClick'");
        target.rl_weChat_pay = Utils.castView(view, R.id.rl_weChat_pay, "field 'rl_weChat_pay'", RelativeLayout.class);
        weChatPayView = view;
        // Butter Knife's debouncing listener drops a second tap that arrives before the first has
        // been handled, and this applies across all bound views, so a fast double tap cannot start
        // two payments.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_aliPay_pay, "field 'rl_aliPay_pay' and method 'onClick'");
        target.rl_aliPay_pay = Utils.castView(view, R.id.rl_aliPay_pay, "field 'rl_aliPay_pay'", RelativeLayout.class);
        aliPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_nh_pay, "field 'rl_nh_pay' and method 'onClick'");
        target.rl_nh_pay = Utils.castView(view, R.id.rl_nh_pay, "field 'rl_nh_pay'", RelativeLayout.class);
        nhPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_weChat = Utils.findRequiredViewAsType(source, R.id.iv_weChat, "field 'iv_weChat'", ImageView.class);
        target.iv_ali_pay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'iv_ali_pay'", ImageView.class);
        target.iv_nh = Utils.findRequiredViewAsType(source, R.id.iv_nh, "field 'iv_nh'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_balance_charge, "field 'img_balance_charge' and method 'onClick'");
        target.img_balance_charge = Utils.castView(view, R.id.img_balance_charge, "field 'img_balance_charge'", ImageView.class);
        tipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_city, "field 'll_select_city' and method 'onClick'");
        target.ll_select_city = Utils.castView(view, R.id.ll_select_city, "field 'll_select_city'", LinearLayout.class);
        selectCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.tv_money_one = Utils.findRequiredViewAsType(source, R.id.tv_money_one, "field 'tv_money_one'", TextView.class);
        target.tv_money_two = Utils.findRequiredViewAsType(source, R.id.tv_money_two, "field 'tv_money_two'", TextView.class);
        // These two views are only clickable, so no field is assigned and only the listener is
        // kept.
        view = Utils.findRequiredView(source, R.id.ll_history, "method 'onClick'");
        historyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BalanceChargeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_price = null;
        target.tv_balance = null;
        target.tv_activity = null;
        target.et_charge_price = null;
        target.rl_weChat_pay = null;
        target.rl_aliPay_pay = null;
        target.rl_nh_pay = null;
        target.iv_weChat = null;
        target.iv_ali_pay = null;
        target.iv_nh = null;
        target.img_balance_charge = null;
        target.ll_select_city = null;
        target.tv_city = null;
        target.tv_money_one = null;
        target.tv_money_two = null;

        weChatPayView.setOnClickListener(null);
        weChatPayView = null;
        aliPayView.setOnClickListener(null);
        aliPayView = null;
        nhPayView.setOnClickListener(null);
        nhPayView = null;
        tipsView.setOnClickListener(null);
        tipsView = null;
        selectCityView.setOnClickListener(null);
        selectCityView = null;
        historyView.setOnClickListener(null);
        historyView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
