/*
 * Wires VoiceSearch's required iv_voice view to a debouncing click listener that calls the
 * no-argument onClick, and keeps the view so unbind can detach that listener.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class VoiceSearch_ViewBinding implements Unbinder {
  private VoiceSearch target;

  private View viewIvVoice;

  public VoiceSearch_ViewBinding(final VoiceSearch target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_voice, "method 'onClick'");
    viewIvVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    VoiceSearch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listener stops clicks from reaching the activity after unbind clears target; a
    // second unbind throws before reaching this line.
    viewIvVoice.setOnClickListener(null);
    viewIvVoice = null;
  }
}
