/*
 * Lists orders the user can invoice, lets them tick orders one by one or all at once, totals the
 * ticked amounts, and passes the selection and the chosen invoice header to
 * TicketSelectCommitActivity. Setup attaches the presenter and asks it for the invoice headers and
 * the orders. The presenter answers through showInvoiceInfoList, showPayOrders and
 * showInvoiceOrderDates. Each selection change runs updateTotals, which rebuilds moneyAll,
 * selectedCount and selectedOrders; goToCommit reads those three fields. Request codes 293 (commit
 * screen) and 291 (header screen) tie each launched screen to its branch in onActivityResult.
 */
package com.sysavex.rnting.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.QueryCustInvoiceInfoListBean;
import com.sysavex.rnting.bean.QueryInvoicOrderDateBean;
import com.sysavex.rnting.bean.QueryRntPayOrderForInvoiceBean;
import com.sysavex.rnting.ui.adapter.TicketSelectAdapter;
import com.sysavex.rnting.ui.dialog.TicketSelectDataDialog;

import app.di.ActivityComponentImpl;
import module.ActivityModule;
import app.presenter.InvoicePresenter;
import app.util.MoneyUtils;
import view.InvoiceInfoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.inject.Inject;

/**
 * @discription : 选择开票页
 */

public class TicketSelectActivity extends BaseActivity implements InvoiceInfoView {
    @Inject
    public InvoicePresenter invoicePresenter;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_content)
    public LinearLayout mLlContent;
    @BindView(R.id.cb_select_all)
    public CheckBox mCbSelectAll;
    @BindView(R.id.btn_next)
    public Button mBtnNext;
    @BindView(R.id.tv_money_all)
    public TextView mTvMoneyAll;
    @BindView(R.id.tv_count)
    public TextView mTvCount;
    @BindView(R.id.ll_sellect)
    public LinearLayout ll_sellect;
    @BindView(R.id.ll_add_taitou)
    public LinearLayout ll_add_taitou;
    public TicketSelectAdapter ticketAdapter;
    /**
     * Overwritten in initUiAndListener by the "invoiceType" intent extra, which leaves it null if
     * the extra is absent. The same value goes to the adapter and to every loadPayOrder call.
     */
    public String invoiceType = "1";
    /**
     * beginDate and endDate stay empty until showInvoiceOrderDates or a dialog pick sets a range;
     * loadPayOrder then receives that range.
     */
    public String beginDate = "";
    public String endDate = "";
    /**
     * Created only in showInvoiceOrderDates when dates arrive, so it is null until then and the
     * click handler checks for that.
     */
    public TicketSelectDataDialog dateDialog;

    //控制全选
    public CompoundButton.OnCheckedChangeListener selectAllListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (b) {
                ticketAdapter.selectAll();
            } else {
                ticketAdapter.deselectAll();
            }
            refreshTotalsState(TicketSelectActivity.this);
        }
    };


    /**
     * Sum of getOrderActFee over the ticked orders, parsed as whole numbers and shown through
     * MoneyUtils.fenToYuan. For example, fees "1500" and "250" give 1750.
     */
    public long moneyAll = 0L;
    public int selectedCount = 0;
    /**
     * Static bridges that the adapter and checkbox callbacks use to reach the instance methods.
     */
    public static void refreshSelectAllState(TicketSelectActivity activity) {
        activity.syncSelectAllCheckbox();
    }

    public static void refreshTotalsState(TicketSelectActivity activity) {
        activity.updateTotals();
    }
    /**
     * Rebuilds the totals from scratch on every call, so repeated calls never double-count. Keys
     * of the adapter's checked-state map are read as positions in orderList, so the two must hold
     * the same list. A fee that is not a whole number makes Long.parseLong throw.
     */
    public final void updateTotals() {
        selectedOrders = new ArrayList<>();
        HashMap<Integer, Boolean> selectedMap = ticketAdapter.getCheckedStates();
        Iterator<Integer> it = selectedMap.keySet().iterator();
        selectedCount = 0;
        moneyAll = 0;
        while (it.hasNext()) {
            int index = it.next();
            // Positions mapped to false stay in the map, so each entry's value must be checked,
            // not just its key.
            if(selectedMap.get(index)) {
                moneyAll += Long.parseLong(orderList.get(index).getOrderActFee());
                selectedCount++;
                selectedOrders.add(orderList.get(index));
            }
        }
        mTvMoneyAll.setText("¥ " + MoneyUtils.fenToYuan(String.valueOf(moneyAll)));
        mTvCount.setText(selectedCount + "");
    }

    /**
     * Checks the select-all box only when the selected count equals the list size. For example, 3
     * of 3 ticked checks it, and 2 of 3 unchecks it. With an empty list, 0 equals 0, so it is
     * checked.
     */
    public final void syncSelectAllCheckbox() {
        updateTotals();
        // Without this detach, unticking one row would uncheck the box and its listener would
        // deselect every row.
        mCbSelectAll.setOnCheckedChangeListener(null);
        if (selectedCount == orderList.size()) {
            mCbSelectAll.setChecked(true);
        } else {
            mCbSelectAll.setChecked(false);
        }
        mCbSelectAll.setOnCheckedChangeListener(selectAllListener);
    }


    /**
     * Relies on totals from the latest updateTotals call. The three extras use the keys that
     * TicketSelectCommitActivity.initUiAndListener reads. Request code 293 lets onActivityResult
     * close this screen once the commit screen returns RESULT_OK.
     */
    public final void goToCommit() {
        if (selectedCount <= 0) {
            showToast("请先选择订单");
            return;
        }
        Intent intent = new Intent(this,TicketSelectCommitActivity.class);
        intent.putExtra("moneyAll",moneyAll);
        intent.putParcelableArrayListExtra("mListCommit",selectedOrders);
        intent.putExtra("dataBean", selectedInvoiceInfo);
        startActivityForResult(new Intent(intent),293);
    }

    @Override
    public void initUiAndListener() {
        invoicePresenter.attachView(this);
        invoiceType = this.getIntent().getStringExtra("invoiceType");
        // Both branches hide the date row; only type "1" also replaces the hint text.
        if("1".equals(invoiceType)){
            tv_content.setText("请绑定车牌号，车辆需要认证审核通过后才可以开具电子发票");
            ll_select_time.setVisibility(View.GONE);
        }else {
            ll_select_time.setVisibility(View.GONE);
        }
        // Each row toggle reaches syncSelectAllCheckbox, which refreshes both the totals and the
        // select-all box.
        ticketAdapter = new TicketSelectAdapter(this, new TicketSelectAdapter.SelectionListener() {
            @Override
            public void onSelectionChanged() {
                refreshSelectAllState(TicketSelectActivity.this);
            }
        },invoiceType);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(ticketAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);

        invoicePresenter.loadInvoiceInfo();
        // The first order load uses empty begin and end dates. A date range is sent only after
        // showInvoiceOrderDates.
        invoicePresenter.loadPayOrder(invoiceType,"","");

        // Attached only after the adapter exists, because the listener calls into ticketAdapter.
        mCbSelectAll.setOnCheckedChangeListener(selectAllListener);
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
    public void error(String message) {
        showToast(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 293 comes back RESULT_OK after a successful submission, so this screen closes too. 291
        // returns the id of a header picked on the header screen. The id is kept so the reload in
        // showInvoiceInfoList selects that header instead of the default one.
        if(requestCode == 293 && resultCode == Activity.RESULT_OK){
            finish();
        }else if(requestCode == 291 && resultCode == Activity.RESULT_OK) {
            selectedTaiTouId = data.getStringExtra("id");
            invoicePresenter.loadInvoiceInfo();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick({R.id.tv_title, R.id.btn_next,R.id.tv_add_taitou,R.id.tv_edit_taitou,R.id.iv_select_time})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_title:
                onBackPressed();
                break;
            case R.id.btn_next:
                goToCommit();
                break;
            case R.id.tv_edit_taitou:
            // Adding and editing a header both open the same header screen under request code 291.
            case R.id.tv_add_taitou:
                intent = new Intent(this,TicketTaiTouActivity.class);
                startActivityForResult(intent,291);
                break;
            case R.id.iv_select_time:
                // The first tap fetches the date ranges, and showInvoiceOrderDates then builds the
                // dialog. Later taps reuse the dialog without another request.
                if(invoiceDates == null || invoiceDates.size() <= 0){
                    invoicePresenter.loadInvoiceDate();
                }else {
                    if(dateDialog != null){
                        dateDialog.show();
                    }
                }
                break;
        }
    }
    @Override
    public void onDestroy() {
        // Detached before super.onDestroy so the presenter stops calling back into this view once
        // it is gone.
        invoicePresenter.detachView();
        super.onDestroy();
    }
    @Override
    public void setupActivityComponent() {
        // Fills invoicePresenter; initUiAndListener calls it at once, so injection must already
        // have happened.
        ActivityComponentImpl
                .builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectTicketSelectActivity(this);
    }

    /**
     * Replaced by showPayOrders with the same list given to the adapter, which keeps positions
     * aligned with the checked-state keys.
     */
    public ArrayList<QueryRntPayOrderForInvoiceBean.DataBean> orderList = new ArrayList<>();
    public ArrayList<QueryRntPayOrderForInvoiceBean.DataBean> selectedOrders = new ArrayList<>();
    @BindView(R.id.ll_list)
    public LinearLayout ll_list;
    @BindView(R.id.tv_name)
    public AppCompatTextView tv_name;
    @BindView(R.id.tv_type)
    public AppCompatTextView tv_type;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.ll_tax_id)
    public LinearLayout ll_tax_id;
    @BindView(R.id.tv_tax_id)
    public AppCompatTextView tv_tax_id;
    @BindView(R.id.tv_mail)
    public AppCompatTextView tv_mail;
    @BindView(R.id.tv_remak)
    public AppCompatTextView tv_remak;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.ll_select_time)
    public LinearLayout ll_select_time;
    @Override
    public void showPayOrders(ArrayList<QueryRntPayOrderForInvoiceBean.DataBean> data) {
        // An empty result shows the empty-content layout and keeps the previous orderList. Any
        // other result replaces both orderList and the adapter's rows.
        if(data != null && data.size() <= 0){
            mLlContent.setVisibility(View.VISIBLE);
            ll_list.setVisibility(View.GONE);
        }else {
            mLlContent.setVisibility(View.GONE);
            ll_list.setVisibility(View.VISIBLE);
            orderList = data;
            ticketAdapter.setItems(data);
        }
    }

    /**
     * Starts as an empty bean, so goToCommit has an object to send even before any header has
     * loaded.
     */
    public QueryCustInvoiceInfoListBean.DataBean selectedInvoiceInfo = new QueryCustInvoiceInfoListBean.DataBean();
    /**
     * Holds a header id returned by the header screen. fillInvoiceInfo clears it, so it steers
     * only the next reload.
     */
    public String selectedTaiTouId = "";

    /**
     * Invoice type "0" shows a personal header and "1" a company header with its tax id. Any other
     * value gets the third label, and its tax id is cleared.
     */
    public final void fillInvoiceInfo(QueryCustInvoiceInfoListBean.DataBean data){
        selectedInvoiceInfo = data;
        selectedTaiTouId = "";
        tv_name.setText(data.getName());
        tv_remak.setText(data.getRemark());
        if("0".equalsIgnoreCase(data.getInvoiceType())){
            ll_tax_id.setVisibility(View.GONE);
            tv_type.setText("个人");
            tv_mail.setText(data.getEmail());
            tv_tax_id.setText("");
        }else if("1".equalsIgnoreCase(data.getInvoiceType())){
            ll_tax_id.setVisibility(View.VISIBLE);
            tv_type.setText("企业");
            tv_mail.setText(data.getEmail());
            tv_tax_id.setText(data.getTaxid());
        }else {
            ll_tax_id.setVisibility(View.GONE);
            tv_type.setText("非企业性质单位");
            tv_mail.setText(data.getEmail());
            tv_tax_id.setText("");
        }
    }

    @Override
    public void showInvoiceInfoList(ArrayList<QueryCustInvoiceInfoListBean.DataBean> data) {
        if(data.size() > 0){
            ll_sellect.setVisibility(View.VISIBLE);
            ll_add_taitou.setVisibility(View.GONE);

            // With no pending id, every header with isDefault "1" is filled in turn, so the last
            // default wins. With no default, the first header is used.
            if(TextUtils.isEmpty(selectedTaiTouId)){
                boolean defaultData = false;
                for (QueryCustInvoiceInfoListBean.DataBean item :
                        data) {
                    if("1".equalsIgnoreCase(item.getIsDefault())){
                        defaultData = true;
                        fillInvoiceInfo(item);
                    }
                }
                if(!defaultData){
                    fillInvoiceInfo(data.get(0));
                }
            }else {
                // Fills the header whose id matches the one returned by the header screen. If none
                // matches, the current header stays shown.
                for (QueryCustInvoiceInfoListBean.DataBean item :
                        data) {
                    if(selectedTaiTouId.equalsIgnoreCase(item.getId())){
                        fillInvoiceInfo(item);
                    }
                }
            }
        }else {
            //没有发票抬头
            ll_sellect.setVisibility(View.GONE);
            ll_add_taitou.setVisibility(View.VISIBLE);
        }
    }
    public ArrayList<QueryInvoicOrderDateBean.DataBean> invoiceDates = new ArrayList<>();
    @Override
    public void showInvoiceOrderDates(ArrayList<QueryInvoicOrderDateBean.DataBean> data) {
        // The first range is applied straight away and its orders are reloaded. Each later pick in
        // the dialog sets the range again and reloads.
        if(data == null || data.size() <= 0){
            showToast("时间筛选为空");
        }else {
            invoiceDates = data;
            dateDialog = new TicketSelectDataDialog(TicketSelectActivity.this, invoiceDates, itemData -> {
                tv_time.setText(itemData.getBeginDate()+" 至 "+itemData.getEndDate());
                beginDate = itemData.getBeginDate();
                endDate = itemData.getEndDate();

                invoicePresenter.loadPayOrder(invoiceType,beginDate,endDate);
            });
            tv_time.setText(data.get(0).getBeginDate()+" 至 "+data.get(0).getEndDate());
            beginDate = data.get(0).getBeginDate();
            endDate = data.get(0).getEndDate();

            invoicePresenter.loadPayOrder(invoiceType,beginDate,endDate);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_ticket_select;
    }
}
