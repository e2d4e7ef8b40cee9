/*
 * Adds nothing to LinearLayoutManager; its one constructor gives the parent's default vertical,
 * non-reversed list.
 */
package com.sysavex.rnting.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager for lists inside a scroll view: with a wrap_content height the list is as
 * tall as all its items (RecyclerView measures that itself).
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
