/*
 * Binds tv_nbr of ParkPickerActivityCF from the root view and fails during construction if that id
 * is missing or not a TextView. unbind sets the field back to null, and a second unbind throws
 * IllegalStateException because the held activity is already null.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class ParkPickerActivityCF_ViewBinding implements Unbinder {
  public ParkPickerActivityCF activity;

  public ParkPickerActivityCF_ViewBinding(ParkPickerActivityCF activity, View source) {
    this.activity = activity;
    activity.tv_nbr = Utils.findRequiredViewAsType(source, R.id.tv_nbr, "field 'tv_nbr'", TextView.class);
  }

  @Override
  public void unbind() {
    ParkPickerActivityCF activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.tv_nbr = null;
  }
}
