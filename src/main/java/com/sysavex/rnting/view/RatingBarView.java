/*
 * Builds its five star images in the constructor and keeps no score field. The lit stars are the
 * only state, and setStar changes them, whether called by a tap or by other code.
 */
package com.sysavex.rnting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of five stars for rating: tapping a star lights it and those before it and tells the
 * listener the score (1 to 5).
 */
public class RatingBarView extends LinearLayout {

    public interface OnRatingListener {
        void onRating(Object bindObject, int RatingScore);
    }

    private OnRatingListener onRatingListener;

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 5; i++) {
            // Each click handler captures its own 1-based score, so tapping the third star lights
            // three and reports 3; bindObject is always null.
            final int score = i + 1;
            ImageView star = new ImageView(context);
            star.setOnClickListener(v -> {
                setStar(score, true);
                if (onRatingListener != null) {
                    onRatingListener.onRating(null, score);
                }
            });
            addView(star);
        }
        // Starts with every star off.
        setStar(0, false);
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        this.onRatingListener = onRatingListener;
    }

    /** Lights the first starCount stars; animation is not shown. */
    public void setStar(int starCount, boolean animation) {
        // Star i is lit when i < starCount: setStar(2) lights children 0 and 1. Counts above five
        // light all stars, and zero or less light none.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < starCount
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }
}
