/*
 * Connects the capture button to ExchangeCardActivity through a debouncing listener and keeps the
 * button so that unbind can remove the listener.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

/**
 * Routes the capture button to ExchangeCardActivity.onClick, and throws at bind time if that
 * id is missing.
 */
public final class ExchangeCardActivity_ViewBinding implements Unbinder {
  public ExchangeCardActivity target;

  /**
   * Holds btn_capture despite its name; unbind needs it to detach the listener.
   */
  public View viewExchangeCard;

  public ExchangeCardActivity_ViewBinding(final ExchangeCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_capture, "method 'onClick'");
    viewExchangeCard = view;
    // Debouncing keeps a quick double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw rather than run twice.
    this.target = null;

    // Removing the listener releases its captured reference to the activity.
    viewExchangeCard.setOnClickListener(null);
    viewExchangeCard = null;
  }
}
