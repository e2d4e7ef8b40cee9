/*
 * Paints a pill-shaped belt behind ordinary TextView text. onDraw draws the belt first and the
 * text over it, so only the belt colour changes at run time.
 */
package com.sysavex.rnting.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Status label drawn on a coloured belt: setBeltColor picks the belt colour, the text is drawn in
 * white on top of it.
 */
public class ChenllTextView extends AppCompatTextView {

    public final Paint beltPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF beltRect = new RectF();

    public ChenllTextView(Context context) {
        this(context, null);
    }

    public ChenllTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The belt stays gray until setBeltColor is called.
        beltPaint.setColor(Color.GRAY);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        // The padding is 6 dp at the sides and 3 dp at top and bottom; at density 3 that is 18 px
        // and 9 px.
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
    }

    public void setBeltColor(int color) {
        beltPaint.setColor(color);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        beltRect.set(0, 0, getWidth(), getHeight());
        // A radius of half the height rounds the ends fully, which gives a pill at any width.
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(beltRect, radius, radius, beltPaint);
        // Called after the belt is drawn so the text lands on top.
        super.onDraw(canvas);
    }
}
