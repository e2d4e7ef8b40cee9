/*
 * Runs the checkout screen for a parked car's fee. It loads the bill through the presenter, shows
 * the fee, discount and stay details, lets the user pick a payment channel, and starts that
 * channel's payment flow. Presenter results come back through the CarFeePayView callbacks such as
 * showCarFeeBill and showCarFeeDetail, which fill the shared fields (carFeeData, cardId,
 * noDiscount, unPayFee) that doPay reads later. Each channel reports back by its own route: Alipay
 * through a worker thread and aliPayHandler, UnionPay through a fetched tn and onActivityResult,
 * AbcAppLauncher through an EventBus PayABCBean event, and WeChat by saving order state and
 * closing this screen. Successful payments end at PayOkActivity, whose RESULT_OK also closes this
 * screen.
 */
package com.sysavex.rnting.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.unionpay.UPPayAssistEx;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.BillQueryResponse;
import com.sysavex.rnting.bean.CarFee;
import com.sysavex.rnting.bean.PayABCBean;
import com.sysavex.rnting.bean.PayResult;
import com.sysavex.rnting.bean.PayStaticBean;
import com.sysavex.rnting.bean.RecordInfo;
import com.sysavex.rnting.bean.WeChatPay;
import com.sysavex.rnting.bean.WeChatPrepay;
import com.sysavex.rnting.ui.dialog.BaseDialog;
import com.sysavex.rnting.ui.dialog.DialogPayFreeOrder;
import com.sysavex.rnting.ui.dialog.PasswordDialog;
import com.sysavex.rnting.ui.view.ChargeInputView;
import com.sysavex.rnting.ui.view.PayPsdInputView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Map;

import app.di.ActivityComponentImpl;

import config.ApiConfig;

import app.presenter.PaymentPresenter2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import listener.PasswordDialogListener;

import view.CarFeePayView;

import app.util.WeChatPayHelper;
import app.util.MoneyUtils;
import app.util.PreferenceStore;
import app.util.AppUtil;
import app.util.ParkDataUtils;

import module.ActivityModule;

import abcpay.AbcAppLauncher;

/**
 * Serves as the presenter's CarFeePayView and as the compare listener of the pv_pwd2 password view
 * registered in initUiAndListener.
 */
public class OutAndPayActivity extends BaseActivity implements CarFeePayView, PayPsdInputView.PasswordCompareListener {

    //支付按钮
    @BindView(R.id.btn_pay)
    public Button btn_pay;

    //支付为0的按钮
    @BindView(R.id.btn_pay_free)
    public Button btn_pay_free;

    //余额支付
    @BindView(R.id.rl_balance_pay)
    public RelativeLayout rl_balance_pay;
    @BindView(R.id.balanceimg)
    public ImageView balanceimg;

    //时域券支付
    @BindView(R.id.rl_time_pay)
    public RelativeLayout rl_time_pay;
    @BindView(R.id.ll_time)
    public LinearLayout llTime;

    //银联支付
    @BindView(R.id.rl_yl_pay)
    public RelativeLayout rl_yl_pay;

    //微信支付
    @BindView(R.id.rl_weChat_pay)
    public RelativeLayout rl_weChat_pay;

    //支付宝支付
    @BindView(R.id.rl_aliPay_pay)
    public RelativeLayout rl_aliPay_pay;
    //农行掌银
    @BindView(R.id.rl_nh_pay)
    public RelativeLayout rl_nh_pay;

    @BindView(R.id.iv_time)
    public ImageView iv_time;
    //选中的支付图片
    @BindView(R.id.iv_weChat)
    public ImageView iv_weChat;
    @BindView(R.id.iv_ali_pay)
    public ImageView iv_ali_pay;
    @BindView(R.id.iv_balance)
    public ImageView iv_balance;
    @BindView(R.id.iv_yl)
    public ImageView iv_yl;
    @BindView(R.id.iv_nh)
    public ImageView iv_nh;
    @BindView(R.id.img_color)
    public ImageView img_color;

    @BindView(R.id.tv_account)
    public TextView tv_account;

    //显示的空余额
    @BindView(R.id.tv_balance)
    public TextView tv_balance;

    //车牌号
    @BindView(R.id.tv_car_num)
    public TextView tv_car_num;

    @BindView(R.id.tv_park_name)
    public TextView tv_park_name;
    @BindView(R.id.tv_in_time)
    public TextView tv_in_time;

    @BindView(R.id.tv_stay)
    public TextView tv_stay;

    @BindView(R.id.tv_fee_fount)
    public TextView tv_fee_fount;

    @BindView(R.id.tv_fee)
    public TextView tv_fee;

    @BindView(R.id.tv_time_left)
    public TextView tv_time_left;
    //优惠
    @BindView(R.id.tv_money_discout)
    public TextView tv_money_discout;
    //优惠
    @BindView(R.id.tv_money_discout_new)
    public TextView tv_money_discout_new;
    /**
     * Taken from the launching intent in initUiAndListener and passed unchanged to every bill
     * query.
     */
    public String parkCode;
    public String carNum;
    public String orderId;
    public String couponCardNo;
    /**
     * Starts empty, is set to the bill's customer card id by showCarFeeBill, and is overwritten by
     * the coupon picker's cardId when that returns.
     */
    public String cardId = "";
    public String couponType = "";
    public String disValue = "";
    /**
     * Empty until a channel row is clicked; showCarFeeDetail uses the empty value to auto-select a
     * default row exactly once.
     */
    public String payType = "";

