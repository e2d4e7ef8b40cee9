/*
 * Reuses the whole SMS code flow of ResetPayPwdCodeGetFragment and changes only two things: which
 * injector method fills its fields, and which host interface hears that the code was accepted.
 */
package com.sysavex.rnting.ui.fragment;

import androidx.appcompat.app.AppCompatActivity;

import app.di.ActivityComponentImpl;
import module.ActivityModule;

/**
 * The code step when a pay password is set for the first time: the same SMS code check as
 * ResetPayPwdCodeGetFragment, reported to an OnSetCodeGetListener host.
 */
public class SetPayPwdCodeGetFragment extends ResetPayPwdCodeGetFragment {

    public interface OnSetCodeGetListener {
        void onCodeGetSuccess();
    }

    @Override
    public void inject() {
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule((AppCompatActivity) getActivity()))
                .appComponent(getAppComponent())
                .build()
                .injectSetPayPwdCodeGetFragment(this);
    }

    /**
     * Reached from the inherited onGenericRefresh; the host must implement OnSetCodeGetListener.
     */
    @Override
    public void onCodeChecked() {
        ((OnSetCodeGetListener) getActivity()).onCodeGetSuccess();
    }
}
