/*
 * Lets the user pick one car from the given list, with no option to add a car. The list is handed
 * to the adapter in onCreate, and the adapter reports taps by position to onCarSelected. That
 * method passes the car at the same index in cars to the listener before dismissing. No window
 * size is set here, so the size comes from the dialog style and the layout.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.CarQueryResponse;

import java.util.List;

import app.adapter.CarQueryAdapter2;

import app.util.SpacingItemDecoration;

public class Dialog_Car_Select_for_card_cf extends Dialog {

    public Activity activity;
    public RecyclerView recyclerView;
    public CarForCardListener listener;
    public CarQueryAdapter2 adapter;
    public List<CarQueryResponse.DataBean> cars;

    public interface CarForCardListener {
        void onCarSelected(CarQueryResponse.DataBean carInfo);
    }

    public Dialog_Car_Select_for_card_cf(Activity activity, List<CarQueryResponse.DataBean> carList, CarForCardListener listener) {
        super(activity, R.style.dialog_big_transparent);
        this.activity = activity;
        this.cars = carList;
        this.listener=listener;
    }

    private void onCarSelected(int position) {
        // position indexes cars directly, so the adapter must keep the list order set by setCars.
        // The listener must be non-null, or this throws before the dialog dismisses.
        listener.onCarSelected(cars.get(position));// 回调选中的车辆
        this.dismiss();  // 关闭弹窗
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_car_for_card_cf);

        recyclerView = findViewById(R.id.rv_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(activity));

        adapter = new CarQueryAdapter2(activity, this::onCarSelected);
        recyclerView.setAdapter(adapter);
        adapter.setCars(cars);

    }

}
