/*
 * Provides a screen for typing a vehicle plate on a custom in-app keyboard and submitting it
 * through an injected CarQueryPresenter3. KeyboardHelper calls onInput for each key press, which
 * fills or clears the plate's character slots in a fixed order. The colour radio group sets
 * plateColor, and colour "4" adds an eighth slot. Tapping OK joins the slots, checks the length,
 * and sends a one-entry list through presenter.queryCars. When the presenter calls
 * returnPlateResult, the joined plate is returned to the caller as the "plate" extra.
 */
package com.sysavex.rnting.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.CarQueryResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.di.ActivityComponentImpl;
import module.ActivityModule;

import app.presenter.CarQueryPresenter3;

import view.CarQueryView;

import app.util.KeyboardHelper;
import app.util.PreferenceStore;

/**
 * Serves as both the keyboard's input listener and the presenter's view. The presenter is attached
 * in initUiAndListener and detached in onDestroy.
 */
public class CarAddActivity extends BaseActivity implements KeyboardHelper.InputListener, CarQueryView{
    @Inject
    public CarQueryPresenter3 presenter;

    @BindView(R.id.tv_province)
    public TextView tv_province;

    @BindView(R.id.tv_province_type)
    public TextView tv_province_type;

    @BindView(R.id.tv_num1)
    public TextView tv_num1;

    @BindView(R.id.tv_num2)
    public TextView tv_num2;

    @BindView(R.id.tv_num3)
    public TextView tv_num3;

    @BindView(R.id.tv_num4)
    public TextView tv_num4;

    @BindView(R.id.tv_num5)
    public TextView tv_num5;

    @BindView(R.id.tv_num6)
    public TextView tv_num6;

    @BindView(R.id.tv_car_type)
    public TextView tv_car_type;

    @BindView(R.id.cb_new_energy)
    public CheckBox cb_new_energy;

    @BindView(R.id.gr_car_type)
    public RadioGroup gr_car_type;

    @BindView(R.id.rb_bule)
    public RadioButton rb_bule;

    @BindView(R.id.rb_yellow)
    public RadioButton rb_yellow;

    @BindView(R.id.rb_white)
    public RadioButton rb_white;

    @BindView(R.id.rb_black)
    public RadioButton rb_black;

    @BindView(R.id.rb_green)
    public RadioButton rb_green;

    //弹出键盘
    public KeyboardHelper plateInput;
    //车牌颜色
    public String plateColor = "0";


    @OnClick(R.id.btn_ok)
    public void onClick() {
        // Each slot holds at most one character, so the joined string is 7 characters long when
        // all slots are full. For example, 蒙 + D + 1 + 2 + 3 + 4 + 5 gives "蒙D12345".
        plateNumber = tv_province.getText().toString() +tv_province_type.getText().toString()+tv_num1.getText().toString() + tv_num2.getText().toString() +tv_num3.getText().toString()
                + tv_num4.getText().toString() +tv_num5.getText().toString();
        if ("4".equalsIgnoreCase(plateColor)){
            plateNumber+=tv_num6.getText().toString();
        }
        // Colour "4" needs exactly 8 characters and any other colour exactly 7. A partly filled
        // plate such as "蒙D123" (length 5) only shows the toast.
        if("4".equalsIgnoreCase(plateColor)&&plateNumber.length()==8){
            submitPlate(plateNumber);
        }else if(!"4".equalsIgnoreCase(plateColor)&&plateNumber.length()==7){
            submitPlate(plateNumber);
        }else{
            showToast("请输入正确的车牌号码");
        }
    }

    /**
     * Written by onClick and read later by returnPlateResult. It therefore holds the last plate
     * the user submitted.
     */
    public String plateNumber = "";