    /**
     * Set by showCarFeeBill from the bill's discount flag; it decides whether the pay button reads
     * tv_fee_fount or tv_fee, and whether doPay gets the intent orderId with unPayFee or
     * carFeeData's order id and fee.
     */
    public boolean noDiscount = false;
    public String isParkPay = "";
    @BindView(R.id.ll_park_info)
    public LinearLayout ll_park_info;


    /**
     * Holds the yuan string that showCarFeeBill writes to the fee view.
     */
    public String feeYuan;

    // 是否已设置支付密码
    public String pettyPayPass = "";
    /**
     * Written by doPay's balance branch just before the password dialog opens; onCarFeeCancel
     * later submits it as the amount.
     */
    public String balancePayMoney;
    public String from;
    public String paySrcType;
    public String orgId = "";
    public String ticketChargeCode = "";

    /**
     * Null until the first showCarFeeBill; the coupon click, the discounted pay path, UnionPay
     * success and the time-card branch of doPay all dereference it.
     */
    public CarFee.QYERYPARKCARFEERESPONSEBean.DataBean carFeeData;
    public PaymentPresenter2 presenter;

    /**
     * 选择支付方式
     */
    @OnClick({R.id.rl_time_pay, R.id.rl_yl_pay, R.id.rl_weChat_pay, R.id.rl_aliPay_pay, R.id.rl_nh_pay, R.id.btn_pay, R.id.btn_pay_free, R.id.rl_balance_pay})
    public void onClick(View view) {
        // Each channel row sets payType, checks only its own image and clears the other five.
        switch (view.getId()) {
            // Choosing UnionPay does not re-query the bill, unlike the other rows.
            case R.id.rl_yl_pay://银联支付
                payType = "4";
                iv_time.setImageResource(R.mipmap.vtc_nocheck);
                iv_weChat.setImageResource(R.mipmap.vtc_nocheck);
                iv_ali_pay.setImageResource(R.mipmap.vtc_nocheck);
                iv_balance.setImageResource(R.mipmap.vtc_nocheck);
                iv_nh.setImageResource(R.mipmap.vtc_nocheck);
                iv_yl.setImageResource(R.mipmap.vtc_check);
                break;
            case R.id.rl_weChat_pay://微信
                // Re-queries the bill detail with the new payType; the result comes back through
                // the view callbacks.
                payType = "2";
                iv_time.setImageResource(R.mipmap.vtc_nocheck);
                iv_weChat.setImageResource(R.mipmap.vtc_check);
                iv_ali_pay.setImageResource(R.mipmap.vtc_nocheck);
                iv_balance.setImageResource(R.mipmap.vtc_nocheck);
                iv_nh.setImageResource(R.mipmap.vtc_nocheck);
                iv_yl.setImageResource(R.mipmap.vtc_nocheck);
                presenter.queryBillDetail(parkCode, carNum, orderId, couponCardNo, couponType, disValue, payType);
                break;
            case R.id.rl_aliPay_pay://支付宝
                payType = "1";
                iv_time.setImageResource(R.mipmap.vtc_nocheck);
                iv_weChat.setImageResource(R.mipmap.vtc_nocheck);
                iv_ali_pay.setImageResource(R.mipmap.vtc_check);
                iv_balance.setImageResource(R.mipmap.vtc_nocheck);
                iv_nh.setImageResource(R.mipmap.vtc_nocheck);
                iv_yl.setImageResource(R.mipmap.vtc_nocheck);
                presenter.queryBillDetail(parkCode, carNum, orderId, couponCardNo, couponType, disValue, payType);
                break;
            case R.id.rl_balance_pay://余额
                payType = "5";
                iv_time.setImageResource(R.mipmap.vtc_nocheck);
                iv_weChat.setImageResource(R.mipmap.vtc_nocheck);
                iv_ali_pay.setImageResource(R.mipmap.vtc_nocheck);
                iv_balance.setImageResource(R.mipmap.vtc_check);
                iv_nh.setImageResource(R.mipmap.vtc_nocheck);
                iv_yl.setImageResource(R.mipmap.vtc_nocheck);
                presenter.queryBillDetail(parkCode, carNum, orderId, couponCardNo, couponType, disValue, payType);
                break;
            case R.id.rl_nh_pay://农行掌银
                payType = "34";
                iv_time.setImageResource(R.mipmap.vtc_nocheck);
                iv_weChat.setImageResource(R.mipmap.vtc_nocheck);
                iv_ali_pay.setImageResource(R.mipmap.vtc_nocheck);
                iv_balance.setImageResource(R.mipmap.vtc_nocheck);
                iv_nh.setImageResource(R.mipmap.vtc_check);
                iv_yl.setImageResource(R.mipmap.vtc_nocheck);
                presenter.queryBillDetail(parkCode, carNum, orderId, couponCardNo, couponType, disValue, payType);
                break;
            case R.id.rl_time_pay://时域卡
                payType = "15";
                iv_time.setImageResource(R.mipmap.vtc_check);
                iv_weChat.setImageResource(R.mipmap.vtc_nocheck);
                iv_ali_pay.setImageResource(R.mipmap.vtc_nocheck);
                iv_balance.setImageResource(R.mipmap.vtc_nocheck);
                iv_nh.setImageResource(R.mipmap.vtc_nocheck);
                iv_yl.setImageResource(R.mipmap.vtc_nocheck);
                presenter.queryBillDetail(parkCode, carNum, orderId, couponCardNo, couponType, disValue, payType);
                break;
            case R.id.btn_pay_free://停车费金额为0时
                // The zero-fee button goes straight to queryPayment with the current card id.
                presenter.queryPayment(orderId, cardId, paySrcType);
                break;
            case R.id.btn_pay://支付
                //无需支付
                if (noDiscount) {
                    // The shown fee text must parse as a number; with no discount, a total of 0 or
                    // less blocks payment with a toast.
                    if (Double.parseDouble(tv_fee_fount.getText().toString().trim()) <= 0) {
                        showToast("没有产生费用，无法支付，请重试！");
                        return;
                    }
                } else {
                    // With a discount, a payable amount of 0 or less goes to requestRefund instead
                    // of doPay, except for UnionPay ("4") and time card ("15"), which fall through
                    // to doPay. For example tv_fee "0.00" with payType "2" ends at requestRefund.
                    if (Double.parseDouble(tv_fee.getText().toString().trim()) <= 0) {
                        if (!payType.equals("4") && !payType.equals("15")) {
                            presenter.requestRefund(orderId, cardId, paySrcType);
                            return;
                        }
                    }
                }
                if (noDiscount) {
                    // The no-discount path pays with the intent order id and unPayFee; the other
                    // path needs carFeeData from a prior showCarFeeBill.
                    doPay(orderId, unPayFee);
                } else {
                    doPay(carFeeData.getOrderId(), carFeeData.getOrderFee());
                }
                break;
            default:
                break;
        }
    }

