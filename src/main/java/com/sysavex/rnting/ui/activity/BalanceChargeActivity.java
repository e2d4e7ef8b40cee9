/*
 * Lets the user top up an account balance for an organisation, picking a preset amount, a payment
 * method and optionally a different organisation before confirming. initUiAndListener asks the
 * presenter for the balance, organisation name and organisation list for the stored user org id,
 * and the answers come back through the PayView callbacks, which fill the text views and the
 * preset grid. onClick records the chosen method in payType, and a commit goes through one or two
 * confirmation dialogs before submitCharge. submitCharge asks the presenter for an Alipay or
 * WeChat order, or launches the ABC banking app. Alipay runs on a worker thread and posts its
 * result map to the handler, which reacts on the main thread. Most callbacks read or write the
 * shared fields orgId, privilegeType, selectedPrice, acctBalance and payType.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.BalanceChargeResponse;
import com.sysavex.rnting.bean.ChargePriceModel;
import com.sysavex.rnting.bean.GetTicketResponse;
import com.sysavex.rnting.bean.PayResult;
import com.sysavex.rnting.bean.PayStaticBean;
import com.sysavex.rnting.bean.PayType;
import com.sysavex.rnting.bean.QueryAppOrgsBeans;
import com.sysavex.rnting.bean.WeChatPayResponse;
import com.sysavex.rnting.bean.WeChatPrepay;
import com.sysavex.rnting.ui.dialog.BalanceChargeCommitDialog;
import com.sysavex.rnting.ui.dialog.BalanceChargeCommitDiffDialog;
import com.sysavex.rnting.ui.dialog.BalanceChargeCommitSameDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.adapter.ChargePriceAdapter;
import app.adapter.OrgNameAdapter;
import abcpay.AbcAppLauncher;
import app.di.ActivityComponentImpl;
import module.ActivityModule;
import app.presenter.OrderPresenter2;
import app.util.MoneyUtils;
import app.util.ParkDataUtils;
import app.util.PreferenceStore;
import app.util.ScreenUtils;
import app.util.WeChatPayHelper;
import view.PayView;

public class BalanceChargeActivity extends BaseActivity implements PayView, ChargePriceAdapter.ChargePriceListener {

    /**
     * orgName is set only while it is still empty, so it keeps the first organisation name
     * received, while tv_city follows every response; showDiffCommitDialog later shows both names.
     */
    @Override
    public void showTickets(GetTicketResponse.DataBean dataBen) {
        if (TextUtils.isEmpty(orgName)) {
            orgName = dataBen.getOrgName();
        }
        tv_city.setText(dataBen.getOrgName());
    }

    /**
     * Both branches save acctBalance for order creation and preselect the first preset. When
     * privilegeType is "1", the amount box shows the preset's recharge code and cannot take focus,
     * so only presets can be charged; otherwise it shows getCode and the user may type an amount.
     * An empty preset list leaves selectedPrice null and the box empty.
     */
    @Override
    public void showBalanceCharge(BalanceChargeResponse.DataBean balanceBean) {
        privilegeType = balanceBean.getPrivilegeType();
        // Balances arrive in fen and are shown in yuan, e.g. an acctBalance of 12345 shows as
        // ¥123.45.
        tv_balance.setText("¥" + MoneyUtils.fenToYuan(balanceBean.getAcctBalance()));
        tv_money_one.setText(MoneyUtils.fenToYuan(balanceBean.getRechargeAccount()));
        tv_money_two.setText(MoneyUtils.fenToYuan(balanceBean.getGiftAccount()));
        if ("1".equals(privilegeType)) {
            tv_activity.setVisibility(View.VISIBLE);
            tv_activity.setText(balanceBean.getPrivilegeDesc());
            acctBalance = balanceBean.getAcctBalance();
            List<ChargePriceModel> items = ParkDataUtils.toChargePriceModels(balanceBean.getPrivilegeList());
            // The first preset, if any, is preselected.
            selectedPrice = items.isEmpty() ? null : items.get(0);
            if (selectedPrice != null) {
                selectedPrice.setChecked(true);
            }
            priceAdapter.replaceItems(items);
            et_charge_price.setText(selectedPrice == null ? "" : MoneyUtils.fenToYuan(selectedPrice.getRechargeCode()));
            et_charge_price.setFocusable(false);
            et_charge_price.setFocusableInTouchMode(false);
        } else {
            tv_activity.setVisibility(View.GONE);
            acctBalance = balanceBean.getAcctBalance();
            List<ChargePriceModel> items = ParkDataUtils.toChargePriceModels(balanceBean.getPrivilegeList());
            selectedPrice = items.isEmpty() ? null : items.get(0);
            if (selectedPrice != null) {
                selectedPrice.setChecked(true);
            }
            priceAdapter.replaceItems(items);
            et_charge_price.setText(selectedPrice == null ? "" : MoneyUtils.fenToYuan(selectedPrice.getCode()));
            et_charge_price.setFocusable(true);
            et_charge_price.setFocusableInTouchMode(true);
        }
    }

    @Override
    public void showAliPayOrder(final String orderString) {
        // PayTask.payV2 blocks until the Alipay flow returns, so it runs on its own thread, and
        // the result comes back through the handler as message 1.
        Runnable payRunnable = () -> payWithAlipay(orderString);
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void showWeChatPayOrder(WeChatPayResponse.DataBean data) {
        WeChatPrepay pay = new WeChatPrepay();
        pay.setAppId(data.getAppid());
        pay.setNonceStr(data.getNoncestr());
        pay.setPrepayId(data.getPrepayid());
        pay.setSign(data.getSign());
        pay.setPartnerId(data.getPartnerid());
        pay.setPackageStr(data.getPackageX());
        pay.setTimeStamp(data.getTimestamp());
        new WeChatPayHelper(this, pay);
        PayStaticBean.carNum = PayType.TYPE_RECHARGE;
        finish();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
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
    public void showOrgs(ArrayList<QueryAppOrgsBeans.DataBean> data, boolean shouldShowDialog) {
        this.orgs = data;
        if (shouldShowDialog) {
            showOrgPopup();
        }
    }

    @Override
    public void onLoginInvalid() {
        tologin();
    }

    @Override
    public void onPriceSelected(ChargePriceModel priceModel) {
        selectedPrice = priceModel;
        for (ChargePriceModel p : priceAdapter.items) {
            if (p.getName().equals(selectedPrice.getName())) {
                p.setChecked(true);
            } else {
                p.setChecked(false);
            }
        }
        priceAdapter.notifyDataSetChanged();

        // This matches the choice in showBalanceCharge. Amounts are held in fen and shown in yuan,
        // e.g. 5000 fen is 50 yuan.
        if ("1".equals(privilegeType)) {
            et_charge_price.setText(MoneyUtils.fenToYuan(selectedPrice.getRechargeCode()));
        } else {
            et_charge_price.setText(MoneyUtils.fenToYuan(selectedPrice.getCode()));
        }
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectBalanceChargeActivity(this);
    }

    @Override
    public void initUiAndListener() {
        // The view is attached before any presenter request, because the responses come back
        // through this activity's callbacks.
        presenter.attachView(this);

        GridLayoutManager glm = new GridLayoutManager(this, 3);
        rv_price.setLayoutManager(glm);
        rv_price.setAdapter(priceAdapter);
        priceAdapter.setListener(this);

        findViewById(R.id.iv_back).setOnClickListener(this::goBack);

        // The initial orgId comes from the stored user organisation; onOrgSelected may later
        // replace it, and btn_commit compares the two to choose the confirmation flow.
        orgId = PreferenceStore.getUserOrgId(this);
        presenter.chargeBalance(orgId);
        presenter.queryTicket(orgId);
        presenter.queryAppOrgs(false);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_balance_charge;
    }

    /**
     * These views are assigned by BalanceChargeActivity_ViewBinding, which also routes their
     * clicks to onClick.
     */
    @BindView(R.id.rv_price)
    public RecyclerView rv_price;

    @BindView(R.id.tv_balance)
    public TextView tv_balance;

    @BindView(R.id.tv_activity)
    public TextView tv_activity;

    @BindView(R.id.et_charge_price)
    public EditText et_charge_price;

    @BindView(R.id.rl_weChat_pay)
    public RelativeLayout rl_weChat_pay;

    @BindView(R.id.rl_aliPay_pay)
    public RelativeLayout rl_aliPay_pay;

    @BindView(R.id.rl_nh_pay)
    public RelativeLayout rl_nh_pay;

    @BindView(R.id.iv_weChat)
    public ImageView iv_weChat;

    @BindView(R.id.iv_ali_pay)
    public ImageView iv_ali_pay;

    @BindView(R.id.iv_nh)
    public ImageView iv_nh;

    @BindView(R.id.img_balance_charge)
    public ImageView img_balance_charge;

    @BindView(R.id.ll_select_city)
    public LinearLayout ll_select_city;

    @BindView(R.id.tv_city)
    public TextView tv_city;
    @BindView(R.id.tv_money_one)
    public TextView tv_money_one;
    @BindView(R.id.tv_money_two)
    public TextView tv_money_two;

    @Inject
    public OrderPresenter2 presenter;

    @Inject
    public ChargePriceAdapter priceAdapter;

    public ListPopupWindow orgPopup;

    /**
     * The balance string from the last showBalanceCharge, passed unchanged into order creation.
     */
    public String acctBalance;

    /**
     * Stays null while the preset list is empty; submitCharge and onPriceSelected both read it.
     */
    public ChargePriceModel selectedPrice;
    /**
     * Null until the first balance response, so a commit before then uses the typed amount as
     * trueAmount.
     */
    public String privilegeType;
    /**
     * "1" is Alipay, "2" WeChat and "3" the ABC app, matching the branches in submitCharge; Alipay
     * is the default.
     */
    public String payType = "1";
    public String orgId = "";

    public ArrayList<QueryAppOrgsBeans.DataBean> orgs = new ArrayList<>();
    public String orgName = "";
    public String[] orgNames = new String[]{};
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity, so the
     * messages posted by payWithAlipay are handled on the UI thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // Status 9000 toasts success and finishes, 8000 toasts that the result is
                    // being confirmed and finishes, 6001 does nothing and leaves the screen open,
                    // and any other status toasts a failure and leaves the screen open.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toastPaySuccess(BalanceChargeActivity.this, "支付成功");
                        finish();
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            toastPayConfirming(BalanceChargeActivity.this, "支付结果确认中");
                            finish();
                        } else if (!TextUtils.equals(resultStatus, "6001")) {
                            toastPayFailed(BalanceChargeActivity.this, "支付失败");
                        }
                    }
                    break;
                }
                case 2: {
                    toastCheckResult(BalanceChargeActivity.this, "检查结果为：" + msg.obj);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Each of these helpers only shows its text as a toast through the given activity.
     */
    public static void toastPaySuccess(BalanceChargeActivity viewModel, String info) {
        viewModel.showToast(info);
    }

    public static void toastPayConfirming(BalanceChargeActivity viewModel, String info) {
        viewModel.showToast(info);
    }

    public static void toastPayFailed(BalanceChargeActivity viewModel, String info) {
        viewModel.showToast(info);
    }

    public static void toastCheckResult(BalanceChargeActivity viewModel, String info) {
        viewModel.showToast(info);
    }

    /**
     * Runs on the worker thread started by showAliPayOrder, so the UI is touched only after the
     * result map reaches the handler.
     */
    private void payWithAlipay(final String orderString) {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(this);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderString, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    @OnClick({R.id.rl_nh_pay, R.id.img_balance_charge, R.id.ll_history, R.id.ll_select_city, R.id.rl_weChat_pay, R.id.rl_aliPay_pay, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            // If the selected org differs from the stored user org, BalanceChargeCommitDialog
            // leads to BalanceChargeCommitDiffDialog and then submitCharge; if it is the same, one
            // BalanceChargeCommitSameDialog leads straight to submitCharge.
            case R.id.btn_commit:
                if (!PreferenceStore.getUserOrgId(this).equals(orgId)) {
                    new BalanceChargeCommitDialog(this, this::onCommitConfirmed, tv_city.getText().toString().trim()).show();
                } else {
                    new BalanceChargeCommitSameDialog(this, this::onSameCommitConfirmed, tv_city.getText().toString().trim()).show();
                }
                break;
            case R.id.img_balance_charge:
                // The tips popup is 140 dp wide and is shifted left by two thirds of that width;
                // at 3 px per dp that is 420 px wide, moved 280 px left and 10 px down from the
                // icon.
                View contentView = LayoutInflater.from(this).inflate(
                        R.layout.balance_charge_tips, null);
                PopupWindow warnPopWindow = new PopupWindow(contentView,
                        ScreenUtils.dpToPx(this, 140.0F), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                warnPopWindow.setOutsideTouchable(true);
                warnPopWindow.setBackgroundDrawable(new BitmapDrawable());
                // 设置好参数之后再show
                warnPopWindow.showAsDropDown(img_balance_charge, -ScreenUtils.dpToPx(this, 140.0F) * 2 / 3, 10);
                break;

            case R.id.ll_select_city:
                // With no organisations cached, the list is requested with shouldShowDialog true,
                // and showOrgs opens the popup when it arrives.
                if (orgs.size() <= 0) {
                    presenter.queryAppOrgs(true);
                } else {
                    showOrgPopup();

                }
                break;

            // The three payment rows act like radio buttons: each sets payType and gives the
            // checked icon only to its own row.
            case R.id.rl_nh_pay:
                payType = "3";
                iv_weChat.setImageResource(R.mipmap.charge_no_cation);
                iv_ali_pay.setImageResource(R.mipmap.charge_no_cation);
                iv_nh.setImageResource(R.mipmap.charge_cation);
                break;
            case R.id.rl_weChat_pay:
                payType = "2";
                iv_weChat.setImageResource(R.mipmap.charge_cation);
                iv_ali_pay.setImageResource(R.mipmap.charge_no_cation);
                iv_nh.setImageResource(R.mipmap.charge_no_cation);
                break;
            case R.id.rl_aliPay_pay:
                payType = "1";
                iv_weChat.setImageResource(R.mipmap.charge_no_cation);
                iv_ali_pay.setImageResource(R.mipmap.charge_cation);
                iv_nh.setImageResource(R.mipmap.charge_no_cation);
                break;
            case R.id.ll_history:
                // The history screen receives the current orgId, which may be one picked in the
                // popup rather than the stored one.
                Intent intent = new Intent(BalanceChargeActivity.this, BalanceDetialsActivity.class);
                intent.putExtra("orgId", orgId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void goBack(View v) {
        onBackPressed();
    }

    private void onCommitConfirmed() {
        showDiffCommitDialog();
    }

    private void onSameCommitConfirmed() {
        submitCharge();
    }

    private void onDiffCommitConfirmed() {
        submitCharge();
    }

    /**
     * position indexes orgs directly, because the popup's adapter was given the same list. The
     * balance and name are reloaded for the new org, and showTickets updates tv_city.
     */
    private void onOrgSelected(AdapterView<?> parent, View view1, int position, long id1) {
        orgPopup.dismiss();
        String selectedOrgId = orgs.get(position).getOrgId();
        orgId = selectedOrgId;
        presenter.chargeBalance(selectedOrgId);
        presenter.queryTicket(orgId);
    }

    public final void showDiffCommitDialog() {
        new BalanceChargeCommitDiffDialog(this, this::onDiffCommitConfirmed, tv_city.getText().toString().trim(), orgName).show();
    }

    /**
     * transAmt converts the box's yuan text to cents, e.g. "50" becomes 5000. trueAmount equals
     * transAmt unless privilegeType is "1" and a preset is selected, in which case it is the
     * preset's privilege code. The empty-orgId check stops a request with no region and shows a
     * prompt instead.
     */
    public final void submitCharge() {
        if (TextUtils.isEmpty(orgId)) {
            showToast("请选择充值区域");
            return;
        }
        String transAmt = MoneyUtils.yuanToCents(et_charge_price.getText().toString());
        String trueAmount = transAmt;
        if ("1".equals(privilegeType) && selectedPrice != null) {
            trueAmount = selectedPrice.getPrivilegeCode();
        }
        if (payType.equals("1")) {
            presenter.createAliPayOrder("1", acctBalance, transAmt, trueAmount, "1", "", orgId);
        } else if (payType.equals("2")) {
            presenter.createWeChatOrder("1", acctBalance, transAmt, trueAmount, "2", "", orgId);
        } else if (payType.equals("3")) {
            // 农行掌银支付
            if (AbcAppLauncher.isInstalled(this)) {
                // The ABC app is given this package and this activity's class name, and is opened
                // only when AbcAppLauncher reports it installed; otherwise a long toast explains
                // why it could not open.
                AbcAppLauncher.startPay(this, "com.sysavex.rnting", BalanceChargeActivity.class.getName(), "pay", "YOUR_ABC_TOKEN_ID");
            } else {
                Toast.makeText(this, "没安装农行掌银，或已安装农行掌银版本不支持", Toast.LENGTH_LONG).show();
            }
        }
    }

    public final void showOrgPopup() {
        // orgNames is rebuilt on each call, while the popup itself is created once and reused; its
        // adapter is replaced with one holding the current orgs. show is skipped when the popup is
        // already open.
        orgNames = new String[orgs.size()];
        for (int i = 0; i < orgs.size(); i++) {
            orgNames[i] = orgs.get(i).getOrgName();
        }
        if (orgPopup == null) {
            orgPopup = new ListPopupWindow(this);
        }
        OrgNameAdapter orgNameAdapter = new OrgNameAdapter(this);
        orgPopup.setAdapter(orgNameAdapter);
        orgNameAdapter.setOrgs(orgs);
        orgPopup.setAnchorView(tv_city);
        orgPopup.setOnItemClickListener(this::onOrgSelected);
        orgPopup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
        orgPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (!orgPopup.isShowing()) {
            orgPopup.show();
        }
    }

}
