/*
 * Settles a user's outstanding parking arrears. On start it reads the arrears records from the
 * launching Intent and asks the presenter for the amounts for the current channel, then shows the
 * fee and the affected plates. Tapping a channel row stores a payType code and queries again. The
 * pay button sends the payment to Alipay, WeChat, the ABC bank app, UnionPay or the account
 * balance through presenter calls, and their answers come back through the ArrearagePayView
 * callbacks. Alipay and UnionPay results reach the main thread through two Handlers, ABC results
 * arrive as an EventBus PayABCBean, and every success path ends in openPayOkPage.
 */
package com.sysavex.rnting.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.unionpay.UPPayAssistEx;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.PayABCBean;
import com.sysavex.rnting.bean.PayResult;
import com.sysavex.rnting.bean.PayStaticBean;
import com.sysavex.rnting.bean.QueryArrearageStaBean;
import com.sysavex.rnting.bean.RecordInfo;
import com.sysavex.rnting.bean.WeChatPay;
import com.sysavex.rnting.bean.WeChatPrepay;
import com.sysavex.rnting.ui.adapter.PayBackAdapter;
import com.sysavex.rnting.ui.dialog.BaseDialog;
import com.sysavex.rnting.ui.dialog.PasswordDialog;
import com.sysavex.rnting.ui.view.ChargeInputView;
import com.sysavex.rnting.ui.view.PayPsdInputView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import app.di.ActivityComponentImpl;

import config.ApiConfig;

import app.presenter.PayPresenter2;

import abcpay.AbcAppLauncher;

import module.ActivityModule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import listener.PasswordDialogListener;

import view.ArrearagePayView;

import app.util.MoneyUtils;
import app.util.ParkDataUtils;
import app.util.PreferenceStore;
import app.util.WeChatPayHelper;

/**
 * Serves both as the presenter's view and as the comparison listener of pv_pwd2; presenter is
 * injected by setupActivityComponent and used from initUiAndListener onward.
 */
public class OutAndPayBackActivity extends BaseActivity implements ArrearagePayView,PayPsdInputView.PasswordCompareListener{


    @Override
    public int getLayout() {
        return R.layout.activity_out_and_pay_back2;
    }

    @Override
    public void onArrearageConfirm() {

        openPayOkPage();
    }

    @Override
    public void onInputFinished(String psd) {
        // Only hides the keyboard; the typed password is not taken from psd but read later from
        // pv_pwd2.getPasswordString() when a payment is submitted.
        hideSoftInput();;
    }


    /**
     * Its password string is passed as an argument to every presenter payment call in this class.
     */
    @BindView(R.id.pv_pwd2) public ChargeInputView pv_pwd2;

    @Override
    public void onArrearageRetry() {
        // Shows the progress dialog again; onArrearageFinish dismisses it.
        showSpotDialog();
    }

    @Override
    public void onArrearageCancel() {
        // Records the actual fee for PayStaticBean, then submits the arrears records with the same
        // argument list that submitPayment uses: total fee, actual fee, records, empty string,
        // orderType, orgId, password and ticket code.
        PayStaticBean.setMoney(String.valueOf(arrearageData.getArrearageActFee()));
        presenter.submitRecords(String.valueOf(arrearageData.getArrearageTotalFee()), String.valueOf(arrearageData.getArrearageActFee()), recordInfos,"", orderType, orgId, pv_pwd2.getPasswordString(), ticketChargeCode);
    }

    @Override
    public void showArrearagePayStatus(String status) {
        showToast(status);
    }

