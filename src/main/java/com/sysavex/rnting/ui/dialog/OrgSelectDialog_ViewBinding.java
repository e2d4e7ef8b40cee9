/*
 * Binds OrgSelectDialog's rv_list to the RecyclerView in the layout, and unbind clears it again.
 * findRequiredViewAsType throws when the id is missing or the view is not a RecyclerView, and a
 * second unbind throws IllegalStateException.
 */
package com.sysavex.rnting.ui.dialog;

import com.sysavex.rnting.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrgSelectDialog_ViewBinding implements Unbinder {
  public OrgSelectDialog target;

  public OrgSelectDialog_ViewBinding(OrgSelectDialog target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source,R.id.rv_list,"field 'rv_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrgSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}
