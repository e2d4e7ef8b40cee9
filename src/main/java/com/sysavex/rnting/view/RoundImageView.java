/*
 * Subclass that passes context and attributes to ui.view.RoundImageView and adds no behaviour of
 * its own.
 */
package com.sysavex.rnting.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The old screens' avatar view (user centre, lot comments): the same circle-cut image as
 * ui.view.RoundImageView, under the package their layouts name.
 */
public class RoundImageView extends com.sysavex.rnting.ui.view.RoundImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
