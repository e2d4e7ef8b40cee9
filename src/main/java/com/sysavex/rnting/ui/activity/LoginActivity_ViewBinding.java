package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

/**
 * 登录界面
 *
 */
public final class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can tell whether it already ran; none of the bound views are stored on
     * the activity.
     */
    public LoginActivity activity;
    public View firstClickView;
    public View secondClickView;
    public View thirdClickView;
    public View fourthClickView;
    public View fifthClickView;
    public View sixthClickView;
    public View seventhClickView;

    /**
     * All seven views route to the single OnClick, which has to tell them apart by id.
     * findRequiredView throws if an id is missing from the layout.
     */
    public LoginActivity_ViewBinding(final LoginActivity activity, View view) {
        this.activity = activity;
        firstClickView = Utils.findRequiredView(view, R.id.tv_to_privacy_policy, "method 'OnClick'");
        // Each listener is debounced, so rapid repeat taps on any of these views are collapsed
        // before reaching OnClick.
        firstClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.OnClick(v);
            }
        });
        secondClickView = Utils.findRequiredView(view, R.id.btn_close, "method 'OnClick'");
        secondClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.OnClick(v);
            }
        });
        thirdClickView = Utils.findRequiredView(view, R.id.btn_forgot_pwd, "method 'OnClick'");
        thirdClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.OnClick(v);
            }
        });
        fourthClickView = Utils.findRequiredView(view, R.id.tv_to_user_service, "method 'OnClick'");
        fourthClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.OnClick(v);
            }
        });
        fifthClickView = Utils.findRequiredView(view, R.id.btn_clear_username, "method 'OnClick'");
        fifthClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.OnClick(v);
            }
        });
        sixthClickView = Utils.findRequiredView(view, R.id.btn_clear_pwd, "method 'OnClick'");
        sixthClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.OnClick(v);
            }
        });
        seventhClickView = Utils.findRequiredView(view, R.id.btn_login, "method 'OnClick'");
        seventhClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The activity is cleared first, so a second unbind call throws here.
        if (activity == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        // Listeners are removed so the views no longer keep the activity reachable after unbind.
        firstClickView.setOnClickListener(null);
        firstClickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;
        thirdClickView.setOnClickListener(null);
        thirdClickView = null;
        fourthClickView.setOnClickListener(null);
        fourthClickView = null;
        fifthClickView.setOnClickListener(null);
        fifthClickView = null;
        sixthClickView.setOnClickListener(null);
        sixthClickView = null;
        seventhClickView.setOnClickListener(null);
        seventhClickView = null;
    }
}
