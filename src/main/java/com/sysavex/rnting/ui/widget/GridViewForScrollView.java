/*
 * Gives WrapHeightGridView a second class name; both constructors pass straight to it, so all
 * measuring and layout come from the parent.
 */
package com.sysavex.rnting.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.sysavex.rnting.ui.view.WrapHeightGridView;

/**
 * The same full-height grid as WrapHeightGridView, under the name the card screen uses.
 */
public class GridViewForScrollView extends WrapHeightGridView {

    public GridViewForScrollView(Context context) {
        super(context);
    }

    public GridViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
