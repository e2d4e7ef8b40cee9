/*
 * Runs the app's main tabbed screen: a ViewPager2 of fragments supplied by HomePresenter, with
 * three bottom tab rows whose label colours and icons the presenter sets through the view
 * callbacks. It also sends scanned QR codes into payment, entry/exit or shop-card flows. It shows
 * parking-lot navigation dialogs with spoken prompts through a TTS client. In the recommendation
 * dialog it starts speech recognition, whose results handleMsg reads from the Handler. The
 * presenter, statsHelper and logUploader fields are set only through the component in
 * setupActivityComponent, so that injection must happen before initUiAndListener attaches them.
 * onDestroy detaches the presenters and releases the speech clients and the push receiver.
 * Analytics events are buffered as JSON in preferences and uploaded in batches of ten.
 */
package com.sysavex.rnting.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.BiRntLogsBean;
import com.sysavex.rnting.bean.EventBean;
import com.sysavex.rnting.bean.FreeParkingSpace;
import com.sysavex.rnting.bean.NoCarQRcodeInOutPark;
import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.bean.PotInfo;
import com.sysavex.rnting.bean.ShowDialogCallBack;
import com.sysavex.rnting.bean.UpdateApkResponse;
import com.sysavex.rnting.broadcast.JPushReceiver;
import com.sysavex.rnting.ui.dialog.Dialog_Abduction;
import com.sysavex.rnting.ui.dialog.Dialog_No_Abduction;
import com.sysavex.rnting.ui.dialog.DownloadDialog;
import com.sysavex.rnting.ui.dialog.MapSelectDialog;
import com.sysavex.rnting.ui.dialog.PayOrderCommitCarNbrDialog;

import speech.AsrClient;
import speech.AsrConfig;
import speech.CommonRecogParams;
import speech.OnlineRecogParams;
import speech.RecogListener;
import speech.TtsClient;
import speech.TtsConfig;
import speech.TtsManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import permission.PermissionHelper;

import app.presenter.AppUpdatePresenter;
import app.presenter.HomePresenter;
import app.presenter.LogUploadPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.adapter.PagerFragmentAdapter;

import view.EmptyView;
import view.ParkingSpaceView;
import view.UpdateView;

import app.util.Logger;
import app.util.ParkDataUtils;
import app.util.PreferenceStore;
import app.util.StatusBarUtil;
import app.util.AppUtil;
import app.util.SystemAlertUtils;

import config.AppInfoUtil;
import config.ApiConfig;

import app.di.IndexActivityComponent;
import module.ActivityModule;

/**
 * Implements the parking, update and empty/loading view callbacks, the dialog callback and the
 * push listener, so the presenters and the push receiver report back into this activity.
 */
public class IndexActivity extends BaseActivity implements ParkingSpaceView, UpdateView, ShowDialogCallBack, JPushReceiver.PushListener, EmptyView {
    /**
     * Speech-recognition client, created only in start() and released in onDestroy when it exists.
     */
    public AsrClient navigationClient;
    /**
     * Built around handler in start(); handleMsg expects recognised text in msg.obj with msg.arg2
     * equal to 1.
     */
    public RecogListener navigationListener;
    /**
     * Turns the default SharedPreferences into the parameter map that start() passes to
     * navigationClient.start.
     */
    public CommonRecogParams configProvider;
    /**
     * The pager and the three tab rows, labels and icons are bound by view id. The rows carry the
     * click handler, and the presenter recolours the labels and icons through
     * showParkingSpaceCount and showParkingStatistics.
     */
    @BindView(R.id.m_pager)
    public ViewPager2 mPager;
    @BindView(R.id.rl_first)
    public LinearLayout mRlFirst;
    @BindView(R.id.rl_find)
    public LinearLayout mRlFind;
    @BindView(R.id.rl_last)
    public LinearLayout mRlLast;
    @BindView(R.id.tv_first)
    public TextView mTvFirst;
    @BindView(R.id.tv_find)
    public TextView mTvFind;
    @BindView(R.id.tv_last)
    public TextView mTvLast;
    @BindView(R.id.img_first)
    public ImageView mImgFirst;
    @BindView(R.id.img_find)
    public ImageView mImgFind;
    @BindView(R.id.img_last)
    public ImageView mImgLast;

    /**
     * Index of the selected pager page. onClick, the EventBean handler and PageChangeCallback keep
     * it in sync. showParkingFragments reads it so the same page is shown after the adapter is
     * installed.
     */
    private int pageIndex = 0;

    public HomePresenter presenter;
    public PagerFragmentAdapter pagerAdapter;

