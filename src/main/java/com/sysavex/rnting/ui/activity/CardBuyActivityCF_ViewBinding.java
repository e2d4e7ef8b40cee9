/*
 * Binds fourteen views of CardBuyActivityCF so that a click on any of them reaches the activity's
 * onClick with the clicked view as v, and undoes that in unbind. Lookups run in the order written,
 * each view landing in the next numbered field. So R.id.ll_car_type2 in secondView pushes
 * R.id.tv_service to thirdView, and everything after it shifts compared with the CFNew binding. A
 * given field name therefore refers to different ids across these bindings, and only the id tells
 * views apart. unbind may be called once; a second call throws.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Same wiring as CardBuyActivityCFNew_ViewBinding plus ids R.id.ll_car_type2 and R.id.ll_car_type, for fourteen
 * views in all. Field order follows lookup order. Keep the constructor and unbind in step when
 * adding or removing a view.
 */
public final class CardBuyActivityCF_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled first in unbind; its null state is what marks the binding
     * as cleared.
     */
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
    /**
     * thirteenthView and fourteenthView hold R.id.img_down and R.id.img_up, the two fields this
     * class has beyond the CFNew binding's twelve.
     */
    public View thirteenthView;
    public View fourteenthView;

    /**
     * Lookups stop at the first missing id, which throws IllegalStateException from
     * findRequiredView; views wired before it keep their listeners because no binding is returned
     * to unbind them.
     */
    public CardBuyActivityCF_ViewBinding(final CardBuyActivityCF target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.rl_nh_pay, "method 'onClick'");
        this.firstView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Uses the captured target parameter, so clicks keep arriving after unbind nulls
                // the field unless the listener is also removed.
                target.onClick(v);
            }
        });
        // R.id.ll_car_type2 and R.id.ll_car_type (eighth below) both call the same onClick, which
        // has to branch on v's id to treat them differently.
        view = Utils.findRequiredView(source, R.id.ll_car_type2, "method 'onClick'");
        this.secondView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same id as the CFNew binding's secondView, here in thirdView because of the extra lookup
        // above.
        view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClick'");
        this.thirdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_yl_pay, "method 'onClick'");
        this.fourthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_weChat_pay, "method 'onClick'");
        this.fifthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_aliPay_pay, "method 'onClick'");
        this.sixthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_balance_pay, "method 'onClick'");
        this.seventhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_car_type, "method 'onClick'");
        this.eighthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // R.id.img_park_add is ninth here but seventh in the CFNew binding, because of the two
        // extra ids before it.
        view = Utils.findRequiredView(source, R.id.img_park_add, "method 'onClick'");
        this.ninthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_start_time, "method 'onClick'");
        this.tenthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_car_num, "method 'onClick'");
        this.eleventhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_quick_pay, "method 'onClick'");
        this.twelfthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_down, "method 'onClick'");
        this.thirteenthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_up, "method 'onClick'");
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
        // this.target is null only after a previous unbind, so this rejects a second call.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views so a repeated call stops at the guard rather than hitting the
        // already nulled view fields.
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
        this.twelfthView.setOnClickListener(null);
        this.twelfthView = null;
        this.thirteenthView.setOnClickListener(null);
        this.thirteenthView = null;
        // The last pair; every field set in the constructor needs its own pair here, or that view
        // keeps calling onClick on the detached activity.
        this.fourteenthView.setOnClickListener(null);
        this.fourteenthView = null;
    }
}
