package com.sysavex.rnting.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

/**
 * Binds mRecycle from the layout; the activity's field stays null until this constructor has run.
 */
public class LittleCashPriceActivity_ViewBinding implements Unbinder {
  public LittleCashPriceActivity activity;

  public LittleCashPriceActivity_ViewBinding(LittleCashPriceActivity activity, View view) {
    this.activity = activity;
    activity.mRecycle = Utils.findRequiredViewAsType(view, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LittleCashPriceActivity activity = this.activity;
    // The activity reference is cleared on the first unbind, so any second call throws here.
    if (activity == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.mRecycle = null;
  }
}
