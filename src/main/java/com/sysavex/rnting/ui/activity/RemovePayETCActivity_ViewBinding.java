/*
 * Fills the five view fields of RemovePayETCActivity from the inflated layout and sends taps on
 * the back and agreement views to its single onViewClicked, which tells them apart by id. The two
 * listener views are kept in fields only so that unbind can detach their listeners. unbind also
 * nulls the bound fields and the target, after which the activity must not use those views.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.widget.SwitchButton;

public class RemovePayETCActivity_ViewBinding implements Unbinder {
  public RemovePayETCActivity target;

  public View viewBack;

  public View viewAgreement;

  public RemovePayETCActivity_ViewBinding(final RemovePayETCActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class, so the layout
    // must contain all five views.
    target.sc_open = Utils.findRequiredViewAsType(source, R.id.sc_open, "field 'sc_open'", SwitchButton.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_content2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tv_content2'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RemovePayETCActivity target = this.target;
    // This check comes first, so a repeated unbind fails before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sc_open = null;
    target.tv_content = null;
    target.tv_content2 = null;
    target.tv_phone = null;
    target.tv_account = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
  }
}
