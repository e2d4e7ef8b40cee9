/*
 * Animates falling snow by redrawing itself in a loop. A size change builds 50 flakes for the new
 * bounds, and onDraw draws each one. onDraw then posts a task that invalidates the view 5 ms
 * later, which triggers the next onDraw. onDraw needs onSizeChanged to have run first, since the
 * flake array stays null until then.
 */
package com.sysavex.rnting.ui.view.weather.snow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import snow.Snowflake;

public class ChenllSnow extends View {
    public Snowflake[] snowflakes;
    public Runnable redrawTask = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };

    public ChenllSnow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public ChenllSnow(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public ChenllSnow(Context context) {
        super(context);
    }

    public final void initSnowflakes(int width, int height) {
        Paint snowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        snowPaint.setColor(Color.WHITE);
        snowPaint.setStyle(Paint.Style.FILL);
        // All flakes share one white fill paint, and each rebuild replaces the whole array.
        snowflakes = new Snowflake[50];
        for (int i = 0, len = snowflakes.length; i < len; i++) {
            snowflakes[i] = Snowflake.create(width, height, snowPaint);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Snowflake flake : snowflakes) {
            flake.draw(canvas);
        }
        getHandler().postDelayed(redrawTask, 5);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Skips the rebuild when neither dimension changed, for example a repeat 1080x600 pass.
        if (w != oldw || h != oldh) {
            initSnowflakes(w, h);
        }
    }
}
