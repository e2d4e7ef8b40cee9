/*
 * Adds nothing to GridLayoutManager; the constructor passes span count, orientation and reverse
 * flag straight through, so measuring is RecyclerView's own.
 */
package com.sysavex.rnting.util;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A GridLayoutManager for grids inside a scroll view: with a wrap_content height the grid is as
 * tall as all its rows (RecyclerView measures that itself).
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
