/*
 * Shows a switch holding the open state of the account passed in the data extra, and submits every
 * flip through the presenter. showLoading, hideLoading and error map the presenter's progress and
 * failures onto the progress dialog and a toast, while a successful submit changes nothing
 * further. Tapping the title goes back.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.R;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.AcctNoSecretBean;
import com.sysavex.rnting.ui.widget.SwitchButton;

import app.di.ActivityComponentImpl;
import module.ActivityModule;
import app.presenter.ParkingActionPresenter;
import view.SimpleView;

public class RemovePayActivity extends BaseActivity implements SimpleView {
    public AcctNoSecretBean.DataBean accountData;
    public ParkingActionPresenter presenter;

    @BindView(R.id.sc_open)
    public SwitchButton sc_open;

    @Override
    public int getLayout() {
        return R.layout.activity_remove_pay;
    }

    @Override
    public void initUiAndListener() {
        this.presenter.attachView(this);
        // The data extra is required, since a missing one makes getIsOpen fail. Only an isOpen
        // value of 1 turns the switch on.
        this.accountData = (AcctNoSecretBean.DataBean) getIntent().getParcelableExtra("data");
        if (this.accountData.getIsOpen() == 1) {
            this.sc_open.setChecked(true);
        } else {
            this.sc_open.setChecked(false);
        }
        // The listener is attached after the initial state is set, so opening the screen submits
        // nothing.
        this.sc_open.setOnCheckedChangeListener((switchButton, isChecked) -> updateAccountOpenState(switchButton, isChecked));
    }

    private void updateAccountOpenState(SwitchButton button, boolean isChecked) {
        // Sends "1" to switch on and "-1" to switch off, with the account type converted to text.
        if (isChecked) {
            this.presenter.submit("1", "" + accountData.getAcctType());
        } else {
            this.presenter.submit("-1", "" + accountData.getAcctType());
        }
    }

    @Override
    public void showSuccess() {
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
    public void error(String message) {
        showToast(message);
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder().applicationComponent(getApplicationComponent()).activityModule(new ActivityModule(this)).build().injectRemovePayActivity(this);
    }

    @OnClick({R.id.tv_title})
    public void onViewClicked(View view) {
        // Any view other than the title is ignored.
        if (view.getId() != R.id.tv_title) {
            return;
        }
        onBackPressed();
    }
}
