/*
 * Draws a six-cell PIN entry box: an outer border, five dividers, and a filled dot in each of the
 * first passwordLength cells. The constructor fixes the cell size in pixels and builds the border
 * path once. setPassWordLength updates the count and redraws, and onMeasure sizes wrap_content to
 * exactly the six-cell grid.
 */
package com.sysavex.rnting.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public final class PasswordView extends View {

    public final Path borderPath;
    public final Paint linePaint, dotPaint;
    public int cellWidth = 44, cellHeight = 41;
    public int passwordLength = 0;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Both sizes start as dp values and become pixels: at density 2.0, 44x41 dp gives 88x82 px
        // cells and a 528 px wide grid.
        cellWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        cellHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, cellHeight, getResources().getDisplayMetrics());

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(0xffececec);
        linePaint.setStyle(Paint.Style.STROKE);

        borderPath = new Path();
        borderPath.moveTo(0, 0);
        borderPath.lineTo(cellWidth * 6, 0);
        borderPath.lineTo(cellWidth * 6, cellHeight);
        borderPath.lineTo(0, cellHeight);
        borderPath.close();

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(0xff666666);
    }

    @Override
    public void onDraw(Canvas canvas) {
        linePaint.setStrokeWidth(5);
        canvas.drawPath(borderPath, linePaint);
        linePaint.setStrokeWidth(3);
        // Dividers sit at i*cellWidth for i=1..5, and the border covers the edges at 0 and 6.
        for (int i = 1; i < 6; i++) {
            canvas.drawLine(i * cellWidth, 0, i * cellWidth, cellHeight, linePaint);
        }
        // A length of zero or below draws no dots, and above six the dots continue past the last
        // cell.
        if (passwordLength == 0) return;
        for (int i = 1; i <= passwordLength; i++) {
            // Centers each dot in cell i: with 88 px cells, i=1 gives x=44, and the 15 px radius
            // is not scaled by density.
            canvas.drawCircle(i * cellWidth - cellWidth / 2f, cellHeight / 2f, 15, dotPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int acceptWidth = cellWidth * 6, acceptHeight = cellHeight;

        // Under wrap_content the parent's AT_MOST limit is ignored and the grid size is forced.
        if (widthMode == MeasureSpec.AT_MOST
                || widthMode == MeasureSpec.UNSPECIFIED) {//wrap_content
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(acceptWidth, MeasureSpec.EXACTLY);
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.AT_MOST
                || heightMode == MeasureSpec.UNSPECIFIED) {//wrap_content
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(acceptHeight, MeasureSpec.EXACTLY);
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    public void setPassWordLength(int length) {
        passwordLength = length;
        invalidate();
    }
}
