/*
 * Lists the coupons for a pending parking payment and hands the chosen one back to the caller as
 * the activity result. initUiAndListener reads the payment details from the launching intent,
 * attaches the presenter and sets up the list. It then asks the presenter for coupons, which come
 * back through showCertificateListView. The mCb button means "no coupon" and shares the selection
 * with CouponAdapter: checking it sets the adapter selection to -1, and the adapter gets
 * uncheckCoupon to clear it. onBackPressed turns the final state into result extras, and onDestroy
 * detaches the presenter.
 */
package com.sysavex.rnting.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import javax.inject.Inject;

import app.adapter.CouponAdapter;
import app.di.ActivityComponentImpl;
import module.ActivityModule;
import app.presenter.ParkingPaymentPresenter;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.CertificateMyBean;
import view.CertificateListView;

import java.util.List;

public class CouponPersonActivity extends BaseActivity implements CertificateListView {
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.mCb)
    public RadioButton mCb;
    /**
     * Injected by the component that setupActivityComponent builds; it is used as a view callback
     * only between attachView and detachView.
     */
    @Inject
    public ParkingPaymentPresenter presenter;
    public CouponAdapter adapter;
    /**
     * These "" defaults are overwritten in initUiAndListener by getStringExtra, which returns null
     * for a missing extra.
     */
    public String plNo = "";
    public String parkDuration = "";
    public String parkingFee = "";
    public String carNumber = "";
    public String carType = "";
    public String payType="";

    @Override
    public int getLayout() {
        return R.layout.activity_certificate;
    }

    @Override
    public void setupActivityComponent() {

        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectCouponPersonActivity(this);
    }

    /**
     * Handed to the adapter as its callback; the false state it sets makes onCouponChecked do
     * nothing, so the adapter's own selection stays.
     */
    private void uncheckCoupon() {
        mCb.setChecked(false);
    }

    /**
     * Selects the first coupon when a list arrives, unless mCb is checked, in which case the
     * selection stays -1.
     */
    @Override
    public void showCertificateListView(List<CertificateMyBean.DataEntity> data) {
        adapter.setCoupons(data);
        // The coupons replace the list first, so index 0 refers to the new data.
        adapter.setSelectedPosition(mCb.isChecked() ? -1 : 0);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initUiAndListener() {
        plNo = getIntent().getStringExtra("plNo");
        parkDuration = getIntent().getStringExtra("parkdura");
        parkingFee = getIntent().getStringExtra("parkingFee");
        carNumber = getIntent().getStringExtra("carNumber");
        payType = getIntent().getStringExtra("payType");
        // Only carType is normalized: a missing or empty extra becomes "", while the other extras
        // may remain null.
        if (TextUtils.isEmpty(getIntent().getStringExtra("carType"))){
            carType="";
        }else {
            carType = getIntent().getStringExtra("carType");
        }
        
        // Attached before submitPayment so that the presenter has a view to send the coupon list
        // to.
        presenter.attachView(this);

        mTvTitle.setOnClickListener(this::onBackClicked);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // The adapter receives uncheckCoupon so that picking a coupon in the list can clear mCb.
        this.adapter = new CouponAdapter(this, this::uncheckCoupon);
        mRecyclerView.setAdapter(adapter);

        // Starts the coupon request; the result comes back through showCertificateListView.
        presenter.submitPayment(plNo, parkDuration, parkingFee, carNumber, carType,payType);
        // The listener is set before setChecked(true), so the first check already resets the
        // selection to -1. The screen therefore opens with no coupon chosen, even if the list
        // arrived during submitPayment.
        mCb.setOnCheckedChangeListener(this::onCouponChecked);
        mCb.setChecked(true);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onCouponChecked(CompoundButton buttonView, boolean isChecked) {
        // Unchecking does not change the selection, because the adapter sets it when a coupon is
        // picked.
        if (isChecked) {
            adapter.setSelectedPosition(-1);
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // With mCb checked, every coupon field is sent empty and "money" gets a fixed label
        // instead of an amount.
        if (mCb.isChecked()) {
            intent.putExtra("cardId", "");
            intent.putExtra("cardNo", "");
            intent.putExtra("couponType", "");
            intent.putExtra("disValue", "");
            intent.putExtra("couponTypes", "");
            intent.putExtra("name", "");
            intent.putExtra("money", "项优惠可用");
        }else {
            // Reads the coupon at the adapter's selected position, so that position must be a
            // valid index whenever mCb is unchecked. "money" receives the same getDiscValue as
            // "disValue".
            intent.putExtra("name",adapter.getCoupons().get(adapter.getSelectedPosition()).getFullCutValueAllName());
            intent.putExtra("cardId",adapter.getCoupons().get(adapter.getSelectedPosition()).getCustCardId());
            intent.putExtra("cardNo",adapter.getCoupons().get(adapter.getSelectedPosition()).getCardNo());
            intent.putExtra("couponType",adapter.getCoupons().get(adapter.getSelectedPosition()).getCouponType());
            intent.putExtra("disValue",adapter.getCoupons().get(adapter.getSelectedPosition()).getDiscValue());
            intent.putExtra("couponTypes",adapter.getCoupons().get(adapter.getSelectedPosition()).getCouponsType());
            intent.putExtra("money",adapter.getCoupons().get(adapter.getSelectedPosition()).getDiscValue());
        }
        // RESULT_OK is set on both paths, so the caller has to detect "no coupon" by the empty
        // cardId.
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter callbacks from reaching a destroyed activity.
        presenter.detachView();
    }
}
