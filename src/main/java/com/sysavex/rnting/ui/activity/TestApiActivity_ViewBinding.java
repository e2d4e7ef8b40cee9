/*
 * Connects TestApiActivity's ten trigger views to its onClick through debouncing listeners, and
 * keeps each view so unbind can detach it. Construction looks up all ten IDs and throws at the
 * first absent one, so the layout must contain every one. onClick then picks the action by view
 * ID. unbind is one-shot: it nulls the target first and throws if called again.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class TestApiActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; the check at the top of unbind relies on this.
     */
    public TestApiActivity target;

    public View apiTriggerN;
    public View apiTriggerF;
    public View apiTriggerD;
    public View apiTriggerR;
    public View apiTriggerP;
    public View apiTriggerE;
    public View apiTriggerH;
    public View apiTriggerI;
    public View apiTriggerC;
    public View apiTriggerM;

    public TestApiActivity_ViewBinding(final TestApiActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.api_trigger_n, "method 'onClick'");
        apiTriggerN = view;
        // The listener forwards the clicked view itself, so onClick can switch on its ID.
        // Debouncing drops a tap that follows right after one already handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.api_trigger_f, "method 'onClick'");
        apiTriggerF = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.api_trigger_d, "method 'onClick'");
        apiTriggerD = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.api_trigger_r, "method 'onClick'");
        apiTriggerR = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.api_trigger_p, "method 'onClick'");
        apiTriggerP = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.api_trigger_e, "method 'onClick'");
        apiTriggerE = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.api_trigger_h, "method 'onClick'");
        apiTriggerH = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.api_trigger_i, "method 'onClick'");
        apiTriggerI = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.api_trigger_c, "method 'onClick'");
        apiTriggerC = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.api_trigger_m, "method 'onClick'");
        apiTriggerM = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the target, then detaches and forgets each of the ten views. After this the
     * activity's onClick is no longer reachable from these views.
     */
    @Override
    public void unbind() {
        TestApiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each listener is set to null before its field, because the field is this class's only
        // handle on that view.
        apiTriggerN.setOnClickListener(null);
        apiTriggerN = null;
        apiTriggerF.setOnClickListener(null);
        apiTriggerF = null;
        apiTriggerD.setOnClickListener(null);
        apiTriggerD = null;
        apiTriggerR.setOnClickListener(null);
        apiTriggerR = null;
        apiTriggerP.setOnClickListener(null);
        apiTriggerP = null;
        apiTriggerE.setOnClickListener(null);
        apiTriggerE = null;
        apiTriggerH.setOnClickListener(null);
        apiTriggerH = null;
        apiTriggerI.setOnClickListener(null);
        apiTriggerI = null;
        apiTriggerC.setOnClickListener(null);
        apiTriggerC = null;
        apiTriggerM.setOnClickListener(null);
        apiTriggerM = null;
    }
}
