/*
 * Shows the invoice header and total handed over by TicketSelectActivity and submits them with the
 * selected orders. initUiAndListener reads the extras "moneyAll", "dataBean" and "mListCommit"
 * into fields, and fillForm renders them. btn_add sends everything through the presenter. The
 * presenter reports back through onInvoiceSubmitted or showSubmitError; both open
 * TicketAddResultActivity and finish. Only the success path sets RESULT_OK, which makes the
 * selection screen close as well.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.QueryCustInvoiceInfoListBean;
import com.sysavex.rnting.bean.QueryRntPayOrderForInvoiceBean;

import app.di.ActivityComponentImpl;
import module.ActivityModule;
import app.presenter.InvoiceSubmitPresenter;
import app.util.MoneyUtils;
import view.ValueView;

import java.util.ArrayList;

import javax.inject.Inject;

public class TicketSelectCommitActivity extends BaseActivity implements ValueView {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.edt_address)
    public TextView mEdtAddress;
    @BindView(R.id.edt_bank_name)
    public TextView mEdtBankName;
    @BindView(R.id.edt_bank_no)
    public TextView mEdtBankNo;
    @BindView(R.id.edt_name)
    public TextView mEdtName;
    @BindView(R.id.edt_phone)
    public TextView mEdtPhone;
    @BindView(R.id.edt_taxid)
    public TextView mEdtTaxid;
    @BindView(R.id.edt_mail)
    public TextView edt_mail;
    @BindView(R.id.edt_money)
    public TextView edt_money;
    @BindView(R.id.edt_remark)
    public TextView edt_remark;
    @BindView(R.id.ll_comp)
    public LinearLayout ll_comp;//企业
    @BindView(R.id.tv_type)
    public TextView tv_type;
    @Inject
    public InvoiceSubmitPresenter invoiceCommitPresenter;
    /**
     * Replaced by the "dataBean" extra. fillForm and submitInvoice dereference it, so the extra
     * must be present.
     */
    public QueryCustInvoiceInfoListBean.DataBean invoiceInfo = new QueryCustInvoiceInfoListBean.DataBean();

    public ArrayList<QueryRntPayOrderForInvoiceBean.DataBean> orderList = new ArrayList<>();

    /**
     * Same total, in the same units, as the selection screen's moneyAll; it is 0 when the extra is
     * missing.
     */
    public long moneyAll = 0L;

    @OnClick({R.id.tv_title, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                onBackPressed();
                break;
            case R.id.btn_add:
                submitInvoice();
                break;
        }
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl
                .builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectTicketSelectCommitActivity(this);
    }

    @Override
    public void initUiAndListener() {
        invoiceCommitPresenter.attachView(this);
        moneyAll = getIntent().getLongExtra("moneyAll", 0);
        invoiceInfo = getIntent().getParcelableExtra("dataBean");
        orderList = getIntent().getParcelableArrayListExtra("mListCommit");
        fillForm();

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
    public void onInvoiceSubmitted(String msg) {
        // Set before finish so TicketSelectActivity's request 293 sees RESULT_OK and closes too.
        setResult(RESULT_OK);
        Intent intent = new Intent(this, TicketAddResultActivity.class);
        intent.putExtra("flag", true);
        intent.putExtra("name", invoiceInfo.getName());
        intent.putExtra("taxid", invoiceInfo.getTaxid());
        // Sends the raw total as a string, not the yuan text shown in edt_money.
        intent.putExtra("money", String.valueOf(moneyAll));
        intent.putExtra("email", invoiceInfo.getEmail());
        intent.putExtra("msg", msg);
        startActivity(intent);
        finish();
    }

    @Override
    public void showSubmitError(String msg) {
        // The failure path sends only the flag and message and sets no result, so the selection
        // screen stays open.
        Intent intent = new Intent(this, TicketAddResultActivity.class);
        intent.putExtra("flag", false);

        intent.putExtra("msg", msg);
        startActivity(intent);
        finish();
    }

    public final void submitInvoice() {
        // Sends every header field, including bank and address, whatever the invoice type. The
        // total goes as a string of the raw number.
        invoiceCommitPresenter.submitInvoice(invoiceInfo.getName(), invoiceInfo.getInvoiceType(), invoiceInfo.getTaxid()
                , invoiceInfo.getBankName(), invoiceInfo.getCardNo(), invoiceInfo.getAddress(), invoiceInfo.getPhone(),
                invoiceInfo.getEmail(), invoiceInfo.getRemark(), orderList, String.valueOf(moneyAll));
    }

    @Override
    public void onDestroy() {
        invoiceCommitPresenter.detachView();
        super.onDestroy();
    }

    //发票信息绑定
    public final void fillForm() {
        mEdtName.setText(invoiceInfo.getName());
        edt_mail.setText(invoiceInfo.getEmail());
        edt_remark.setText(invoiceInfo.getRemark());
        // The three checks are independent. A type other than "0", "1" or "2" leaves tv_type and
        // ll_comp as the layout defines them. Company-only fields are filled only for "1".
        if ("0".equals(invoiceInfo.getInvoiceType())) {
            tv_type.setText("个人");
            ll_comp.setVisibility(View.GONE);
        }
        if ("1".equals(invoiceInfo.getInvoiceType())) {
            tv_type.setText("企业");
            ll_comp.setVisibility(View.VISIBLE);
            mEdtTaxid.setText(invoiceInfo.getTaxid());
            mEdtAddress.setText(invoiceInfo.getAddress());
            mEdtPhone.setText(invoiceInfo.getPhone());
            mEdtBankName.setText(invoiceInfo.getBankName());
            mEdtBankNo.setText(invoiceInfo.getCardNo());
        }
        if ("2".equals(invoiceInfo.getInvoiceType())) {
            tv_type.setText("非企业性质单位");
            ll_comp.setVisibility(View.GONE);
        }
        edt_money.setText(MoneyUtils.fenToYuan(String.valueOf(moneyAll)));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_ticket_select_commit;
    }
}
