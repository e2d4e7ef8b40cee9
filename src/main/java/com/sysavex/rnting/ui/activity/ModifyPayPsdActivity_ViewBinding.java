package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

/**
 * 设置与修改支付密码
 *
 */
public final class ModifyPayPsdActivity_ViewBinding implements Unbinder {
    public ModifyPayPsdActivity activity;
    public View firstClickView;
    public View secondClickView;
    public View thirdClickView;

    /**
     * The back, next and get-code buttons all route to one onClick, which must branch on the id.
     * The views are kept only so unbind can detach their listeners.
     */
    public ModifyPayPsdActivity_ViewBinding(final ModifyPayPsdActivity activity, View view) {
        this.activity = activity;
        firstClickView = Utils.findRequiredView(view, R.id.tv_back, "method 'onClick'");
        firstClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        secondClickView = Utils.findRequiredView(view, R.id.btn_forget, "method 'onClick'");
        secondClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        thirdClickView = Utils.findRequiredView(view, R.id.btn_finish, "method 'onClick'");
        thirdClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because activity is cleared on the first call.
        if (activity == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        // Detaching the listeners drops the views' references to the activity.
        firstClickView.setOnClickListener(null);
        firstClickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;
        thirdClickView.setOnClickListener(null);
        thirdClickView = null;
    }
}
