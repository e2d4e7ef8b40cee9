/*
 * Drives payment for one parking appointment order. The order arrives as the "data" intent extra
 * and fills the screen. Tapping a row picks one of four payment routes, and pressing pay runs
 * submitPay: it asks PayPresenter for an Alipay or WeChat order, fetches a UnionPay transaction
 * number on a background thread, or prompts for a password and queries order status for the
 * balance route. Background results reach the main thread through the two Handlers, and UnionPay
 * results arrive in onActivityResult. Every successful path ends in goToAppointmentResult or
 * PayOkActivity, and PayStaticBean is filled beforehand with type, car number and amount.
 */
package com.sysavex.rnting.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.unionpay.UPPayAssistEx;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.CreatAppointmentOrderResponseBean;
import com.sysavex.rnting.bean.EventBean;
import com.sysavex.rnting.bean.PayResult;
import com.sysavex.rnting.bean.PayStaticBean;
import com.sysavex.rnting.bean.WeChatPay;
import com.sysavex.rnting.bean.WeChatPrepay;
import com.sysavex.rnting.ui.dialog.BaseDialog;
import com.sysavex.rnting.ui.dialog.PasswordDialog;
import com.sysavex.rnting.ui.view.PayPsdInputView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Map;

import app.di.ActivityComponentImpl;

import app.presenter.PayPresenter;

import app.util.MoneyUtils;
import app.util.PreferenceStore;
import app.util.WeChatPayHelper;

import module.ActivityModule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import listener.PasswordDialogListener;

import view.WeChatPayView;

/**
 * 用户预约缴费
 */

public class OutAndPayAppointmengActivity extends BaseActivity implements WeChatPayView, PayPsdInputView.PasswordCompareListener {
    @BindView(R.id.rl_weChat_pay)
    public RelativeLayout rl_weChat_pay;
    @BindView(R.id.rl_aliPay_pay)
    public RelativeLayout rl_aliPay_pay;
    @BindView(R.id.rl_yl_pay)
    public RelativeLayout rl_yl_pay;

    @BindView(R.id.iv_weChat)
    public ImageView iv_weChat;
    @BindView(R.id.iv_ali_pay)
    public ImageView iv_ali_pay;

    @BindView(R.id.btn_pay)
    public Button btn_pay;

    @BindView(R.id.rl_balance_pay)
    public RelativeLayout rl_balance_pay;

    @BindView(R.id.iv_balance)
    public ImageView iv_balance;

    @BindView(R.id.iv_yl)
    public ImageView iv_yl;

    @BindView(R.id.tv_balance)
    public TextView tv_balance;

    @BindView(R.id.tv_account)
    public TextView tv_account;
    @BindView(R.id.balanceimg)
    public ImageView balanceimg;
    
    //添加tittle
    @BindView(R.id.tvTitle) public TextView mTvTitle;
    @BindView(R.id.tvTitle2) public TextView mTvTitle2;

    @BindView(R.id.tv_park_name)
    public TextView tv_park_name;

    @BindView(R.id.tv_car_nbr)
    public TextView tv_car_nbr;

    @BindView(R.id.tv_date)
    public TextView tv_date;

