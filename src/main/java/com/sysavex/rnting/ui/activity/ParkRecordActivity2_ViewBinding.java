/*
 * Binds ParkRecordActivity2's views with Butter Knife. The constructor looks up each view by id in
 * source, casts it into the matching field of target, and routes clicks on the title-right view to
 * onViewClicked through a debouncing listener. unbind clears those fields and the click listener,
 * and it may run only once per binding.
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

public class ParkRecordActivity2_ViewBinding implements Unbinder {
  public ParkRecordActivity2 target;

  /**
   * Keeps the clicked view so that unbind can remove its listener after the target's field has
   * been cleared.
   */
  public View titleRightView;

  public ParkRecordActivity2_ViewBinding(final ParkRecordActivity2 target, View source) {
    this.target = target;

    View view;
    // The description string only names the field and the method in the error Butter Knife raises
    // when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight' and method 'onViewClicked'");
    target.mTvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    titleRightView = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so one burst
    // of taps starts a single activity.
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
    ParkRecordActivity2 target = this.target;
    // A null target means unbind already ran; a second call throws instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleRight = null;
    target.mTvExamine = null;
    target.mLlCopy = null;
    target.mMainTab = null;
    target.mMainViewpager = null;

    // Removing the listener drops its anonymous class's reference to the activity, which would
    // otherwise stay reachable through the view.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
