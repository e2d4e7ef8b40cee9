/*
 * Wires TestActivity's eight trigger buttons from the layout to its onViewClicked through
 * debouncing listeners, and keeps each view so unbind can detach it. The constructor throws at the
 * first trigger ID missing from the layout. unbind clears every listener and reference and throws
 * if the bindings are already gone.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class TestActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind; null here marks the binding as released.
     */
    public TestActivity target;

    /**
     * One reference per trigger, in the same order as the lookups below and the releases in
     * unbind.
     */
    public View triggerN;
    public View triggerO;
    public View triggerK;
    public View triggerL;
    public View triggerM;
    public View triggerR;
    public View triggerI;
    public View triggerJ;

    /**
     * Each block repeats the same steps: look up the view by ID, throwing if it is absent; keep
     * it; and attach a listener that forwards to onViewClicked, which switches on the view's ID.
     */
    public TestActivity_ViewBinding(final TestActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btm_trigger_n, "method 'onViewClicked'");
        triggerN = view;
        // Debouncing drops a tap that comes right after one already handled, so a quick double tap
        // sends one presenter request, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btm_trigger_o, "method 'onViewClicked'");
        triggerO = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btm_trigger_k, "method 'onViewClicked'");
        triggerK = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btm_trigger_l, "method 'onViewClicked'");
        triggerL = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btm_trigger_m, "method 'onViewClicked'");
        triggerM = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btm_trigger_r, "method 'onViewClicked'");
        triggerR = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btm_trigger_i, "method 'onViewClicked'");
        triggerI = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btm_trigger_j, "method 'onViewClicked'");
        triggerJ = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Reads target and nulls it before touching any view, so the binding counts as cleared even if
     * a later step fails.
     */
    @Override
    public void unbind() {
        TestActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each listener to null removes that listener's reference to the activity before
        // the field itself is cleared.
        triggerN.setOnClickListener(null);
        triggerN = null;
        triggerO.setOnClickListener(null);
        triggerO = null;
        triggerK.setOnClickListener(null);
        triggerK = null;
        triggerL.setOnClickListener(null);
        triggerL = null;
        triggerM.setOnClickListener(null);
        triggerM = null;
        triggerR.setOnClickListener(null);
        triggerR = null;
        triggerI.setOnClickListener(null);
        triggerI = null;
        triggerJ.setOnClickListener(null);
        triggerJ = null;
    }
}
