/*
 * Clips the normal ImageView drawing to a circle that is rebuilt on every draw, so a view resized
 * between draws still gets a matching circle.
 */
package com.sysavex.rnting.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that shows its picture cut to the largest circle that fits (the avatar on the Me tab).
 */
public class CircleImageView extends AppCompatImageView {

    public final Path clipPath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        clipPath.reset();
        // The circle is centred, with the radius of the shorter side: a 200×100 view gets radius
        // 50, and both ends of the long side stay blank.
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
