/*
 * Form for editing an existing invoice header, which arrives as the "data" parcel extra and
 * prefills every field and the invoice type. Type, lookup and popup behaviour mirror the add form:
 * for type "1", names of two or more characters query the presenter, and picking a result from the
 * popup fills the form. Submitting validates the fields and calls presenter.updateInvoice with the
 * original record's id and default flag; onSubmitSuccess then closes the screen. The presenter is
 * injected in setupActivityComponent, attached in initUiAndListener and detached in onDestroy.
 */
package com.sysavex.rnting.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import app.adapter.InvoiceHeaderAdapter;
import app.di.ActivityComponentImpl;
import module.ActivityModule;
import app.presenter.TicketEditTaiTouPresenter;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.QueryCustInvoiceInfoListBean;
import com.sysavex.rnting.bean.QueryInvoicHeaderResponseBean;
import view.InvoiceHeaderPageView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class TicketEditTaiTouActivity extends BaseActivity implements InvoiceHeaderPageView {

    @Inject
    public TicketEditTaiTouPresenter presenter;

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.edt_name)
    public EditText mEdtName;
    @BindView(R.id.edt_taxid)
    public EditText mEdtTaxid;
    @BindView(R.id.edt_address)
    public EditText mEdtAddress;
    @BindView(R.id.edt_phone)
    public EditText mEdtPhone;
    @BindView(R.id.edt_bankName)
    public EditText mEdtBankName;
    @BindView(R.id.edt_bankNo)
    public EditText mEdtBankNo;
    @BindView(R.id.edt_mail)
    public EditText edt_mail;
    @BindView(R.id.edt_remark)
    public EditText edt_remark;
    @BindView(R.id.rg_invoice)
    public RadioGroup rg_invoice;
    @BindView(R.id.rb_invoice_one)
    public RadioButton rb_invoice_one;
    @BindView(R.id.rb_invoice_two)
    public RadioButton rb_invoice_two;
    @BindView(R.id.rb_invoice_three)
    public RadioButton rb_invoice_three;
    @BindView(R.id.ll_comp)
    public LinearLayout ll_comp;

    /**
     * Holds "0", "1" or "2" for the three radio buttons and is overwritten by the prefilled
     * record; only "1" shows ll_comp, enables lookup and requires tax id.
     */
    public String invoiceType = "0";// 发票类型

    public ListPopupWindow popupWindow = null;

    /**
     * The record being edited; it must be present, since fillFromInvoiceInfo and submit
     * dereference it without a check.
     */
    public QueryCustInvoiceInfoListBean.DataBean invoiceInfo;

    @Override
    public int getLayout() {
        return R.layout.activity_ticket_edit_taitou;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        invoiceInfo = getIntent().getParcelableExtra("data");

        // Prefilling runs before the listeners are attached, so checking a radio button does not
        // reach onInvoiceTypeChanged and setting the name does not send a lookup query.
        fillFromInvoiceInfo();

        rg_invoice.setOnCheckedChangeListener((group, checkedId) ->
                onInvoiceTypeChanged(group, checkedId)
        );

        mEdtName.addTextChangedListener(nameWatcher);
    }

    public final void fillFromInvoiceInfo() {
        mEdtName.setText(invoiceInfo.getName());
        mEdtTaxid.setText(invoiceInfo.getTaxid());
        mEdtBankName.setText(invoiceInfo.getBankName());
        mEdtBankNo.setText(invoiceInfo.getCardNo());
        mEdtAddress.setText(invoiceInfo.getAddress());
        mEdtPhone.setText(invoiceInfo.getPhone());
        edt_mail.setText(invoiceInfo.getEmail());
        edt_remark.setText(invoiceInfo.getRemark());
        // The raw type is copied, so any value other than "0" or "1", null included, checks the
        // third button while invoiceType keeps that raw value until the user picks a type; submit
        // then takes the branch for types other than "1".
        invoiceType = invoiceInfo.getInvoiceType();
        if ("0".equals(invoiceInfo.getInvoiceType())) {
            rb_invoice_one.setChecked(true);
            ll_comp.setVisibility(View.GONE);
        } else if ("1".equals(invoiceInfo.getInvoiceType())) {
            rb_invoice_two.setChecked(true);
            ll_comp.setVisibility(View.VISIBLE);
        } else {
            rb_invoice_three.setChecked(true);
            ll_comp.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the checked state rather than checkedId; at most one branch applies, and with nothing
     * checked invoiceType is left unchanged.
     */
    private void onInvoiceTypeChanged(RadioGroup group, int checkedId) {
        if (rb_invoice_one.isChecked()) {
            invoiceType = "0";
            ll_comp.setVisibility(View.GONE);
        }
        if (rb_invoice_two.isChecked()) {
            invoiceType = "1";
            ll_comp.setVisibility(View.VISIBLE);
        }
        if (rb_invoice_three.isChecked()) {
            invoiceType = "2";
            ll_comp.setVisibility(View.GONE);
        }
    }

    public static void hidePopup(TicketEditTaiTouActivity activity) {
        activity.dismissPopup();
    }

    public TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Trimmed text shorter than two characters, such as "A", hides the popup instead of
            // querying.
            String nameStr = mEdtName.getText().toString().trim();

            if (TextUtils.isEmpty(nameStr)) {
                hidePopup(TicketEditTaiTouActivity.this);
                return;
            }
            if (nameStr.length() < 2) {
                hidePopup(TicketEditTaiTouActivity.this);
                return;
            }

            // Only type "1" queries, and it does so on every change, with no delay between
            // keystrokes.
            if ("1".equals(invoiceType))
                presenter.queryInvoiceHeaders(nameStr);
            else
                hidePopup(TicketEditTaiTouActivity.this);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    /**
     * The click ids here are mTvTitle and btn_sure, not the tv_title and btn_submit of the add
     * form.
     */
    @OnClick({R.id.mTvTitle, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvTitle:
                onBackPressed();
                break;
            case R.id.btn_sure:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Type "1" needs name, tax id and email, and the other types need name and email; the email
     * must then pass isValidEmail, with no 50-character cap as in the add form.
     */
    public final void submit() {
        if ("1".equals(invoiceType)) {
            if (TextUtils.isEmpty(mEdtName.getText().toString().trim()) ||
                    TextUtils.isEmpty(mEdtTaxid.getText().toString().trim()) ||
                    TextUtils.isEmpty(edt_mail.getText().toString().trim())) {
                showToast("请完善星标信息");
                return;
            }
        } else {
            if (TextUtils.isEmpty(mEdtName.getText().toString().trim()) ||
                    TextUtils.isEmpty(edt_mail.getText().toString().trim())) {
                showToast("请完善星标信息");
                return;
            }
        }

        if (!isValidEmail(edt_mail.getText().toString().trim())) {
            showToast("邮箱错误，请重试");
            return;
        }

        // Passes the original id and isDefault unchanged alongside the edited fields.
        presenter.updateInvoice(
                invoiceInfo.getId(),
                mEdtName.getText().toString().trim(),
                invoiceType,
                mEdtTaxid.getText().toString().trim(),
                mEdtBankName.getText().toString().trim(),
                mEdtBankNo.getText().toString().trim(),
                mEdtAddress.getText().toString().trim(),
                mEdtPhone.getText().toString().trim(),
                edt_mail.getText().toString().trim(),
                edt_remark.getText().toString().trim(),
                invoiceInfo.getIsDefault()
        );
    }

    //邮箱的合法性
    public static boolean isValidEmail(String email) {
        if ((email == null) || (email.equals("")))
            return false;
        // Same pattern as the add form: optional surrounding whitespace, a local part of word
        // characters, hyphens and single dots, and a domain ending in a dot and letters, so
        // "user@host" fails.
        Pattern p = Pattern.compile("^\\s*\\w+(?:\\.{0,1}[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$");
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * Does nothing until the first lookup has created the popup, or while the popup is hidden.
     */
    public final void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void showInvoiceHeaders(ArrayList<QueryInvoicHeaderResponseBean.DataBean> invoiceHeaders) {
        // Created lazily on the first result and reused for later queries.
        if (popupWindow == null)
            popupWindow = new ListPopupWindow(this);

        // Each row pick calls fillInvoiceHeader with that row's header and position.
        InvoiceHeaderAdapter adapter = new InvoiceHeaderAdapter(this, "", (data, position) -> {
            fillInvoiceHeader(data, position);
        });

        popupWindow.setAdapter(adapter);
        adapter.setInvoices(invoiceHeaders);
        // Four or more headers get a fixed 500 px height so the list scrolls; fewer headers wrap
        // their content.
        if (invoiceHeaders.size() >= 4)
            popupWindow.setHeight(500);
        else
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnchorView(mEdtName);
        popupWindow.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(getDrawable(R.drawable.cartype_bg));
        popupWindow.show();
        // Closes a popup whose query was sent before the name field was cleared.
        if (TextUtils.isEmpty(mEdtName.getText().toString().trim())) {
            popupWindow.dismiss();
        }
    }

    private void fillInvoiceHeader(QueryInvoicHeaderResponseBean.DataBean data, int position) {
        dismissPopup();

        // Detaching the watcher keeps setText from sending another query and reopening the popup;
        // the watcher is reattached once all fields are filled.
        mEdtName.removeTextChangedListener(nameWatcher);
        mEdtName.setText(data.getName());
        mEdtName.setSelection(mEdtName.getText().toString().trim().length());

        mEdtTaxid.setText(data.getTaxid());
        mEdtAddress.setText(data.getAddress());
        mEdtPhone.setText(data.getPhone());
        mEdtBankName.setText(data.getBankName());
        mEdtBankNo.setText(data.getCardNo());
        edt_mail.setText(data.getEmail());
        edt_remark.setText(data.getRemark());

        mEdtName.addTextChangedListener(nameWatcher);
    }

    @Override
    public void setupActivityComponent() {
        // Builds the component and injects presenter, which initUiAndListener then attaches.
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build().injectTicketEditTaiTouActivity(this);
    }

    @Override
    public void onSubmitSuccess() {
        // Closes the screen once the presenter reports a successful save.
        showToast("保存成功");
        finish();
    }

    @Override
    public void error(String e) {
        showToast(e);
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    @Override
    public void onDestroy() {
        // Detached before super.onDestroy, pairing with attachView in initUiAndListener.
        presenter.detachView();
        super.onDestroy();
    }
}
