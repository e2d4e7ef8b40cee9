/*
 * Wires IndexActivity's pager and three bottom tabs into the activity's fields, and sends taps on
 * any tab container to its onClick. Each tab is an icon, a label and a clickable container. Icons
 * and labels are bound for display only. The three containers are also kept here so unbind can
 * detach their listeners, after which all ten activity fields are nulled.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class IndexActivity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity; unbind nulls it first, so a repeated call can be detected.
     */
    public IndexActivity target;

    /**
     * These three containers are kept only so unbind can remove their click listeners.
     */
    public View viewFirst;

    public View viewFind;

    public View viewLast;

    /**
     * Every lookup is required, so the layout must contain all ten ids, or construction throws
     * with the field's description in the message.
     */
    public IndexActivity_ViewBinding(final IndexActivity indexActivity, View view) {
        this.target = indexActivity;
        // findRequiredViewAsType does the lookup and the type check in one call, for views that
        // need no listener.
        indexActivity.mPager = Utils.findRequiredViewAsType(view, R.id.m_pager, "field 'mPager'", ViewPager2.class);
        indexActivity.mImgFirst = Utils.findRequiredViewAsType(view, R.id.img_first, "field 'mImgFirst'", ImageView.class);
        indexActivity.mTvFirst = Utils.findRequiredViewAsType(view, R.id.tv_first, "field 'mTvFirst'", TextView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.rl_first, "field 'mRlFirst' and method 'onClick'");
        indexActivity.mRlFirst = Utils.castView(findRequiredView, R.id.rl_first, "field 'mRlFirst'", LinearLayout.class);
        this.viewFirst = findRequiredView;
        // The debouncing listener ignores a tap that arrives before the main looper re-enables
        // clicks, so two tabs tapped at the same instant produce one onClick. The handler receives
        // the tapped container.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                indexActivity.onClick(view2);
            }
        });
        indexActivity.mImgFind = Utils.findRequiredViewAsType(view, R.id.img_find, "field 'mImgFind'", ImageView.class);
        indexActivity.mTvFind = Utils.findRequiredViewAsType(view, R.id.tv_find, "field 'mTvFind'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.rl_find, "field 'mRlFind' and method 'onClick'");
        indexActivity.mRlFind = Utils.castView(findRequiredView2, R.id.rl_find, "field 'mRlFind'", LinearLayout.class);
        this.viewFind = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                indexActivity.onClick(view2);
            }
        });
        indexActivity.mImgLast = Utils.findRequiredViewAsType(view, R.id.img_last, "field 'mImgLast'", ImageView.class);
        indexActivity.mTvLast = Utils.findRequiredViewAsType(view, R.id.tv_last, "field 'mTvLast'", TextView.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.rl_last, "field 'mRlLast' and method 'onClick'");
        indexActivity.mRlLast = Utils.castView(findRequiredView3, R.id.rl_last, "field 'mRlLast'", LinearLayout.class);
        this.viewLast = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                indexActivity.onClick(view2);
            }
        });
    }

    @Override
    public void unbind() {
        IndexActivity indexActivity = this.target;
        // Guards against a second unbind, because target is the only sign that the bindings are
        // still live.
        if (indexActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        indexActivity.mPager = null;
        indexActivity.mImgFirst = null;
        indexActivity.mTvFirst = null;
        indexActivity.mRlFirst = null;
        indexActivity.mImgFind = null;
        indexActivity.mTvFind = null;
        indexActivity.mRlFind = null;
        indexActivity.mImgLast = null;
        indexActivity.mTvLast = null;
        indexActivity.mRlLast = null;
        // Detaching the listeners removes their captured reference to the activity from the views.
        this.viewFirst.setOnClickListener(null);
        this.viewFirst = null;
        this.viewFind.setOnClickListener(null);
        this.viewFind = null;
        this.viewLast.setOnClickListener(null);
        this.viewLast = null;
    }
}
