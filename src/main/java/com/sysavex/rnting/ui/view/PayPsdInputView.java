/*
 * Extends EditText but never draws the text itself: onDraw paints the bordered boxes and one mark
 * per entered character, while the normal editing machinery holds the text. The length filter caps
 * input at maxCount. onTextChanged calls the listener when that length is reached, and
 * onSelectionChanged pins the caret to the end, so edits only add or remove at the tail.
 * Subclasses change the mark through drawChar.
 */
package com.sysavex.rnting.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Six-box pay password input: each typed digit shows as a dot in its box, and when the sixth is
 * typed the listener set with setComparePassword gets the whole password.
 */
public class PayPsdInputView extends AppCompatEditText {

    /** Told when all boxes are filled. */
    public interface PasswordListener {
        void onInputFinished(String password);
    }

    /** The same callback, as the pay screens name it. */
    public interface PasswordCompareListener extends PasswordListener {
    }

    /**
     * Read by the constructor's length filter. Changing it later changes the box count and the
     * completion length, but not the filter.
     */
    public int maxCount = 6;
    public PasswordListener listener;
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF box = new RectF();

    public PayPsdInputView(Context context) {
        this(context, null);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Caps the text at six characters, so onTextChanged never sees more than maxCount.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        // Removes the EditText background so that only the drawn boxes show.
        setBackground(null);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(Color.GRAY);
        dotPaint.setColor(Color.BLACK);
        dotPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setComparePassword(PasswordListener listener) {
        this.listener = listener;
    }

    public String getPasswordString() {
        return getText() == null ? "" : getText().toString();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires each time the length becomes six. That includes deleting and retyping the last
        // digit, and six characters set from code.
        if (listener != null && text.length() == maxCount) {
            listener.onInputFinished(text.toString());
        }
    }

    /** The caret stays at the end, so text set in code (e.g. a prefix) is typed after. */
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        int length = getText() == null ? 0 : getText().length();
        if (selStart != length || selEnd != length) {
            setSelection(length);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A 600 px wide view gives six 100 px boxes. Each box is inset 1 px so the 2 px borders of
        // neighbouring boxes do not overlap.
        float boxWidth = (float) getWidth() / maxCount;
        float height = getHeight();
        String text = getPasswordString();
        for (int i = 0; i < maxCount; i++) {
            box.set(i * boxWidth + 1, 1, (i + 1) * boxWidth - 1, height - 1);
            canvas.drawRect(box, borderPaint);
            if (i < text.length()) {
                drawChar(canvas, text.charAt(i), box.centerX(), box.centerY(), Math.min(boxWidth, height));
            }
        }
    }

    /** Draws one entered character: a dot here, the character itself in ChargeInputView. */
    public void drawChar(Canvas canvas, char c, float cx, float cy, float size) {
        // The dot radius is an eighth of the smaller box side, so a 100 px box gets a 12.5 px dot.
        canvas.drawCircle(cx, cy, size / 8, dotPaint);
    }
}
