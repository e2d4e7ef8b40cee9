/*
 * Lists the user's bound vehicle plates and lets the user add or unbind them. Every onResume asks
 * the presenter for the current list. The presenter answers through showCars, which chooses
 * between the empty view and the list, hides the add button at three plates, and rebuilds the
 * adapter. A row's callback opens a confirmation dialog; on confirm, the chosen car is sent to
 * presenter.queryCars with code "01". The add button opens CarAddActivity.
 */
package com.sysavex.rnting.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.CarQueryResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.di.ActivityComponentImpl;
import module.ActivityModule;

import app.presenter.CarQueryPresenter3;

import app.adapter.CarQueryAdapter;

import view.CarQueryView;

public class CarPlateManagerActivity extends BaseActivity implements CarQueryView {
    @Inject
    public CarQueryPresenter3 presenter;

    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;

    @BindView(R.id.btn_add)
    public AppCompatButton btn_add;

    @BindView(R.id.ll_empty)
    public LinearLayout ll_empty;

    @BindView(R.id.ll_notice)
    public LinearLayout ll_notice;

    /**
     * cars holds the last list passed to showCars, and rows are resolved against it by position.
     * selectedCars is reused as the one-entry payload for each unbind request.
     */
    public CarQueryAdapter adapter;
    public List<CarQueryResponse.DataBean> cars;
    public List<CarQueryResponse.DataBean> selectedCars = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_carplate_mananger_west_china;
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void initUiAndListener() {
        // Attaches this activity as the presenter's view before any load is triggered in onResume.
        presenter.attachView(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        findViewById(R.id.tv_title_right).setOnClickListener(v -> onBackClicked(v));

        btn_add.setOnClickListener(v -> onAddClicked(v));
    }

    private void onAddClicked(View view) {
        startActivity(new Intent(this, CarAddActivity.class));
    }

    @Override
    public void onNotLoggedIn() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Reloading on every resume means a plate added in CarAddActivity shows up when the user comes
     * back.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadCarInfo();
    }

    @Override
    public void returnPlateResult() {

    }

    @Override
    public void showCars(List<CarQueryResponse.DataBean> data) {
        // cars is replaced by the new data, so a pending unbind index is always looked up in the
        // list that is currently displayed.
        selectedCars.clear();
        cars = data;
        //根据车牌数隐藏和显示添加选项
        if(cars.size()>=3){
            btn_add.setVisibility(View.GONE);
        }else{
            btn_add.setVisibility(View.VISIBLE);
        }
        //根据当前车牌数显示不同的空视图
        if (cars.size() <= 0){
            ll_notice.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else {
            ll_notice.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        // A fresh adapter is created for each result, and its row callback passes the tapped
        // position to the unbind dialog.
        adapter = new CarQueryAdapter(this, position -> showUnbindDialog(position));
        adapter.updateCars(data);
        recyclerView.setAdapter(adapter);
    }


    private void showUnbindDialog(int position) {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定要解绑该车辆吗？")
                .setPositiveButton("确定", (dialog, which) -> onUnbindConfirmed(position, dialog, which))
                .setNegativeButton("取消", (dialog, which) -> onUnbindCancelled(dialog, which))
                .create()
                .show();
    }

    private void onUnbindConfirmed(int position, DialogInterface dialog, int which) {
        unbindCar(position);
    }

    public static void onUnbindCancelled(DialogInterface dialog, int which) {
    }

    /**
     * Sends only the car at the tapped position, wrapped in a one-entry list, as that is the shape
     * queryCars takes.
     */
    public final void unbindCar(int position) {
        selectedCars.clear();
        selectedCars.add(cars.get(position));
        // 解绑
        presenter.queryCars(selectedCars,"01");
    }

    /**
     * Called back by the presenter to reload the list through the same loadCarInfo request used on
     * resume.
     */
    @Override
    public void loadCars() {
        presenter.loadCarInfo();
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
    public void error(String s) {
        showToast(s);
    }

    @Override
    public void setupActivityComponent() {
        // Builds the activity component and injects this activity, which fills the @Inject
        // presenter field.
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(getApplicationComponent())
                .build()
                .injectCarPlateManagerActivity(this);
    }
}
