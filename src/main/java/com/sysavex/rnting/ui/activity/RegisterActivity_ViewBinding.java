/*
 * Wires five RegisterActivity views (ll_privacy, btn_register, tv_protocol, btn_getcode and
 * ll_logout) to one handler, OnClick, which receives the clicked view and must branch on it. Every
 * view is required: findRequiredView fails during construction if any of them is missing from
 * source. The listeners are debounced, which suppresses rapid repeat taps. unbind reverses each
 * step and may be called only once.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public final class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; nulling it there also guards against a second unbind.
     */
    public RegisterActivity target;
    public View view2131230897;
    public View view2131230912;
    public View view2131231123;
    public View view2131231911;
    public View view2131231912;

    /**
     * All five listeners forward to the same method, so OnClick alone decides what each view does.
     */
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.ll_privacy, "method 'OnClick'");
        this.view2131231912 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.btn_register, "method 'OnClick'");
        this.view2131230912 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_protocol, "method 'OnClick'");
        this.view2131231911 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.btn_getcode, "method 'OnClick'");
        this.view2131230897 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.ll_logout, "method 'OnClick'");
        this.view2131231123 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Each listener is removed so the views no longer reach the activity through it, and then
        // each field is nulled.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.view2131231912.setOnClickListener(null);
        this.view2131231912 = null;
        this.view2131230912.setOnClickListener(null);
        this.view2131230912 = null;
        this.view2131231911.setOnClickListener(null);
        this.view2131231911 = null;
        this.view2131230897.setOnClickListener(null);
        this.view2131230897 = null;
        this.view2131231123.setOnClickListener(null);
        this.view2131231123 = null;
    }
}
