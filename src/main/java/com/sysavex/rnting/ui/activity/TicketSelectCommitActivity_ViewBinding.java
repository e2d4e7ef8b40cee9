/*
 * Binds the ticket commit screen's title, text fields and company layout from an inflated view,
 * and wires the title and add button to the activity's onViewClicked. The constructor looks up
 * each required view by id, casts it to the expected type and stores it on the target. The two
 * clickable views are also kept in this object's fields so that unbind can detach their listeners.
 * unbind drops every reference, and a second call throws IllegalStateException.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class TicketSelectCommitActivity_ViewBinding implements Unbinder {
  public TicketSelectCommitActivity target;

  /**
   * Holds the title view found in the constructor so unbind can remove the click listener attached
   * to it.
   */
  public View view2131231947;

  /**
   * Holds the add button. The target has no field for it, so this is the only reference unbind can
   * use to detach its listener.
   */
  public View view2131230871;

  public TicketSelectCommitActivity_ViewBinding(final TicketSelectCommitActivity target,
                                                View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view2131231947 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // processed, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", TextView.class);
    target.mEdtTaxid = Utils.findRequiredViewAsType(source, R.id.edt_taxid, "field 'mEdtTaxid'", TextView.class);
    target.mEdtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'mEdtAddress'", TextView.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", TextView.class);
    target.mEdtBankName = Utils.findRequiredViewAsType(source, R.id.edt_bank_name, "field 'mEdtBankName'", TextView.class);
    target.mEdtBankNo = Utils.findRequiredViewAsType(source, R.id.edt_bank_no, "field 'mEdtBankNo'", TextView.class);
    target.edt_mail = Utils.findRequiredViewAsType(source, R.id.edt_mail, "field 'edt_mail'", TextView.class);
    target.edt_remark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edt_remark'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.edt_money = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edt_money'", TextView.class);
    target.ll_comp = Utils.findRequiredViewAsType(source, R.id.ll_comp, "field 'll_comp'", LinearLayout.class);
    // Only a listener is wired here; the button is never assigned to a target field.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    view2131230871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketSelectCommitActivity target = this.target;
    // Clearing this.target before nulling the fields lets this check reject any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEdtName = null;
    target.mEdtTaxid = null;
    target.mEdtAddress = null;
    target.mEdtPhone = null;
    target.mEdtBankName = null;
    target.mEdtBankNo = null;
    target.edt_mail = null;
    target.edt_remark = null;
    target.tv_type = null;
    target.edt_money = null;
    target.ll_comp = null;

    // Removing the listeners breaks the path from the views back to the target through the
    // anonymous listener objects.
    view2131231947.setOnClickListener(null);
    view2131231947 = null;
    view2131230871.setOnClickListener(null);
    view2131230871 = null;
  }
}
