/*
 * Lets the user pick one of their cars from a list, or go add a new one. The constructor's list
 * goes to the adapter in onCreate. A tap reports a position back to onCarSelected, which indexes
 * the same list, hands the car to the listener and dismisses. The add-car row starts
 * CarAddActivity for a result, so the host activity's onActivityResult receives the outcome.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.ui.activity.CarAddActivity;

import java.util.List;

import app.adapter.CarQueryAdapter2;

import app.util.SpacingItemDecoration;

public class Dialog_Car_Select extends Dialog {

    public Activity activity;
    public RecyclerView recyclerView;
    public CarSelectListener listener;
    public CarQueryAdapter2 adapter;
    public List<CarQueryResponse.DataBean> cars;
    public LinearLayout addCarLayout;

    public interface CarSelectListener {
        void onCarSelected(CarQueryResponse.DataBean carInfo);
    }

    public Dialog_Car_Select(Activity activity, List<CarQueryResponse.DataBean> carList, CarSelectListener listener) {
        super(activity, R.style.dialog_big_transparent);
        this.activity = activity;
        this.cars = carList;
        this.listener=listener;
    }

    private void onCarSelected(int position) {
        listener.onCarSelected(cars.get(position));// 回调选中的车辆
        this.dismiss();  // 关闭弹窗
    }

    private void onAddCarClick(View view) {
        // The dialog is dismissed first. The activity is then started from the host activity, so
        // the result returns there under request code 291, which the host must match.
        this.dismiss();
        Intent intent = new Intent(activity, CarAddActivity.class);
        activity.startActivityForResult(intent, 291); // 启动 CarAddActivity 并等待结果
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_appointment_apply_for_car_select);

        recyclerView = findViewById(R.id.rv_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(activity));
        addCarLayout=findViewById(R.id.ll_addcar);

        adapter = new CarQueryAdapter2(activity, this::onCarSelected);
        recyclerView.setAdapter(adapter);
        adapter.setCars(cars);

        // 最多添加3辆车
        if(cars.size()==3){
            addCarLayout.setVisibility(View.GONE);
        }else {
            addCarLayout.setVisibility(View.VISIBLE);
        }

        addCarLayout.setOnClickListener(this::onAddCarClick);

    }

}
