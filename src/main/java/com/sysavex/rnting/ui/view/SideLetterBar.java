/*
 * Splits its height into equal rows, one per entry of LETTERS, and uses the same row index both to
 * draw the labels and to map a touch's y to a label. choose holds the highlighted row. Down and
 * move events report each new row once; every other event clears the highlight and hides the
 * overlay.
 */
package com.sysavex.rnting.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical index bar of the city/park lists ("热门", A-Z, "#", the index letters of
 * LetterIndexUtils). Touching or sliding over it reports the letter under the finger and shows it
 * in the overlay until the finger lifts.
 */
public class SideLetterBar extends View {

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    public static final String[] LETTERS = {"热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * -1 means no row is highlighted.
     */
    public int choose = -1;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public TextView overlay;
    public OnLetterChangedListener onLetterChangedListener;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.onLetterChangedListener = listener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A bar 560 px high gives 28 rows of 20 px each.
        float singleHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.BLUE : Color.DKGRAY);
            // Centres each label in its row by shifting the baseline by half of ascent plus
            // descent.
            float y = singleHeight * i + singleHeight / 2 - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A y of 45 in 560 gives 45 / 560 × 28 = 2.25, which truncates to row 2, "B". A y slightly
        // above the top also truncates to row 0. A y at or below the full height gives 28 or more,
        // and the range check drops it.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Comparing with choose stops repeated callbacks while the finger stays within one
                // row.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (onLetterChangedListener != null) {
                        onLetterChangedListener.onLetterChanged(LETTERS[index]);
                    }
                    if (overlay != null) {
                        overlay.setVisibility(VISIBLE);
                        overlay.setText(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
            // Up, cancel and any other action clear the selection.
            default:
                choose = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                break;
        }
        // Returning true keeps the rest of the gesture's move and up events coming to this view.
        return true;
    }
}