    @Override
    public void initUiAndListener() {
        // The title's right-hand view acts as back. It closes the custom keyboard first and
        // finishes only if the keyboard is already hidden.
        findViewById(R.id.tv_title_right).setOnClickListener(v -> onBackClicked(v));

        // The keyboard is created before anything else touches plateInput. appendPlateChar,
        // deletePlateChar and onBackClicked all dereference it.
        initPlateInput();
        presenter.attachView(this);

        cb_new_energy.setOnCheckedChangeListener((buttonView, isChecked) -> onNewEnergyChecked(buttonView, isChecked));

        findViewById(R.id.btn_primary).setOnClickListener(v -> onPrimaryButtonClicked(v));
        findViewById(R.id.btn_seconddary).setOnClickListener(v -> onSecondaryButtonClicked(v));

        // For this org id, "蒙" and "D" are pre-entered 300 ms later on the main thread, through
        // the same appendPlateChar path a key press uses.
        if ("10003".equals(PreferenceStore.getOrgId(this))){
            new Handler(Looper.getMainLooper()).postDelayed(() -> fillDefaultPlate(), 300);
        }
        // The listener is registered before blue is checked. If that check changes the selection,
        // onCarColorChanged runs, setting plateColor to "0" and hiding tv_num6.
        gr_car_type.setOnCheckedChangeListener((group, checkedId) -> onCarColorChanged(group, checkedId));
        rb_bule.setChecked(true);
    }

    @Override
    public int getLayout() {
        return R.layout.ac_car_add_west_china;
    }

    private void onBackClicked(View view) {
        if (plateInput.isShowing()) {
            plateInput.hide();
        } else {
            finish();
        }
    }

    /**
     * Only the sixth slot's visibility and the labels change here; plateColor does not. onClick
     * and appendPlateChar use tv_num6 only when plateColor is "4".
     */
    private void onNewEnergyChecked(CompoundButton buttonView, boolean isChecked){
        if (isChecked){ //新能源
            cb_new_energy.setText("切换普通车牌");
            tv_num6.setVisibility(View.VISIBLE);
            tv_car_type.setText("新能源车牌");
        }else {
            cb_new_energy.setText("切换新能源车牌");
            tv_num6.setVisibility(View.GONE);
            // The sixth slot is cleared when hidden, so a character typed earlier cannot leak into
            // a later plate.
            tv_num6.setText(null);
            tv_car_type.setText("普通车牌");
        }
    }

    private void onPrimaryButtonClicked(View view){
        plateInput.hide();
    }

    private void onSecondaryButtonClicked(View view ){
        plateInput.show();
    }

    private void fillDefaultPlate() {
        appendPlateChar("蒙");
        appendPlateChar("D");
    }

    /**
     * Maps the checked button to a colour code: blue "0", yellow "1", white "2", black "3", green
     * "4". The RadioGroup keeps one button checked, so at most one branch assigns.
     */
    private void onCarColorChanged(RadioGroup group, int checkedId){
        if (rb_bule.isChecked()){
            plateColor = "0";
        }
        if (rb_yellow.isChecked()){
            plateColor = "1";
        }
        if (rb_white.isChecked()){
            plateColor = "2";
        }
        if (rb_black.isChecked()){
            plateColor = "3";
        }
        // Green is the only colour that uses the sixth slot. Every other colour hides tv_num6 and
        // clears it.
        if (rb_green.isChecked()){ //新能源
            plateColor = "4";
            tv_num6.setVisibility(View.VISIBLE);
        }else {
            tv_num6.setVisibility(View.GONE);
            tv_num6.setText(null);
        }
    }

    public final void submitPlate(String name) {
        // Only the characters between the first and last are checked. "蒙D1234学" passes this test
        // because its last character is excluded, while "蒙D12学45" is rejected.
        if (name.substring(1,name.length()-1).contains("学") || name.substring(1,name.length()-1).contains("警") || name.substring(1, name.length() - 1).contains("挂")){
            showToast("请输入正确车牌");
            return;
        }
        List<CarQueryResponse.DataBean> list = new ArrayList<>();
        CarQueryResponse.DataBean bean = new CarQueryResponse.DataBean();
        bean.setCarNumber(name);
        bean.setCarNumberColor(plateColor);
        list.add(bean);
        // The submitted colour is read from plateColor at this moment. The manager screen uses
        // "01" for unbinding on the same call.
        presenter.queryCars(list,"00");
    }


