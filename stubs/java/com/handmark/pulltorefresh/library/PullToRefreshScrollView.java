package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Stand-in for the PullToRefresh library's PullToRefreshScrollView (not served): a
 * PullToRefreshBase around a ScrollView.
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        // The layout's attrs never reach this ScrollView, unlike the library, which builds it from
        // them.
        return new ScrollView(context);
    }
}
