/*
 * Collects a plate number, a province and city, and, when the chosen city asks for them, engine
 * and frame numbers, then opens ViolationsListActivity with these values as a query map. City data
 * arrives from CityPresenter through showCityList, which preselects the first province and its
 * first city. Bottom-sheet pickers change the selection, and each change runs
 * updateEngineAndClassFields to show, hide and require the extra fields. Plate text is typed only
 * on the KeyboardHelper keyboard, whose onInput callback edits the field, and back closes that
 * keyboard before leaving.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.CityBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import app.di.ActivityComponentImpl;

import module.ActivityModule;

import app.presenter.CityPresenter;

import app.adapter.ProvinceAdapter;
import app.adapter.CityAdapter5;

import view.CityView;

import app.util.KeyboardHelper;

public class ViolationsActivity extends BaseActivity implements CityView, KeyboardHelper.InputListener {


    @BindView(R.id.mTvProvince)
    public TextView            mTvProvince;
    @BindView(R.id.mTvCity)
    public TextView            mTvCity;
    @BindView(R.id.mEdtCarNbr)
    public EditText            mEdtCarNbr;
    @BindView(R.id.mLlCj)
    public LinearLayout        mLlCj;
    @BindView(R.id.mLlFdj)
    public LinearLayout        mLlFdj;
    @BindView(R.id.mEdtCj)
    public EditText            mEdtCj;
    @BindView(R.id.mEdtFdj)
    public EditText            mEdtFdj;
    @BindView(R.id.mBtnCommit)
    public Button              mBtnCommit;
    @BindView(R.id.mKeyboardView)
    public KeyboardView        mKeyboardView;

    @Inject
    public CityPresenter presenter;
    /**
     * Set by updateEngineAndClassFields; commitQuery requires the matching field only while its
     * flag is true.
     */
    public boolean             hasEngineField      = false;
    public boolean             hasClassField       = false;
    /**
     * Stays empty until showCityList, so a picker opened earlier lists nothing.
     */
    public ArrayList<CityBean> cityList            = new ArrayList<>();
    public String              cityCode            = "";
    /**
     * showCityPicker offers only the cities of the province whose code equals this value.
     */
    public String              provinceCode        = "";
    /**
     * Each picker replaces this, and the selection callbacks dismiss whichever sheet is current.
     */
    public BottomSheetDialog   sheetDialog;
    public ProvinceAdapter     provinceAdapter;
    public CityAdapter5         cityAdapter;
    /**
     * True once the plate has at least one character. It drives the keyboard shift state in
     * onInput.
     */
    public boolean             plateInputStarted   = false;
    public KeyboardHelper      keyboardHelper;

    @OnClick({R.id.tv_province, R.id.tv_city, R.id.btn_commit, R.id.car_nbr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_province:
                showProvincePicker();
                break;
            case R.id.tv_city:
                showCityPicker();
                break;
            case R.id.car_nbr:
                // Tapping the plate field opens the custom keyboard unless it is already up.
                if (keyboardHelper.isShowing()) return;
                keyboardHelper.show();
                break;

            case R.id.btn_commit:
                commitQuery();
                break;
        }
    }

    @Override
    public void initUiAndListener() {
        initKeyboard();
        findViewById(R.id.tv_title).setOnClickListener(this::onTitleBackClicked);
        // Attaches before loadCities so the result can reach showCityList.
        presenter.attachView(this);
        presenter.loadCities();
        // Input type 0 keeps the system soft keyboard from opening. Plate text comes only from
        // onInput.
        mEdtCarNbr.setInputType(0);
        mEdtCarNbr.setOnFocusChangeListener(this::onCarNumberFocusChanged);
        // Focus starts on the province view, so the plate field's focus listener does not open the
        // keyboard at launch.
        mTvProvince.requestFocus();
    }

    private void onTitleBackClicked(View ignored) {
        onBackPressed();
    }

    /**
     * On gaining focus, any system soft keyboard is hidden and the custom one shown; errors from
     * InputMethodManager are only logged. Losing focus hides the custom keyboard.
     */
    private void onCarNumberFocusChanged(View ignored, boolean hasFocus) {
        if(hasFocus){
            try {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mEdtCarNbr.getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();

            }
            keyboardHelper.show();
        } else {
            keyboardHelper.hide();
        }
    }

    private void onCitySelected(CityBean.CitysEntity city) {
        cityCode = city.getCity_code();
        mTvCity.setText(city.getCity_name());
        updateEngineAndClassFields(city);
        sheetDialog.dismiss();
    }

    /**
     * Selects the first city of the matching province by default. If several entries share the
     * code, the last match wins; a matching province with no cities makes get(0) throw.
     */
    private void onProvinceSelected(String provinceCode, String province) {
        mTvProvince.setText(province);
        this.provinceCode = provinceCode;
        for (int i = 0; i < cityList.size(); i++) {
            if (this.provinceCode.equalsIgnoreCase(cityList.get(i).getProvince_code())) {
                mTvCity.setText(cityList.get(i).getCitys().get(0).getCity_name());
                cityCode = cityList.get(i).getCitys().get(0).getCity_code();
                updateEngineAndClassFields(cityList.get(i).getCitys().get(0));
            }
        }
        sheetDialog.dismiss();
    }

    /**
     * Checks run in order: plate, then frame if required, then engine if required. The first empty
     * one shows a toast and stops the query.
     */
    public final void commitQuery() {

        if (TextUtils.isEmpty(mEdtCarNbr.getText().toString().trim())) {
            showToast("车牌号不能为空");
            return;
        }

        if (hasClassField && TextUtils.isEmpty(mEdtCj.getText().toString().trim())) {
            showToast("车架号不能为空");
            return;
        }

        if (hasEngineField && TextUtils.isEmpty(mEdtFdj.getText().toString().trim())) {
            showToast("发动机号不能为空");
            return;
        }

        Intent intent = new Intent(this, ViolationsListActivity.class);
        Bundle bundle = new Bundle();
        // Engine and frame values are sent even when their rows are hidden, possibly as empty
        // strings. hpzl and dtype are fixed.
        HashMap map = new HashMap();
        map.put("key", "YOUR_API_KEY");
        map.put("hpzl", "02");
        map.put("dtype", "json");
        map.put("hphm", mEdtCarNbr.getText().toString().trim());
        map.put("city", cityCode);
        map.put("engineno", mEdtFdj.getText().toString().trim());
        map.put("classno", mEdtCj.getText().toString().trim());
        // HashMap is Serializable, which lets it travel in the Bundle under "map", next to the
        // "cityName" extra.
        bundle.putSerializable("map", map);
        intent.putExtra("cityName", mTvCity.getText().toString().trim());
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * Example: engine "1" and engineno "6" show the engine row with hint "发动机号后6位" and make it
     * required. engineno "0" asks for the full number. Any engine value other than "1" hides the
     * row and drops the requirement. The frame row follows the same rule using classa and classno.
     */
    public void updateEngineAndClassFields(CityBean.CitysEntity city) {

        if ("1".equalsIgnoreCase(city.getEngine())) {
            hasEngineField = true;
            mLlFdj.setVisibility(View.VISIBLE);
            if ("0".equalsIgnoreCase(city.getEngineno())) { //发动机号全部
                mEdtFdj.setHint("发动机号(全部)");
            } else {
                mEdtFdj.setHint("发动机号后" + city.getEngineno() + "位");
            }
        } else {
            hasEngineField = false;
            mLlFdj.setVisibility(View.GONE);
        }

        if ("1".equalsIgnoreCase(city.getClassa())) {
            hasClassField = true;
            mLlCj.setVisibility(View.VISIBLE);
            if ("0".equalsIgnoreCase(city.getClassno())) { //车架号全部
                mEdtCj.setHint("车架号(全部)");
            } else {
                mEdtCj.setHint("车架号后" + city.getClassno() + "位");
            }
        } else {
            hasClassField = false;
            mLlCj.setVisibility(View.GONE);
        }

    }

    public final void initKeyboard() {
        // Registers this activity as the helper's input listener, so keystrokes arrive in onInput.
        keyboardHelper = new KeyboardHelper(this);
        keyboardHelper.disableSystemKeyboard();
        keyboardHelper.setInputListener(this);
        if (!keyboardHelper.isShowing()) {
            keyboardHelper.disableSystemKeyboard();
        }

    }

    public final void showCityPicker() {
        sheetDialog = new BottomSheetDialog(this);
        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.widget_cityview, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        cityAdapter = new CityAdapter5(this, this::onCitySelected);
        // Stays empty when no province matches provinceCode, and the sheet then shows no cities.
        List<CityBean.CitysEntity> list = new ArrayList();
        for (int i = 0; i < cityList.size(); i++) {
            if (provinceCode.equalsIgnoreCase(cityList.get(i).getProvince_code())) {
                list = cityList.get(i).getCitys();
            }
        }
        cityAdapter.setCities(list);
        recyclerView.setAdapter(cityAdapter);
        sheetDialog.setContentView(recyclerView);
        sheetDialog.show();
    }


    public final void showProvincePicker() {
        sheetDialog = new BottomSheetDialog(this);
        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.widget_cityview, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        provinceAdapter = new ProvinceAdapter(this, this::onProvinceSelected);
        // The province sheet gets the whole city list; onProvinceSelected receives the chosen code
        // and name.
        provinceAdapter.replaceProvinces(cityList);
        recyclerView.setAdapter(provinceAdapter);
        sheetDialog.setContentView(recyclerView);
        sheetDialog.show();
    }


    @Override
    public void onBackPressed() {
        // The first back press only hides the custom keyboard, and the next one leaves the screen.
        if (keyboardHelper.isShowing()){
            keyboardHelper.hide();
        }
        else
            super.onBackPressed();
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder().applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .injectViolationsActivity(this);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_violations;
    }

    @Override
    public void showCityList(ArrayList<CityBean> cityList) {
        // Expects at least one province with at least one city, since the defaults are taken from
        // index 0 of each list.
        this.cityList = cityList;
        mTvProvince.setText(cityList.get(0).getProvince());
        mTvCity.setText(this.cityList.get(0).getCitys().get(0).getCity_name());
        provinceCode = this.cityList.get(0).getProvince_code();
        cityCode = this.cityList.get(0).getCitys().get(0).getCity_code();
        updateEngineAndClassFields(this.cityList.get(0).getCitys().get(0));
    }

    @Override
    public void onCityRetry() {
        // onCityRetry and onCityFinish bracket the loading spinner.
        showSpotDialog();
    }

    @Override
    public void onCityFinish() {
        dismissSpotDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onInput(boolean delete, String text) {
        // Example: with "A1" shown, delete leaves "A". Deleting "A" empties the field, clears
        // plateInputStarted and unsets shifted. Typing into an empty field appends the character
        // and, on that first character, sets shifted and refreshes the keyboard. Once the trimmed
        // text reaches 8 characters, further input is ignored.
        if (delete) {
            if (!TextUtils.isEmpty(mEdtCarNbr.getText().toString().trim())) {
                String num = mEdtCarNbr.getText().toString().trim();
                if (num.length() != 1) {
                    mEdtCarNbr.setText(num.substring(0, num.length() - 1));
                } else {
                    plateInputStarted = false;
                    mEdtCarNbr.setText("");
                    keyboardHelper.shifted = false;
                    keyboardHelper.refreshKeyboard();
                }
            }
        } else {
            if (mEdtCarNbr.getText().toString().trim().length() >= 8) return;
            mEdtCarNbr.setText(mEdtCarNbr.getText().toString().trim() + text);
            if (!TextUtils.isEmpty(mEdtCarNbr.getText().toString().trim())&&!plateInputStarted) {
                plateInputStarted = true;
                keyboardHelper.shifted = true;
                keyboardHelper.refreshKeyboard();
            }
        }
    }

    @Override
    public void error(String msg) {
        showToast(msg);

    }
}