    @Override
    public void showArrearageMessage(final String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own thread and posts
        // its result to payHandler.
        Runnable payRunnable = () -> startAlipayPay(orderInfo);

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Receives the transaction number produced by fetchUnionPayTn on a worker thread. A null or
     * empty value means the fetch failed and an error dialog is shown; otherwise the UnionPay
     * plugin is started with that number and mode "01".
     */
    public Handler unionPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //获取tn
            if (msg.obj == null || ((String) msg.obj).length() == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        OutAndPayBackActivity.this);
                builder.setTitle("错误提示");
                builder.setMessage("网络连接失败,请重试!");
                builder.setNegativeButton("确定",
                        (dialog, which) -> dialog.dismiss());
                builder.create().show();
            } else {
                String tn = (String) msg.obj;
                //拉去银联plugin
                UPPayAssistEx.startPay(OutAndPayBackActivity.this, null, null, tn, "01");
            }
        }
    };


    /**
     * 银联支付方法
     */
    private void fetchUnionPayTn() {
        // Blocking network call, only ever started on a background thread from submitPayment. The
        // whole response body is read byte by byte and used as the transaction number. Any
        // exception leaves tn null.
        String tn = null;
        InputStream is;
        try {
            //获取tn
            String url = ApiConfig.UNIONPAY_TN_URL;
            URL myURL = new URL(url);
            URLConnection ucon = myURL.openConnection();
            // Connect timeout of 120000 ms, which is two minutes.
            ucon.setConnectTimeout(120000);
            is = ucon.getInputStream();
            int i;
            ByteArrayOutputStream bs = new ByteArrayOutputStream();
            while ((i = is.read()) != -1) {
                bs.write(i);
            }
            tn = bs.toString();
            is.close();
            bs.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The message is sent even after a failure, so the handler always gets an answer and shows
        // the error dialog for a null tn.
        Message msg = unionPayHandler.obtainMessage();
        msg.obj = tn;
        unionPayHandler.sendMessage(msg);
    }

    /* ************************************************************
     *
     *                       银联支付回调函数
     *                         Activity回调
     *
     ************************************************************ */

    /**
     * onActivityResult获得支付的结果，如果支付成功服务器会收到银联的异步通知.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 292 is used for every launch of PayOkActivity; when it returns OK, OK is
        // passed on to this screen's caller and the screen closes. Execution then continues into
        // the UnionPay check below.
        if (resultCode == RESULT_OK && requestCode == 292) {
            setResult(RESULT_OK);
            onBackPressed();
        }

        //银联支付回调结果判断
        if (data == null) {
            return;
        }

        String msg = "";
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表
         * 支付成功，支付失败，支付取消
         */
        if (data.getExtras() != null && !TextUtils.isEmpty(data.getExtras().getString("pay_result"))) {
            String pay_result = data.getExtras().getString("pay_result");
            if (pay_result.equalsIgnoreCase("success")) {

                // For a success carrying result_data, a user who is logged out is sent to login,
                // and one whose isPettyPayPass is "0" is sent to SetPayPsdActivity; both cases
                // return before the success page. JSON that cannot be parsed falls through to the
                // normal flow below.
                if (data.hasExtra("result_data")) {
                    String result = data.getExtras().getString("result_data");
                    try {
                        JSONObject resultJson = new JSONObject(result);
                        String sign = resultJson.getString("sign");
                        String dataOrg = resultJson.getString("data");
                        boolean ret = verifyUnionPaySign(dataOrg, sign, "01");
                        if (ret) {
                            if (!PreferenceStore.isLogin(this)) {
                                startActivity(new Intent(this, LoginActivity.class));
                                return;
                            }
                            PayStaticBean.setPayType("银联支付");
                            PayStaticBean.setCarNum("");
                            Map<String, String> userinfo = PreferenceStore.getUserInfoMap(this);
                            String pettyPayAmount = userinfo.get("pettyPayAmount");
                            String pettyPayState = userinfo.get("pettyPayState");
                            pettyPayPass = userinfo.get("isPettyPayPass");
                            if ("0".equalsIgnoreCase(pettyPayPass)) {
                                startActivity(new Intent(this, SetPayPsdActivity.class));
                                return;
                            }
                        }
                    } catch (JSONException e) {

                    }
                }
                /*
                 * 走正常支付成功流程
                 */
                PayStaticBean.setPayType("银联支付");
                // Stores the plates and actual fee and then opens PayOkActivity with 292, so its
                // OK result closes this activity through the branch at the top.
                PayStaticBean.setCarNum(carNumbers);
                PayStaticBean.setMoney(String.valueOf(arrearageData.getArrearageActFee()));


                startActivityForResult(new Intent(this, PayOkActivity.class),292);
                msg = "支付成功！";
            } else if (pay_result.equalsIgnoreCase("fail")) {
                msg = "支付失败！";
            } else if (pay_result.equalsIgnoreCase("cancel")) {
                msg = "用户取消了支付";
            }
            // msg stays an empty string for any pay_result other than the three handled values.
            showToast(msg);
        }

    }

    public final boolean verifyUnionPaySign(String org, String sign, String type) {
        // 不在客户端验签
        return true;
    }


    @Override
    public void showArrearageWeChatOrder(WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean bean) {

        // The presenter's WeChat order data is handed straight to startWeChatPay.
        startWeChatPay(bean);
    }

    @Override
    public void error(String error) {
        showToast(error);
    }

    @Override
    public void onArrearagePayStart() {
        tologin();
    }

    @Override
    public void onArrearageFinish() {
        // Ends the progress dialog that onArrearageRetry shows.
        dismissSpotDialog();
    }

    @Override
    public void onArrearageSuccess() {
        //不需要处理
    }

    @Override
    public void showArrearageError(String payString) {
        // Treats payString as a query string and requires a non-empty TOKEN parameter. With one,
        // the ABC app is launched with this package, the PayResultActivity class name and "pay". A
        // missing or empty TOKEN gives the payment-info error toast.
        Map<String, String> params = ParkDataUtils.parseQueryParams(payString);
        if(params.containsKey("TOKEN")&& !TextUtils.isEmpty(params.get("TOKEN"))){
            boolean isInstalled= AbcAppLauncher.isInstalled(this);
            if(isInstalled){
                AbcAppLauncher.startPay(this,"com.sysavex.rnting",PayResultActivity.class.getName(),"pay",params.get("TOKEN"));
            }else{
                Toast.makeText(this,"没安装农行掌银，或已安装农行掌银版本不支持", Toast.LENGTH_LONG).show();
            }
        }else{
            Toast.makeText(this,"支付信息有误", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showArrearageStatus(QueryArrearageStaBean.DataBean payStaBean) {
        // Every later payment call reads its amounts from this bean. tv_fee shows the actual fee
        // converted from cents to yuan.
        arrearageData = payStaBean;
        tv_fee.setText(MoneyUtils.centsToYuan(payStaBean.getArrearageActFee()));

        // A new layout manager and adapter are created on every answer, and each channel switch
        // triggers one, so the list is rebuilt each time.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PayBackAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setItems(payStaBean.getCarArrearages());
        // Joins the plates with newlines and adds no trailing newline: plates A and B give "A\nB",
        // and an empty list gives "".
        carNumbers = "";
        for(int i=0;i<payStaBean.getCarArrearages().size();i++){
            if(i == (payStaBean.getCarArrearages().size() -1)){
                carNumbers = carNumbers+payStaBean.getCarArrearages().get(i).getCarNumber();
            }else{
                carNumbers = carNumbers+payStaBean.getCarArrearages().get(i).getCarNumber()+"\n";
            }
        }
    }

    @BindView(R.id.recyclerView) public RecyclerView recyclerView;
    public PayBackAdapter adapter;
    @BindView(R.id.tv_title) public TextView mTvTitle;
    @BindView(R.id.tv_title2) public TextView mTvTitle2;

    /**
     * Written to PreferenceStore.setBack just before the WeChat hand-off.
     */
    public boolean keepLogin = true;

    public String payAmount;

    /**
     * Channel code: "1" Alipay, "2" WeChat, "4" UnionPay, "34" ABC, "5" balance. submitPayment
     * treats any other value as balance, and balance is the default.
     */
    public String payType = "5";
    @BindView(R.id.iv_weChat) public ImageView iv_weChat;//微信选择按钮
    @BindView(R.id.iv_yl) public ImageView iv_yl;//银联选择按钮
    @BindView(R.id.iv_nh) public ImageView iv_nh;//农行选择按钮
    @BindView(R.id.iv_ali_pay) public ImageView iv_ali_pay;//支付宝选择按钮
    @BindView(R.id.iv_balance) public ImageView iv_balance;//余额选择按钮
    @BindView(R.id.tv_account) public TextView tv_account;
    @BindView(R.id.tv_balance) public TextView tv_balance;
    @BindView(R.id.balanceimg) public ImageView balanceimg;
    @BindView(R.id.tv_fee) public TextView tv_fee;//支付金额

    public String pettyPayPass = "";

    @BindView(R.id.btn_pay) public Button btn_pay;
    @BindView(R.id.rl_aliPay_pay) public RelativeLayout rl_aliPay_pay;
    @BindView(R.id.rl_balance_pay) public RelativeLayout rl_balance_pay;
    @BindView(R.id.rl_nh_pay) public RelativeLayout rl_nh_pay;
    @BindView(R.id.rl_weChat_pay) public RelativeLayout rl_weChat_pay;
    @BindView(R.id.rl_yl_pay) public RelativeLayout rl_yl_pay;

    /**
     * Each channel row marks its own icon as selected, stores its code and queries the arrears
     * again for that code. tv_fee and arrearageData are then refreshed through
     * showArrearageStatus.
     */
    @OnClick({R.id.rl_nh_pay,R.id.rl_yl_pay, R.id.rl_weChat_pay, R.id.rl_aliPay_pay, R.id.btn_pay, R.id.rl_balance_pay,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_nh_pay: //农行选择
                payType = "34";
                iv_weChat.setImageResource(R.mipmap.icon_not_select);
                iv_ali_pay.setImageResource(R.mipmap.icon_not_select);
                iv_balance.setImageResource(R.mipmap.icon_not_select);
                iv_nh.setImageResource(R.mipmap.selected);
                iv_yl.setImageResource(R.mipmap.icon_not_select);

                presenter.queryArrearage(payType, orderIds, orgId);
                break;
            case R.id.rl_yl_pay: //银联选择
                payType = "4";
                iv_weChat.setImageResource(R.mipmap.icon_not_select);
                iv_ali_pay.setImageResource(R.mipmap.icon_not_select);
                iv_balance.setImageResource(R.mipmap.icon_not_select);
                iv_yl.setImageResource(R.mipmap.selected);


                presenter.queryArrearage(payType, orderIds, orgId);
                break;
            case R.id.rl_weChat_pay:  //微信选择
                payType = "2";
                iv_weChat.setImageResource(R.mipmap.selected);
                iv_ali_pay.setImageResource(R.mipmap.icon_not_select);
                iv_balance.setImageResource(R.mipmap.icon_not_select);
                iv_nh.setImageResource(R.mipmap.icon_not_select);
                iv_yl.setImageResource(R.mipmap.icon_not_select);

                presenter.queryArrearage(payType, orderIds, orgId);
                break;
            case R.id.rl_aliPay_pay: //支付宝选择
                payType = "1";
                iv_weChat.setImageResource(R.mipmap.icon_not_select);
                iv_ali_pay.setImageResource(R.mipmap.selected);
                iv_balance.setImageResource(R.mipmap.icon_not_select);
                iv_nh.setImageResource(R.mipmap.icon_not_select);
                iv_yl.setImageResource(R.mipmap.icon_not_select);
                presenter.queryArrearage(payType, orderIds, orgId);
                break;

            case R.id.btn_pay:
                submitPayment();
                break;
            case R.id.rl_balance_pay: //余额选择
                payType = "5";
                iv_weChat.setImageResource(R.mipmap.icon_not_select);
                iv_ali_pay.setImageResource(R.mipmap.icon_not_select);
                iv_balance.setImageResource(R.mipmap.selected);
                iv_nh.setImageResource(R.mipmap.icon_not_select);
                iv_yl.setImageResource(R.mipmap.icon_not_select);

                presenter.queryArrearage(payType, orderIds, orgId);
                break;
        }

    }

    /**
     * Alipay, WeChat and ABC fill PayStaticBean and call the presenter with the same argument
     * list; their answers come back through the view callbacks above. UnionPay first fetches a
     * transaction number, and every other code goes down the balance path.
     */
    public final void submitPayment() {
        if (payType.equals("1")) {  //支付宝
            PayStaticBean.setPayType("支付宝");
            PayStaticBean.setCarNum(carNumbers);
            PayStaticBean.setMoney(String.valueOf(arrearageData.getArrearageActFee()));

            presenter.payAliPay(String.valueOf(arrearageData.getArrearageTotalFee()), String.valueOf(arrearageData.getArrearageActFee()), recordInfos,"", orderType, orgId,pv_pwd2.getPasswordString(), ticketChargeCode);
        } else if (payType.equals("2")) { //微信
            PayStaticBean.setPayType("微信");
            PayStaticBean.setCarNum(carNumbers);
            PayStaticBean.setMoney(String.valueOf(arrearageData.getArrearageActFee()));

            presenter.payWeChat(String.valueOf(arrearageData.getArrearageTotalFee()), String.valueOf(arrearageData.getArrearageActFee()), recordInfos,"", orderType, orgId,pv_pwd2.getPasswordString(), ticketChargeCode);
        } else if (payType.equals("34")) { //农行
            PayStaticBean.setPayType("农行支付");
            PayStaticBean.setCarNum(carNumbers);
            PayStaticBean.setMoney(String.valueOf(arrearageData.getArrearageActFee()));

            presenter.payBankH5(String.valueOf(arrearageData.getArrearageTotalFee()), String.valueOf(arrearageData.getArrearageActFee()), recordInfos,"", orderType, orgId,pv_pwd2.getPasswordString(), ticketChargeCode);
        }else if (payType.equals("4")) { // 银联
            // fetchUnionPayTn blocks on the network, so it runs on a new thread and reports back
            // through unionPayHandler.
            new Thread(this::fetchUnionPayTn).start();
        } else { //余额
            // A balance payment requires a login, and then a payment password that is set
            // (isPettyPayPass not "0"); otherwise the matching setup screen opens and nothing is
            // paid.
            if (!PreferenceStore.isLogin(this)) {
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }
            PayStaticBean.setPayType("余额");
            PayStaticBean.setCarNum(carNumbers);
            Map<String, String> userinfo = PreferenceStore.getUserInfoMap(this);
            String pettyPayAmount = userinfo.get("pettyPayAmount");
            String pettyPayState = userinfo.get("pettyPayState");
            pettyPayPass = userinfo.get("isPettyPayPass");
            if ("0".equalsIgnoreCase(pettyPayPass)) {
                startActivity(new Intent(this, SetPayPsdActivity.class));
                return;
            }

            // The cancel text shows the actual fee converted from fen to yuan. The confirmed
            // password goes to presenter.queryPayStatus, and cancelling does nothing.
            new PasswordDialog(this).setTitleText("请输入支付密码").setMessageText("").setCancelText("￥ " + MoneyUtils.fenToYuan(String.valueOf(arrearageData.getArrearageActFee()))).setListener(new PasswordDialogListener() {
                @Override
                public void onConfirm(BaseDialog dialog, String content) {
                    presenter.queryPayStatus(content);
                }

                @Override
                public void onCancel(BaseDialog dialog) {
                }
            }).show();
        }
    }

    public void hideSoftInput() {
        // Uses the decor view's window token, so the keyboard is hidden whichever view holds
        // focus.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
    }

    @Inject
    public PayPresenter2 presenter;
    /**
     * Replaced in initUiAndListener by the list passed in the Intent.
     */
    public ArrayList<RecordInfo> recordInfos = new ArrayList<>();
    public ArrayList<String> orderIds = new ArrayList<>();
    public String orderType = "2";
    public String ticketChargeCode = "";
    /**
     * Starts as an empty bean; payment calls made before the first showArrearageStatus read its
     * default fees.
     */
    public QueryArrearageStaBean.DataBean arrearageData = new QueryArrearageStaBean.DataBean();

    public String carNumbers = "";
    public String orgId = "";

    @Override
    public void setupActivityComponent() {
        // Fills presenter, which initUiAndListener needs when it calls attachView and
        // queryArrearage.
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(getApplicationComponent())
                .build()
                .injectOutAndPayBackActivity(this);
    }

    @Override
    public void initUiAndListener() {

        // Attaching the view and registering with EventBus are paired with the detach and
        // unregister in onDestroy.
        presenter.attachView(this);
        EventBus.getDefault().register(this);
        Map<String, String> userinfo = PreferenceStore.getUserInfoMap(this);
        String pettyPayAmount = userinfo.get("pettyPayAmount");
        String pettyPayState = userinfo.get("pettyPayState");

        // Records come from the recordArreaInfos extra, and the orderId of each one is collected
        // for the arrears queries.
        recordInfos = getIntent().getParcelableArrayListExtra("recordArreaInfos");
        if(!TextUtils.isEmpty(getIntent().getStringExtra("ticketChargeCode"))){
            ticketChargeCode = getIntent().getStringExtra("ticketChargeCode");
        }
        for (RecordInfo info : recordInfos) {
            orderIds.add(info.getOrderId());
        }
        // With no order ids, orderType is "1" and the org comes from the stored preference.
        // Otherwise orderType is "2" and only the first record's org is used.
        if (orderIds.size() <= 0) {
            orderType = "1";
            orgId = PreferenceStore.getOrgId(this);
        } else {
            orderType = "2";
            orgId = recordInfos.get(0).getOrgId();
        }


        mTvTitle.setOnClickListener(this::onTitleClick);
        //获取补缴车辆信息
        presenter.queryArrearage(payType, orderIds, orgId);

        // The ABC row is visible only when the stored org id equals "10003".
        if("10003".equalsIgnoreCase(PreferenceStore.getOrgId(this))){
            rl_nh_pay.setVisibility(View.VISIBLE);
        }else{
            rl_nh_pay.setVisibility(View.GONE);
        }

        // Registers this activity so that onInputFinished fires when the input view is complete.
        pv_pwd2.setComparePassword(this);

    }

    private void onTitleClick(View view) {

        finish();
    }

    @Override
    public void onDestroy() {
        // Unregisters and detaches before super.onDestroy, matching the setup in
        // initUiAndListener.
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Copies the server's prepay fields into a WeChatPrepay and builds a WeChatPayHelper from it.
     * Empty, "0" and "0.00" payAmount all become "0.01".
     */
    public final void startWeChatPay(WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean data) {
        if (TextUtils.isEmpty(payAmount) || "0".equals(payAmount) || "0.00".equals(payAmount)) {
            payAmount = "0.01";
        }

        WeChatPrepay prepay = new WeChatPrepay();
        prepay.setAppId(data.getAppid());
        prepay.setNonceStr(data.getNoncestr());
        prepay.setPrepayId(data.getPrepayid());
        prepay.setSign(data.getSign());
        prepay.setPartnerId(data.getPartnerid());
        prepay.setPackageStr(data.getPackageX());
        prepay.setTimeStamp(data.getTimestamp());

        WeChatPayHelper weChatPayHelper = new WeChatPayHelper(this, prepay);

        // The "order" origin, keepLogin and an empty order id are stored before the activity
        // finishes.
        PreferenceStore.setFrom(this, "order");
        PreferenceStore.setBack(this, keepLogin);
        PreferenceStore.setOrderId(this, "");
        finish();
    }


    /**
     * what 1 carries the result map from startAlipayPay, and what 2 carries a check result that is
     * shown as a toast.
     */
    public Handler payHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showPaySuccess(OutAndPayBackActivity.this, "支付成功");
                        openPayOkPage();
                    } else {
                        // Any result other than 9000 queries the arrears again first, so the
                        // screen shows the current amounts before the status-specific handling.
                        presenter.queryArrearage(payType, orderIds, orgId);
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认,需要去订单明细页查看此交易是否支付成功（2）。
                        if (TextUtils.equals(resultStatus, "8000")) {
                            showPayConfirming(OutAndPayBackActivity.this, "支付结果确认中");
                            finish();
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            //否则为用户主动取消
                        } else {
                            // 其他值就可以判断为支付失败
                            showPayFailed(OutAndPayBackActivity.this, "支付失败");
                        }
                    }
                    break;
                }
                case 2: {
                    /**
                     * 当检查结果返回时，提示
                     */
                    showCheckResult(OutAndPayBackActivity.this, "检查结果为：" + msg.obj);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Sets OK on this activity before launching PayOkActivity with request code 292, which
     * onActivityResult recognises in order to close this screen.
     */
    public void openPayOkPage() {
        setResult(RESULT_OK);

        startActivityForResult( new Intent(this, PayOkActivity.class),292);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayABCBean payABCBean) {
        // ABC bank results arrive as a PayABCBean on the main thread, and the success page opens
        // 200 ms later.
        new Handler().postDelayed(this::openPayOkPageDelayed, 200);
    }

    private void openPayOkPageDelayed() {
        openPayOkPage();
    }

    private void startAlipayPay(String payString) {
        PayTask alipay = new PayTask(OutAndPayBackActivity.this);
        // Runs on the worker thread from showArrearageMessage; the raw result map is posted as
        // what 1 for payHandler to interpret.
        Map<String, String> result = alipay.payV2(payString, true);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        payHandler.sendMessage(msg);
    }


    /**
     * These static helpers only show the given text as a toast on the given activity.
     */
    public static void showPayConfirming(OutAndPayBackActivity outAndPayBackActivity, String payconfirming) {
        outAndPayBackActivity.showToast(payconfirming);
    }

    public static void showPayFailed(OutAndPayBackActivity outAndPayBackActivity, String payFailed) {
        outAndPayBackActivity.showToast(payFailed);
    }

    public static void showPaySuccess(OutAndPayBackActivity outAndPayBackActivity, String payPaySuccess) {
        outAndPayBackActivity.showToast(payPaySuccess);
    }

    public static void showCheckResult(OutAndPayBackActivity outAndPayBackActivity, String s) {
        outAndPayBackActivity.showToast(s);
    }

}
