/*
 * Fills the three @BindView fields of CouponPersonActivity from the inflated layout and nulls them
 * again in unbind. It registers no click listeners, because the activity sets its own.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class CouponPersonActivity_ViewBinding implements Unbinder {
  public CouponPersonActivity target;

  public CouponPersonActivity_ViewBinding(CouponPersonActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or if the view is not of the given class.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mCb = Utils.findRequiredViewAsType(source, R.id.mCb, "field 'mCb'", RadioButton.class);
  }

  @Override
  public void unbind() {
    CouponPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of running again.
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mCb = null;
  }
}
