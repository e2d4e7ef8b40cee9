/*
 * Shows the details carried by the serializable "data" extra of the launching Intent and lets the
 * user flip a switch, with each flip going straight to the injected presenter.
 * setupActivityComponent must inject the presenter before initUiAndListener attaches this view and
 * fills the text views from that extra. Loading and error callbacks come back through the
 * ActionView2 methods. onActionDone does nothing, so the switch stays where the user left it.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.GetETCstateResponse;
import com.sysavex.rnting.ui.widget.SwitchButton;

import javax.inject.Inject;

import app.di.ActivityComponentImpl;

import app.presenter.ApiRequestPresenter;

import view.ActionView2;

import app.util.PreferenceStore;

import module.ActivityModule;

public class RemovePayETCActivity extends BaseActivity implements ActionView2 {

    @Inject
    public ApiRequestPresenter presenter;
    @BindView(R.id.sc_open)
    public SwitchButton sc_open;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.tv_content2)
    public TextView tv_content2;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.tv_account)
    public TextView tv_account;
    /**
     * Set from the Intent in initUiAndListener and read right away, so the launching code must
     * supply a non-null "data" extra of this type.
     */
    public GetETCstateResponse.DataEntity payInfo;

    @Override
    public void error(String error) {
        showToast(error);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_remove_pay_etc;
    }


    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        payInfo = (GetETCstateResponse.DataEntity) getIntent().getSerializableExtra("data");

        tv_phone.setText(payInfo.getUserPhone());
        tv_content.setText(payInfo.getPaymentRules());
        tv_content2.setText(payInfo.getParklotList());
        tv_account.setText(payInfo.getDeduction());

        // Only an open state of exactly 1 shows the switch on; any other value, such as 0 or 2,
        // shows it off.
        if (payInfo.getEtcOpenState()!=1){
            sc_open.setChecked(false);
        }else {
            sc_open.setChecked(true);
        }
        // The listener is attached after the initial setChecked, so restoring the stored state
        // cannot itself trigger a submit.
        sc_open.setOnCheckedChangeListener(this::onSwitchChanged);

    }

    /**
     * Both branches send the same first two arguments and differ only in the third: "1" when
     * switched on and "0" when switched off.
     */
    private void onSwitchChanged(SwitchButton compoundButton, boolean b) {
        if (b){
            presenter.submit("","1","1");
        }else {
            presenter.submit("","1","0");
        }
    }


    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .injectRemovePayETCActivity(this);

    }


    @Override
    public void onActionDone() {

    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @OnClick({R.id.back, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tv_agreement:
                Intent intent = new Intent(this,WebViewActivityWithTitle.class);
                // The stored org id chooses which agreement page opens. An exact match on "10003"
                // gives the first path, and any other value, including null, gives the second.
                String orgId = PreferenceStore.getOrgId(this);
                if ("10003".equals(orgId)) {
                    intent.putExtra("path","https://api.parking-service.example/pay/withholdTemplateCF.html");
                }else {
                    intent.putExtra("path","https://api.parking-service.example/pay/withholdTemplateZX.html");

                }
                startActivity(intent);
                break;
        }
    }
}
