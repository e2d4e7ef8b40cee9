/*
 * Links the views of a TicketTaiTouAdapter.ViewHolder row to its fields and releases them. The
 * constructor assigns all nine fields by resource id with a type check, and unbind nulls the same
 * nine. A second unbind is rejected.
 */
package com.sysavex.rnting.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class TicketTaiTouAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TicketTaiTouAdapter.ViewHolder target;

  public TicketTaiTouAdapter$ViewHolder_ViewBinding(TicketTaiTouAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view has another class. The quoted
    // field text appears in that error.
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mImgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'mImgDefault'", ImageView.class);
    target.mTvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'mTvDefault'", TextView.class);
    target.mBtnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'mBtnEdit'", TextView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'mBtnDelete'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'rootView'", FrameLayout.class);
    target.btn_look = Utils.findRequiredViewAsType(source, R.id.btn_look, "field 'btn_look'", TextView.class);
    target.img_use = Utils.findRequiredViewAsType(source, R.id.img_use, "field 'img_use'", ImageView.class);
  }

  @Override
  public void unbind() {
    TicketTaiTouAdapter.ViewHolder target = this.target;
    // Fails on repeated unbind. The target reference is cleared before its fields are set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCompany = null;
    target.mTvType = null;
    target.mImgDefault = null;
    target.mTvDefault = null;
    target.mBtnEdit = null;
    target.mBtnDelete = null;
    target.rootView = null;
    target.btn_look = null;
    target.img_use = null;
  }
}
