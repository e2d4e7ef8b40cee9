/*
 * Wires a TicketEditTaiTouActivity to its layout: the constructor finds each required view in
 * source and stores it in the activity's fields. Clicks on the title and on the confirm button are
 * routed to the activity's onViewClicked. unbind reverses this by nulling the fields and detaching
 * both listeners, and it may run only once per binding.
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

public class TicketEditTaiTouActivity_ViewBinding implements Unbinder {
	/**
	 * Held so that unbind can clear the activity's fields. unbind sets it to null, and that null
	 * is how a second unbind is detected.
	 */
	public TicketEditTaiTouActivity target;

	/**
	 * Kept apart from the activity's field because unbind nulls target.mTvTitle before it removes
	 * this view's click listener.
	 */
	public View viewTitle;

	/**
	 * The confirm button has no field in the activity, so this is the only reference unbind has
	 * for removing its listener.
	 */
	public View viewSure;

	public TicketEditTaiTouActivity_ViewBinding(final TicketEditTaiTouActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws IllegalStateException, quoting the description string, if the
		// layout lacks the id. A missing view therefore fails at bind time instead of surfacing
		// later as a null field.
		view = Utils.findRequiredView(source, R.id.mTvTitle, "field 'mTvTitle' and method 'onViewClicked'");
		target.mTvTitle = Utils.castView(view, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
		viewTitle = view;
		// DebouncingOnClickListener drops clicks that arrive in rapid succession, so a double tap
		// does not run onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
		target.mEdtTaxid = Utils.findRequiredViewAsType(source, R.id.edt_taxid, "field 'mEdtTaxid'", EditText.class);
		target.mEdtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'mEdtAddress'", EditText.class);
		target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
		target.mEdtBankName = Utils.findRequiredViewAsType(source, R.id.edt_bank_name, "field 'mEdtBankName'", EditText.class);
		target.mEdtBankNo = Utils.findRequiredViewAsType(source, R.id.edt_bank_no, "field 'mEdtBankNo'", EditText.class);
		target.edt_mail = Utils.findRequiredViewAsType(source, R.id.edt_mail, "field 'edt_mail'", EditText.class);
		target.edt_remark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edt_remark'", EditText.class);
		target.rg_invoice = Utils.findRequiredViewAsType(source, R.id.rg_invoice, "field 'rg_invoice'", RadioGroup.class);
		target.rb_invoice_one = Utils.findRequiredViewAsType(source, R.id.rb_invoice_one, "field 'rb_invoice_one'", RadioButton.class);
		target.rb_invoice_two = Utils.findRequiredViewAsType(source, R.id.rb_invoice_two, "field 'rb_invoice_two'", RadioButton.class);
		target.rb_invoice_three = Utils.findRequiredViewAsType(source, R.id.rb_invoice_three, "field 'rb_invoice_three'", RadioButton.class);
		target.ll_comp = Utils.findRequiredViewAsType(source, R.id.ll_comp, "field 'll_comp'", LinearLayout.class);
		// Both listeners call the same onViewClicked, so that method must tell the title and the
		// button apart by view id.
		view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
		viewSure = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	public void unbind() {
		TicketEditTaiTouActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After unbind, the activity must not touch any of these fields.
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

		// The anonymous listeners capture target, so removing them stops the views from keeping
		// the activity reachable.
		viewTitle.setOnClickListener(null);
		viewTitle = null;
		viewSure.setOnClickListener(null);
		viewSure = null;
	}
}
