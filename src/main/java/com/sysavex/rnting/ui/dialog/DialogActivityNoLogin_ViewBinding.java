/*
 * Connects a DialogActivityNoLogin to its inflated views. The constructor fills the dialog's four
 * view fields and points both the login and close buttons at onViewClicked, passing in the clicked
 * view so the dialog can tell the two apart. unbind undoes this, and can run only once.
 */
package com.sysavex.rnting.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class DialogActivityNoLogin_ViewBinding implements Unbinder {
    public DialogActivityNoLogin target;

    /**
     * Held only so that unbind can detach the click listeners set here.
     */
    public View loginButtonView;
    public View cancelButtonView;

    public DialogActivityNoLogin_ViewBinding(final DialogActivityNoLogin target, View source) {
        this.target = target;

        View view;
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        // The same local view holds the login button first, then the close button; each is saved
        // to its own field before the variable is reused.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
        target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
        loginButtonView = view;
        // Debouncing ignores repeat clicks until the next frame, so a double tap does not start
        // LoginActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle' and method 'onViewClicked'");
        target.mBtnCancle = Utils.castView(view, R.id.btn_cancle, "field 'mBtnCancle'", ImageView.class);
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DialogActivityNoLogin target = this.target;
        // Fails on a second call, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;
        target.mBtnLogin = null;
        target.mBtnCancle = null;
        target.mContainer = null;

        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
