/*
 * First entry of a new six-digit pay password: the completed input goes unchanged to the host
 * activity, and nothing is checked here.
 */
package com.sysavex.rnting.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.view.PayPsdInputView;

import base.BaseFragment;

/**
 * Enter-new-pay-password step: when all six digits are typed the host (an OnPasswordInputListener)
 * gets the password.
 */
public class NewPayPwdFragment extends BaseFragment {

    public interface OnPasswordInputListener {
        void onPasswordInput(String password);
    }

    public static NewPayPwdFragment newInstance() {
        return new NewPayPwdFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_new_pay_pwd;
    }

    @Override
    public void parseArguments(Bundle args) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initWidgets(View view) {
        PayPsdInputView input = view.findViewById(R.id.pv_pwd);
        // The host must implement OnPasswordInputListener; the cast happens each time six digits
        // are reached, not when the fragment attaches.
        input.setComparePassword(password -> ((OnPasswordInputListener) getActivity()).onPasswordInput(password));
        input.requestFocus();
    }
}
