/*
 * Steps the user through setting a new pay password inside one FrameLayout, swapping fragments as
 * each step reports back through a listener interface: first the code step, then password entry,
 * then confirmation. The first entry is held in newPassword until the confirmation fragment calls
 * onConfirm, and only a matching pair reaches the presenter. The onPaySetSuccess callback then
 * stores the local flag and finishes with RESULT_OK. Injection must happen before
 * initUiAndListener attaches the view, and onDestroy detaches it.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.bean.AccountDetailResponse;
import com.sysavex.rnting.bean.PettyPayAmountAndDescResponse;
import com.sysavex.rnting.ui.fragment.NewPayPwdConfirmFragment;
import com.sysavex.rnting.ui.fragment.NewPayPwdFragment;
import com.sysavex.rnting.ui.fragment.ResetPayPwdCodeGetFragment;
import com.sysavex.rnting.ui.fragment.SetPayPwdCodeGetFragment;

import java.util.List;

import javax.inject.Inject;

import app.di.ActivityComponentImpl;

import module.ActivityModule;

import app.presenter.AccountPresenter2;

import app.util.PreferenceStore;

import view.AccountView;

public class ResetPayPwdActivity extends BaseActivity implements ResetPayPwdCodeGetFragment.NextStepListener,
        NewPayPwdFragment.OnPasswordInputListener,
        NewPayPwdConfirmFragment.OnPasswordConfirmListener,
        SetPayPwdCodeGetFragment.OnSetCodeGetListener,
        AccountView{

    @Inject
    public AccountPresenter2 presenter;
    @BindView(R.id.content)
    public FrameLayout content;
    @BindView(R.id.tv_title2)
    public TextView mTvTitle;

    /**
     * Initialized when the activity object is constructed; every step swap below commits through
     * this one manager.
     */
    public FragmentManager fragmentManager = getSupportFragmentManager();

    /**
     * Stays null until onPasswordInput runs. onConfirm calls equals on it, so the confirm step
     * must come after the entry step.
     */
    public String newPassword;


    @Override
    public int getLayout() {
        return R.layout.activity_reset_pay_pwd;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .injectResetPayPwdActivity(this);
    }

    public void showPayPwdAgain() {
    }

    @Override
    public void onCodeGetSuccess() {
        // 切换到密码输入
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard's current visibility (the first argument holds show flags, the
        // second hide flags) before the fragment swap.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        NewPayPwdFragment fragment = NewPayPwdFragment.newInstance();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace swaps out whatever fragment is in the content container. There is no
        // addToBackStack call, so Back does not return to the previous step through the fragment
        // back stack.
        transaction.replace(R.id.content, fragment);
        transaction.commit();
    }

    @Override
    public void onPaySetSuccess() {
        // The local flag is stored and the result set before finish, so the caller receives
        // RESULT_OK.
        PreferenceStore.setPettyPayPass(this);
        setResult(RESULT_OK);
        showToast("支付密码设置成功");
        finish();
    }

    @Override
    public void onBalanceLoaded(AccountBalanceResponse.DataBean accountBalanceResponse) {

    }

    @Override
    public void onDetailsLoaded(List<AccountDetailResponse.DataBean.DataListBean> accountDetailsResponse) {

    }

    @Override
    public void onPettyPayLoaded(List<PettyPayAmountAndDescResponse.DataBean> pettyPayAmountAndDescResponses) {

    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        mTvTitle.setText(getResources().getString(R.string.reset_pay_pwd_title));
        // The flow always starts at the code step; a later onNextRequested or onCodeGetSuccess
        // moves it to password entry.
        ResetPayPwdCodeGetFragment fragment = ResetPayPwdCodeGetFragment.newInstance();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content, fragment);
        transaction.commit();
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Performs the same step change as onCodeGetSuccess, triggered here by the code fragment's
     * next-step listener.
     */
    @Override
    public void onNextRequested() {
        // 切换到密码输入
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        NewPayPwdFragment fragment = NewPayPwdFragment.newInstance();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content, fragment);
        transaction.commit();
    }

    @Override
    public void onPasswordInput(String password) {
        //密码输入成功,切换到确认密码
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // Stored before the swap so the value is ready when the confirm fragment reports back.
        newPassword = password;
        NewPayPwdConfirmFragment fragment = NewPayPwdConfirmFragment.newInstance();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content, fragment);
        transaction.commit();

    }

    @Override
    public void onConfirm(String repeatPassword) {
        // Example: "123456" followed by "123456" sends both values to the presenter. "123456"
        // followed by "654321" only shows the mismatch toast and leaves the confirm fragment in
        // place.
        if(newPassword.equals(repeatPassword)){
            presenter.withdraw(newPassword, repeatPassword);
        }else{
            showToast("密码不一致,请重新输入");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in initUiAndListener.
        presenter.detachView();
    }

    @Override
    public void onSessionInvalid() {
        tologin();
    }

    @Override
    public void error(String error) {
        showToast(error);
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
    public void onDeleteSuccess() {
    }


}
