/*
 * Lets the user pick one of their cars, type a berth code and register the parking themselves. The
 * car list arrives in the launching Intent and the first car is preselected; a dialog can switch
 * cars, and the current number and plate colour live in carNumber and carNumberColor. Tapping
 * commit asks the presenter to look up the berth, and the result arrives in
 * onBerthParkingInfoLoaded, which shows a confirm dialog whose confirm action runs submitParking.
 * On success the activity opens SelfParkOkActivity with the result and closes itself.
 */
package com.sysavex.rnting.ui.activity;

import views.SelfParkView;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.InParkSelfBean;
import com.sysavex.rnting.bean.QueryBerthParkingInfoBean;
import com.sysavex.rnting.ui.dialog.Dialog_Car_Select_for_card_cf;
import com.sysavex.rnting.ui.dialog.SelfParkCommitDialog;
import com.sysavex.rnting.ui.view.ChargeInputView;
import com.sysavex.rnting.ui.view.PayPsdInputView;

import java.util.ArrayList;

import javax.inject.Inject;

import app.di.ActivityComponentImpl;

import presenters.SelfParkPresenter;

public class SelfParkActivity extends BaseActivity implements SelfParkView, PayPsdInputView.PasswordListener {

    @Inject
    public SelfParkPresenter presenter;

    @BindView(R.id.btn_commit)
    public Button mBtnCommit;
    @BindView(R.id.pv_pwd2)
    public ChargeInputView pv_pwd2;
    @BindView(R.id.tv_car_select)
    public TextView tv_car_select;
    @BindView(R.id.car_nbr)
    public TextView car_nbr;

    @BindView(R.id.img_color)
    public ImageView img_color;


    public ArrayList<CarQueryResponse.DataBean> carList = new ArrayList<>();

    public String carNumber = "";
    public Dialog_Car_Select_for_card_cf carSelectDialog;
    public String carNumberColor = "";

    /**
     * presenter stays null until this injection has run, and initUiAndListener uses it at once
     * through attachView.
     */
    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl
                .builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new module.ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_self_park_car;
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);

        findViewById(R.id.img_base_back).setOnClickListener(v->onBackClicked(v));

        // The extra replaces the empty list set at declaration. It must hold at least one car,
        // because index 0 is read straight away to preselect that car's number and colour.
        carList = getIntent().getParcelableArrayListExtra("carList");
        carNumber = carList.get(0).getCarNumber();
        carNumberColor = carList.get(0).getCarNumberColor();
        updateColorImage();
        car_nbr.setText(carNumber);
        pv_pwd2.setComparePassword(this);
        // The dialog gets the same list, and its callback routes the chosen car through selectCar
        // so the number, colour and icon change together.
        carSelectDialog = new Dialog_Car_Select_for_card_cf(this,carList,carData->selectCar(carData));
        // Pre-fills the berth input with the letter B before the user types.
        pv_pwd2.setText("B");

    }

    /**
     * Picks the plate colour icon by exact string match: "1" to "4" each select their own
     * drawable, and anything else falls back to img_normal. That includes the empty default and
     * null, since equalsIgnoreCase on null returns false. For example, "3" shows img_xny.
     */
    public final void updateColorImage(){
        if ("4".equalsIgnoreCase(carNumberColor)) {
            img_color.setImageResource(R.drawable.img_jbk);
        } else if ("3".equalsIgnoreCase(carNumberColor)) {
            img_color.setImageResource(R.drawable.img_xny);
        } else if ("2".equalsIgnoreCase(carNumberColor)) {
            img_color.setImageResource(R.drawable.img_lp);
        } else if ("1".equalsIgnoreCase(carNumberColor)) {
            img_color.setImageResource(R.drawable.img_huang);
        } else {
            img_color.setImageResource(R.drawable.img_normal);
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Updates the number and colour from the picked car and redraws the icon. The typed berth code
     * is left as it is.
     */
    private void selectCar(CarQueryResponse.DataBean carData){
        carNumber = carData.getCarNumber();
        car_nbr.setText(carNumber);
        carNumberColor = carData.getCarNumberColor();
        updateColorImage();
    }


    /**
     * The car number comes from the looked-up berth data, while the plate colour comes from the
     * activity's current selection; both reach commitSelfParking in one call.
     */
    private void submitParking(QueryBerthParkingInfoBean.DataBean dataBean){
        presenter.commitSelfParking(dataBean.getBerthNo(),
                dataBean.getCarNumber(),
                carNumberColor, //车牌颜色
                dataBean.getParkAreaCode(),
                dataBean.getPlName(),
                dataBean.getPlNo());

    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onBerthParkingInfoLoaded(QueryBerthParkingInfoBean.DataBean data) {
        // The berth code shown is read from the input again here and uppercased, so it reflects
        // the field at load time. submitParking runs only when the dialog invokes its confirm
        // callback, which is bound to this data.
        new SelfParkCommitDialog(this, () -> submitParking(data),
                pv_pwd2.getPasswordString().toUpperCase(),
                carNumber,
                data.getPlName(),
                data.getDayDesc()
        ).show();
    }

    @Override
    public void onSelfParkSuccess(InParkSelfBean.DataBean data) {
        // The result reaches SelfParkOkActivity under the key "dataBean". finish then removes this
        // screen so Back does not return to it.
        Intent intent = new Intent(this,SelfParkOkActivity.class);
        intent.putExtra("dataBean",data);
        startActivity(intent);
        finish();
    }

    @Override
    public void onInputFinished(String code) {
        hideKeyboard();
    }

    public void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Passing the decor view's token targets the whole window rather than a single field.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @OnClick({R.id.btn_commit,R.id.tv_car_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // A code shorter than six characters stops here with a toast and no request is
                // sent. For example, "b12345" has six characters, so it passes and is sent
                // uppercased as "B12345".
                if (pv_pwd2.getPasswordString().length()<6){
                    showToast("请输入完整泊位号");
                    return;
                }
                presenter.queryBerthParkingInfo(pv_pwd2.getPasswordString().toUpperCase(),carNumber,carNumberColor);
                break;
            case R.id.tv_car_select:
                carSelectDialog.show();
                break;
        }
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
    public void error(String msg) {
        showToast(msg);
    }
}
