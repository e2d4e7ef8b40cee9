/*
 * Binds the required iv_voice ImageView of VoiceInput from a root view and clears that field on
 * unbind, which throws if it is called a second time.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class VoiceInput_ViewBinding implements Unbinder {
  private VoiceInput target;

  public VoiceInput_ViewBinding(VoiceInput target, View source) {
    this.target = target;

    target.iv_voice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
  }

  @Override
  public void unbind() {
    VoiceInput target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_voice = null;
  }
}
