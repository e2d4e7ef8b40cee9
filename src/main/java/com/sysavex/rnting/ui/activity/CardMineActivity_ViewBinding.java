/*
 * Wires R.id.iv_back, R.id.tv_buy_token and R.id.btn_create_card in CardMineActivity to its
 * onClick, each through a DebouncingOnClickListener that passes the clicked view. unbind removes
 * the three listeners again. The constructor must find all three ids under source or it throws,
 * and unbind clears target first, so it can run only once.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import com.sysavex.rnting.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Three views of CardMineActivity feed its onClick, which tells them apart by v. R.id.tv_title is the
 * same id CardMineActivityCF wires to onBackPressed.
 */
public final class CardMineActivity_ViewBinding implements Unbinder {
    public CardMineActivity target;
    /**
     * Holds the R.id.iv_back view; it, secondView and thirdView are kept only for unbind.
     */
    public View backView;
    public View secondView;
    public View thirdView;

    public CardMineActivity_ViewBinding(final CardMineActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the captured parameter, so clicks still reach the activity after unbind
                // nulls the field unless the listener is removed too.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy_token, "method 'onClick'");
        this.secondView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_create_card, "method 'onClick'");
        this.thirdView = view;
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
        // Nulled before the views so a second call fails at the guard above.
        this.target = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.secondView.setOnClickListener(null);
        this.secondView = null;
        this.thirdView.setOnClickListener(null);
        this.thirdView = null;
    }
}
