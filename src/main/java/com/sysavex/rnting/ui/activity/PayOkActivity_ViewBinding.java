/*
 * Connects two views in a PayOkActivity layout, tv_title and btn_commit, to the activity's single
 * onViewClicked handler. That handler receives the clicked view and must tell the two apart
 * itself. The constructor looks both views up and attaches debounced click listeners, which
 * suppress rapid repeat taps. unbind later detaches the listeners and drops the activity
 * reference, and it may run only once.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class PayOkActivity_ViewBinding implements Unbinder {
    public PayOkActivity target;
    public View view2131230888;
    public View view2131231947;

    public PayOkActivity_ViewBinding(final PayOkActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
        this.view2131231947 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
        this.view2131230888 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * A second call finds target already null and throws, so the owner must call unbind exactly
     * once.
     */
    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.view2131231947.setOnClickListener(null);
        this.view2131231947 = null;
        this.view2131230888.setOnClickListener(null);
        this.view2131230888 = null;
    }
}
