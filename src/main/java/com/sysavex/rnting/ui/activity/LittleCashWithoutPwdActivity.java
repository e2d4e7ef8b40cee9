package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.PettyPayAmountAndDescResponse;

import app.di.ActivityComponentImpl;
import module.ActivityModule;
import app.presenter.PettyPayPresenter;
import app.util.MoneyUtils;
import view.PettyPayView;

import java.util.List;

import javax.inject.Inject;

/**
 * 小额免密
 **/
public class LittleCashWithoutPwdActivity extends BaseActivity implements PettyPayView {

    @BindView(R.id.rl_reset_pay_pwd)
    public RelativeLayout rl_reset_pay_pwd;
    @BindView(R.id.sw_little_cash)
    public Switch sw_little_cash;
    @BindView(R.id.tv_pay_price)
    public TextView tv_pay_price;
    @BindView(R.id.tv_pay_info)
    public TextView tv_pay_info;

    @Inject
    public PettyPayPresenter presenter;

    /**
     * Holds the value last passed to showPettyPayMessage. It is null until then, and it is sent
     * unconverted to the presenter and to LittleCashPriceActivity.
     */
    public String pettyAmount;

    @Override
    public int getLayout() {
        return R.layout.activity_littlecash_without_pwd;
    }

    @Override
    public void initUiAndListener() {
        findViewById(R.id.ib_leftClose).setOnClickListener((view)->onBackClick(view));
        presenter.attachView(this);
        sw_little_cash.setOnCheckedChangeListener((view, isChecked)->onSwitchChanged(view, isChecked));
        findViewById(R.id.tv_use_rule).setOnClickListener(
                view -> onRuleClick(view)
        );
    }

    @OnClick({R.id.rl_reset_pay_pwd})
    public void onClick(View v) {
        if(v.getId() == R.id.rl_reset_pay_pwd) {
            Intent intent = new Intent(this, LittleCashPriceActivity.class);
            intent.putExtra("pettyamount", pettyAmount);
            startActivity(intent);
        }
    }

    @Override
    public void onStart() {
        // This runs on every start, so returning from LittleCashPriceActivity reloads both the
        // amount and the switch state.
        super.onStart();
        presenter.showPettyPayAmount();
        presenter.showPettyPayState();
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(LittleCashWithoutPwdActivity.this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectLittleCashWithoutPwdActivity(LittleCashWithoutPwdActivity.this);
    }

    @Override
    public void showPettyPayList(List<PettyPayAmountAndDescResponse.DataBean> data) {

    }

    @Override
    public void onPettyPayEmpty() {

    }

    @Override
    public void setPettyPayEnabled(boolean isOpen) {
        // The listener set in initUiAndListener is detached while setChecked runs, so loading the
        // stored state does not call changePettyPayState.
        sw_little_cash.setOnCheckedChangeListener(null);
        sw_little_cash.setChecked(isOpen);
        sw_little_cash.setOnCheckedChangeListener((view, isChecked)->onSwitchChanged(view, isChecked));
        if(isOpen){
            rl_reset_pay_pwd.setVisibility(View.VISIBLE);
        }else{
            rl_reset_pay_pwd.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPettyPayMessage(String pettyAmount) {
        // Only the displayed text goes through fenToYuan; the stored pettyAmount keeps the raw
        // value.
        this.pettyAmount = pettyAmount;
        tv_pay_price.setText(MoneyUtils.fenToYuan(pettyAmount)
                + "\u5143/\u7b14");
        tv_pay_info.setText("\u4ed8\u6b3e\u91d1\u989d\u5c0f\u4e8e"
                        + MoneyUtils.fenToYuan(pettyAmount)
                + "\u5143/\u7b14\u65f6\uff0c\u65e0\u9700\u8f93\u5165\u652f\u4ed8\u5bc6\u7801");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void error(String msg) {

    }
    private void onBackClick(View view){
        onBackPressed();
    }
    private void onSwitchChanged(CompoundButton view, boolean isChecked){
        // Sends state "1" when the switch is on and "0" when it is off. The reset row is visible
        // only while the switch is on.
        if(isChecked) {
            presenter.changePettyPayState("1",pettyAmount);
            rl_reset_pay_pwd.setVisibility(View.VISIBLE);
        }else{
            presenter.changePettyPayState("0",pettyAmount);
            rl_reset_pay_pwd.setVisibility(View.GONE);
        }
    }
    private void onRuleClick(View view){
        Intent intent = new Intent(this, UserRuleActivity.class);
        // The extra is an int string-resource id, not the rule text itself.
        intent.putExtra("rule", R.string.littlecash_rule);
        startActivity(intent);
    }
}
