package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

/**
 * 消息界面
 *
 */
public class MessageNewActivity_ViewBinding implements Unbinder {
    public MessageNewActivity activity;
    public View tvOneView;
    public View tvTwoView;
    public View tvThreeView;

    /**
     * The three tab titles are both fields and click targets, so each is found once, cast and kept
     * for unbind. All six text views are cast to AppCompatTextView, so the layout must use that
     * type or a subclass, or binding throws.
     */
    public MessageNewActivity_ViewBinding(MessageNewActivity activity, View view) {
        this.activity = activity;
        View oneView = Utils.findRequiredView(view, R.id.tv_one, "field 'tv_one' and method 'onClick'");
        activity.tv_one = Utils.castView(oneView, R.id.tv_one, "field 'tv_one'", AppCompatTextView.class);
        tvOneView = oneView;
        // Clicks are debounced, and all three go to onClick, which switches on the view id.
        oneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        View twoView = Utils.findRequiredView(view, R.id.tv_two, "field 'tv_two' and method 'onClick'");
        activity.tv_two = Utils.castView(twoView, R.id.tv_two, "field 'tv_two'", AppCompatTextView.class);
        tvTwoView = twoView;
        twoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        View threeView = Utils.findRequiredView(view, R.id.tv_three, "field 'tv_three' and method 'onClick'");
        activity.tv_three = Utils.castView(threeView, R.id.tv_three, "field 'tv_three'", AppCompatTextView.class);
        tvThreeView = threeView;
        threeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.img_one = Utils.findRequiredViewAsType(view, R.id.img_one, "field 'img_one'", AppCompatTextView.class);
        activity.img_two = Utils.findRequiredViewAsType(view, R.id.img_two, "field 'img_two'", AppCompatTextView.class);
        activity.img_three = Utils.findRequiredViewAsType(view, R.id.img_three, "field 'img_three'", AppCompatTextView.class);
        activity.mRecycle = Utils.findRequiredViewAsType(view, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
        activity.mSwipeLayout = Utils.findRequiredViewAsType(view, R.id.mSwipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
        activity.tv_no = Utils.findRequiredViewAsType(view, R.id.tv_no, "field 'tv_no'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageNewActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing activity first makes a second unbind throw.
        this.activity = null;
        activity.tv_one = null;
        activity.tv_two = null;
        activity.tv_three = null;
        activity.img_one = null;
        activity.img_two = null;
        activity.img_three = null;
        activity.mRecycle = null;
        activity.mSwipeLayout = null;
        activity.tv_no = null;

        // Listeners are removed last; until then the views stay reachable through these fields.
        tvOneView.setOnClickListener(null);
        tvOneView = null;
        tvTwoView.setOnClickListener(null);
        tvTwoView = null;
        tvThreeView.setOnClickListener(null);
        tvThreeView = null;
    }
}