    /**
     * The unpaid amount, taken from the intent and replaced by the bill's order fee once
     * showCarFeeBill runs.
     */
    public String unPayFee = "";
    /**
     * Sent with record-based requests when paySrcType is "103"; it is always rebuilt as a
     * one-element list for the current order.
     */
    public ArrayList<RecordInfo> recordInfos = new ArrayList<>();
    /**
     * Built with the no-argument Handler, so it handles messages on the thread that created the
     * activity; payWithAlipay posts here from its worker thread.
     */
    public Handler aliPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    //得到支付宝服务端再次同步结果
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // resultInfo is read but not used further in this handler.
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        jumpToPayOk();
                    } else {
                        // On any non-success status in discount mode, the bill is re-queried with
                        // payType fixed to "1" rather than the payType field.
                        if (!noDiscount) {
                            //重新checkBill查询账单
                            presenter.queryBillDetail(parkCode, carNum, orderId, couponCardNo, couponType, disValue, "1");
                        }
                        // "8000" closes the screen after the pending toast; "6001" shows nothing;
                        // any other status shows the failure toast.
                        if (TextUtils.equals(resultStatus, "8000")) {
                            showToast("支付结果确认中");
                            finish();
                        } else if (!TextUtils.equals(resultStatus, "6001")) {
                            // 该笔订单支付失败，6001为用户取消
                            showToast("支付失败");
                        }
                    }
                    break;
                }
                case 2: {
                    showToast("检查结果为：" + msg.obj);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 调用SDK支付，需在子线程中执行
     */
    private void payWithAlipay(final String orderInfo) {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(OutAndPayActivity.this);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderInfo, true);
        // payV2 blocks until the Alipay flow ends, so its result map reaches the main thread as a
        // what=1 message for aliPayHandler.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        aliPayHandler.sendMessage(msg);
    }


    @BindView(R.id.tv_content)
    public TextView mTvContent;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.ll_order_money)
    public LinearLayout mLlOrderMoney;
    @BindView(R.id.tv_discout)
    public TextView mTvDiscout;
    @BindView(R.id.ll_coupon)
    public LinearLayout mLlCoupon;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_title2)
    public TextView mTvTitle2;
    @BindView(R.id.ll_parkName)
    public LinearLayout mLlParkName;
    @BindView(R.id.ll_inTime)
    public LinearLayout mLlInTime;
    @BindView(R.id.ll_stayTime)
    public LinearLayout mLlStayTime;

    /**
     * A logged-out user is sent to login; otherwise the coupon picker opens with request code 291,
     * and its choice is read back in onActivityResult.
     */
    private void onCouponClick(View view) {
        if (!isLoggedIn()) {
            Intent intent=new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, CouponPersonActivity.class);
            intent.putExtra("plNo",parkCode);
            intent.putExtra("parkdura",""+carFeeData.getStaytime());
            intent.putExtra("parkingFee", carFeeData.getOrderTotalFee());
            intent.putExtra("carNumber",carFeeData.getCarNumber());
            intent.putExtra("carType", carFeeData.getCarType());
            intent.putExtra("payType",payType);
            startActivityForResult(intent, 291);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Sets RESULT_OK before leaving so the caller sees success even if the user backs out of
     * PayOkActivity. Request code 292 makes onActivityResult close this screen when PayOkActivity
     * returns RESULT_OK.
     */
    public void jumpToPayOk() {
        setResult(RESULT_OK);
        Intent intent = new Intent(this, PayOkActivity.class);
        if(!noDiscount){
            intent.putExtra("showMessage",true);
        }
        startActivityForResult(intent, 292);
    }

    public boolean isLoggedIn() {
        return PreferenceStore.isLogin(this);
    }

    @Override
    public void initUiAndListener() {
        // from, isParkPay, orgId and ticketChargeCode keep their defaults unless the intent
        // supplies non-empty values (from and orgId take whatever the intent holds).
        from = getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("isParkPay"))) {
            isParkPay = getIntent().getStringExtra("isParkPay");
        }
        // Paired with the unregister in onDestroy; this registration is what lets
        // onEventMainThread receive PayABCBean events.
        EventBus.getDefault().register(this);
        orgId = getIntent().getStringExtra("orgId");
        // Attached before the first query below so that callbacks have a view to reach.
        presenter.attachView(this);
        Map<String, String> balanceMap = PreferenceStore.getUserInfoMap(this);
        String balance = balanceMap.get("pettyPayAmount");
        String payState = balanceMap.get("pettyPayState");

        mTvTitle2.setText("支付");
        parkCode = getIntent().getStringExtra("parkCode");
        carNum = getIntent().getStringExtra("carNum");
        String parkName = getIntent().getStringExtra("parkName");
        String inTime = getIntent().getStringExtra("inTime");
        String stay = getIntent().getStringExtra("stay");
        orderId = getIntent().getStringExtra("orderId");
        couponCardNo = "";
        paySrcType=getIntent().getStringExtra("paySrcType");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("ticketChargeCode"))) {
            ticketChargeCode = getIntent().getStringExtra("ticketChargeCode");
        }
        tv_car_num.setText(carNum);
        ll_park_info.setVisibility(View.VISIBLE);
        mLlCoupon.setOnClickListener(this::onCouponClick);
        // For paySrcType "103", a single RecordInfo is built from the intent's fee; showCarFeeBill
        // later rebuilds it from the bill's order fee.
        if("103".equalsIgnoreCase(paySrcType)){
            unPayFee = getIntent().getStringExtra("unPayFee");
            RecordInfo recordInfo = new RecordInfo();
            recordInfo.setOrderId(orderId);
            recordInfo.setOrderNotPayFee(unPayFee);
            recordInfo.setParkId(parkCode);
            recordInfos = new ArrayList<>();
            recordInfos.add(recordInfo);
        }

        // The first bill query passes "15" as the pay type while the payType field is still empty,
        // which lets showCarFeeDetail auto-select a default row.
        presenter.queryBill(parkCode, carNum, orderId, couponCardNo, couponType, disValue, "15");

        // Only paySrcType "101" shows the countdown, which closes the screen when it reaches zero.
        if("101".equalsIgnoreCase(paySrcType)){
            startCountdown();
        }

        mTvTitle.setOnClickListener(this::onBackClick);

        // The AbcAppLauncher row is shown only when the stored org id equals "10003".
        if("10003".equalsIgnoreCase(PreferenceStore.getOrgId(this))){
            rl_nh_pay.setVisibility(View.VISIBLE);
        }else{
            rl_nh_pay.setVisibility(View.GONE);
        }

        // Registers this activity so onInputFinished is called when the password entry completes.
        pv_pwd2.setComparePassword(this);


    }

    @Override
    public int getLayout() {
        return R.layout.activity_out_and_pay;
    }

    @Override
    public void setupActivityComponent() {
        // Builds the activity component with this activity's module and the application component,
        // then injects this activity.
        ActivityComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build().injectOutAndPayActivity(this);
    }

    @Override
    public void showCarFeePayMessage(String orderInfo) {
        // 必须异步调用
        OutAndPayActivity activity = this;
        // Runs payWithAlipay on a new thread because payV2 blocks; the result comes back through
        // aliPayHandler.
        Runnable payRunnable = () -> activity.payWithAlipay(orderInfo);
        new Thread(payRunnable).start();
    }

    @Override
    public void error(String message) {
        showToast(message);
    }


    @Override
    public void showCarFeePayStatus(String orderId) {
        showToast(orderId);
    }

    @Override
    public void onCarFeeFinish() {
        dismissSpotDialog();
    }

    @Override
    public void onCarFeeStart() {
        // Despite its name, this callback shows the success toast and closes the screen.
        showToast("支付成功");
        finish();
    }

    /**
     * Submits a balance payment with pay type "5" and the password typed in pv_pwd2. For "103" it
     * sends unPayFee with recordInfos; otherwise it sends balancePayMoney, which doPay set before
     * opening the password dialog.
     */
    @Override
    public void onCarFeeCancel() {
        if("103".equalsIgnoreCase(paySrcType)){
            PayStaticBean.setMoney(unPayFee);
            presenter.submitRecords("5",orderId,"" + unPayFee,paySrcType, carNum, recordInfos, cardId, pv_pwd2.getPasswordString(),ticketChargeCode);
        }else{
            PayStaticBean.setMoney(balancePayMoney);
            presenter.submitCarInfo("5", orderId, "" + balancePayMoney,paySrcType, cardId,orgId, pv_pwd2.getPasswordString(),ticketChargeCode);
        }
    }

    @Override
    public void showCarFeeStatus(String msg) {
        //重新checkBill查询账单
        presenter.queryBillDetail(parkCode, carNum, orderId, couponCardNo, couponType, disValue, payType);
    }

    @Override
    public void onCarFeeRetry() {
        showSpotDialog();
    }

    @Override
    public void onCarFeePayStart() {
        tologin();
    }

    /**
     * When a time card is available its row is shown with the remaining-time text; otherwise the
     * row is hidden. The performClick happens only while payType is empty. It sets payType ("15"
     * or "5") and triggers another queryBillDetail, and because payType is then non-empty, later
     * calls never auto-select again.
     */
    @Override
    public void showCarFeeDetail(CarFee.QYERYPARKCARFEERESPONSEBean.DataBean carFeeResponseBean, BillQueryResponse.DataEntity billQueryResult) {
        if(billQueryResult.isTimeCardFlag()){
            rl_time_pay.setVisibility(View.VISIBLE);
            tv_time_left.setText("( "+ billQueryResult.getCardFreeSurplusTimeDesc()+" )");
            if(TextUtils.isEmpty(payType)){
                rl_time_pay.performClick();
            }
        }else{
            rl_time_pay.setVisibility(View.GONE);
            if(TextUtils.isEmpty(payType)){
                rl_balance_pay.performClick();
            }
        }
    }

    @Override
    public void showCarFeeBill(CarFee.QYERYPARKCARFEERESPONSEBean.DataBean responseBean, BillQueryResponse.DataEntity data) {
        // Stores the bill fields that doPay and the coupon picker read later: carFeeData, orgId
        // and cardId.
        setCarColor(data);
        orgId = responseBean.getOrgId();
        carFeeData = responseBean;
        cardId = data.getCustCardId();
        // isShowButton 1 shows only the zero-fee button, which calls queryPayment; any other value
        // shows only the normal pay button.
        if (data.getIsShowButton() == 1) {
            btn_pay_free.setVisibility(View.VISIBLE);
            btn_pay.setVisibility(View.GONE);
        } else {
            btn_pay_free.setVisibility(View.GONE);
            btn_pay.setVisibility(View.VISIBLE);
        }
        tv_park_name.setText(data.getParkName());
        tv_in_time.setText(data.getInparktime());
        tv_stay.setText(ParkDataUtils.parseAndFormatDuration(data.getStaytime()));

        // For "103" the single record is rebuilt from the bill's order fee, replacing the one
        // built from the intent.
        if("103".equalsIgnoreCase(paySrcType)){
            unPayFee = data.getOrderFee();
            RecordInfo recordInfo = new RecordInfo();
            recordInfo.setOrderId(orderId);
            recordInfo.setOrderNotPayFee(unPayFee);
            recordInfo.setParkId(parkCode);
            recordInfos = new ArrayList<>();
            recordInfos.add(recordInfo);

        }

        // Discount flag "0" sets noDiscount, hides the order-money row and puts the converted
        // order fee into tv_fee_fount, the view the pay button then checks.
        if("0".equalsIgnoreCase(responseBean.getBillQueryArrearageIsDiscount())){ //是否打折
            noDiscount = true;
            mLlOrderMoney.setVisibility(View.GONE);

            unPayFee = data.getOrderFee();
            feeYuan = MoneyUtils.fenToYuan(unPayFee);
            String feeForDiscount = feeYuan;
            tv_fee_fount.setText(feeForDiscount);
        }else{
            // With discount, tv_fee gets the payable amount and tv_fee_fount the total, both
            // converted with fenToYuan, and the stay text is reformatted from the fee response.
            noDiscount = false;
            mLlOrderMoney.setVisibility(View.VISIBLE);
            feeYuan = MoneyUtils.fenToYuan(responseBean.getOrderFee());
            tv_fee.setText(feeYuan);//待支付金额
            tv_stay.setText(ParkDataUtils.formatDurationChinese(responseBean.getStaytime()));
            tv_fee_fount.setText(MoneyUtils.fenToYuan(responseBean.getOrderTotalFee()));//总金额

            // Discount type "1" shows the discount description in red; anything else shows the "0
            // available" text in grey.
            if("1".equalsIgnoreCase(responseBean.getDiscountType())){
                mTvDiscout.setText(responseBean.getDiscountDesc());
                mTvDiscout.setTextColor(Color.rgb(212,0,27));
            }else{
                mTvDiscout.setText("0项优惠可用");
                mTvDiscout.setTextColor(Color.rgb(116,116,116));
            }

        }


        mTvContent.setText(data.getAppOrderTimeout());

    }

    @Override
    public void onCarFeeReset() {
        // Shows the "no order" toast and closes the screen.
        showToast("暂无订单！");
        finish();
    }

    @Override
    public void onCarFeeSuccess() {
        jumpToPayOk();
    }

    @Override
    public void onCarFeeClose() {
        finish();
    }

    //----------------------银联支付----------------------------------------
    public Handler unionPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String tn = null;
            if (msg.obj == null || ((String) msg.obj).length() == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(OutAndPayActivity.this);
                builder.setTitle("错误提示");
                builder.setMessage("网络连接失败,请重试!");
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            } else {
                tn = (String) msg.obj;
                // 通过银联工具类启动支付插件
                UPPayAssistEx.startPay(OutAndPayActivity.this, null, null, tn, "01");
            }
        }
    };

    /**
     * Called on a worker thread from doPay; it reads the whole response one byte at a time into
     * tn. Any exception is printed and leaves tn null. The connect timeout is 120000 ms, so a
     * stalled connect waits 120 s before failing.
     */
    private void fetchUnionPayTn() {
        String url = ApiConfig.UNIONPAY_TN_URL;
        URL getUrl;
        String tn = null;
        try {
            getUrl = new URL(url);
            URLConnection conn = getUrl.openConnection();
            conn.setConnectTimeout(120000);
            InputStream ins = conn.getInputStream();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            int i = -1;
            while ((i = ins.read()) != -1) {
                baos.write(i);
            }
            tn = baos.toString();
            ins.close();
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The message is sent whether or not the fetch succeeded; unionPayHandler tells the two
        // cases apart.
        Message msg = unionPayHandler.obtainMessage();
        msg.obj = tn;
        unionPayHandler.sendMessage(msg);
    }

    @Override
    public void showCarFeeWeChatOrder(WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean weChatPayResponseBean) {
        startWeChatPay(weChatPayResponseBean);
    }

    public final void startWeChatPay(WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean weChatBean) {
        if (TextUtils.isEmpty(feeYuan) || "0".equals(feeYuan) || "0.00".equals(feeYuan)) {
            feeYuan = "0.01";
        }

        // Copies the server's prepay fields one by one; WeChatPayHelper is constructed with them
        // and the activity keeps no reference to it.
        WeChatPrepay prepay = new WeChatPrepay();
        prepay.setAppId(weChatBean.getAppid());
        prepay.setNonceStr(weChatBean.getNoncestr());
        prepay.setPrepayId(weChatBean.getPrepayid());
        prepay.setSign(weChatBean.getSign());
        prepay.setPartnerId(weChatBean.getPartnerid());
        prepay.setPackageStr(weChatBean.getPackageX());
        prepay.setTimeStamp(weChatBean.getTimestamp());
        new WeChatPayHelper(this, prepay);

        // The source marker, discount mode and order id are written to preferences before finish,
        // so they stay readable after this activity is gone.
        PreferenceStore.setFrom(this, "order");
        PreferenceStore.saveNoDiscount(this, noDiscount);
        PreferenceStore.setOrderId(this, orderId);
        finish();
    }

    @Override
    public void showCarFeeResult(String msg) {
        //支付失败信息提示
        showToast(msg);
        //重新checkBill查询账单
        presenter.queryBillDetail(parkCode, carNum, orderId, couponCardNo, couponType, disValue, payType);
    }

    @Override
    public void onCarFeeConfirm() {
        // Both branches open PayOkActivity.
        if (noDiscount) {
            jumpToPayOk();
        } else {
            jumpToPayOk();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK resets the discount label to "0 available" before the request code is
        // checked.
        if (resultCode == RESULT_OK) {
            mTvDiscout.setText("0" + "项优惠可用");
            // The coupon picker returns card number, card id, coupon type and discount value; all
            // four feed a fresh queryBill with the current payType.
            if (requestCode == 291) {
                couponCardNo = data.getStringExtra("cardNo");
                cardId = data.getStringExtra("cardId");
                couponType = data.getStringExtra("couponType");
                disValue = data.getStringExtra("disValue");
                presenter.queryBill(parkCode, carNum, orderId, couponCardNo, couponType, disValue, payType);
            }
            // PayOkActivity finished with RESULT_OK, so success is passed up and this screen
            // closes.
            if (requestCode == 292) {
                setResult(RESULT_OK);
                onBackPressed();
            }
        }

        //银联支付插件回调
        if (data == null || data.getExtras() == null || TextUtils.isEmpty(data.getExtras().getString("pay_result"))) {
            return;
        }

        String payResult = data.getExtras().getString("pay_result");
        String msg = "";
        if (payResult.equalsIgnoreCase("success")) {
            msg = "支付成功！";
            // Stays false unless result_data is present, parses as JSON with "sign" and "data",
            // and passes checkSign; a JSONException is swallowed and leaves it false.
            boolean submitted = false;

            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                try {
                    JSONObject resultJson = new JSONObject(result);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                    boolean ret = checkSign(dataOrg, sign, "01");
                    if (ret) {
                        //银联支付
                        if (!isLoggedIn()) {
                            startActivity(new Intent(this, LoginActivity.class));
                            return;
                        }
                        /**
                         * 判断余额是否开启
                         */
                        PayStaticBean.setPayType("银联支付");
                        PayStaticBean.setCarNum(carNum);
                        // The UnionPay success is reported through submitCarInfo with pay type "5"
                        // and carFeeData's order fee, which needs a prior showCarFeeBill.
                        presenter.submitCarInfo("5", orderId, "" + carFeeData.getOrderFee(),paySrcType, cardId,orgId, pv_pwd2.getPasswordString(),ticketChargeCode);
                        submitted = true;
                        Map<String, String> balanceMap = PreferenceStore.getUserInfoMap(this);
                        String balance = balanceMap.get("pettyPayAmount");
                        String payState = balanceMap.get("pettyPayState");
                        pettyPayPass = balanceMap.get("isPettyPayPass");
                        // When isPettyPayPass is "0", the set-password screen opens and this
                        // method returns after submitting but before PayOkActivity.
                        if ("0".equalsIgnoreCase(pettyPayPass)) {
                            Intent intent = new Intent(this, SetPayPsdActivity.class);
                            startActivity(intent);
                            return;
                        }
                    }
                } catch (JSONException e) {
                }
            }

            if (!submitted) {
                showToast("支付结果校验失败！");
                return;
            }
            // Reached only after a submission; it records the amount and opens PayOkActivity with
            // request code 292.
            PayStaticBean.setMoney("" + carFeeData.getOrderFee());
            Intent intent = new Intent(this, PayOkActivity.class);
            if(!noDiscount){
                intent.putExtra("showMessage",true);
            }
            startActivityForResult(intent, 292);
        } else if (payResult.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
        } else if (payResult.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
        }
        // For "fail" and "cancel" this shows their text; a success that opened PayOkActivity also
        // shows "支付成功！" here; any other pay_result value shows an empty toast.
        showToast(msg);
    }

    @Override
    public void showCarFeeMessage(String validCode) {
        //重新checkBill查询账单
        presenter.queryBillDetail(parkCode, carNum, orderId, couponCardNo, couponType, disValue, payType);
        // The boolean tells DialogPayFreeOrder which kind of text it gets: true with validCode
        // here, false with the fee in showCarFeeTip.
        new DialogPayFreeOrder(this, this, R.style.MyDialog, true, validCode).show();
    }

    @Override
    public void showCarFeeTip(String momeyFree) {
        //重新checkBill查询账单
        presenter.queryBillDetail(parkCode, carNum, orderId, couponCardNo, couponType, disValue, payType);
        new DialogPayFreeOrder(this, this, R.style.MyDialog, false, momeyFree).show();
    }

    // 验签交由商户后台处理，客户端直接通过
    public final boolean checkSign(String dataOrg, String sign, String mode) {

        return true;
    }

    private void onPayFinished() {
        // Reached from the PayABCBean event after a 200 ms delay.
        jumpToPayOk();
    }

    public void hideKeyboard() {
        ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @BindView(R.id.pv_pwd2)
    public ChargeInputView pv_pwd2;

    @Override
    public void onCarFeeDone() {

    }

    @Override
    public void onInputFinished(String pwd) {
        hideKeyboard();
    }

    /**
     * 发起支付
     *
     * @param orderId 订单号
     * @param price   金额
     */
    public final void doPay(String orderId, String price) {
        if(payType.equals("1")){
            /**
             * 支付宝支付
             */
            PayStaticBean.setPayType("支付宝");
            PayStaticBean.setCarNum(carNum);
            if("103".equalsIgnoreCase(paySrcType)){
                PayStaticBean.setMoney(unPayFee);
                presenter.requestAliPayRecord("1", orderId, unPayFee, paySrcType, carNum, recordInfos, "", cardId, isParkPay, pv_pwd2.getPasswordString(),ticketChargeCode);
            }else{
                PayStaticBean.setMoney(price);
                presenter.requestAliPayOrder(orderId, paySrcType, cardId, "", isParkPay, pv_pwd2.getPasswordString(),ticketChargeCode);
            }
        }else  if(payType.equals("2")){
            /**
             * 微信支付
             */
            PayStaticBean.setPayType("微信");
            PayStaticBean.setCarNum(carNum);
            if("103".equalsIgnoreCase(paySrcType)){
                PayStaticBean.setMoney(unPayFee);
                presenter.requestWeChatRecord("2",orderId,unPayFee, paySrcType, carNum, recordInfos, "", cardId, isParkPay, pv_pwd2.getPasswordString(),ticketChargeCode);
            }else{
                PayStaticBean.setMoney(price);
                presenter.requestWeChatPay(orderId,paySrcType,cardId,"",isParkPay, pv_pwd2.getPasswordString(),ticketChargeCode);
            }
        }else  if(payType.equals("34")){
            /**
             * 农行掌银支付
             */
            PayStaticBean.setPayType("农行支付");
            PayStaticBean.setCarNum(carNum);
            if("103".equalsIgnoreCase(paySrcType)){
                PayStaticBean.setMoney(unPayFee);
                presenter.requestBillPay(orderId, paySrcType, carNum, recordInfos, cardId, isParkPay, pv_pwd2.getPasswordString(),ticketChargeCode);
            }else{
                PayStaticBean.setMoney(price);
                presenter.requestBankPay(orderId,paySrcType,cardId,isParkPay, pv_pwd2.getPasswordString(),ticketChargeCode);
            }
        }else if(payType.equals("4")){
            /**
             * 银联支付
             */
            OutAndPayActivity activity = this;
            // The tn fetch does network I/O, which Android does not allow on the main thread, so
            // it runs on a new thread.
            new Thread(activity::fetchUnionPayTn).start();
        }else if(payType.equals("5")){
            /**
             * 余额支付
             */
            if (!isLoggedIn()){
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }
            PayStaticBean.setPayType("余额");
            PayStaticBean.setCarNum(carNum);
            Map<String, String> balanceMap = PreferenceStore.getUserInfoMap(this);
            String balance = balanceMap.get("pettyPayAmount");
            String payState = balanceMap.get("pettyPayState");
            pettyPayPass = balanceMap.get("isPettyPayPass");
            if ("0".equalsIgnoreCase(pettyPayPass)) {
                Intent intent = new Intent(this, SetPayPsdActivity.class);
                startActivity(intent);
            } else {
                /**
                 * 已开启
                 */
                balancePayMoney = price;
                new PasswordDialog(this).setTitleText("请输入支付密码").setMessageText(
                        "").setCancelText("￥ " + MoneyUtils.fenToYuan(balancePayMoney))
                        .setListener(new PasswordDialogListener() {

                            @Override
                            public void onConfirm(BaseDialog dialog, String password) {
                                presenter.queryParkOrder(password);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        }).show();
            }
        }else{
            /**
             * 时域券支付
             */
            PayStaticBean.setPayType("时域卡");
            PayStaticBean.setCarNum(carNum);
            PayStaticBean.setMoney("0");
            presenter.requestCancelRefund(orderId, paySrcType,carFeeData.getParkFeeDuration());
        }
    }


    /**
     * Maps colour codes "4", "3", "2", "1" to the blue, yellow, green and white images; null or
     * any other code shows black.
     */
    public final void setCarColor(BillQueryResponse.DataEntity data) {
        if ("4".equals(data.getCarNumberColor())) {
            img_color.setBackgroundResource(R.mipmap.blue);
        } else if ("3".equals(data.getCarNumberColor())) {
            img_color.setBackgroundResource(R.mipmap.traffic_yellow);
        } else if ("2".equals(data.getCarNumberColor())) {
            img_color.setBackgroundResource(R.mipmap.green);
        } else if ("1".equals(data.getCarNumberColor())) {
            img_color.setBackgroundResource(R.mipmap.white);
        } else {
            img_color.setBackgroundResource(R.mipmap.black);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus and detaches the presenter before the base class tears down.
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        super.onDestroy();
    }
    /**
     * Delivered on the main thread; the 200 ms post delays onPayFinished and so the PayOkActivity
     * launch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayABCBean baseEvent) {
        OutAndPayActivity activity = this;
        new Handler().postDelayed(activity::onPayFinished, 200 );

    }

    @Override
    public void showCarFeeError(String payInfo) {
        // payInfo is parsed as query parameters, and only a non-empty TOKEN lets the flow
        // continue.
        Map<String, String> params = ParkDataUtils.parseQueryParams(payInfo);
        if (params.containsKey("TOKEN") && !TextUtils.isEmpty(params.get("TOKEN"))) {
            if (AbcAppLauncher.isInstalled(this)) {
                // Hands the token to the installed app, naming this app's package and
                // PayResultActivity as the return target.
                AbcAppLauncher.startPay(this, "com.sysavex.rnting", "com.sysavex.rnting.ui.activity.PayResultActivity", "pay",
                        params.get("TOKEN"));
            } else {
                Toast.makeText(this, "没安装农行掌银，或已安装农行掌银版本不支持", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, "支付信息有误", Toast.LENGTH_LONG).show();
        }
    }

    //倒计时相关
    public long time = 180;
    public Handler countdownHandler = new Handler();
    /**
     * Decrements first and then shows the value, so the first tick already shows 179. It reposts
     * itself every 1000 ms while time is above 0 and finishes the activity at 0. Exceptions are
     * printed and stop the chain.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                time = time - 1;
                String timestr = AppUtil.formatCountdown(time);
                mTvTime.setText(timestr);

                if (time > 0) {
                    countdownHandler.postDelayed(this, 1000);
                }else{
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Shows the timer row and runs the first tick at once, with no initial one-second delay.
     */
    public final void startCountdown() {
        llTime.setVisibility(View.VISIBLE);
        countdownHandler.post(runnable);
    }


}
