/*
 * Fills InstructionActivity's pager, dot image and go button from the layout, and unbind nulls
 * them again. Each id must be present, or construction throws.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class InstructionActivity_ViewBinding implements Unbinder {

    public InstructionActivity target;

    /**
     * No views are kept here, because none of the bound views has a listener to remove.
     */
    public InstructionActivity_ViewBinding(InstructionActivity instructionActivity, View view) {
        this.target = instructionActivity;
        instructionActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.id_page_vp, "field 'viewPager'", ViewPager.class);
        instructionActivity.img_dot = Utils.findRequiredViewAsType(view, R.id.img_dot, "field 'img_dot'", ImageView.class);
        instructionActivity.tv_go = Utils.findRequiredViewAsType(view, R.id.tv_go, "field 'tv_go'", TextView.class);
    }

    @Override
    public void unbind() {
        InstructionActivity instructionActivity = this.target;
        // A repeated unbind fails here: target is nulled on the first call and marks the bindings
        // as cleared.
        if (instructionActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        instructionActivity.viewPager = null;
        instructionActivity.img_dot = null;
        instructionActivity.tv_go = null;
    }
}
