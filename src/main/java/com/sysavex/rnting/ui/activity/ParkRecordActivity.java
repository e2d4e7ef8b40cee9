/*
 * Shows the parking records for one car number in a vertical RecyclerView. initUiAndListener takes
 * the number from the "carNum" intent extra, and each onResume asks ParkingRecordListPresenter for
 * records, so returning to the screen reloads them. showParkingRecordList sets a new adapter each
 * time. onCarQueryReset and onCarQueryFinish show and dismiss the spot dialog, and onCarQueryEmpty
 * closes the screen. The presenter is attached in initUiAndListener and detached before
 * super.onDestroy.
 */
package com.sysavex.rnting.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.ParkingRecordResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.adapter.ParkingRecordAdapter3;
import app.di.ActivityComponentImpl;
import module.ActivityModule;
import app.presenter.ParkingRecordListPresenter;
import app.util.ItemSpacingDecoration;
import view.CarQueryView2;

public class ParkRecordActivity extends NormalActivity implements CarQueryView2 {
    @Inject
    public ParkingRecordListPresenter recordPresenter;
    @BindView(R.id.rv_park_records)
    public RecyclerView mRecycle;
    public ParkingRecordAdapter3 recordAdapter;
    /**
     * Replaced from "carNum" in initUiAndListener, which is null if the extra is absent, and
     * passed unchanged to every loadParkingRecords call.
     */
    public String carNumber = "";

    public ParkRecordActivity() {
        new ArrayList<>();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_load_park_record;
    }

    @Override
    public void initUiAndListener() {
        carNumber =  getIntent().getStringExtra("carNum");
        recordPresenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecycle.setLayoutManager(manager);
        // Row spacing is R.dimen.inner_padding, converted to whole pixels by
        // getDimensionPixelSize.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.inner_padding);
        mRecycle.addItemDecoration(new ItemSpacingDecoration(spacingInPixels));
        mRecycle.setNestedScrollingEnabled(false);
    }

    @Override
    public void showCarQueryMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onCarQueryReset() {
        showSpotDialog();
    }

    @Override
    public void showCarQueryResults(List<CarQueryResponse.DataBean> carList) {
    }

    @Override
    public void showParkingRecordList(List<ParkingRecordResponse.DataEntity> dataEntities) {
        // A new adapter per load drops rows from any earlier load; it is built with null as the
        // second argument, and the records are then supplied through setRecords.
        recordAdapter = new ParkingRecordAdapter3(ParkRecordActivity.this, null);
        mRecycle.setAdapter(recordAdapter);
        recordAdapter.setRecords(dataEntities);
    }


    @Override
    public void onCarQueryEmpty() {
        // An empty result closes the activity rather than showing an empty list.
        finish();
    }

    @Override
    public void onCarQueryFinish() {
        dismissSpotDialog();
    }

    @Override
    public void onCarQueryRefresh() {
    }


    @Override
    public void onDestroy() {
        // The presenter is detached before super.onDestroy, so its link to this activity ends
        // before teardown.
        recordPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The load runs on every resume, not just once, so the list is fetched again whenever the
        // activity comes back to the foreground.
        recordPresenter.loadParkingRecords(carNumber);
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectParkRecordActivity(this);
    }
}