    /**
     * Fills the first empty slot in order: province, province type, num1 to num5, then num6 only
     * for colour "4". Once every slot is full, further characters are dropped.
     */
    public final void appendPlateChar(String plateChar) {
        if (TextUtils.isEmpty(tv_province.getText().toString())) {
            tv_province.setText(plateChar);
            // After the first character, the keyboard is switched to its shifted state and
            // redrawn. deletePlateChar undoes this when that character is removed.
            plateInput.shifted = true;
            plateInput.refreshKeyboard();
        } else if(TextUtils.isEmpty(tv_province_type.getText().toString())){
            tv_province_type.setText(plateChar);
        }
        else if (TextUtils.isEmpty(tv_num1.getText().toString())) {
            tv_num1.setText(plateChar);
        } else if (TextUtils.isEmpty(tv_num2.getText().toString())) {
            tv_num2.setText(plateChar);
        } else if (TextUtils.isEmpty(tv_num3.getText().toString())) {
            tv_num3.setText(plateChar);
        } else if (TextUtils.isEmpty(tv_num4.getText().toString())) {
            tv_num4.setText(plateChar);
        } else if (TextUtils.isEmpty(tv_num5.getText().toString())) {
            tv_num5.setText(plateChar);
        } else if("4".equalsIgnoreCase(plateColor) && TextUtils.isEmpty(tv_num6.getText().toString())){
            tv_num6.setText(plateChar);
        }
    }

    public final void deletePlateChar() {
        // Clears the last filled slot, working backwards from the order appendPlateChar uses.
        // tv_num6 is considered only when plateColor is "4".
        if ("4".equalsIgnoreCase(plateColor) && (!TextUtils.isEmpty(tv_num6.getText().toString()))){
            tv_num6.setText(null);
        }
        else if (!TextUtils.isEmpty(tv_num5.getText().toString())) {
            tv_num5.setText(null);
        } else if (!TextUtils.isEmpty(tv_num4.getText().toString())) {
            tv_num4.setText(null);
        } else if (!TextUtils.isEmpty(tv_num3.getText().toString())) {
            tv_num3.setText(null);
        } else if (!TextUtils.isEmpty(tv_num2.getText().toString())) {
            tv_num2.setText(null);
        } else if (!TextUtils.isEmpty(tv_num1.getText().toString())) {
            tv_num1.setText(null);
        } else if (!TextUtils.isEmpty(tv_province_type.getText().toString())) {
            tv_province_type.setText(null);
        } else if (!TextUtils.isEmpty(tv_province.getText().toString())) {
            tv_province.setText(null);
            // Emptying the province slot returns the keyboard to its unshifted state, matching the
            // switch made in appendPlateChar.
            plateInput.shifted = false;
            plateInput.refreshKeyboard();
        }
    }

    /**
     * Disables the system keyboard and shows the custom one before registering this activity for
     * key callbacks.
     */
    public final void initPlateInput(){
        plateInput = new KeyboardHelper(this);
        plateInput.disableSystemKeyboard();
        plateInput.show();
        plateInput.setInputListener(this);
        // If the first show did not leave the keyboard visible, the disable-and-show sequence is
        // repeated once.
        if (!plateInput.isShowing()) {
            plateInput.disableSystemKeyboard();
            plateInput.show();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed (returns true) in both branches. The first press hides an open
        // keyboard, and only a press with the keyboard hidden finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (plateInput.isShowing()) {
                plateInput.hide();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void error(String s) {
        showToast(s);
    }


    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder()
                .appComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .injectCarAddActivity(this);
    }

    @Override
    public void returnPlateResult() {
        Intent intent = new Intent();
        // plateNumber is the string built in the last onClick, so it matches what submitPlate
        // sent.
        intent.putExtra("plate", plateNumber);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onInput(boolean isDelKey, String plateChar) {
        if (isDelKey) {
            deletePlateChar();
        } else {
            if (!"I".equalsIgnoreCase(plateChar) && !"O".equalsIgnoreCase(plateChar)){
                appendPlateChar(plateChar);
            }
        }
    }

    @Override
    public void onNotLoggedIn() {
        tologin();
    }

    @Override
    public void loadCars() {

    }

    @Override
    public void showCars(List<CarQueryResponse.DataBean> data) {
    }


    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

}
