/*
 * Binds the guide page's root layout into its root field and nulls it on unbind. A second unbind
 * throws, because target is cleared first.
 */
package com.sysavex.rnting.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Frg_Instruction_Three_ViewBinding implements Unbinder {
  public Frg_Instruction_Three target;

  public Frg_Instruction_Three_ViewBinding(Frg_Instruction_Three target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Frg_Instruction_Three target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
  }
}
