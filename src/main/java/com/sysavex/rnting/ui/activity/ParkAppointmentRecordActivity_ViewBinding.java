/*
 * Binds the tab and pager views of ParkAppointmentRecordActivity from a root view and sets them
 * back to null on unbind. The constructor fails at once through findRequiredViewAsType if either
 * id is missing or has the wrong type. unbind can run only once, because a second call finds
 * activity null and throws.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sysavex.rnting.R;

public class ParkAppointmentRecordActivity_ViewBinding implements Unbinder {
  public ParkAppointmentRecordActivity activity;

  public ParkAppointmentRecordActivity_ViewBinding(ParkAppointmentRecordActivity activity, View source) {
    this.activity = activity;
    activity.mMainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mMainTab'", TabLayout.class);
    activity.mMainViewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mMainViewpager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    ParkAppointmentRecordActivity activity = this.activity;
    // A null activity marks that unbind already ran, so repeated calls fail instead of silently
    // doing nothing.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.mMainTab = null;
    activity.mMainViewpager = null;
  }
}
