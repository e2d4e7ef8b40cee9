/*
 * Binds a ViolationsActivity to its views: the constructor finds each required view in source,
 * stores it in the activity's matching field, and gives four of them debounced click listeners
 * that all call the one method onViewClicked, which must tell the views apart by the View it
 * receives. Those four clickable views are also kept in this object's own fields so unbind can
 * later remove their listeners. unbind is the only teardown path: it runs once after construction
 * and clears both the activity's fields and the listeners.
 */
package com.sysavex.rnting.ui.activity;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class ViolationsActivity_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding; unbind sets it to null, and that null is what marks the
   * binding as cleared.
   */
  public ViolationsActivity target;

  /**
   * Kept only so unbind can detach the province view's listener; the other three View fields below
   * serve the same purpose for their own views.
   */
  public View provinceView;

  public View cityView;

  public View carNbrView;

  public View commitView;

  public ViolationsActivity_ViewBinding(final ViolationsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so one object ends up in the activity field, in the matching
    // View field here and as the listener's owner.
    View view;
    // The description string names both the field and the method, and is used in the error message
    // if tv_province is missing from source.
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'mTvProvince' and method 'onViewClicked'");
    target.mTvProvince = Utils.castView(view, R.id.tv_province, "field 'mTvProvince'", TextView.class);
    provinceView = view;
    // The debouncing listener ignores taps that come too quickly after one another, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'onViewClicked'");
    target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_nbr, "field 'mEdtCarNbr' and method 'onViewClicked'");
    target.mEdtCarNbr = Utils.castView(view, R.id.car_nbr, "field 'mEdtCarNbr'", EditText.class);
    carNbrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These five views get no listener, so no reference to them is kept here and unbind only nulls
    // the activity's fields for them.
    target.mEdtCj = Utils.findRequiredViewAsType(source, R.id.cj, "field 'mEdtCj'", EditText.class);
    target.mLlCj = Utils.findRequiredViewAsType(source, R.id.ll_cj, "field 'mLlCj'", LinearLayout.class);
    target.mEdtFdj = Utils.findRequiredViewAsType(source, R.id.fdj, "field 'mEdtFdj'", EditText.class);
    target.mLlFdj = Utils.findRequiredViewAsType(source, R.id.ll_fdj, "field 'mLlFdj'", LinearLayout.class);
    target.mKeyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'mKeyboardView'", KeyboardView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ViolationsActivity target = this.target;
    // A second call throws, so unbind must be called at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProvince = null;
    target.mTvCity = null;
    target.mEdtCarNbr = null;
    target.mEdtCj = null;
    target.mLlCj = null;
    target.mEdtFdj = null;
    target.mLlFdj = null;
    target.mKeyboardView = null;
    target.mBtnCommit = null;

    // Removing each listener drops the anonymous class's captured reference to the activity, which
    // would otherwise stay reachable through the view.
    provinceView.setOnClickListener(null);
    provinceView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    carNbrView.setOnClickListener(null);
    carNbrView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
