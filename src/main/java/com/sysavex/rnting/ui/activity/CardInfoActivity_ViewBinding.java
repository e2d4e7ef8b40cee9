/*
 * Makes a click on R.id.tv_title reach CardInfoActivity's onClick, and removes that listener on
 * unbind.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CardInfoActivity_ViewBinding implements Unbinder {
    public CardInfoActivity target;
    /**
     * Holds the R.id.tv_title view only so unbind can remove its listener.
     */
    public View backView;

    /**
     * The layout under source must contain R.id.tv_title, or findRequiredView throws
     * IllegalStateException. Rapid repeat clicks are debounced before reaching onClick.
     */
    public CardInfoActivity_ViewBinding(final CardInfoActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.tv_title, "method 'onClick'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind has already run; a second call throws.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first, so the guard catches any later call before the nulled backView is touched.
        this.target = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
