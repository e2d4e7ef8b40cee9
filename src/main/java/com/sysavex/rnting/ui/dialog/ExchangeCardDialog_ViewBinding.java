/*
 * Binds an ExchangeCardDialog. The constructor sets its four view fields from source and gives the
 * close, voice and commit views debounced listeners that call onViewClicked. unbind nulls the
 * fields and detaches those three listeners, and it works only once.
 */
package com.sysavex.rnting.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class ExchangeCardDialog_ViewBinding implements Unbinder {
  public ExchangeCardDialog target;

  /**
   * closeView, voiceView and commitView keep the clickable views so that unbind can clear their
   * listeners.
   */
  public View closeView;

  public View voiceView;

  public View commitView;

  public ExchangeCardDialog_ViewBinding(final ExchangeCardDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with its quoted description if source lacks the id, so a layout missing
    // any of the four ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'onViewClicked'");
    target.mImgClose = Utils.castView(view, R.id.img_close, "field 'mImgClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The card field is only looked up and cast; it gets no click listener.
    target.mEdtCardNbr = Utils.findRequiredViewAsType(source, R.id.edt_card_nbr, "field 'mEdtCardNbr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'mIvVoice' and method 'onViewClicked'");
    target.mIvVoice = Utils.castView(view, R.id.iv_voice, "field 'mIvVoice'", ImageView.class);
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeCardDialog target = this.target;
    // Clearing target first makes any later unbind throw instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgClose = null;
    target.mEdtCardNbr = null;
    target.mIvVoice = null;
    target.mBtnCommit = null;

    closeView.setOnClickListener(null);
    closeView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
