/*
 * Binds the RecyclerView with id recycle into ParkRecordActivity.mRecycle and sets it back to null
 * on unbind. A second unbind throws because target has already been cleared.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class ParkRecordActivity_ViewBinding implements Unbinder {
  public ParkRecordActivity target;

  public ParkRecordActivity_ViewBinding(ParkRecordActivity target, View source) {
    this.target = target;

    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ParkRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
  }
}
