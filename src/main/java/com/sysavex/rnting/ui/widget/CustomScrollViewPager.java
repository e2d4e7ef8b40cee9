package com.sysavex.rnting.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomScrollViewPager  extends ViewPager {

    public boolean scrollable = false;

    public CustomScrollViewPager(Context context) {
        super(context);
    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Neither override calls super, so ViewPager's own drag handling never runs; the flag only
     * decides whether the pager claims the touch.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        return scrollable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        return scrollable;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
