/*
 * Binds the nine views of ViolationsListActivity: the constructor finds each required id in source
 * and assigns it, cast to the declared type, to the activity's matching field, and unbind sets
 * those fields back to null. No listeners are set here, so unbinding only clears fields; click
 * handling for the back view and the edit button is done by the activity itself.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class ViolationsListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; calling unbind a second time throws IllegalStateException.
   */
  public ViolationsListActivity target;

  public ViolationsListActivity_ViewBinding(ViolationsListActivity target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, fails here with an error naming the field from
    // the description string.
    target.mTvCarNbr = Utils.findRequiredViewAsType(source, R.id.tv_carNbr, "field 'mTvCarNbr'", TextView.class);
    target.mTvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'mTvTishi'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mBtnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'mBtnEdit'", Button.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.all_count, "field 'mTvCount'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'mTvMoney'", TextView.class);
    target.mTvFen = Utils.findRequiredViewAsType(source, R.id.all_fen, "field 'mTvFen'", TextView.class);
    target.mTvFooter = Utils.findRequiredViewAsType(source, R.id.tv_footer, "field 'mTvFooter'", TextView.class);
  }

  @Override
  public void unbind() {
    ViolationsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCarNbr = null;
    target.mTvTishi = null;
    target.mTvCity = null;
    target.mBtnEdit = null;
    target.mRecyclerView = null;
    target.mTvCount = null;
    target.mTvMoney = null;
    target.mTvFen = null;
    target.mTvFooter = null;
  }
}
