/*
 * Second entry of a new six-digit pay password: the PayPsdInputView in the layout hands the
 * completed password straight to the host activity, which does the comparing, and the fragment
 * keeps no state of its own.
 */
package com.sysavex.rnting.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.view.PayPsdInputView;

import base.BaseFragment;

/**
 * Repeat-the-new-pay-password step: when all six digits are typed the host (an
 * OnPasswordConfirmListener) gets them to compare with the first entry.
 */
public class NewPayPwdConfirmFragment extends BaseFragment {

    public interface OnPasswordConfirmListener {
        void onConfirm(String password);
    }

    public static NewPayPwdConfirmFragment newInstance() {
        return new NewPayPwdConfirmFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_new_pay_pwd_confirm;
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
        // getActivity() is cast only when the callback fires, so the host must implement
        // OnPasswordConfirmListener or typing the sixth digit throws ClassCastException.
        input.setComparePassword(password -> ((OnPasswordConfirmListener) getActivity()).onConfirm(password));
        input.requestFocus();
    }
}
