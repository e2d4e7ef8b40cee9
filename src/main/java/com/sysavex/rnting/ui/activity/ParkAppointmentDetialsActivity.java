/*
 * Shows the details of one parking lot that accepts appointments, lets the user pick a plate and,
 * for date-based appointments, a day, then asks AppointmentPresenter2 to create an appointment
 * order. initUiAndListener reads the lot from the "data" extra into parkData, which every later
 * handler and analytics event uses. Car and date choices arrive through presenter callbacks
 * (showCarQueryList, showHospitalBerthList) that open selection dialogs, and their results land in
 * tv_car_nbr and appointmentTime. submitAppointment checks those two values, and the presenter
 * answers through showAppointmentOrder, which opens the result or payment screen and closes this
 * one.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.CreatAppointmentOrderResponseBean;
import com.sysavex.rnting.bean.QueryAppointmentBerthParkListResponseBean;
import com.sysavex.rnting.bean.QueryHospitalBerthListResponseBean;
import com.sysavex.rnting.ui.dialog.Dialog_Appointment_Time_Select;
import com.sysavex.rnting.ui.dialog.Dialog_Car_Select;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.ActivityComponentImpl;
import module.ActivityModule;
import app.presenter.AppointmentPresenter2;
import app.util.MoneyUtils;
import view.AppointmentView;

public class ParkAppointmentDetialsActivity extends BaseActivity implements AppointmentView{

    @BindView(R.id.tv_car_nbr)
    public TextView tv_car_nbr;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.ll_time)
    public LinearLayout ll_time;
    @BindView(R.id.tv_service)
    public TextView tv_service;
    @BindView(R.id.tv_detials_park_name)
    public TextView tv_detials_park_name;
    @BindView(R.id.tv_park_type_top)
    public TextView tv_park_type_top;
    @BindView(R.id.tv_detials_park_add)
    public TextView tv_detials_park_add;
    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.ll_berth)
    public LinearLayout ll_berth;
    @BindView(R.id.tv_berth_count)
    public TextView tv_berth_count;

    /**
     * Must be non-null by the time initUiAndListener runs, since attachView is that method's first
     * call.
     */
    public AppointmentPresenter2 presenter;

    /**
     * Every handler below dereferences this, so the activity expects the "data" extra to be
     * present.
     */
    public QueryAppointmentBerthParkListResponseBean.DataBean parkData;
    /**
     * Chosen day in epoch milliseconds; 0 means none chosen yet, which submitAppointment rejects
     * for type 20 and replaces with the current time for other types.
     */
    public long appointmentTime=0;


    @Override
    public void onAppointmentRetry(){
        showSpotDialog();
    }

    /**
     * The presenter's start callback sends the user to the login screen instead of showing
     * progress.
     */
    @Override
    public void onAppointmentStart() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void onAppointmentFinish() {
        dismissSpotDialog();
    }

    @Override
    public void error(String message) {
        showToast(message);
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectParkAppointmentDetialsActivity(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_park_appointment_detials;
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        parkData= (QueryAppointmentBerthParkListResponseBean.DataBean) getIntent().getSerializableExtra("data");
        tv_service.setText(parkData.getAppointmentTips());
        tv_detials_park_name.setText(parkData.getPlName());
        tv_detials_park_add.setText(parkData.getPlAddress());
        // plType 1 and 2 each get their own label, and any other value falls back to a third.
        if (1==parkData.getPlType()){
            tv_park_type_top.setText("\u8def\u4fa7");
        }else if (2==parkData.getPlType()){
            tv_park_type_top.setText("\u5c01\u95ed");
        }else {
            tv_park_type_top.setText("\u672a\u77e5");
        }
        // Type 10 shows the free berth count instead of the date row; every other type shows the
        // date row, though only type 20 requires a date at submit.
        if (parkData.getAppointmentType()==10){
            //按车位
            ll_time.setVisibility(View.GONE);
            ll_berth.setVisibility(View.VISIBLE);
            tv_berth_count.setText(String.valueOf(parkData.getFreeBerth()));
        }else{
            //按时间
            ll_time.setVisibility(View.VISIBLE);
            ll_berth.setVisibility(View.GONE);
            tv_berth_count.setText("");
        }
        // The fee from the bean is converted for display by MoneyUtils.fenToYuan.
        tv_money.setText(MoneyUtils.fenToYuan(parkData.getAppointmentFee()));
        findViewById(R.id.tv_cast_title).setOnClickListener(this::onBackClick);
        // Every analytics event in this class carries the appointment type as a string under the
        // key plType.
        Map<String, Object> sd = new HashMap<>();
        sd.put("plType",""+parkData.getAppointmentType());
        MobclickAgent.onEventObject(this,"page_appointment_detials",sd);
    }

    private void onBackClick(View view) {
        this.onBackPressed();
    }

    @OnClick({R.id.ll_car,R.id.ll_time,R.id.btn_submit})
    public void onClick(View v) {
        Map<String, Object> sd;
        switch (v.getId()){
            case R.id.ll_car:
                sd = new HashMap<>();
                sd.put("plType",""+parkData.getAppointmentType());
                MobclickAgent.onEventObject(this,"btn_click_appointment_car_select",sd);
                // The presenter answers asynchronously through showCarQueryList.
                presenter.queryCar();
                break;
            case R.id.ll_time:
                sd = new HashMap<>();
                sd.put("plType",""+parkData.getAppointmentType());
                MobclickAgent.onEventObject(this,"btn_click_appointment_date",sd);
                if (parkData!=null){
                    // Answered by showHospitalBerthList with the bookable days for this lot.
                    presenter.queryBerthList(parkData);
                }else {
                    finish();
                    showToast("\u6570\u636e\u9519\u8bef\uff0c\u8bf7\u8fd4\u56de\u4e0a\u4e00\u9875");
                }
                break;
            case R.id.btn_submit:
                submitAppointment();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Map<String, Object> sd = new HashMap<>();
        sd.put("plType",""+parkData.getAppointmentType());
        // This event is sent for every returning result, while the plate is applied only for
        // request 291 with a non-empty plate extra.
        MobclickAgent.onEventObject(this,"btn_click_appointment_car_add",sd);
        // 291: request code used when opening CarAddActivity
        if (requestCode == 291 && data!=null && !TextUtils.isEmpty(data.getStringExtra("plate"))){
            String car=data.getStringExtra("plate");
            tv_car_nbr.setText(car);
        }
    }

    @Override
    public void showCarQueryList(List<CarQueryResponse.DataBean> list) {
        // An empty list means no plate is bound, so the user is sent to add one and
        // onActivityResult fills tv_car_nbr from the returned plate.
        if (list.isEmpty()){
            //未绑定车辆
            showToast("\u8bf7\u5148\u7ed1\u5b9a\u8f66\u724c");
            startActivityForResult(new Intent(ParkAppointmentDetialsActivity.this,CarAddActivity.class),291);
        }else{
            Dialog_Car_Select dialog_car_select = new Dialog_Car_Select(this, list, this::onCarSelected);
            dialog_car_select.show();
        }
    }

    private void onCarSelected(CarQueryResponse.DataBean bean) {
        tv_car_nbr.setText(bean.getCarNumber());
    }

    @Override
    public void showAppointmentOrder(CreatAppointmentOrderResponseBean.DataBean bean) {
        // An actual fee of zero or less skips payment: 0 opens the result screen, while 500 opens
        // the payment screen with the same bean. finish() removes this screen so Back does not
        // return to an order already placed.
        if (bean.getOrderActFee()<=0){
            startActivity(new Intent(this,ParkAppointmentResultActivity.class).putExtra("data",bean));
        }else{
            startActivity(new Intent(this,OutAndPayAppointmengActivity.class).putExtra("data",bean));
        }
        finish();
    }

    @Override
    public void showHospitalBerthList(ArrayList<QueryHospitalBerthListResponseBean.DataBean> beanArrayList) {
        Dialog_Appointment_Time_Select dialog_appointment_time_select = new Dialog_Appointment_Time_Select(this, beanArrayList, this:: onBerthTimeSelected);
        dialog_appointment_time_select.show();
    }

    private void onBerthTimeSelected(QueryHospitalBerthListResponseBean.DataBean beans) {
        // Days with no free berth are ignored, leaving the previous choice and its label
        // unchanged.
        if (beans.getFreeBerthNum() <= 0){
            return;
        }
        // Converts the day to epoch milliseconds through Date; the label is then formatted as
        // yyyy-MM-dd in the default time zone.
        appointmentTime = new Date(beans.getDay()).getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        tv_time.setText(simpleDateFormat.format(appointmentTime));
    }

    public final void submitAppointment() {
        // The plate is read back from the label, so the displayed text is the value sent; text
        // that is blank after trimming means no car was chosen.
        if (TextUtils.isEmpty(tv_car_nbr.getText().toString().trim())){
            showToast("\u8bf7\u5148\u9009\u62e9\u8f66\u724c");
            return;
        }
        // appointment type 20 requires a selected date
        if (parkData.getAppointmentType() == 20){
            if (appointmentTime == 0){
                showToast("\u8bf7\u5148\u9884\u7ea6\u65e5\u671f");
                return;
            }
        }else{
            // Types other than 20 book for the moment of submission.
            appointmentTime = new Date().getTime();
        }
        Map<String, Object> sd = new HashMap<>();
        sd.put("plType",""+parkData.getAppointmentType());
        MobclickAgent.onEventObject(this,"btn_click_appointment_pay",sd);
        // appointmentTime is sent as a decimal string of milliseconds.
        presenter.createAppointmentOrder(parkData.getPlNo(),parkData.getPlName(), parkData.getAppointmentConfigId(),tv_car_nbr.getText().toString().trim(), String.valueOf(appointmentTime));
    }
}
