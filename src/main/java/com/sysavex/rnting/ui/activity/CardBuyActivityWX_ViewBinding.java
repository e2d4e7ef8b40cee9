/*
 * Routes clicks on twelve views of CardBuyActivityWX to its onClick, passing the clicked view as
 * v, and removes those listeners in unbind. Of its ids, only R.id.rl_balance_pay also appears in
 * the other CardBuy bindings in this package. The others, from R.id.rl_answer to R.id.btn_add, are
 * its own, so its layout must supply these ids rather than theirs. Lookups fill the numbered
 * fields in the order written, and unbind clears target first, so it works once per binding.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import com.sysavex.rnting.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds twelve views of CardBuyActivityWX to onClick. The ids are those of
 * CardBuyActivity_ViewBinding except R.id.rl_nh_pay, so that id need not be in this layout.
 */
public final class CardBuyActivityWX_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind tests it to reject a second call.
     */
    public CardBuyActivityWX target;
    /**
     * firstView holds R.id.rl_answer and twelfthView holds R.id.btn_add; the fields exist so
     * unbind can reach each view.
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
     * Every id must be under source: the first missing one makes findRequiredView throw
     * IllegalStateException, ends construction and leaves the views wired so far with their
     * listeners.
     */
    public CardBuyActivityWX_ViewBinding(final CardBuyActivityWX target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.rl_answer, "method 'onClick'");
        this.firstView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Forwards to the captured final parameter, so onClick keeps receiving clicks from
                // this view until unbind sets its listener to null.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_yl, "method 'onClick'");
        this.secondView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_weixin, "method 'onClick'");
        this.thirdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_ali, "method 'onClick'");
        this.fourthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // R.id.rl_balance_pay is fifth here, sixth in the CFNew binding and seventh in the CF
        // binding, so the same view sits in a different numbered field in each.
        view = Utils.findRequiredView(source, R.id.rl_balance_pay, "method 'onClick'");
        this.fifthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_card_type, "method 'onClick'");
        this.sixthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_parking_lot, "method 'onClick'");
        this.seventhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'onClick'");
        this.eighthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_car_num, "method 'onClick'");
        this.ninthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_buy_card_btn, "method 'onClick'");
        this.tenthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // R.id.btn_minus and R.id.btn_add are wired last and both reach the same onClick, which
        // must branch on v's id to tell them apart.
        view = Utils.findRequiredView(source, R.id.btn_minus, "method 'onClick'");
        this.eleventhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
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
        // A null target means unbind already ran.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the listeners are removed, so a repeated call stops at the guard instead
        // of dereferencing nulled view fields.
        this.target = null;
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
        // Each field the constructor sets needs a pair here; a missing pair would leave that view
        // calling the old activity.
        this.twelfthView.setOnClickListener(null);
        this.twelfthView = null;
    }
}
