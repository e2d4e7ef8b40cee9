/*
 * Connects a DialogActivityLogin to its inflated views. The constructor fills the dialog's three
 * view fields and routes close-button clicks to onViewClicked; unbind clears all of this, and can
 * do so only once.
 */
package com.sysavex.rnting.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class DialogActivityLogin_ViewBinding implements Unbinder {
    public DialogActivityLogin target;

    public View cancelButtonView;

    public DialogActivityLogin_ViewBinding(final DialogActivityLogin target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from source or has the wrong type, and
        // the message names the field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ry, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle' and method 'onViewClicked'");
        target.mBtnCancle = Utils.castView(view, R.id.btn_cancle, "field 'mBtnCancle'", ImageView.class);
        // The view is kept so that unbind can remove its listener.
        cancelButtonView = view;
        // The debouncing listener ignores further clicks until the next frame, so a quick double
        // tap dismisses once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DialogActivityLogin target = this.target;
        // A second unbind fails here, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mBtnCancle = null;
        target.mContainer = null;

        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
