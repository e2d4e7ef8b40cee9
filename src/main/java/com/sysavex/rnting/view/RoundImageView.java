package com.sysavex.rnting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The old screens' avatar view (user centre, lot comments): an ImageView declared in their layouts.
 */
public class RoundImageView extends ImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
