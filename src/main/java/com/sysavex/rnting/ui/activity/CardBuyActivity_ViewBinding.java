/*
 * Wires thirteen views of CardBuyActivity to its onClick and tears the wiring down in unbind. Its
 * ids match the CFNew binding's, except that R.id.ll_car_type and R.id.rl_pl_name replace
 * R.id.img_park_add. Apart from R.id.rl_balance_pay, they share no id with the WX binding. Each
 * listener hands the clicked view to onClick as v, so onClick must dispatch on its id. unbind
 * nulls target first and can therefore run only once.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Routes thirteen views of CardBuyActivity to its onClick. The set is
 * CardBuyActivityWX_ViewBinding's plus R.id.rl_nh_pay. CardBuyActivityCF_ViewBinding instead has
 * R.id.ll_car_type2 and R.id.img_park_add and lacks R.id.rl_pl_name.
 */
public final class CardBuyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; the guard in unbind reads it to detect a second
     * call.
     */
    public CardBuyActivity target;
    /**
     * Numbered in lookup order: firstView is R.id.rl_nh_pay and thirteenthView is R.id.img_up.
     */
    public View firstView;
    public View secondView;
    public View thirdView;
    public View fourthView;
    public View fifthView;
    public View sixthView;
    public View seventhView;
    public View eighthView;
    public View ninthView;
    public View tenthView;
    public View eleventhView;
    public View twelfthView;
    public View thirteenthView;

    /**
     * All thirteen ids must be under source; the first missing one throws IllegalStateException
     * from findRequiredView, skipping the rest and leaving already wired views with live
     * listeners.
     */
    public CardBuyActivity_ViewBinding(final CardBuyActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.rl_nh_pay, "method 'onClick'");
        this.firstView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the captured parameter, not this.target, so this view reaches the activity
                // until unbind removes the listener.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClick'");
        this.secondView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_yl_pay, "method 'onClick'");
        this.thirdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_weChat_pay, "method 'onClick'");
        this.fourthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_aliPay_pay, "method 'onClick'");
        this.fifthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_balance_pay, "method 'onClick'");
        this.sixthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // R.id.ll_car_type is seventh here and eighth in the CF binding, where R.id.ll_car_type2
        // is looked up earlier.
        view = Utils.findRequiredView(source, R.id.ll_car_type, "method 'onClick'");
        this.seventhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Of the CardBuy bindings in this package, only this one binds R.id.rl_pl_name, at the
        // point where the CF and CFNew bindings look up R.id.img_park_add.
        view = Utils.findRequiredView(source, R.id.rl_pl_name, "method 'onClick'");
        this.eighthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // R.id.rl_start_time moves from eighth in the CFNew binding to ninth here, because two ids
        // replace one before it.
        view = Utils.findRequiredView(source, R.id.rl_start_time, "method 'onClick'");
        this.ninthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_car_num, "method 'onClick'");
        this.tenthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_quick_pay, "method 'onClick'");
        this.eleventhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_down, "method 'onClick'");
        this.twelfthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Last lookup; a view added after it needs a new field, a listener here and a matching
        // pair in unbind.
        view = Utils.findRequiredView(source, R.id.img_up, "method 'onClick'");
        this.thirteenthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Set to null only by a previous unbind, so a second call throws here.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views so a retry stops at the guard instead of calling
        // setOnClickListener on a null field.
        this.target = null;
        // Setting the listener to null drops the view's path to the anonymous listener and the
        // activity it captured.
        this.firstView.setOnClickListener(null);
        this.firstView = null;
        this.secondView.setOnClickListener(null);
        this.secondView = null;
        this.thirdView.setOnClickListener(null);
        this.thirdView = null;
        this.fourthView.setOnClickListener(null);
        this.fourthView = null;
        this.fifthView.setOnClickListener(null);
        this.fifthView = null;
        this.sixthView.setOnClickListener(null);
        this.sixthView = null;
        this.seventhView.setOnClickListener(null);
        this.seventhView = null;
        this.eighthView.setOnClickListener(null);
        this.eighthView = null;
        this.ninthView.setOnClickListener(null);
        this.ninthView = null;
        this.tenthView.setOnClickListener(null);
        this.tenthView = null;
        this.eleventhView.setOnClickListener(null);
        this.eleventhView = null;
        this.twelfthView.setOnClickListener(null);
        this.twelfthView = null;
        this.thirteenthView.setOnClickListener(null);
        this.thirteenthView = null;
    }
}
