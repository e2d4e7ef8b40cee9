/*
 * Shows the violation records for one vehicle. initUiAndListener reads a query map and a city name
 * from the launching intent, fills the header, starts the query on the injected ViolationPresenter
 * and sets up the RecyclerView. The presenter answers through the ViolationView callbacks:
 * onViolationRetry and onViolationFinish show and hide the loading dialog, error shows a toast,
 * and showViolation stores the result in the shared result field, refreshes the totals through
 * updateSummary and hands the list to the adapter. The presenter is attached before the query
 * starts and detached in onDestroy.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.ViolatactionBean;
import com.sysavex.rnting.util.FullyLinearLayoutManager;

import app.adapter.ViolationAdapter;
import app.di.ActivityComponentImpl;
import decoration.BaseItemDecoration;
import decoration.DecorationParams;
import decoration.DecorationParamsBuilder;
import module.ActivityModule;
import app.presenter.ViolationPresenter;

import java.util.HashMap;

import javax.inject.Inject;

import view.ViolationView;

public class ViolationsListActivity extends BaseActivity implements ViolationView{

    @BindView(R.id.tv_carNbr)
    public TextView mTvCarNbr;
    @BindView(R.id.tv_tishi)
    public TextView mTvTishi;
    @BindView(R.id.tv_city)
    public TextView mTvCity;
    @BindView(R.id.btn_edit)
    public Button mBtnEdit;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.all_count)
    public TextView mTvCount;
    @BindView(R.id.all_money)
    public TextView mTvMoney;
    @BindView(R.id.all_fen)
    public TextView mTvFen;
    @BindView(R.id.tv_footer)
    public TextView mTvFooter;

    @Inject
    public ViolationPresenter presenter;

    public ViolationAdapter adapter;

    /**
     * Read from the "map" extra; it is passed unchanged to the presenter, and its "hphm" entry is
     * shown as the plate text.
     */
    public HashMap<String, String> queryParams;

    public String cityName = "";

    /**
     * Starts as an empty entity so the field is not null before the first showViolation;
     * updateSummary always reads from it.
     */
    public ViolatactionBean.ResultEntity result = new ViolatactionBean.ResultEntity();

    @Override
    public void initUiAndListener() {
        findViewById(R.id.vback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Attach comes before queryViolations so any callback from the query already has a view to
        // reach.
        presenter.attachView(this);

        queryParams = (HashMap<String, String>) getIntent().getExtras().getSerializable("map");
        cityName = getIntent().getStringExtra("cityName");
        String plateNo = queryParams.get("hphm");
        mTvCity.setText(cityName);
        mTvCarNbr.setText(plateNo);
        // Default prompt until a result arrives, after which updateSummary chooses the text.
        mTvTishi.setText("暂无违章");

        // showViolation uses adapter, which is created only below, so results are expected to
        // arrive after this method has returned.
        presenter.queryViolations(queryParams);

        adapter = new ViolationAdapter(this);
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerDecoration(this));
        mRecyclerView.setAdapter(adapter);

        // The edit button does not open an editor here; it only closes this screen.
        mBtnEdit.setOnClickListener(view->{
           onCloseClicked(view);
        });
    }

    private void onCloseClicked(View view) {
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_violations_list;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .injectViolationsListActivity(this);
    }

    /**
     * this.result must be set first because updateSummary reads the field, not the argument.
     */
    @Override
    public void showViolation(ViolatactionBean.ResultEntity result) {
        this.result = result;
        updateSummary();

        adapter.setViolations(result.getLists());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onViolationRetry() {
        showSpotDialog();
    }

    @Override
    public void onViolationFinish() {
        dismissSpotDialog();
    }

    @Override
    public void error(String msg) {
        showToast(msg);
    }

    /**
     * Derives the header from result: a non-empty list switches the prompt and shows the footer,
     * the count is the list size, and money and points are sums of each entry's getMoney and
     * getFen parsed as ints. Example: entries with money "200" and "100" and fen "3" and "0" give
     * 2条, 300元 and 3分. An empty list gives 0条, 0元, 0分 and hides the footer. Every money and fen
     * string must be a plain integer, otherwise Integer.parseInt throws NumberFormatException.
     */
    public final void updateSummary() {

        int money = 0;
        int fen = 0;
        if (result.getLists().size() > 0) {
            mTvTishi.setText("你有违章");
            mTvFooter.setVisibility(View.VISIBLE);
        } else {
            mTvTishi.setText("暂无违章");
            mTvFooter.setVisibility(View.GONE);
        }
        mTvCount.setText(result.getLists().size() + "条");
        if (result.getLists().size() > 0) {
            for (int i = 0; i < result.getLists().size(); i++) {
                money += Integer.parseInt(result.getLists().get(i).getMoney());
                fen += Integer.parseInt(result.getLists().get(i).getFen());
            }
        }
        mTvMoney.setText(money + "元");
        mTvFen.setText(fen + "分");
    }

    /**
     * Gives every row the same line decoration; position is ignored, so no row is treated
     * differently.
     */
    public class DividerDecoration extends BaseItemDecoration {

        public DividerDecoration(Context context) {
            super(context);
        }

        @Override
        public DecorationParams buildDecoration(int position) {
            return new DecorationParamsBuilder()
                    .setLine(true, 0xfff0f5f4, 1f, 0, 0f)
                    .build();
        }
    }

}
