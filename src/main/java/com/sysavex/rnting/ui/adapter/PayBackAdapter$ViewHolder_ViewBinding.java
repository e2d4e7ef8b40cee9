/*
 * Looks up the seven views of one arrears row, including the DashLineView divider, and stores them
 * in PayBackAdapter.ViewHolder; unbind nulls all seven and drops the holder reference. ButterKnife
 * finds this class through the holder's binary name, so renaming either class breaks the lookup.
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
import com.sysavex.rnting.ui.view.DashLineView;

public class PayBackAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PayBackAdapter.ViewHolder target;

  @UiThread
  public PayBackAdapter$ViewHolder_ViewBinding(PayBackAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_discout = Utils.findRequiredViewAsType(source, R.id.tv_discout, "field 'tv_discout'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ll_discout = Utils.findRequiredViewAsType(source, R.id.ll_discout, "field 'll_discout'", LinearLayout.class);
    // The divider is cast to DashLineView, so the layout must declare that class or a subclass
    // under this id, or binding throws.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", DashLineView.class);
    target.tv_discout_content = Utils.findRequiredViewAsType(source, R.id.tv_discout_content, "field 'tv_discout_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayBackAdapter.ViewHolder target = this.target;
    // A second call throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_car = null;
    target.tv_num = null;
    target.tv_discout = null;
    target.tv_money = null;
    target.ll_discout = null;
    target.line = null;
    target.tv_discout_content = null;
  }
}
