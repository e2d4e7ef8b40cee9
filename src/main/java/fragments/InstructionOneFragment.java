/*
 * The fragment's only real work is naming its layout resource for BaseFragment; the argument,
 * view-setup and widget hooks are all left empty.
 */
package fragments;

import android.os.Bundle;
import android.view.View;

import com.sysavex.rnting.R;

import base.BaseFragment;

/**
 * Instruction page 1 of InstructionActivity: a picture only, nothing to tap.
 */
public class InstructionOneFragment extends BaseFragment {

    /**
     * Creates the fragment without a Bundle, which does no harm because parseArguments ignores any
     * arguments.
     */
    public static InstructionOneFragment newInstance() {
        return new InstructionOneFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_instr_one;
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
