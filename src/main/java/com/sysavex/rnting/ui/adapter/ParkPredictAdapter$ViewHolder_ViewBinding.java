/*
 * Binds the four views of one forecast row into ParkPredictAdapter.ViewHolder and nulls them on
 * unbind. ButterKnife reaches this class through the holder's binary name, which contains the
 * dollar sign.
 */
package com.sysavex.rnting.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class ParkPredictAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ParkPredictAdapter.ViewHolder target;

  @UiThread
  public ParkPredictAdapter$ViewHolder_ViewBinding(ParkPredictAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'mTvData'", TextView.class);
    // view_pre is fetched with findRequiredView and no type check because the holder declares it
    // as a plain View; the other three are checked against their field types.
    target.view_pre = Utils.findRequiredView(source, R.id.view_pre, "field 'view_pre'");
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkPredictAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvData = null;
    target.view_pre = null;
    target.ll_root = null;
  }
}