    /**
     * Requested before the scanner opens; the scanner starts only if this permission is granted.
     */
    public String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};

    /**
     * Time in milliseconds of the last back press that showed the exit toast. The value 0 makes
     * the first press at the root always show the toast instead of exiting.
     */
    public long lastBackPressed = 0;

    /**
     * Registered in initUiAndListener and unregistered in onDestroy.
     */
    public JPushReceiver pushReceiver;


    /**
     * Runs the one-time setup. It attaches the three presenters and has the home presenter build
     * the tab resources and fragments. It checks for an app update, subscribes to EventBus,
     * creates the TTS client and the Handler, and registers the push receiver. Finally it
     * processes the launch intent and warns when GPS is off.
     */
    @SuppressLint("NewApi")
    @Override
    public void initUiAndListener() {

        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightMode(this);

        presenter.attachView(this);
        logUploader.attachView(this);
        statsHelper.attachView(this);
        presenter.initResIds();
        presenter.initFragments(this);
        statsHelper.checkUpdate();
        // Both onEventMainThread overloads depend on this registration; onDestroy removes it.
        EventBus.getDefault().register(this);

        boolean isLogin = PreferenceStore.isLogin(this);

        //初始化语音合成
        locationClient = TtsManager.getInstance(this, TtsConfig.create());

        // Created on the UI thread, so it runs on the main looper. Every message goes to
        // handleMsg, and the delayed scan request is posted through it.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                handleMsg(msg);
            }
        };

        //设置广播接收 监听推送通知
        pushReceiver = new JPushReceiver();
        // The receiver is limited to the notification-received action and reports to this activity
        // through its PushListener callbacks.
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        registerReceiver(pushReceiver, filter);

        pushReceiver.setPushListener(this);


        // Handles the case where the activity was opened from a push notification; onNewIntent
        // repeats this for intents delivered later.
        handleLaunchIntent(getIntent());

        // When the GPS provider is off, a dialog is shown. The positive button does nothing beyond
        // closing it, and the negative button opens the system location settings. Any exception
        // while building or showing the dialog is printed and does not stop setup.
        boolean isOpen = ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).
                isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!isOpen) {
            try {
                AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示")
                        .setMessage("发现暂未开启GPS定位，请到设置中打开GPS来提高定位精度!")
                        .setPositiveButton("取消", (dialog1, which) -> ignoreGpsDialogClick(dialog1, which))
                        .setNegativeButton("前往设置", (dialog1, which) -> {
                            openLocationSettings(dialog1, which);
                        }).create();
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Back is handled in three stages. First the map state is reset to 5, then the map tab is
     * reset to 5, and only after both are at 5 does a double press exit. Example: a press at t=0
     * shows the toast; a second at t=1500 exits because 1500 is not over 2000; at t=2500 the toast
     * shows again and the timer restarts.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (presenter.getMapState() != 5) {
                presenter.selectMapItem(5);
                return true;
            }
            if (presenter.getMapIndex() != 5) {
                presenter.selectMapTab(5);
                return true;
            }

            if (System.currentTimeMillis() - lastBackPressed > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressed = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }

        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds the activity's DI component with the application component and this activity's
     * module, then injects this activity's fields, including the presenters.
     */
    @Override
    public void setupActivityComponent() {
        IndexActivityComponent.newBuilder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .injectIndexActivity(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_index;
    }

    /**
     * Each tab row jumps to its page without animation; PageChangeCallback then refreshes the tab
     * highlight.
     */
    @OnClick({R.id.rl_first, R.id.rl_find, R.id.rl_last})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_first:

                PreferenceStore.isLogin(this);

                pageIndex = 0;
                mPager.setCurrentItem(0, false);
                break;
            case R.id.rl_find:
                pageIndex = 1;
                mPager.setCurrentItem(1, false);

                break;
            case R.id.rl_last:
                pageIndex = 2;
                mPager.setCurrentItem(2, false);

                break;
            default:
                break;
        }
    }


    /**
     * Detaches the presenters, stops EventBus delivery, stops and releases the TTS client, and
     * releases the recogniser if start() ever created one. Any exception from unregisterReceiver
     * is swallowed so teardown still completes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        statsHelper.detachView();

        EventBus.getDefault().unregister(this);

        if (locationClient != null) {
            locationClient.stop();
            locationClient.release();
        }

        if (navigationClient != null) {
            navigationClient.release();
        }

        try {
            this.unregisterReceiver(pushReceiver);
        } catch (Exception e) {
        }
    }

    /**
     * Runs on the main thread. Event names are compared ignoring case: nearBy selects page 1,
     * shareList selects page 3, setAlias asks the presenter for a random alias, and saoyisao
     * starts a scan. Any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBean msg) {
        if ("nearBy".equalsIgnoreCase(msg.getEvent())) {

            pageIndex = 1;
            mPager.setCurrentItem(pageIndex, false);

        } else if ("shareList".equalsIgnoreCase(msg.getEvent())) {

            pageIndex = 3;
            mPager.setCurrentItem(pageIndex, false);
        } else if ("setAlias".equalsIgnoreCase(msg.getEvent())) {
            presenter.setRandomAlias();
        } else if ("saoyisao".equalsIgnoreCase(msg.getEvent())) {

            // The camera permission request and scanner launch are posted 500 ms later through the
            // main-looper handler.
            handler.postDelayed(() -> requestCameraAndScan(), 500);
        }
    }


    /**
     * The scanner is launched only from the onGranted callback; if the permission is refused,
     * nothing further happens.
     */
    private void requestCameraAndScan() {
        PermissionHelper.with(this).runtime().permission(cameraPermissions).onGranted(permissionsGranted -> startScanCapture(permissionsGranted)).start();

    }

    /**
     * Request code 1234 is matched again in onActivityResult to pick up the scanned text.
     */
    private void startScanCapture(List<String> permissionsGranted) {
        Intent intent = new Intent(IndexActivity.this, CaptureActivity.class);
        startActivityForResult(intent, 1234);
    }


    /**
     * Sorts the scanned text. Parking-link codes are split into query parameters: codeType 20 with
     * a plate goes to a plate-confirm dialog, codeType 10 loads a pay order, and anything else is
     * treated as a no-plate or receipt entry/exit. Text of any other form is accepted only as a
     * 16-character shop-card code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled scans and other request codes fall through
        // untouched.
        if (requestCode == 1234 && resultCode == -1) {
            if (data == null) return;

            //接收回来的二维码内容
            String codedContent = data.getStringExtra("codedContent");

            if (TextUtils.isEmpty(codedContent)) {
                return;
            }
            // A substring test, so the marker may appear anywhere in the scanned text.
            if (codedContent.contains("wx.parking.example")) {

                Map<String, String> params = ParkDataUtils.parseQueryParams(codedContent);
                // An empty map means no usable query parameters were found.
                if (params.isEmpty()) {
                    showToast("二维码有误，请重试");
                    return;
                }

                if (params.containsKey("codeType") && "20".equals(params.get("codeType"))) {

                    // A codeType 20 code without carNumber does nothing.
                    if (params.containsKey("carNumber")) {
                        // The dialog is pre-filled with the URL-decoded plate. Cancel opens
                        // TempPayActivity. Commit loads the plate's parking records, with the
                        // colour and ticket code defaulting to the empty string; orgId is passed
                        // as it is. The results come back in showParkingRecords.
                        new PayOrderCommitCarNbrDialog(this, new PayOrderCommitCarNbrDialog.CommitListener() {
                            @Override
                            public void onCancel() {
                                startActivity(new Intent(IndexActivity.this, TempPayActivity.class));
                            }

                            @Override
                            public void commit() {
                                try {
                                    presenter.loadParkingRecords(java.net.URLDecoder.decode(params.get("carNumber"), "utf-8"),
                                            params.get("orgId"),
                                            TextUtils.isEmpty(params.get("carNumberColor")) ? "" : params.get("carNumberColor"),
                                            !TextUtils.isEmpty(params.get("ticketChargeCode")) ? params.get("ticketChargeCode") : "");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }

                            }
                        }, URLDecoder.decode(params.get("carNumber"))).show();

                    }
                } else if (params.containsKey("codeType") && "10".equals(params.get("codeType"))) {
                    presenter.loadPayOrderId(params);
                } else {
                    //区分二维码（无牌车还是小票二维码）

                    if (params.containsKey("receiptNo")) {
                        params.put("direction", "1");
                        params.put("codeType", "1");
                        params.put("channelId", "小票二维码");
                        params.put("carNumber", params.get("receiptNo"));
                    } else {
                        params.put("carNumber", "CP" + AppInfoUtil.getDeviceId(this));
                    }

                    // lotId is copied into parkingId, and the original key is kept.
                    if (params.containsKey("lotId")) {
                        params.put("parkingId", params.get("lotId"));
                    }

                    // The direction is kept in the field so showQrCodeInOut can tell entry from
                    // exit when the server answers. A code without a direction leaves the field at
                    // its current value.
                    if (params.containsKey("direction")) {
                        try {
                            direction = params.get("direction");
                        } catch (Exception e) {

                        }
                    }

                    presenter.loadNoCarQrCode(params);
                }
            } else {
                // Non-link codes must be exactly 16 characters and end in z, s or t in either
                // case. Example: a 16-character code ending in T passes, while one of 15
                // characters fails the length test. A valid code opens the shop card when logged
                // in and the login screen otherwise.
                if (codedContent.length() == 16) {
                    if (!(codedContent.endsWith("z") || codedContent.endsWith("Z")
                            || codedContent.endsWith("s") || codedContent.endsWith("S")
                            || codedContent.endsWith("t") || codedContent.endsWith("T"))) {
                        showToast("二维码有误，请重试");
                        return;
                    }
                    if (isLoggedIn()) {

                        Intent intent = new Intent(this, ShopCardActivity.class);
                        intent.putExtra("data", codedContent);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(this, LoginActivity.class));
                    }
                } else {
                    showToast("二维码有误，请重试");
                }
            }
        }
    }

    /**
     * "0" means entry to showQrCodeInOut; any other value is treated as exit. The value is set
     * from the scanned code in onActivityResult.
     */
    public String direction = "0";

    /**
     * An entry only shows a success toast. An exit that still owes money opens the pay screen with
     * paySrcType 101, the order details and the formatted stay. An exit with nothing to pay does
     * nothing.
     */
    @Override
    public void showQrCodeInOut(NoCarQRcodeInOutPark.DataBean data) {
        if ("0".equals(direction)) {
            showToast("入场成功");
            //入场
        } else {
            //出场
            if (data.isNeedPay()) {//还有费用需要缴纳
                Intent intent = new Intent(this, OutAndPayActivity.class);
                intent.putExtra("from", "order");
                intent.putExtra("parkCode", data.getParkCode());//车场编码码
                intent.putExtra("carNum", data.getPlateno());//车牌号
                intent.putExtra("parkName", data.getParkName());//停车场名称
                intent.putExtra("inTime", data.getInparktime());//入场时间
                intent.putExtra("orderId", data.getOrderId());//订单号
                intent.putExtra("paySrcType", "101");
                intent.putExtra("stay", ParkDataUtils.parseAndFormatDuration(data.getStaytime()));//停车时长

                intent.putExtra("orgId", "");
                startActivity(intent);
            }
        }
    }

    /**
     * A received push notification makes the presenter post the nearby-map event.
     */
    @Override
    public void onPushMessage() {
        presenter.postNearByMapEvent();

    }

    /**
     * 设置底部标签文字颜色
     *
     * @param num1
     * @param num2
     * @param num3
     */
    @Override
    public void showParkingSpaceCount(int num1, int num2, int num3) {
        // The three ints are colour values applied in order to the first, find and last tab
        // labels.
        mTvFirst.setTextColor(num1);
        mTvFind.setTextColor(num2);
        mTvLast.setTextColor(num3);
    }

    /**
     * An empty order id shows a no-pending-order toast. Otherwise the pay screen opens for that
     * order, with isParkPay set to yes.
     */
    @Override
    public void showParkingSpaceInfo(String mOrderId, String mParkCode, String mCarNum) {
        if (TextUtils.isEmpty(mOrderId)) {
            showToast("暂无待支付订单");
            return;
        }

        Intent intent = new Intent(this, OutAndPayActivity.class);
        intent.putExtra("from", "order");
        intent.putExtra("parkCode", mParkCode);
        intent.putExtra("carNum", mCarNum);
        intent.putExtra("orderId", mOrderId);
        intent.putExtra("paySrcType", "101");
        intent.putExtra("orgId", "");
        intent.putExtra("isParkPay", "yes");
        startActivity(intent);
    }

    /**
     * Several records open the list screen with the first record's plate. Its index extra is 0 if
     * any record has state "2" and 1 otherwise; for example states 3,2 give 0 and states 3,4 give
     * 1. A single record is skipped when its source type is "5". Otherwise state "2" opens payment
     * with source 101, state "5" opens back-payment with the unpaid fee, source 103 and isBack,
     * and any other state does nothing.
     */
    @Override
    public void showParkingRecords(List<ParkingRecordResponse.DataEntity> data, String orgId, String carNumberColor, String ticketChargeCode) {
        if (data == null || data.isEmpty() || data.size() == 0) {
            showToast("亲！未找到待支付订单");

        } else {
            if (data.size() > 1) {
                int index = 1;
                for (int i = 0; i < data.size(); i++) {
                    if ("2".equals(data.get(i).getOrderState())) {
                        index = 0;
                    }
                }

                Intent intent = new Intent(this, ParkRecordForScanActivity.class);
                //取第一条记录的车牌号
                intent.putExtra("carNum", data.get(0).getCarNumber());
                intent.putExtra("index", index);
                intent.putExtra("carNumberColor", carNumberColor);
                intent.putExtra("ticketChargeCode", ticketChargeCode);
                intent.putExtra("orgId", orgId);
                startActivity(intent);

            } else {

                ParkingRecordResponse.DataEntity dataEntity = data.get(0);

                if ("5".equals(dataEntity.getOrderSourceType())) {
                    //订单来源为5时不跳转
                } else if ("2".equals(dataEntity.getOrderState())) {

                    Intent intent = new Intent(this, OutAndPayActivity.class);
                    intent.putExtra("from", "order");
                    intent.putExtra("isParkPay", "yes");
                    intent.putExtra("parkCode", dataEntity.getParkCode());//车场编码码
                    intent.putExtra("carNum", dataEntity.getCarNumber());//车牌号
                    intent.putExtra("parkName", dataEntity.getParkName());//停车场名称
                    intent.putExtra("inTime", dataEntity.getParkInTime());//入场时间
                    intent.putExtra("orderId", dataEntity.getOrderId());//订单号
                    intent.putExtra("ticketChargeCode",ticketChargeCode);
                    intent.putExtra("paySrcType", "101");
                    intent.putExtra("stay", ParkDataUtils.parseAndFormatDuration(dataEntity.getParkDuration()));//停车时长
                    intent.putExtra("orgId", dataEntity.getOrgId());
                    startActivity(intent);

                } else if ("5".equals(dataEntity.getOrderState())) {

                    Intent intent = new Intent(this, OutAndPayActivity.class);
                    intent.putExtra("from", "order");
                    intent.putExtra("isParkPay", "yes");
                    intent.putExtra("parkCode", dataEntity.getParkCode());//车场编码码
                    intent.putExtra("carNum", dataEntity.getCarNumber());//车牌号
                    intent.putExtra("parkName", dataEntity.getParkName());//停车场名称
                    intent.putExtra("inTime", dataEntity.getParkInTime());//入场时间
                    intent.putExtra("unPayFee", dataEntity.getUnPayFee());//需要支付的钱
                    intent.putExtra("orderId", dataEntity.getOrderId());//订单号
                    intent.putExtra("ticketChargeCode",ticketChargeCode);
                    intent.putExtra("paySrcType", "103");

                    intent.putExtra("isBack", true);
                    intent.putExtra("stay", ParkDataUtils.parseAndFormatDuration(dataEntity.getParkDuration()));//停车时长
                    intent.putExtra("orgId", dataEntity.getOrgId());
                    startActivity(intent);
                }

            }
        }
    }

    /**
     * Replaced each time a no-recommendation dialog is shown; the dismiss listeners and the
     * speech-finish callback act on the current instance.
     */
    public Dialog_No_Abduction noAbductionDialog;


    /**
     * Empty handler: the dialog closes on its own when the button is pressed, so the cancel choice
     * needs no action.
     */
    public static void ignoreGpsDialogClick(DialogInterface dialogInterface, int i) {

    }

    /**
     * Opens the system location-source settings from the start-up GPS dialog.
     */
    private void openLocationSettings(DialogInterface dialogInterface, int i) {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Same settings page, used by the GPS dialog shown when navigation starts.
     */
    private void openLocationSettingsFromNav(DialogInterface dialogInterface, int i) {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Reads the stored login flag; used to gate the shop-card scan and the push-opened message
     * centre.
     */
    public boolean isLoggedIn() {
        return PreferenceStore.isLogin(this);
    }

    /**
     * Any push state change makes the presenter post a my-info event; the message content is not
     * read.
     */
    @Override
    public void onPushStateChanged(String msgContent) {
        presenter.postMyInfoEvent();
    }

    @Override
    public void showParkingTip(String message) {
        showToast(message);
    }

    @Override
    public void showParkingMessage(String message) {
        showToast(message);
    }

    /**
     * Destination lot of the current navigation prompt. navigateToParkingLot sets it, and
     * locationMessage and the speech-finish callback read it.
     */
    public PotInfo potInfo = new PotInfo();
    /**
     * Overwritten by navigateToParkingLot before any dialog reads latitude and longitude from it.
     */
    public LatLng currentLatLng = new LatLng(30, 120);//设置一个经纬度默认一下，防止空指针

    /**
     * The TTS client created in initUiAndListener and released in onDestroy.
     */
    public TtsClient locationClient;

    public final void logError(int ret, String method) {
        if (0 != ret) {
            StringBuilder sb = new StringBuilder();
            sb.append("error code :");
            sb.append(ret);
            sb.append(" method:");
            sb.append(method);
        }
    }

    /**
     * Requested again when the user accepts the permission dialog from onRequestPermissionsResult
     * and a rationale can still be shown.
     */
    public String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
    };

    /**
     * When the system would not show a rationale, which includes a permanent denial, the app
     * settings page opens instead of a new request.
     */
    private void requestLocationPermission(DialogInterface dialogInterface, int i) {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            AppUtil.openAppSettings(this);
        } else {
            PermissionHelper.with(this).runtime()
                    .permission(locationPermissions)
                    .start();
        }
    }

    /**
     * Used only with request code 4661 in navigateToParkingLot.
     */
    public String[] finePermission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * 停车场导航
     *
     * @param currentLatLng
     * @param info
     */
    public void navigateToParkingLot(LatLng currentLatLng, PotInfo info) {
        // 0 is PackageManager.PERMISSION_GRANTED. On API levels above 22 a missing fine-location
        // grant triggers a runtime request with code 4661 and returns, so the caller must invoke
        // this again after the user grants it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != 0 && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            requestPermissions(finePermission, 4661);
            return;
        }

        boolean isOpen = ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).
                isProviderEnabled(LocationManager.GPS_PROVIDER);
        // With GPS off, the settings dialog is shown and navigation does not continue.
        if (!isOpen) {
            try {
                AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示")
                        .setMessage("发现暂未开启GPS定位，请到设置中打开GPS来提高定位精度!")
                        .setPositiveButton("取消", (dialog1, which) -> ignoreDialogClick(dialog1, which))
                        .setNegativeButton("前往设置", (dialog1, which) -> {
                            openLocationSettingsFromNav(dialog1, which);
                        }).create();
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return;
        }

        // Stored in fields first because the dialogs, locationMessage and the speech-finish
        // callback read these fields later.
        IndexActivity.this.potInfo = info;
        IndexActivity.this.currentLatLng = currentLatLng;
        // Type "3" shows the no-recommendation dialog and speaks that the lot has not joined the
        // service. Any other type asks the presenter for free spaces, and the answer arrives in
        // locationMessage.
        if ("3".equals(info.getType())) {
            noAbductionDialog = new Dialog_No_Abduction(this, IndexActivity.this.currentLatLng.latitude, IndexActivity.this.currentLatLng.longitude, IndexActivity.this.potInfo);
            noAbductionDialog.setOnDismissListener(dialog -> toggleNoAbductionDialogFromNav(dialog));
            noAbductionDialog.show();

            // getDistance must be numeric text in metres, or parseDouble throws. Up to 1000 it is
            // spoken in metres; above that it is divided by 1000 and formatted to two decimals as
            // kilometres. Example: "2350" becomes 2.35, and then "2.35" is passed to formatNumber.
            if (Double.parseDouble(IndexActivity.this.potInfo.getDistance()) <= 1000) {
                speakMessage("您的目的地停车场" + IndexActivity.this.potInfo.getName() + "距您" + AppUtil.formatNumber(IndexActivity.this.potInfo.getDistance())
                        + "米，暂未开通任你停");
            } else {
                speakMessage("您的目的地停车场" + IndexActivity.this.potInfo.getName() + "距您" + AppUtil.formatNumber(new DecimalFormat("0.00").format(Double.parseDouble(IndexActivity.this.potInfo.getDistance()) / 1000)) + "公里，暂未开通任你停");
            }
        } else {
            presenter.loadFreeParkingSpace(IndexActivity.this.potInfo.getPklNo(), IndexActivity.this.potInfo.getName(), IndexActivity.this.currentLatLng.longitude + "", IndexActivity.this.currentLatLng.latitude + "",
                    IndexActivity.this.potInfo.getDistance());
        }
    }

    /**
     * Dismissing the dialog stops speech and flips its navigated flag.
     */
    private void toggleNoAbductionDialogFromNav(DialogInterface dialog) {
        locationClient.stop();
        // Example: a dialog whose flag is false reads true after one dismissal and false again
        // after a second.
        if (noAbductionDialog.getNavigated()) {
            noAbductionDialog.setNavigated(false);
        } else {
            noAbductionDialog.setNavigated(true);
        }
    }

    /**
     * Used as the MapSelectDialog callback, so that path falls back to in-app navigation with the
     * same position and lot.
     */
    private void retryNavigation(LatLng currentLatLng, PotInfo info) {
        navigateToParkingLot(currentLatLng, info);
    }

    /**
     * Plays the default ringtone and a vibration pattern, then speaks the text. The synthesizer's
     * return code goes to logError under the method name speak.
     */
    public final void speakMessage(String text) {
        SystemAlertUtils.playDefaultRingtone(this);
        SystemAlertUtils.vibratePattern(this, new long[]{0, 300, 600, 1000});

        String method = "speak";
        int ret = locationClient.speak(text, new SpeechSynthesizerListener() {
            @Override
            public void onSynthesizeStart(String s) {

            }

            @Override
            public void onSynthesizeDataArrived(String s, byte[] bytes, int i, int i1) {

            }

            @Override
            public void onSynthesizeFinish(String s) {

            }

            @Override
            public void onSpeechStart(String s) {

            }

            @Override
            public void onSpeechProgressChanged(String s, int i) {

            }

            // runOnUiThread moves the dialog calls onto the UI thread. The choice repeats
            // locationMessage's test. The recommendation dialog gets its countdown and the
            // recogniser is started only when the lot is not type "3", has at most 10 free berths,
            // and a free-space response with message text exists. Every other case starts the
            // no-recommendation countdown.
            @Override
            public void onSpeechFinish(String arg0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //根据是否有推荐车场，现在诱导dialog或者没有诱导dialog
                        if ("3".equals(IndexActivity.this.potInfo.getType())) {
                            noAbductionDialog.startCountdown();
                        } else if (IndexActivity.this.potInfo.getIdleberths() <= 10 && parkingSpace != null && !TextUtils.isEmpty(parkingSpace.getMsgContent())) {
                            start();
                            abductionDialog.startCountdown();
                        } else {
                            noAbductionDialog.startCountdown();
                        }

                    }
                });
            }

            @Override
            public void onError(String s, SpeechError speechError) {

            }
        });
        logError(ret, method);
    }

    /**
     * Main-looper handler created in initUiAndListener; handed to the recogniser in start() and
     * used for the delayed scan.
     */
    public Handler handler;

    /**
     * Recommendation dialog created in locationMessage; handleMsg and the speech-finish callback
     * act on it.
     */
    public Dialog_Abduction abductionDialog;


    /**
     * Sets the global page code. If a map app is installed, MapSelectDialog lets the user choose,
     * and its callback retries in-app navigation; otherwise navigation starts directly.
     */
    @Override
    public void showAbduction(LatLng currentLatLng, PotInfo info) {
        ApiConfig.pageCode = "02-10";
        if (AppUtil.isMapAppInstalled(this)) {
            new MapSelectDialog(this, info, () -> retryNavigation(currentLatLng, info),
                    currentLatLng.latitude, currentLatLng.longitude).show();
        } else {
            navigateToParkingLot(currentLatLng, info);
        }
    }

    /**
     * Last free-space response; the speech-finish callback tests it before starting recognition.
     */
    public FreeParkingSpace.DataBean parkingSpace;

    /**
     * The presenter's answer to loadFreeParkingSpace. At 10 or fewer free berths with non-empty
     * message text, the recommendation dialog opens and a prompt asks the user to confirm or
     * cancel. Otherwise the plain dialog announces distance and free berths. Example: 8 free
     * berths with text gives the recommendation, while 11 gives the plain dialog.
     */
    @Override
    public void locationMessage(FreeParkingSpace.DataBean dataBean) {
        parkingSpace = dataBean;
        String speakText1 = dataBean.getMsgContent();

        if (potInfo.getIdleberths() <= 10 && !TextUtils.isEmpty(parkingSpace.getMsgContent())) {
            String speakText2 = "是否为您导航至推荐的停车场" + dataBean.getParkName() + ",请回答“确认”或“取消”,来为您切换导航";

            String speakText = speakText1 + speakText2;

            abductionDialog = new Dialog_Abduction(this, currentLatLng.latitude, currentLatLng.longitude, potInfo, dataBean);
            abductionDialog.setOnDismissListener(dialog -> {
                toggleAbductionDialog(dialog);
            });

            abductionDialog.show();
            // Spoken after show() so that onSpeechFinish can start the countdown on a dialog
            // already visible.
            speakMessage(speakText);
        } else {
            noAbductionDialog = new Dialog_No_Abduction(this, currentLatLng.latitude, currentLatLng.longitude, potInfo);

            noAbductionDialog.setOnDismissListener(dialog -> {
                toggleNoAbductionDialog(dialog);
            });

            noAbductionDialog.show();

            if (Double.parseDouble(potInfo.getDistance()) <= 1000) {
                speakMessage("您的目的地停车场" + potInfo.getName() + "距您" + AppUtil.formatNumber(potInfo.getDistance()) + "米，剩余车位数" + potInfo.getIdleberths() + ",祝您停车愉快");
            } else {
                speakMessage("您的目的地停车场" + potInfo.getName() + "距您" + AppUtil.formatNumber(new DecimalFormat("0.00").format(Double.parseDouble(potInfo.getDistance()) / 1000)) + "公里，剩余车位数" + potInfo.getIdleberths() + ",祝您停车愉快");
            }
        }
    }

    /**
     * Dismissing the dialog stops speech and flips its navigated flag.
     */
    private void toggleNoAbductionDialog(DialogInterface dialog) {
        locationClient.stop();
        if (noAbductionDialog.getNavigated()) {
            noAbductionDialog.setNavigated(false);
        } else {
            noAbductionDialog.setNavigated(true);
        }
    }

    /**
     * Dismissing the dialog stops speech and flips its handled flag.
     */
    private void toggleAbductionDialog(DialogInterface dialog) {
        locationClient.stop();
        if (abductionDialog.isHandled()) {
            abductionDialog.setHandled(false);
        } else {
            abductionDialog.setHandled(true);
        }
    }

    /**
     * Only messages with arg2 equal to 1 are read, and msg.obj must be non-null. One trailing
     * full-width full stop is removed first. Exact 是, 确定, 好的 or 好, or any text containing 确认,
     * switches route. Exact 否, 不要 or 不用, or text containing 取消, keeps the original lot. Anything
     * else is ignored. Example: "确认。" becomes "确认" and switches.
     */
    public void handleMsg(Message msg) {
        if (msg.arg2 == 1) {
            String result = msg.obj.toString();
            if (result.endsWith("。")) {
                result = result.substring(0, result.length() - 1);
            }
            //语音识别结果：肯定则切换到推荐车场，否定则不切换
            if ("是".equals(result) || "确定".equals(result) || "好的".equals(result) || "好".equals(result)
                    || result.contains("确认")) {
                abductionDialog.switchRoute();
                Logger.log("推荐------------------");
            } else if ("否".equals(result) || result.contains("取消") || "不要".equals(result)
                    || "不用".equals(result)) {
                abductionDialog.navigateToPark();
                Logger.log("不推荐+++++++++++++++");
            }
        }
    }

    /**
     * The three ints are drawable resource ids applied to the first, find and last tab icons.
     */
    @Override
    public void showParkingStatistics(int imgFirst, int imgFind, int imgLast) {
        mImgFirst.setImageResource(imgFirst);
        mImgFind.setImageResource(imgFind);
        mImgLast.setImageResource(imgLast);
    }

    /**
     * Swiping is disabled, so pages change only through tab clicks and events. An offscreen limit
     * of 3 keeps neighbouring fragments alive. updateTabs is called directly so the highlight
     * matches pageIndex without waiting for a page-change callback.
     */
    @Override
    public void showParkingFragments(List<Fragment> fragments) {
        pagerAdapter = new PagerFragmentAdapter(this, fragments);
        mPager.setAdapter(pagerAdapter);
        mPager.setUserInputEnabled(false);
        mPager.setOffscreenPageLimit(3);
        mPager.registerOnPageChangeCallback(new PageChangeCallback());
        mPager.setCurrentItem(pageIndex);
        presenter.updateTabs(pageIndex);
    }

    @Override
    public void onResume() {
        // Speech is stopped when the screen returns; any exception from stop() is printed and does
        // not interrupt the lifecycle call.
        super.onResume();


        try {
            locationClient.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        // Speech is stopped before the activity leaves the foreground, and exceptions are printed
        // rather than rethrown.
        try {
            locationClient.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request codes 4661 and 4662 are handled here. One dialog is shown for each denied
        // result while no rationale is offered.
        if (requestCode == 4661 || requestCode == 4662) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED
                        && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // The positive button goes through requestLocationPermission, which chooses
                    // between the settings page and a new runtime request.
                    new AlertDialog.Builder(this).setTitle("提示")
                            .setMessage("该功能需要获取您手机的定位权限，请先授权开启定位权限！")
                            .setPositiveButton("立马开启", (dialog1, which) -> requestLocationPermission(dialog1, which))
                            .setNegativeButton("取消", (dialog1, which) -> ignorePermissionDialogClick(dialog1, which)).show();
                }
            }
        }
    }


    /**
     * For an intent delivered to the existing instance, the push check is repeated.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleLaunchIntent(intent);
    }

    /**
     * An intent flagged frompush opens the message centre 500 ms later, but only when logged in;
     * otherwise nothing happens.
     */
    public final void handleLaunchIntent(Intent intent) {
        boolean isFromPush = intent.getBooleanExtra("frompush", false);
        if (isFromPush && isLoggedIn()) {
            new Handler().postDelayed(() -> openMessageCenter(), 500);
        }
    }

    private void openMessageCenter() {
        startActivity(new Intent(this, MessageNewActivity.class));
    }

    /**
     * Update presenter; checkUpdate in initUiAndListener leads to showUpdateDialog, onNoUpdate or
     * the start/finish callbacks.
     */
    public AppUpdatePresenter statsHelper;

    /**
     * Literal backslash-n sequences in the remark become real line breaks, so "a\nb" as text shows
     * on two lines. The title is "V" plus the version. The cancel button is visible only when
     * downType equals 1.
     */
    @Override
    public void showUpdateDialog(UpdateApkResponse.DataBean updateResponse) {
        String updateLog = updateResponse.getRemark();
        int isForceUpdate = updateResponse.getDownType();
        updateLog = updateLog.replace("\\n", "\n");
        boolean cancelable = isForceUpdate == 1;
        DownloadDialog md = new DownloadDialog(this);
        md.setTitleText("V" + updateResponse.getVersion())
                .setCancelVisible(cancelable)
                .setMessageGravity(Gravity.CENTER)
                .setMessageText(updateLog)
                .setDownloadUrl(updateResponse.getAppUrl())
                .show();
    }


    /**
     * Update progress and general loading share showSpotDialog and dismissSpotDialog.
     */
    @Override
    public void onUpdateStart() {
        showSpotDialog();
    }

    @Override
    public void onUpdateFinish() {
        dismissSpotDialog();
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    /**
     * Nothing is shown when the app is already up to date.
     */
    @Override
    public void onNoUpdate() {

    }

    /**
     * Receives the analytics batches built by the BiRntLogsBean handler.
     */
    public LogUploadPresenter logUploader;

    /**
     * Reads the stored JSON list, with an empty string starting a new list, then appends the event
     * and saves it. At 10 or more entries it uploads the whole list and clears the store; for
     * example, 9 stored plus 1 gives 10, all uploaded. Stored JSON that cannot be parsed is
     * cleared and the event is dropped. getStatisticalDate must not return null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BiRntLogsBean bean) {
        try {
            ArrayList<BiRntLogsBean> listDate;
            if (PreferenceStore.getStatisticalDate(this).isEmpty()) {
                listDate = new ArrayList<>();
            } else {
                listDate = new Gson().fromJson(PreferenceStore.getStatisticalDate(this),
                        new TypeToken<ArrayList<BiRntLogsBean>>() {
                        }.getType());
            }

            listDate.add(bean);
            PreferenceStore.setStatisticalDate(this, new Gson().toJson(listDate));
            if (listDate.size() >= 10) {
                logUploader.uploadLogs(listDate);
                PreferenceStore.setStatisticalDate(this, "");
            }
        } catch (JsonSyntaxException exception) {
            exception.printStackTrace();
            PreferenceStore.setStatisticalDate(this, "");
        }
    }

    /**
     * Each call creates a fresh recogniser bound to handler, loads the default online parameters,
     * adds the map built from the default SharedPreferences and starts listening. It is called
     * only from the speech-finish callback in the recommendation case.
     */
    public void start() {
        // 调用 AsrClient
        navigationListener = new AsrConfig(handler);
        navigationClient = AsrClient.create(this, navigationListener);
        configProvider = new OnlineRecogParams();
        navigationClient.loadParams(OnlineRecogParams.defaultParams());
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        Map<String, Object> params = configProvider.fetch(sp);

        // 如有其他参数，可自行增加
        navigationClient.start(params);
    }

    /**
     * Empty handler; the button press itself closes the dialog.
     */
    public static void ignoreDialogClick(DialogInterface dialogInterface, int i) {

    }

    /**
     * Empty handler; denying from the permission dialog only closes it.
     */
    public static void ignorePermissionDialogClick(DialogInterface dialogInterface, int i) {

    }

    /**
     * Fires for every selection, including programmatic setCurrentItem calls. It keeps pageIndex
     * in sync and has the presenter refresh the tab styles.
     */
    public class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            pageIndex = position;
            presenter.updateTabs(pageIndex);
        }
    }

}
