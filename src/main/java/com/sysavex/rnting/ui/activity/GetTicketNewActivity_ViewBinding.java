/*
 * Binds the ticket screen's title and seven row containers to GetTicketNewActivity and sends every
 * click on them to its single onViewClicked handler. The constructor looks each view up under the
 * root passed in and stores six of them into the activity's fields. It keeps all eight here so
 * their listeners can be removed later. unbind then clears both sides, and it may run only once
 * per binding, because the target reference is the sign that the bindings are still live.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class GetTicketNewActivity_ViewBinding implements Unbinder {

    /**
     * Holds the live activity while bound; unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    public GetTicketNewActivity target;

    /**
     * Each of these eight fields holds a bound view only so unbind can detach its click listener.
     * The two for ll_charge and ll_park exist solely here, because the activity has no field for
     * them.
     */
    public View viewTitle;

    public View viewVip;

    public View viewTaitou;

    public View viewHistory;

    public View viewRule;

    public View viewAddress;

    public View viewFirstItem;

    public View viewSecondItem;

    public GetTicketNewActivity_ViewBinding(final GetTicketNewActivity getTicketNewActivity, View view) {
        this.target = getTicketNewActivity;
        // findRequiredView throws an exception naming this description when the id is absent from
        // the layout, so every id used here must exist in the inflated view tree. castView then
        // checks that the view has the type the field expects.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
        getTicketNewActivity.mTvTitle = Utils.castView(findRequiredView, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        this.viewTitle = findRequiredView;
        // DebouncingOnClickListener drops a click that arrives before the main looper re-enables
        // clicking after the previous one, so a quick double tap on any of these rows reaches
        // onViewClicked once. The clicked view is passed on, and it is the only thing that tells
        // the eight sources apart.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                getTicketNewActivity.onViewClicked(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.ll_vip, "field 'mLlVip' and method 'onViewClicked'");
        getTicketNewActivity.mLlVip = Utils.castView(findRequiredView2, R.id.ll_vip, "field 'mLlVip'", LinearLayoutCompat.class);
        this.viewVip = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                getTicketNewActivity.onViewClicked(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.ll_taitou, "field 'mLlTaitou' and method 'onViewClicked'");
        getTicketNewActivity.mLlTaitou = Utils.castView(findRequiredView3, R.id.ll_taitou, "field 'mLlTaitou'", LinearLayoutCompat.class);
        this.viewTaitou = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                getTicketNewActivity.onViewClicked(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.ll_history, "field 'mLlHistory' and method 'onViewClicked'");
        getTicketNewActivity.mLlHistory = Utils.castView(findRequiredView4, R.id.ll_history, "field 'mLlHistory'", LinearLayoutCompat.class);
        this.viewHistory = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                getTicketNewActivity.onViewClicked(view2);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.ll_rule, "field 'mLlRule' and method 'onViewClicked'");
        getTicketNewActivity.mLlRule = Utils.castView(findRequiredView5, R.id.ll_rule, "field 'mLlRule'", LinearLayoutCompat.class);
        this.viewRule = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                getTicketNewActivity.onViewClicked(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.ll_address, "field 'mLlAddress' and method 'onViewClicked'");
        getTicketNewActivity.mLlAddress = Utils.castView(findRequiredView6, R.id.ll_address, "field 'mLlAddress'", LinearLayoutCompat.class);
        this.viewAddress = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                getTicketNewActivity.onViewClicked(view2);
            }
        });
        // This view is bound for its click only: no activity field receives it, so its description
        // mentions just the method.
        View findRequiredView7 = Utils.findRequiredView(view, R.id.ll_charge, "method 'onViewClicked'");
        this.viewFirstItem = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                getTicketNewActivity.onViewClicked(view2);
            }
        });
        View findRequiredView8 = Utils.findRequiredView(view, R.id.ll_park, "method 'onViewClicked'");
        this.viewSecondItem = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                getTicketNewActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        GetTicketNewActivity getTicketNewActivity = this.target;
        if (getTicketNewActivity == null) {
            // A second unbind fails here instead of working on views that were already nulled
            // below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before any view is touched, so even if a later step throws, a
        // retry reports the bindings as cleared.
        this.target = null;
        getTicketNewActivity.mTvTitle = null;
        getTicketNewActivity.mLlVip = null;
        getTicketNewActivity.mLlTaitou = null;
        getTicketNewActivity.mLlHistory = null;
        getTicketNewActivity.mLlRule = null;
        getTicketNewActivity.mLlAddress = null;
        // Removing each listener drops the anonymous listener, which captures the activity, from
        // the view; nulling the field then releases the view from this binding.
        this.viewTitle.setOnClickListener(null);
        this.viewTitle = null;
        this.viewVip.setOnClickListener(null);
        this.viewVip = null;
        this.viewTaitou.setOnClickListener(null);
        this.viewTaitou = null;
        this.viewHistory.setOnClickListener(null);
        this.viewHistory = null;
        this.viewRule.setOnClickListener(null);
        this.viewRule = null;
        this.viewAddress.setOnClickListener(null);
        this.viewAddress = null;
        this.viewFirstItem.setOnClickListener(null);
        this.viewFirstItem = null;
        this.viewSecondItem.setOnClickListener(null);
        this.viewSecondItem = null;
    }
}
