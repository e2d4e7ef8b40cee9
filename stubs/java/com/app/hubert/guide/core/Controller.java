package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import guide.GuideBuilder;

/**
 * Stand-in for NewbieGuide's Controller (a guide-layer library that is not served): show() puts
 * the builder's pages, one at a time, as a dimmed layer over the activity's content, once per
 * label unless the builder says always show (counts kept in preferences "NewbieGuide", as the
 * library does). A tap on the layer goes to the next page or, after the last, takes it away;
 * remove() takes it away at once.
 */
public class Controller {
    private final GuideBuilder builder;
    private final Activity activity;
    private final ViewGroup parent;
    private final SharedPreferences sp;
    private int current;
    private View layer;

    public Controller(GuideBuilder builder) {
        this.builder = builder;
        this.activity = builder.activity;
        this.parent = activity.findViewById(android.R.id.content);
        this.sp = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
    }

    public void show() {
        int shown = sp.getInt(builder.label, 0);
        if (layer != null || (!builder.alwaysShow && shown > 0)) {
            return;
        }
        sp.edit().putInt(builder.label, shown + 1).apply();
        current = 0;
        showPage();
        if (builder.onLayoutListener != null) {
            builder.onLayoutListener.onShowed(this);
        }
    }

    public void remove() {
        if (layer != null) {
            parent.removeView(layer);
            layer = null;
            if (builder.onLayoutListener != null) {
                builder.onLayoutListener.onRemoved(this);
            }
        }
    }

    private void showPage() {
        GuidePage page = builder.pages.get(current);
        // The layer is one plain dimmed frame holding the page's layout, with no highlighted area
        // cut out of it, unlike the library, which draws the highlights a page adds.
        FrameLayout frame = new FrameLayout(activity);
        frame.setBackgroundColor(0xB2000000);
        frame.setOnClickListener(v -> showNextOrRemove());
        View content = LayoutInflater.from(activity).inflate(page.getLayoutResId(), frame, false);
        frame.addView(content);
        if (page.getOnLayoutInflatedListener() != null) {
            page.getOnLayoutInflatedListener().onLayoutInflated(content, this);
        }
        parent.addView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layer = frame;
        if (builder.onPageListener != null) {
            builder.onPageListener.onPageChanged(current);
        }
    }

    private void showNextOrRemove() {
        if (current < builder.pages.size() - 1) {
            parent.removeView(layer);
            current++;
            showPage();
        } else {
            remove();
        }
    }
}
