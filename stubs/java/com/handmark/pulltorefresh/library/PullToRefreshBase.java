package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for the PullToRefresh library's PullToRefreshBase (not served): a frame around the
 * refreshable view, which gets the children declared inside it in a layout, as the library's does.
 * It keeps the listeners, the mode and whether it shows itself refreshing; a pull gesture is not
 * drawn or detected.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    private final T refreshableView;
    private OnRefreshListener<T> onRefreshListener;
    private Mode mode = Mode.PULL_FROM_START;
    private boolean refreshing;
    private boolean scrollingWhileRefreshingEnabled;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes such as ptrMode are not read from attrs here, unlike the library.
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        ((ViewGroup) refreshableView).addView(child, index, params);
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setScrollingWhileRefreshingEnabled(boolean allowScrollingWhileRefreshing) {
        scrollingWhileRefreshingEnabled = allowScrollingWhileRefreshing;
    }

    /** Shows the refreshing indicator. */
    public final void setRefreshing(boolean doScroll) {
        // Only the flag is set; the library's setRefreshing also calls the OnRefreshListener,
        // which here is never called.
        refreshing = true;
    }

    /** Hides the refreshing indicator. */
    public final void onRefreshComplete() {
        refreshing = false;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }
}
