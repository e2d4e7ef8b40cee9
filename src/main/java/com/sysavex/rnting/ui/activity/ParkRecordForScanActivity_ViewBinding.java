/*
 * Binds ParkRecordForScanActivity's views with Butter Knife. The constructor looks up each view by
 * id in source, casts it into target's field, and routes title-right clicks to onViewClicked
 * through a debouncing listener. unbind nulls those fields, removes the listener, and refuses to
 * run a second time.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sysavex.rnting.R;

public class ParkRecordForScanActivity_ViewBinding implements Unbinder {
  public ParkRecordForScanActivity target;

  /**
   * Kept so that unbind can still detach the click listener after target.mTvTitleRight has been
   * set to null.
   */
  public View titleRightView;

  public ParkRecordForScanActivity_ViewBinding(final ParkRecordForScanActivity target, View source) {
    this.target = target;

    View view;
    // The message string appears only in the exception Butter Knife raises when tv_title_right is
    // missing from the inflated layout.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight' and method 'onViewClicked'");
    target.mTvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    titleRightView = view;
    // The debouncing wrapper ignores rapid repeat taps, so one burst of taps opens a single ticket
    // or login screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mTvExamine = Utils.findRequiredViewAsType(source, R.id.tv_examine, "field 'mTvExamine'", AppCompatTextView.class);
    target.mLlCopy = Utils.findRequiredViewAsType(source, R.id.ll_copy, "field 'mLlCopy'", LinearLayoutCompat.class);
    target.mMainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mMainTab'", TabLayout.class);
    target.mMainViewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mMainViewpager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    ParkRecordForScanActivity target = this.target;
    // Once target is null the binding is spent, and a repeated unbind fails immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleRight = null;
    target.mTvExamine = null;
    target.mLlCopy = null;
    target.mMainTab = null;
    target.mMainViewpager = null;

    // Clearing the listener releases the anonymous class that holds the final target reference.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
