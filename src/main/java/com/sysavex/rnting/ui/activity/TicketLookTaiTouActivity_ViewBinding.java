/*
 * Binds TicketLookTaiTouActivity's title, nine text views and the company block from source. Only
 * the title gets a click listener, which forwards through a debouncing listener to onViewClicked.
 * unbind nulls all eleven fields and removes that listener, and a second call throws
 * IllegalStateException.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class TicketLookTaiTouActivity_ViewBinding implements Unbinder {
	/**
	 * unbind sets this to null, and that null is how a repeated unbind is detected.
	 */
	public TicketLookTaiTouActivity target;

	/**
	 * A separate reference so the listener can still be removed after target.mTvTitle is cleared.
	 */
	public View viewTitle;

	public TicketLookTaiTouActivity_ViewBinding(final TicketLookTaiTouActivity target,
			View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.mTvTitle, "field 'mTvTitle' and method 'onViewClicked'");
		target.mTvTitle = Utils.castView(view, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
		viewTitle = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The edt_* ids are cast to TextView. Because EditText extends TextView, this succeeds
		// whether the layout declares plain text views or edit texts. findRequiredViewAsType
		// throws for any other type or for a missing id.
		target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", TextView.class);
		target.mEdtTaxid = Utils.findRequiredViewAsType(source, R.id.edt_taxid, "field 'mEdtTaxid'", TextView.class);
		target.mEdtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'mEdtAddress'", TextView.class);
		target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", TextView.class);
		target.tv_invoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tv_invoice'", TextView.class);
		target.mEdtBankName = Utils.findRequiredViewAsType(source, R.id.edt_bank_name, "field 'mEdtBankName'", TextView.class);
		target.mEdtBankNo = Utils.findRequiredViewAsType(source, R.id.edt_bank_no, "field 'mEdtBankNo'", TextView.class);
		target.edt_mail = Utils.findRequiredViewAsType(source, R.id.edt_mail, "field 'edt_mail'", TextView.class);
		target.edt_remark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edt_remark'", TextView.class);
		// populateFields later shows or hides ll_comp according to the invoice type.
		target.ll_comp = Utils.findRequiredViewAsType(source, R.id.ll_comp, "field 'll_comp'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		TicketLookTaiTouActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvTitle = null;
		target.mEdtName = null;
		target.mEdtTaxid = null;
		target.mEdtAddress = null;
		target.mEdtPhone = null;
		target.tv_invoice = null;
		target.mEdtBankName = null;
		target.mEdtBankNo = null;
		target.edt_mail = null;
		target.edt_remark = null;
		target.ll_comp = null;

		viewTitle.setOnClickListener(null);
		viewTitle = null;
	}
}
