package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Same wiring as CardBuyActivityCFNew_ViewBinding plus ids 2131231227 and 2131231226, for fourteen
 * views in all. Field order follows lookup order. Keep the constructor and unbind in step when
 * adding or removing a view.
 */
public final class CardBuyActivityCF_ViewBinding implements Unbinder {
    public CardBuyActivityCF target;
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
    public View fourteenthView;

    /**
     * The layout behind source must hold all fourteen ids. findRequiredView throws
     * IllegalStateException at the first one missing, and the rest get no listener.
     */
    public CardBuyActivityCF_ViewBinding(final CardBuyActivityCF target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, 2131231524, "method 'onClick'");
        this.firstView = view;
        // A click that arrives before the previous one's re-enable has run on the main thread is
        // dropped, whichever debounced view it lands on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // One handler serves every view and has to branch on v to know which was pressed.
                target.onClick(v);
            }
        });
        // CardBuyActivityCFNew_ViewBinding does not bind this id, so only CardBuyActivityCF's
        // onClick receives it.
        view = Utils.findRequiredView(source, 2131231227, "method 'onClick'");
        this.secondView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131231915, "method 'onClick'");
        this.thirdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131231534, "method 'onClick'");
        this.fourthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131231533, "method 'onClick'");
        this.fifthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131231512, "method 'onClick'");
        this.sixthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131231513, "method 'onClick'");
        this.seventhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131231226, "method 'onClick'");
        this.eighthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131231150, "method 'onClick'");
        this.ninthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131231528, "method 'onClick'");
        this.tenthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131231514, "method 'onClick'");
        this.eleventhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131230909, "method 'onClick'");
        this.twelfthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131231131, "method 'onClick'");
        this.thirteenthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131231160, "method 'onClick'");
        this.fourteenthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Calling unbind twice throws IllegalStateException.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the listeners so a repeat call fails at the guard even if clearing below
        // is interrupted.
        this.target = null;
        // Detaching each listener releases its captured reference to target. Each field is then
        // nulled so this object holds no views.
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
        this.fourteenthView.setOnClickListener(null);
        this.fourteenthView = null;
    }
}
