/*
 * Form for adding an invoice header: the user picks one of three invoice types, fills name, tax
 * id, address, phone, bank, email and remark, and submits everything to the injected presenter.
 * setupActivityComponent must inject the presenter before initUiAndListener attaches this view to
 * it, and onDestroy detaches it. For type "1", typing a name of two or more characters asks the
 * presenter for matching headers. These come back through showInvoiceHeaders as a popup under the
 * name field, and picking one fills every field. The presenter reports back through
 * onInvoiceHeaderSaved, error and the loading callbacks.
 */
package com.sysavex.rnting.ui.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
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
import app.presenter.InvoicePresenter2;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.QueryInvoicHeaderResponseBean;
import view.InvoiceHeaderView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * 功能:新增抬头
 */

public class TicketAddTaiTouActivity extends BaseActivity implements  InvoiceHeaderView{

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

    @Inject
    public InvoicePresenter2 presenter;

    /**
     * Holds "0", "1" or "2" for the three radio buttons; only "1" shows the ll_comp fields,
     * triggers header lookup and makes tax id required. The default "0" matches ll_comp being
     * hidden in initUiAndListener.
     */
    public String invoiceType = "0";// 发票类型

    /**
     * Created on the first lookup result and reused afterwards, so it stays null until then.
     */
    public ListPopupWindow popupWindow = null;

    @Override
    public int getLayout() {
        return R.layout.activity_ticket_add_taitou;
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        rg_invoice.setOnCheckedChangeListener((group, checkedId) ->
            onInvoiceTypeChanged(group, checkedId)
        );
        ll_comp.setVisibility(View.GONE);
        mEdtName.addTextChangedListener(nameWatcher);

    }

    /**
     * Reads each button's checked state rather than checkedId; the group checks at most one
     * button, so at most one branch runs, and if none is checked invoiceType keeps its previous
     * value.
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

    public TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Reads the trimmed field text, so "  A " counts as one character; empty or
            // single-character names hide the popup instead of querying.
            String nameStr = mEdtName.getText().toString().trim();

            if (TextUtils.isEmpty(nameStr)) {
                hidePopup(TicketAddTaiTouActivity.this);
                return;
            }
            if (nameStr.length() < 2) {
                hidePopup(TicketAddTaiTouActivity.this);
                return;
            }

            // Every change that leaves two or more characters sends a new query while the type is
            // "1"; the other types never query.
            if ("1".equals(invoiceType))
                presenter.queryInvoiceHeaders(nameStr);
            else
                hidePopup(TicketAddTaiTouActivity.this);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public static void hidePopup(TicketAddTaiTouActivity activity) {
        activity.dismissPopup();
    }

    @OnClick({R.id.tv_title,R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                onBackPressed();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    /**
     * Type "1" needs name, tax id and email; the other types need only name and email. The email
     * must then pass isValidEmail and be at most 50 characters, so a 51-character address is
     * rejected even if it matches. The final "1" is passed as is.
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

        if (!isValidEmail(edt_mail.getText().toString().trim()) ||
                edt_mail.getText().toString().trim().length() > 50) {
            showToast("邮箱错误，请重试");
            return;
        }

        presenter.submitInvoice(
                mEdtName.getText().toString().trim(),
                invoiceType,
                mEdtTaxid.getText().toString().trim(),
                mEdtBankName.getText().toString().trim(),
                mEdtBankNo.getText().toString().trim(),
                mEdtAddress.getText().toString().trim(),
                mEdtPhone.getText().toString().trim(),
                edt_mail.getText().toString().trim(),
                edt_remark.getText().toString().trim(),
                "1"
        );
    }
    //邮箱的合法性
    public static boolean isValidEmail(String email) {
        if ((email == null) || (email.equals("")))
            return false;
        Pattern p = Pattern.compile("^\\s*\\w+(?:\\.{0,1}[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$");
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * Does nothing while no popup exists yet or while it is already hidden.
     */
    public final void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void showInvoiceHeaders(ArrayList<QueryInvoicHeaderResponseBean.DataBean> invoiceHeaders) {
        if (popupWindow == null)
            popupWindow = new ListPopupWindow(this);

        // A null or empty result hides any popup left over from an earlier query.
        if (invoiceHeaders == null || invoiceHeaders.size() == 0) {
            dismissPopup();
            return;
        }

        InvoiceHeaderAdapter adapter = new InvoiceHeaderAdapter(this, "", (data, position) -> {
            fillInvoiceHeader(data, position);
        });

        popupWindow.setAdapter(adapter);
        adapter.setInvoices(invoiceHeaders);
        // Four or more headers get a fixed height of 500 px so the list scrolls; three headers,
        // for example, wrap their content.
        if (invoiceHeaders.size() >= 4)
            popupWindow.setHeight(500);
        else
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setDropDownGravity(Gravity.CENTER);
        popupWindow.setAnchorView(mEdtName);
        popupWindow.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(getDrawable(R.drawable.cartype_bg));
        popupWindow.show();
        // The name may have been cleared while the query was in flight, so a popup opened for that
        // text is closed at once.
        if (TextUtils.isEmpty(mEdtName.getText().toString().trim())) {
            popupWindow.dismiss();
        }
    }

    private void fillInvoiceHeader(QueryInvoicHeaderResponseBean.DataBean data, int position) {
        dismissPopup();

        // The watcher is detached so that setText does not fire onTextChanged, which would send
        // another query and reopen the popup.
        mEdtName.removeTextChangedListener(nameWatcher);
        mEdtName.setText(data.getName());
        // Puts the cursor after the trimmed name.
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
        // Builds the component and injects presenter; this has to happen before initUiAndListener
        // calls presenter.attachView.
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build().injectTicketAddTaiTouActivity(this);
    }

    @Override
    public void onInvoiceHeaderSaved() {
        showToast("添加成功");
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
        // The presenter is detached before the activity is torn down, pairing with the attachView
        // in initUiAndListener.
        presenter.detachView();
        super.onDestroy();
    }
}
