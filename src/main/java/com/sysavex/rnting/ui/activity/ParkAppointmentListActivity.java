/*
 * Lists parking lots that accept appointments, filtered by the search box, and opens the
 * appointment tip dialog for a tapped lot when the user is logged in. BerthParkListPresenter is
 * attached in initUiAndListener and detached in onDestroy. It queries by keyword and calls back
 * showAppointmentBerthList or showAppointmentBerthMessage, which switch between the list and the
 * empty view. Row taps reach onBerthClick through the adapter listener.
 */
package com.sysavex.rnting.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.QueryAppointmentBerthParkListResponseBean;
import com.sysavex.rnting.ui.dialog.DialogParkAppointmentServiceTip;

import java.util.List;

import app.adapter.AppointmentAdapter;
import app.di.ActivityComponentImpl;
import module.ActivityModule;
import app.presenter.BerthParkListPresenter;
import app.util.PreferenceStore;
import view.AppointmentBerthView;

public class ParkAppointmentListActivity extends BaseActivity implements AppointmentBerthView, AppointmentAdapter.OnBerthClickListener{

    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.tv_no)
    public TextView tv_no;
    @BindView(R.id.tv_search)
    public EditText tv_search;

    /**
     * presenter and adapter are used directly in initUiAndListener, so both must be assigned
     * before it runs.
     */
    public BerthParkListPresenter presenter;
    public AppointmentAdapter adapter;


    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build().injectParkAppointmentListActivity(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_park_appointment_list;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);
        adapter.setListener(this);
        // An empty keyword loads the initial list before the user types anything.
        presenter.queryAppointmentBerthParkList("");
        findViewById(R.id.tv_cast_title).setOnClickListener(this::onBackClick);
        tv_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // A new query is sent after every edit, including deletions down to an empty box,
            // which loads the initial list again.
            @Override
            public void afterTextChanged(Editable s) {
                presenter.queryAppointmentBerthParkList(s.toString());
            }
        });
    }

    private void onBackClick(View view) {
        this.onBackPressed();
    }

    @Override
    public void onBerthClick(QueryAppointmentBerthParkListResponseBean.DataBean dataBean) {
        // Both entry points here check login state first and fall back to the login screen without
        // keeping the tapped lot.
        if (PreferenceStore.isLogin(this)) {
            new DialogParkAppointmentServiceTip(this, dataBean).show();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }


    @OnClick({R.id.tv_appointment_record})
    public void onClick(View v) {
        if (v.getId()==R.id.tv_appointment_record) {
            if (PreferenceStore.isLogin(this)) {
                startActivity(new Intent(ParkAppointmentListActivity.this, ParkAppointmentRecordActivity.class));
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with attachView in initUiAndListener.
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showAppointmentBerthMessage(String message) {
        // Any message from the presenter is treated as a failure: the list is hidden and the empty
        // view shown.
        showToast(message);
        rv.setVisibility(View.GONE);
        tv_no.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAppointmentBerthList(List<QueryAppointmentBerthParkListResponseBean.DataBean> dataBeanList) {
        // With zero rows only visibility changes; the adapter keeps its previous rows, just
        // hidden.
        if (dataBeanList.size() > 0) {
            tv_no.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            adapter.setBerths(dataBeanList);
        } else {
            rv.setVisibility(View.GONE);
            tv_no.setVisibility(View.VISIBLE);
        }
    }
}
