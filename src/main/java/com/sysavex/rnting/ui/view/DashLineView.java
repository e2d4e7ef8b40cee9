/*
 * Draws one line from edge to edge through the vertical centre. Its width and dash lengths are set
 * in dp, so they scale with the screen density.
 */
package com.sysavex.rnting.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal dashed divider drawn through the middle of the view.
 */
public class DashLineView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashLineView(Context context) {
        this(context, null);
    }

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(density);
        // Dashes of 4 dp with gaps of 3 dp, starting at phase 0; at density 2 that is 8 px on and
        // 6 px off.
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        canvas.drawLine(0, y, getWidth(), y, paint);
    }
}
