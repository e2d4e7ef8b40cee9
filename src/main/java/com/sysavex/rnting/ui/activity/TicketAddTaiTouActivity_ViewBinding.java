/*
 * Binds the header form's views into the add-header activity's fields and routes clicks on the
 * title and submit views to onViewClicked. The constructor throws if any required view is missing
 * or of the wrong type. unbind reverses every assignment, so the activity keeps no view
 * references.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class TicketAddTaiTouActivity_ViewBinding implements Unbinder {
  public TicketAddTaiTouActivity activity;

  public View titleView;

  public View submitView;

  public TicketAddTaiTouActivity_ViewBinding(final TicketAddTaiTouActivity activity, View source) {
    this.activity = activity;

    View view;
    // The description string only feeds the error message raised when tv_title is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    // The same tv_title view serves as both the mTvTitle field and a click target, so it is cast
    // once and kept in titleView for unbind.
    activity.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // Each lookup throws if the id is missing or the view is not of the given class.
    activity.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
    activity.mEdtTaxid = Utils.findRequiredViewAsType(source, R.id.edt_taxid, "field 'mEdtTaxid'", EditText.class);
    activity.mEdtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'mEdtAddress'", EditText.class);
    activity.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    activity.mEdtBankName = Utils.findRequiredViewAsType(source, R.id.edt_bankName, "field 'mEdtBankName'", EditText.class);
    activity.mEdtBankNo = Utils.findRequiredViewAsType(source, R.id.edt_bankNo, "field 'mEdtBankNo'", EditText.class);
    activity.edt_mail = Utils.findRequiredViewAsType(source, R.id.edt_mail, "field 'edt_mail'", EditText.class);
    activity.edt_remark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edt_remark'", EditText.class);
    activity.rg_invoice = Utils.findRequiredViewAsType(source, R.id.rg_invoice, "field 'rg_invoice'", RadioGroup.class);
    activity.rb_invoice_one = Utils.findRequiredViewAsType(source, R.id.rb_invoice_one, "field 'rb_invoice_one'", RadioButton.class);
    activity.rb_invoice_two = Utils.findRequiredViewAsType(source, R.id.rb_invoice_two, "field 'rb_invoice_two'", RadioButton.class);
    activity.rb_invoice_three = Utils.findRequiredViewAsType(source, R.id.rb_invoice_three, "field 'rb_invoice_three'", RadioButton.class);
    activity.ll_comp = Utils.findRequiredViewAsType(source, R.id.ll_comp, "field 'll_comp'", LinearLayout.class);
    // btn_submit is only a click target, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before activity is nulled, so its fields can still be
    // cleared; a second call finds activity null and throws.
    TicketAddTaiTouActivity target = activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    activity = null;

    target.mTvTitle = null;
    target.mEdtName = null;
    target.mEdtTaxid = null;
    target.mEdtAddress = null;
    target.mEdtPhone = null;
    target.mEdtBankName = null;
    target.mEdtBankNo = null;
    target.edt_mail = null;
    target.edt_remark = null;
    target.rg_invoice = null;
    target.rb_invoice_one = null;
    target.rb_invoice_two = null;
    target.rb_invoice_three = null;
    target.ll_comp = null;

    // Removing the listeners leaves the views without the anonymous listeners that reference the
    // activity.
    titleView.setOnClickListener(null);
    titleView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
