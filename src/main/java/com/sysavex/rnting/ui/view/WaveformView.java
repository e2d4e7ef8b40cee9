/*
 * setVolume stores the level and redraws. onDraw traces two full sine periods across the width as
 * short line segments, with the height scaled by that level.
 */
package com.sysavex.rnting.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A wave across the view whose height follows the microphone volume (0 to 100).
 */
public class WaveformView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float volume;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(3);
    }

    public void setVolume(float volume) {
        this.volume = volume;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float mid = getHeight() / 2f;
        // A height of 200 and a volume of 50 give mid 100 and amplitude 50. Nothing clamps volume,
        // so above 100 the wave runs past the view.
        float amplitude = mid * volume / 100f;
        float lastY = mid;
        // Starts at x 1 with lastY at mid, which matches sin 0 at x 0.
        for (int x = 1; x < getWidth(); x++) {
            float y = mid + amplitude * (float) Math.sin(x * 4 * Math.PI / getWidth());
            canvas.drawLine(x - 1, lastY, x, y, paint);
            lastY = y;
        }
    }
}
