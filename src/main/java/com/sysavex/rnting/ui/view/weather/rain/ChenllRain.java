/*
 * Holds state for a rain-effect View: one Random shared by every instance, an initially null
 * bitmap, a paint, room for 60 Raindrop entries, and a drop count and offset that start at zero.
 * The three constructors only forward to View, so nothing here fills the array.
 */
package com.sysavex.rnting.ui.view.weather.rain;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

import rain.Raindrop;

public class ChenllRain extends View {

    public static final Random random = new Random();
    public Bitmap bitmap = null;
    public final Paint paint = new Paint();
    /**
     * The total amount of drops in memory
     */
    public Raindrop[] drops = new Raindrop[60];
    public int dropCount = 0;
    public int rainOffset = 0;

    public ChenllRain(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChenllRain(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChenllRain(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Raindrop currentDrop = drops[0];
        // drawing always ends here with a NullPointerException
        throw null;
    }

}
