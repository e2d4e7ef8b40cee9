/*
 * A full-screen guide page whose whole root view works as a button. initWidgets attaches the
 * listener, and a tap opens IndexActivity and finishes the current activity, so pressing back does
 * not return to this guide.
 */
package com.sysavex.rnting.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.activity.IndexActivity;

import base.BaseFragment;

public class Frg_Instruction_Three extends BaseFragment {
    @BindView(R.id.root)
    public RelativeLayout root;

    public static Frg_Instruction_Three newInstance() {
        return new Frg_Instruction_Three();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_instr_three;
    }

    @Override
    public void parseArguments(Bundle args) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initWidgets(View view) {
        bindListeners();
    }

    private void navigateToIndex(View v) {
        startActivity(new Intent(getActivity(), IndexActivity.class));
        getActivity().finish();
    }

    public final void bindListeners() {
        // root must already be bound, because the listener is set on it directly.
        root.setOnClickListener(this::navigateToIndex);
    }
}
