/*
 * Shows the result after balance payment has been opened. On start it marks the result as
 * RESULT_OK, attaches the presenter and asks it to load the ticket for the current org id.
 * showEtcTicket then renders a sentence with the discount highlighted. The finish button closes
 * the screen with RESULT_OK, and the settings button brings CommonSettingActivity to the front.
 */
package com.sysavex.rnting.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import app.di.ActivityComponentImpl;
import module.ActivityModule;
import app.presenter.EtcTicketPresenter;
import app.util.PreferenceStore;
import app.util.SpanUtils;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.GetETCstateResponse;
import com.sysavex.rnting.bean.GetTicketResponse;
import view.EtcView;

import java.util.ArrayList;

import javax.inject.Inject;

public class AddPayOkActivity extends BaseActivity implements EtcView {

    @Inject
    public EtcTicketPresenter presenter;

    @BindView(R.id.btn_commit)
    public Button mBtnCommit;

    @BindView(R.id.tv_account_title)
    public TextView mTextTitle;

    @BindView(R.id.tv_content)
    public TextView tv_content;

    /**
     * Three parallel lists read index by index by SpanUtils.setSpans: entry i of each gives the
     * text, colour and size of one segment, so the lists must grow together.
     */
    public ArrayList contentTexts = new ArrayList();
    public ArrayList textColors = new ArrayList();
    public ArrayList textSizes = new ArrayList();

    @Override
    public int getLayout() {
        return R.layout.activity_add_pay_ok;
    }

    @Override
    public void showEtcTicket(GetTicketResponse.DataBean ticket) {
        contentTexts.add("您已经成功开通账户余额无感支付， 可享受 ");
        // Divides by 10.0, so a discount of 85 is shown as 8.5 and 90 as 9.0.
        contentTexts.add(String.valueOf( ticket.getNoscretDiscount()/10.0));
        contentTexts.add(" 折优惠，出场更快捷！");

        // ARGB colours: the middle discount segment is red and the text around it is dark grey.
        textColors.add(0xff333333);
        textColors.add(0xffff0000);
        textColors.add(0xff333333);

        textSizes.add(13.0f);
        textSizes.add(13.0f);
        textSizes.add(13.0f);

        // The lists are fields and are never cleared, so a second call appends three more entries
        // to each list before they are passed in again.
        SpanUtils.setSpans(this,tv_content, contentTexts, textColors, textSizes,null);
    }

    @Override
    public void error(String s) {
        showToast(s);
    }

    @Override
    public void showEtcState(GetETCstateResponse.DataEntity dataBean) {

    }

    @Override
    public void initUiAndListener() {
         presenter.attachView(this);

        // Set before any click, so leaving by back also reports RESULT_OK to AddPayActivity, which
        // then finishes too.
        setResult(Activity.RESULT_OK);

        findViewById(R.id.back).setOnClickListener(this::onBackClicked);

        presenter.loadTicket(PreferenceStore.getOrgId(this));
    }

    private void onBackClicked(View view) {
        onBackPressed();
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
    public void setupActivityComponent() {
        ActivityComponentImpl.builder().activityModule(new ActivityModule(this))
                .appComponent(getApplicationComponent())
                .build().injectAddPayOkActivity(this);
    }

    @OnClick({R.id.btn_commit,R.id.btn_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case R.id.btn_setting:
                Intent intent = new Intent(this, CommonSettingActivity.class);
                // Together these flags reuse an existing CommonSettingActivity on the back stack,
                // closing the screens above it, instead of creating a new instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
        }
    }
}
