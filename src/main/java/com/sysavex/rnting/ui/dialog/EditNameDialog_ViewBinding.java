/*
 * Connects an EditNameDialog to its views. The constructor fills mEdtName, mBtnCancle and
 * mBtnCommit from source and sends both button clicks to onViewClicked, and unbind clears those
 * fields and listeners. unbind may run only once; a second call throws because target is already
 * null.
 */
package com.sysavex.rnting.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class EditNameDialog_ViewBinding implements Unbinder {
  public EditNameDialog target;

  /**
   * cancelView and commitView hold the same views as mBtnCancle and mBtnCommit, kept so that
   * unbind can detach their listeners.
   */
  public View cancelView;

  public View commitView;

  public EditNameDialog_ViewBinding(final EditNameDialog target, View source) {
    this.target = target;

    View view;
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
    // findRequiredView throws with the quoted description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle' and method 'onViewClicked'");
    target.mBtnCancle = Utils.castView(view, R.id.btn_cancle, "field 'mBtnCancle'", Button.class);
    cancelView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, before the main
    // thread re-enables clicks, so a double tap cannot commit twice.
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
    EditNameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtName = null;
    target.mBtnCancle = null;
    target.mBtnCommit = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
