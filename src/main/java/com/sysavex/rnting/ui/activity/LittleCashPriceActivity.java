/*
 * Lets the user pick one petty payment amount from a list supplied by the presenter. The amount
 * code passed in the "pettyamount" extra decides which row starts selected when showPettyPayList
 * builds the rows. Choosing a row marks as selected only the rows with its description, refreshes
 * the list, and asks the presenter to change the petty-pay state with "1" and the row's code.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.adapter.PettyPayNumAdapter;
import app.di.ActivityComponentImpl;
import module.ActivityModule;
import app.presenter.PettyPayPresenter;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.PettyPayAmountAndDescResponse;
import com.sysavex.rnting.bean.PettyPayNum;
import view.PettyPayView;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.DividerItemDecoration;

public class LittleCashPriceActivity extends BaseActivity implements PettyPayView, PettyPayNumAdapter.PettyPayNumListener {
    public PettyPayNumAdapter adapter;
    @BindView(R.id.mRecycle)
    public RecyclerView mRecycle;

    public PettyPayPresenter presenter;
    /**
     * The code of the currently set amount, read from the intent extra; each row's code is
     * compared with it when the rows are built.
     */
    public String pettyAmount;
    /**
     * The row the user picked most recently.
     */
    public PettyPayNum selectedNum;

    @Override
    public void error(String msg) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void initUiAndListener() {
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LittleCashPriceActivity.this.onBackPressed();
            }
        });
        this.presenter.attachView(this);
        this.presenter.loadPettyPayAmount();
        this.pettyAmount = getIntent().getStringExtra("pettyamount");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 1 is LinearLayoutManager.VERTICAL, matching the vertical divider added next.
        linearLayoutManager.setOrientation(1);
        this.mRecycle.setLayoutManager(linearLayoutManager);
        this.mRecycle.addItemDecoration(new DividerItemDecoration(this, 1));
        this.mRecycle.setAdapter(this.adapter);
    }

    @Override
    public void onPettyNumSelected(PettyPayNum pettyPayNum) {
        this.selectedNum = pettyPayNum;
        // Selection compares descriptions, which showPettyPayList stores as pettyNumber, so every
        // row that shares the chosen description is marked and all other rows are cleared.
        for (PettyPayNum pettyPayNum2 : this.adapter.pettyNums) {
            if (pettyPayNum2.getPettyNumber().equals(this.selectedNum.getPettyNumber())) {
                pettyPayNum2.setSelected(true);
            } else {
                pettyPayNum2.setSelected(false);
            }
        }
        this.adapter.notifyDataSetChanged();
        // Sends the row's code, not its description.
        this.presenter.changePettyPayState("1", pettyPayNum.getPettyNum());
    }

    @Override
    public void onPettyPayEmpty() {
    }

    @Override
    public void setPettyPayEnabled(boolean isOpen) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showPettyPayList(List<PettyPayAmountAndDescResponse.DataBean> list) {
        // Each response entry becomes one row: its description is stored as pettyNumber, used for
        // matching selections, and its code as pettyNum, sent to the presenter.
        ArrayList pettyNums = new ArrayList();
        for (PettyPayAmountAndDescResponse.DataBean dataBean : list) {
            PettyPayNum pettyPayNum = new PettyPayNum();
            pettyPayNum.setPettyNumber(dataBean.getDesc());
            pettyPayNum.setPettyNum(dataBean.getCode());
            // Preselect the amount passed in by the caller.
            if (pettyPayNum.getPettyNum().equals(this.pettyAmount)) {
                pettyPayNum.setSelected(true);
            } else {
                pettyPayNum.setSelected(false);
            }
            pettyNums.add(pettyPayNum);
        }
        this.adapter.setPettyNums(pettyNums);
        // The listener is set only after the rows are in place.
        this.adapter.setListener(this);
    }

    @Override
    public void showPettyPayMessage(String fee) {
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder().activityModule(new ActivityModule(this)).applicationComponent(getApplicationComponent()).build().injectLittleCashPriceActivity(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_little_cash_price;
    }
}