    @BindView(R.id.tv_date_leas)
    public TextView tv_date_leas;

    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.tv_fee)
    public TextView tv_fee;

    /**
     * Payment route code read by submitPay: "1" is Alipay, "2" WeChat, "4" UnionPay, and any other
     * value is balance. It starts at "5", so balance is the route until a row is tapped.
     */
    public String payType = "5";

    /**
     * Holds the isPettyPayPass flag from the stored user info; a value of "0" sends the user to
     * SetPayPsdActivity instead of paying.
     */
    public String pettyPayPass = "";

    /**
     * Replaced in initUiAndListener by the "data" extra, so this default instance only exists
     * until then; goToAppointmentResult passes this object on.
     */
    public CreatAppointmentOrderResponseBean.DataBean orderData = new CreatAppointmentOrderResponseBean.DataBean();
    public PayPresenter presenter;

    /**
     * Sent unchanged with every presenter payment request.
     */
    public String sourceCode = "400";

    /**
     * Each payment row sets payType, shows the choose drawable on its own icon and resets the
     * other three, so exactly one icon looks selected. Only btn_pay starts a payment, using
     * whichever payType was set last.
     */
    @OnClick({R.id.rl_weChat_pay, R.id.rl_aliPay_pay, R.id.rl_yl_pay, R.id.btn_pay, R.id.rl_balance_pay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_weChat_pay://微信
                payType = "2";
                iv_weChat.setImageResource(R.drawable.choose);
                iv_ali_pay.setImageResource(R.drawable.round_noselected);
                iv_balance.setImageResource(R.drawable.round_noselected);
                iv_yl.setImageResource(R.drawable.round_noselected);
                break;
            case R.id.rl_aliPay_pay://支付宝
                payType = "1";
                iv_weChat.setImageResource(R.drawable.round_noselected);
                iv_ali_pay.setImageResource(R.drawable.choose);
                iv_balance.setImageResource(R.drawable.round_noselected);
                iv_yl.setImageResource(R.drawable.round_noselected);
                break;
            case R.id.rl_yl_pay:
                payType = "4";
                iv_weChat.setImageResource(R.drawable.round_noselected);
                iv_ali_pay.setImageResource(R.drawable.round_noselected);
                iv_balance.setImageResource(R.drawable.round_noselected);
                iv_yl.setImageResource(R.drawable.choose);
                break;
            case R.id.rl_balance_pay:
                payType = "5";
                iv_weChat.setImageResource(R.drawable.round_noselected);
                iv_ali_pay.setImageResource(R.drawable.round_noselected);
                iv_balance.setImageResource(R.drawable.choose);
                iv_yl.setImageResource(R.drawable.round_noselected);
                break;
            case R.id.btn_pay:
                submitPay();
                break;

        }
    }

    /**
     * 获取银联支付TN流水号
     */
    private void fetchUnionPayTn() {
        // Runs on the worker thread started by submitPay, so the blocking network read stays off
        // the main thread. tn stays null if anything throws, and payInfoHandler treats that as a
        // failed connection.
        String tn = null;
        InputStream is;
        try {
            String url = config.ApiConfig.UNIONPAY_TN_URL;

            URL myURL = new URL(url);
            URLConnection ucon = myURL.openConnection();
            // Only the connect phase is limited, to 120000 ms (two minutes); no read timeout is
            // set here.
            ucon.setConnectTimeout(120000);
            is = ucon.getInputStream();
            int i = -1;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Copies the response one byte at a time until read returns -1 at end of stream;
            // toString then decodes the whole body with the platform default charset.
            while ((i = is.read()) != -1) {
                baos.write(i);
            }

            tn = baos.toString();
            is.close();
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The result is always posted, even when null, so the user gets either the plugin or the
        // error dialog. The Handler delivers it on the main thread, where the activity created it.
        Message msg = payInfoHandler.obtainMessage();
        msg.obj = tn;
        payInfoHandler.sendMessage(msg);
    }

    public final void submitPay() {
        // Alipay and WeChat only request an order here; the payment itself starts later, when
        // showWeChatMessage (Alipay order string) or showWeChatOrder is called back.
        if (payType.equals("1")) {
            PayStaticBean.setPayType("支付宝");
            PayStaticBean.setCarNum(carNum);
            // Stores the raw getOrderActFee value, without the yuan formatting that tv_fee shows.
            PayStaticBean.setMoney(String.valueOf(orderData.getOrderActFee()));
            presenter.requestAliPayOrder(orderData.getOrderId(), sourceCode);
        } else if (payType.equals("2")) {
            PayStaticBean.setPayType("微信");
            PayStaticBean.setCarNum(carNum);
            PayStaticBean.setMoney(String.valueOf(orderData.getOrderActFee()));
            presenter.requestWeChatPayOrder(String.valueOf(orderData.getOrderId()), sourceCode);
        } else if (payType.equals("4")) {
            // UnionPay makes no presenter call: the transaction number is fetched directly on a
            // new thread, and the flow continues in payInfoHandler.
            new Thread(() -> {
                fetchUnionPayTn();
            }).start();
        } else {
            // Balance payment needs a logged-in user; otherwise LoginActivity opens, nothing is
            // paid, and the user must tap pay again after logging in.
            if (!PreferenceStore.isLogin(this)) {
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }

            PayStaticBean.setPayType("余额");
            PayStaticBean.setCarNum(carNum);
            //验证有没有余额支付权限
            Map<String, String> map = PreferenceStore.getUserInfoMap(this);
            String pettyPayAmount = map.get("pettyPayAmount");
            String pettyPayState = map.get("pettyPayState");
            pettyPayPass = map.get("isPettyPayPass");
            // A "0" flag means no payment password is set, so the user is sent to set one first.
            // Any other value, including a missing key (null), goes on to the password dialog.
            if ("0".equalsIgnoreCase(pettyPayPass)) {
                startActivity(new Intent(this, SetPayPsdActivity.class));
                return;
            }

            // The cancel text carries the amount, converted from getOrderActFee by
            // MoneyUtils.fenToYuan. Confirming passes the typed password to queryOrderStatus, the
            // same call onInputFinished makes.
            new PasswordDialog(this)
                    .setTitleText("请输入支付密码")
                    .setMessageText("")
                    .setCancelText("￥ " + MoneyUtils.fenToYuan(String.valueOf(orderData.getOrderActFee())))
                    .setListener(new PasswordDialogListener() {
                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }

                        @Override
                        public void onConfirm(BaseDialog dialog, String text) {
                            presenter.queryOrderStatus(text);

                        }
                    })
                    .show();
        }
    }

    /**
     * Receives Alipay results from startAlipay's worker thread as what 1, with the SDK result map
     * in obj, and shows the outcome on the main thread; what 2 only toasts the text in obj as a
     * check result.
     */
    public Handler payResultHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showPaySuccess(OutAndPayAppointmengActivity.this, "支付成功");

                        goToAppointmentResult();

                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        showPayPending(OutAndPayAppointmengActivity.this, "支付结果确认中");
                        finish();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 6001 不提示
                    } else {
                        // 其他值判断为支付失败
                        showPayFailure(OutAndPayAppointmengActivity.this, "支付失败");
                    }
                    break;
                }
                case 2: {
                    showCheckResult(OutAndPayAppointmengActivity.this, "检查结果为：" + msg.obj);
                    break;
                }
                default:
                    break;
            }
        }

    };
    /**
     * Gets the transaction number from fetchUnionPayTn. A null or empty value means the fetch
     * failed and an error dialog appears; otherwise the UnionPay plugin is launched, and its
     * outcome comes back through onActivityResult.
     */
    public Handler payInfoHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            String tn = "";
            if (msg.obj == null || ((String) msg.obj).length() == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(OutAndPayAppointmengActivity.this);
                builder.setTitle("错误提示");
                builder.setMessage("网络连接失败,请重试!");
                builder.setNegativeButton("确定", (dialog, which) -> dialog.dismiss());
                builder.create().show();
            } else {
                tn = (String) msg.obj;
                /*************************************************
                 * 通过银联工具类启动支付插件
                 ************************************************/
                UPPayAssistEx.startPay(OutAndPayAppointmengActivity.this, null, null, tn, "01");
            }
        }
    };

    /**
     * payV2 blocks until the user finishes in the Alipay SDK, which is why showWeChatMessage runs
     * this on a new thread; the result map then goes to payResultHandler as what 1.
     */
    private void startAlipay(String orderInfo) {
        PayTask alipay = new PayTask(OutAndPayAppointmengActivity.this);
        Map<String, String> result = alipay.payV2(orderInfo, true);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        payResultHandler.sendMessage(msg);
    }

    /**
     * Set from the order in initUiAndListener and copied into PayStaticBean by the payment routes.
     */
    public String carNum = "";

    /**
     * All four static helpers toast msg through the given activity; they differ only in which
     * outcome calls them.
     */
    public static void showPaySuccess(OutAndPayAppointmengActivity context, String msg) {
        context.showToast(msg);
    }

    public static void showPayPending(OutAndPayAppointmengActivity context, String msg) {
        context.showToast(msg);
    }

    public static void showPayFailure(OutAndPayAppointmengActivity context, String msg) {
        context.showToast(msg);
    }

    public static void showCheckResult(OutAndPayAppointmengActivity context, String msg) {
        context.showToast(msg);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Passes the order on as the "data" extra and closes this screen, so back navigation does not
     * return to it.
     */
    public void goToAppointmentResult() {
        startActivity(new Intent(this, ParkAppointmentResultActivity.class).putExtra("data", orderData));
        finish();
    }

    public final void startWeChatPay(WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean dataBean) {
        // An empty, "0" or "0.00" payAmount becomes "0.01": a null payAmount becomes "0.01", while
        // "12.50" stays as is.
        if (TextUtils.isEmpty(payAmount) || "0".equals(payAmount) || "0.00".equals(payAmount)) {
            payAmount = "0.01";
        }

        // Copies the server's prepay fields one to one into a WeChatPrepay that is handed to the
        // WeChatPayHelper constructor without keeping a reference; "APPOINTMENT" is then stored as
        // the from value.
        WeChatPrepay prepay = new WeChatPrepay();
        prepay.setAppId(dataBean.getAppid());
        prepay.setNonceStr(dataBean.getNoncestr());
        prepay.setPrepayId(dataBean.getPrepayid());
        prepay.setSign(dataBean.getSign());
        prepay.setPartnerId(dataBean.getPartnerid());
        prepay.setPackageStr(dataBean.getPackageX());
        prepay.setTimeStamp(dataBean.getTimestamp());
        new WeChatPayHelper(this, prepay);
        PreferenceStore.setFrom(this, "APPOINTMENT");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 292 is PayOkActivity, started below after a UnionPay success. When it returns
        // OK, this screen reports OK to its caller and goes back, but the method still runs on
        // into the UnionPay checks.
        if (resultCode == RESULT_OK && requestCode == 292) {
            setResult(RESULT_OK);
            onBackPressed();
        }

        /*************************************************
         * 处理银联手机支付控件返回的支付结果
         ************************************************/
        if (data == null) {
            // No intent means there is no plugin result to process.
            return;
        }

        String msg = "";
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
		 */

        if (data.getExtras() == null || TextUtils.isEmpty(data.getExtras().getString("pay_result"))) {
            // Any result without a non-empty pay_result extra stops here without a toast.
            return;
        }


        String payResult = data.getExtras().getString("pay_result");
        if (payResult.equalsIgnoreCase("success")) {
            // 支付成功后，extra中如果存在result_data，取出校验
            boolean verified = true;
            // verified stays true when result_data is absent, so such a success goes straight to
            // PayOkActivity. A result_data without sign or data throws JSONException and counts as
            // a failure.
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                try {
                    JSONObject resultJson = new JSONObject(result);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                    boolean ret = verifySign(dataOrg, sign, "01");
                    verified = ret;
                    if (ret) {
                        // After a verified result, the user must still be logged in and have a
                        // payment password set. Either redirect returns before PayOkActivity
                        // opens, so no success screen or toast follows.
                        if (!PreferenceStore.isLogin(this)) {
                            startActivity(new Intent(this, LoginActivity.class));
                            return;
                        }
                        // 验证通过后，显示支付结果
                        PayStaticBean.setPayType("银联支付");
                        PayStaticBean.setCarNum("");
                        //验证有没有余额支付权限
                        Map<String, String> map = PreferenceStore.getUserInfoMap(this);
                        String pettyPayAmount = map.get("pettyPayAmount");
                        String pettyPayState = map.get("pettyPayState");
                        pettyPayPass = map.get("isPettyPayPass");
                        if ("0".equalsIgnoreCase(pettyPayPass)) {
                            startActivity(new Intent(this, SetPayPsdActivity.class));

                            return;
                        }

                    }
                } catch (JSONException e) {
                    verified = false;
                }
            }

            // An unverified result shows the failure toast and returns, skipping the shared toast
            // at the end.
            if (!verified) {
                showToast("支付失败！");
                return;
            }
            PayStaticBean.setPayType("银联支付");
            PayStaticBean.setCarNum(carNum);
            PayStaticBean.setMoney(String.valueOf(orderData.getOrderActFee()));
            // Started for a result with 292, so the check at the top of this method can close this
            // screen when PayOkActivity returns OK.
            startActivityForResult(new Intent(this, PayOkActivity.class), 292);

            msg = "支付成功！";
        } else if (payResult.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
        } else if (payResult.equalsIgnoreCase("cancel")) {

            msg = "用户取消了支付";
        }

        // An unrecognized pay_result leaves msg empty and still shows a toast.
        showToast(msg);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_out_pay_appointment;
    }

    //验证签名，当前直接视为通过
    public final boolean verifySign(String dataOrg, String sign, String mode) {
        return true;
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);

        Map<String, String> map = PreferenceStore.getUserInfoMap(this);
        String pettyPayAmount = map.get("pettyPayAmount");
        String pettyPayState = map.get("pettyPayState");

        // The "data" extra is required: if it is missing, orderData becomes null and the
        // getCarNumber call below throws.
        orderData = (CreatAppointmentOrderResponseBean.DataBean) getIntent().getSerializableExtra("data");

        //添加监听器
        mTvTitle.setOnClickListener(view -> onBackClick(view));

        carNum = orderData.getCarNumber();

        tv_car_nbr.setText(orderData.getCarNumber());
        tv_park_name.setText(orderData.getPlName());
        // Start and end times are formatted as yyyy-MM-dd HH:mm:ss in the device's default time
        // zone, with a new SimpleDateFormat for each call.
        tv_date.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(orderData.getAppointmentBeginTime()));
        tv_date_leas.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(orderData.getAppointmentEndTime()));
        // Both fees go through MoneyUtils.centsToYuan; tv_fee shows the same getOrderActFee value
        // that every payment route sends.
        tv_money.setText(MoneyUtils.centsToYuan(orderData.getOrderTotalFee()));
        tv_fee.setText(MoneyUtils.centsToYuan(orderData.getOrderActFee()));

        // Registration lets onEventMainThread receive the payForAppointment event on the main
        // thread.
        EventBus.getDefault().register(this);
    }

    public String payAmount;
    @Override
    public void showWeChatOrder(WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean dataBean) {
        startWeChatPay(dataBean);
    }

    @Override
    public void showWeChatStatus(String statu) {
        showToast(statu);
    }

    /**
     * Receives the order string used for Alipay and runs startAlipay on a new thread, because
     * payV2 blocks.
     */
    @Override
    public void showWeChatMessage(String message) {
        // 支付宝支付需异步调用
        new Thread(() -> startAlipay(message)).start();
    }

    @Override
    public void error(String msg) {
        showToast(msg);
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter attached at the start of initUiAndListener.
        presenter.detachView();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBean eventBean) {
        // Event names are compared case-insensitively; any other event is ignored.
        if ("payForAppointment".equalsIgnoreCase(eventBean.getEvent())) {
            goToAppointmentResult();
        }
    }

    @Override
    public void onInputFinished(String text) {
        // Makes the same status query as the balance password dialog, triggered when the
        // PayPsdInputView listener reports a finished input.
        presenter.queryOrderStatus(text);
    }

    @Override
    public void onWeChatStart() {
        tologin();
    }

    @Override
    public void onWeChatFinish() {
        dismissSpotDialog();
    }

    @Override
    public void onWeChatCancel() {
        // Stores the order's actual fee in PayStaticBean, then submits a payment with route code
        // "5", the value payType uses for balance.
        PayStaticBean.setMoney(String.valueOf(orderData.getOrderActFee()));
        presenter.submitPayment("5", orderData.getOrderId(), String.valueOf(orderData.getOrderActFee()), sourceCode, PreferenceStore.getOrgId(this));
    }

    @Override
    public void onWeChatConfirm() {
        goToAppointmentResult();
    }

    @Override
    public void onWeChatRetry() {
        // Shows the spot dialog that onWeChatFinish dismisses.
        showSpotDialog();
    }

    @Override
    public void onWeChatSuccess() {

    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder().activityModule(new ActivityModule(this)).applicationComponent(getApplicationComponent()).build().injectOutAndPayAppointmengActivity(this);
    }

}
