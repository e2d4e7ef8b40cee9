/*
 * Lists the user's invoice headers and lets them add, view, edit, delete, set as default, or pick
 * one to return to the caller. The injected presenter loads the list on every resume and answers
 * through the InvoiceInfoPageView callbacks. showInvoiceList stores the list, hands the same
 * object to the adapter and switches between the empty view and the list. The delete and submit
 * callbacks trigger a fresh load. The adapter's listener reads rows from the invoices field by
 * position, so that field must stay the list the adapter shows.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.QueryCustInvoiceInfoListBean;
import com.sysavex.rnting.ui.adapter.TicketTaiTouAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import app.di.ActivityComponentImpl;

import app.presenter.InvoiceInfoPresenter;

import view.InvoiceInfoPageView;

import module.ActivityModule;

public class TicketTaiTouActivity extends BaseActivity implements
        InvoiceInfoPageView {

    @BindView(R.id.tv_title)
    public TextView              mTvTitle;
    @BindView(R.id.mRecyclerView)
    public RecyclerView          mRecyclerView;
    @BindView(R.id.ll_content)
    public LinearLayout          mLlContent;
    @BindView(R.id.btn_add)
    public Button btn_add;
    @Inject
    public InvoiceInfoPresenter  presenter;

    public TicketTaiTouAdapter adapter;

    /**
     * Starts empty and is replaced wholesale by showInvoiceList. Before the first load, any index
     * lookup would fail.
     */
    public ArrayList<QueryCustInvoiceInfoListBean.DataBean> invoices = new ArrayList<>();

    @Override
    public void onResume() {
        // Reloads on each resume, so a header added or edited in the screens started below shows
        // up on return.
        presenter.loadInvoiceList();
        super.onResume();
    }

    @OnClick({R.id.tv_title, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                // The title doubles as a back button.
                onBackPressed();
                break;
            case R.id.btn_add:
                startActivity(new Intent(this,TicketAddTaiTouActivity.class));
                break;
        }
    }

    @Override
    public void initUiAndListener() {
        // The view must be attached before any presenter call. onResume, onInvoiceInfoSubmitted and the list
        // callbacks all use the presenter.
        presenter.attachView(this);
        adapter = new TicketTaiTouAdapter(this, new TicketTaiTouAdapter.InvoiceActionListener() {
            @Override
            public void onEdit(int position) {
                // position indexes invoices. That works because showInvoiceList hands the same list
                // to the adapter.
                startActivity(new Intent(TicketTaiTouActivity.this
                        , TicketEditTaiTouActivity.class).putExtra("data", invoices.get(position)));
            }

            @Override
            public void onLook(int position) {
                startActivity(new Intent(TicketTaiTouActivity.this
                        , TicketLookTaiTouActivity.class).putExtra("data", invoices.get(position)));
            }

            // Returns the chosen header's id under the "id" extra with RESULT_OK and closes. This
            // only reaches a caller that started this screen for a result.
            @Override
            public void onUse(String id) {
                Intent intent = new Intent();
                intent.putExtra("id",id);
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onDelete(String id) {

                // Deletion needs confirmation. Only the positive button passes the id to
                // presenter.queryInvoice, and the negative button just dismisses the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(TicketTaiTouActivity.this);

                builder.setTitle("提示").setMessage("您是否确认删除发票抬头？")
                        .setPositiveButton("确定", (dialogInterface, i) -> {
                            // 点击事件
                            presenter.queryInvoice(id);
                        }).setNegativeButton("取消", (dialogInterface, i) -> {
                });
                builder.create().show();

            }

            @Override
            public void onSetDefault(int i) {
                // Resubmits every field of row i unchanged, with "1" as the last argument.
                // onInvoiceInfoSubmitted then reloads the list.
                presenter.submitInvoiceInfo(
                        invoices.get(i).getId(),
                        invoices.get(i).getName(),
                        invoices.get(i).getInvoiceType(),
                        invoices.get(i).getTaxid(),
                        invoices.get(i).getBankName(),
                        invoices.get(i).getCardNo(),
                        invoices.get(i).getAddress(),
                        invoices.get(i).getPhone(),
                        invoices.get(i).getEmail(),
                        invoices.get(i).getRemark(),
                        "1"
                );
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Detaches before super so the presenter stops calling back into a destroyed screen.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_ticket_tai_tou;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectTicketTaiTouActivity(this);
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
    public void showInvoiceList(ArrayList<QueryCustInvoiceInfoListBean.DataBean> invoices) {
        // Keeping one list object shared by the activity and the adapter keeps adapter positions
        // valid as indices into invoices.
        this.invoices = invoices;
        adapter.setItems(invoices);

        // Worked cases: 0 rows shows the empty layout and hides the list, leaving btn_add as it
        // was. 3 rows shows the list and the add button. 5 or more rows hides the add button, so
        // no more than five headers can be added from here.
        if (invoices.size() > 0){

            if (invoices.size() >= 5){
                btn_add.setVisibility(View.GONE);
            }else {
                btn_add.setVisibility(View.VISIBLE);
            }

            mLlContent.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }else {
            mLlContent.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onInvoiceDeleted() {
        // After a delete, the list is fetched again instead of edited locally.
        presenter.loadInvoiceList();
    }

    @Override
    public void onInvoiceInfoSubmitted() {
        presenter.loadInvoiceList();
    }

    @Override
    public void error(String msg) {
        // Presenter errors are shown as a toast only, and the current list stays on screen.
        showToast(msg);
    }



}
