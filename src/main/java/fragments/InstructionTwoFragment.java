/*
 * Its one real job is returning frg_instr_two as its layout for BaseFragment to inflate; the
 * parsing and view-setup hooks do nothing.
 */
package fragments;

import android.os.Bundle;
import android.view.View;

import com.sysavex.rnting.R;

import base.BaseFragment;

/**
 * Instruction page 2 of InstructionActivity: a picture only, nothing to tap.
 */
public class InstructionTwoFragment extends BaseFragment {

    /**
     * No arguments are attached, and none are needed, since parseArguments leaves any Bundle
     * unread.
     */
    public static InstructionTwoFragment newInstance() {
        return new InstructionTwoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_instr_two;
    }

    @Override
    public void parseArguments(Bundle args) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initWidgets(View view) {

    }
}
