/*
 * Adds nothing to CircleImageView and offers only the constructor used when inflating from a
 * layout.
 */
package com.sysavex.rnting.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/** The round tiles and bubbles of the colourful find page (FindColorFragment): a circle-cut image. */
public class RoundImageView extends CircleImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
