/*
 * Connects twelve views of the CardBuyActivityCFNew layout to the activity's one onClick method
 * and later detaches them. The constructor looks up each id under source in a fixed order, stores
 * the view in a numbered field and gives it a DebouncingOnClickListener that passes the clicked
 * view on. So onClick has to tell the views apart by v. unbind clears target first, then removes
 * every listener and drops every field, so it can run only once per binding.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CardBuyActivityCFNew_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and the only flag unbind checks to detect a second
     * call.
     */
    public CardBuyActivityCFNew target;
    /**
     * The numbered fields follow lookup order, not meaning: firstView is R.id.rl_nh_pay and
     * twelfthView is R.id.img_up, and they are kept only so unbind can reach each view.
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

    /**
     * target is final because every anonymous listener below captures it; source is the root
     * searched for each id, so all twelve ids must exist under it.
     */
    public CardBuyActivityCFNew_ViewBinding(final CardBuyActivityCFNew target, View source) {
        this.target = target;
        // If R.id.rl_nh_pay or any later id is missing, findRequiredView throws
        // IllegalStateException mentioning "method 'onClick'". Lookups after it never run, and
        // views already wired keep their listeners, since the binding is never returned.
        View view = Utils.findRequiredView(source, R.id.rl_nh_pay, "method 'onClick'");
        this.firstView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the captured parameter, not this.target, so nulling the field in unbind
                // does not stop clicks; only removing the listener does.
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
        view = Utils.findRequiredView(source, R.id.img_park_add, "method 'onClick'");
        this.seventhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_start_time, "method 'onClick'");
        this.eighthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_car_num, "method 'onClick'");
        this.ninthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_quick_pay, "method 'onClick'");
        this.tenthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_down, "method 'onClick'");
        this.eleventhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_up, "method 'onClick'");
        this.twelfthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views so that a repeated call fails at the guard above instead of
        // calling setOnClickListener on a null field.
        this.target = null;
        // Removing the listener releases the view's reference to the listener and, through it, to
        // the activity.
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
        // Each field set in the constructor needs a matching pair here; a view left out would keep
        // forwarding clicks to the old activity.
        this.twelfthView.setOnClickListener(null);
        this.twelfthView = null;
    }
}
