/*
 * Keeps the boxes, six-character limit and completion callback of PayPsdInputView, and changes
 * only the keyboard type and how each character is drawn.
 */
package com.sysavex.rnting.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Six-box code input (e.g. a berth number): same boxes and listener as PayPsdInputView, but
 * letters and digits are accepted and shown as typed.
 */
public class ChargeInputView extends PayPsdInputView {

    public ChargeInputView(Context context) {
        this(context, null);
    }

    public ChargeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after the superclass constructor, so it replaces the numeric password type; the
        // length filter set there stays.
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
    }

    @Override
    public void drawChar(Canvas canvas, char c, float cx, float cy, float size) {
        dotPaint.setTextSize(size / 2);
        // ascent is negative and descent positive, so subtracting their half-sum centres the glyph
        // on cy. The text is half the box size, so an 80 px box gets 40 px text.
        canvas.drawText(String.valueOf(c), cx, cy - (dotPaint.ascent() + dotPaint.descent()) / 2, dotPaint);
    }
}
