/*
 * Shows an invoice header read-only. initUiAndListener takes the bean passed under the intent key
 * "data", and populateFields copies its name, tax id, bank, address, phone, email and remark into
 * text views. The invoice type string decides both the label in tv_invoice and whether the company
 * block ll_comp is shown. No injection is needed, and tapping the title goes back.
 */
package com.sysavex.rnting.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.QueryCustInvoiceInfoListBean;

public class TicketLookTaiTouActivity extends BaseActivity {

	/**
	 * Assigned in initUiAndListener immediately before populateFields reads it.
	 */
	public QueryCustInvoiceInfoListBean.DataBean invoiceInfo;

	@BindView(R.id.mTvTitle) public TextView mTvTitle;
	/**
	 * These are bound as TextView even though the ids are edt_*, matching the type the binding
	 * casts to.
	 */
	@BindView(R.id.edt_name) public TextView mEdtName;
	@BindView(R.id.edt_taxid) public TextView mEdtTaxid;
	@BindView(R.id.edt_address) public TextView mEdtAddress;
	@BindView(R.id.edt_phone) public TextView mEdtPhone;
	@BindView(R.id.edt_bank_name) public TextView mEdtBankName;
	@BindView(R.id.edt_bank_no) public TextView mEdtBankNo;
	@BindView(R.id.edt_mail) public TextView edt_mail;
	@BindView(R.id.edt_remark) public TextView edt_remark;
	@BindView(R.id.tv_invoice) public TextView tv_invoice;
	@BindView(R.id.ll_comp) public LinearLayout ll_comp;

	@Override
	public void setupActivityComponent() {

	}

	@Override
	public int getLayout() {
		return R.layout.activity_ticket_look_taitou;
	}

	@Override
	public void initUiAndListener() {

		invoiceInfo = getIntent().getParcelableExtra("data");
		populateFields();

	}

	public final void populateFields() {
		mEdtName.setText(invoiceInfo.getName());
		mEdtTaxid.setText(invoiceInfo.getTaxid());
		mEdtBankName.setText(invoiceInfo.getBankName());
		mEdtBankNo.setText(invoiceInfo.getCardNo());
		mEdtAddress.setText(invoiceInfo.getAddress());
		mEdtPhone.setText(invoiceInfo.getPhone());
		edt_mail.setText(invoiceInfo.getEmail());
		edt_remark.setText(invoiceInfo.getRemark());
		// Comparing from the literal side lets a null type fall through to the last branch. "2" is
		// labelled non-enterprise unit, "1" enterprise, and anything else, including null or "0",
		// individual.
		if("2".equals(invoiceInfo.getInvoiceType())){
			tv_invoice.setText("非企业性单位");
		}else if("1".equals(invoiceInfo.getInvoiceType())){
			tv_invoice.setText("企业");
		}else{
			tv_invoice.setText("个人");
		}
		// Only "1" shows ll_comp. For example, "2" gets the non-enterprise label yet the company
		// block stays hidden.
		if("0".equals(invoiceInfo.getInvoiceType())){
			ll_comp.setVisibility(View.GONE);
		}else if("1".equals(invoiceInfo.getInvoiceType())){
			ll_comp.setVisibility(View.VISIBLE);
		}else{
			ll_comp.setVisibility(View.GONE);
		}
	}

	@OnClick({ R.id.mTvTitle })
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.mTvTitle:
				onBackPressed();
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
