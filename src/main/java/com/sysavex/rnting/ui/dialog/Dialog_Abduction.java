/*
 * Offers the driver a choice between two parking destinations: the current target in potInfo and
 * an alternative in parkingSpace. For each it shows idle berths, name and distance. Every action
 * opens NaviForParkActivity with the user's location and the chosen destination, then dismisses.
 * The handled flag and autoNavigate work with an optional 10-second countdown. If anything marks
 * the dialog handled or dismisses it, the countdown's end does nothing. Otherwise the countdown
 * falls through to navigateToPark, which goes to potInfo unless switchRoute turned autoNavigate
 * off.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sina.weibo.sdk.utils.LogUtil;
import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.FreeParkingSpace;
import com.sysavex.rnting.bean.PotInfo;
import com.sysavex.rnting.ui.navi.NaviForParkActivity;

import config.AppInfoUtil;

public class Dialog_Abduction extends Dialog {

    public String tag="Dialog_Abduction";
    public TextView potBerthsText,dataBerthsText,potNameText,dataNameText,countdownText,potDistanceText,dataDistanceText;
    public Context context;
    public LinearLayout countdownLayout;
    public Double userLat, userLng;
    public PotInfo potInfo;
    public FreeParkingSpace.DataBean parkingSpace;

    public boolean handled = false; // 用于标记是否已经处理倒计时和切换操作
    /**
     * When this is false, navigateToPark does nothing; switchRoute clears it and setAutoNavigate
     * lets callers set it.
     */
    public boolean autoNavigate = true;

    public Dialog_Abduction(Context context, Double userLat, Double userLng, PotInfo potInfo, FreeParkingSpace.DataBean parkingSpace) {
        super(context, R.style.dialog_big_transparent);
        this.context = context;
        this.userLat = userLat;
        this.userLng = userLng;
        this.potInfo = potInfo;
        this.parkingSpace = parkingSpace;

    }

    private void onCloseClick(View view) {
        this.dismiss();
    }

    private void onNaviClick(View view) {
        // The flag is set before navigation starts so that a countdown still running skips its own
        // navigation when it ends.
        setHandled(true);
        Intent intent = new Intent(context, NaviForParkActivity.class);
        Bundle bundle = new Bundle();
        // putDouble takes a primitive, so a null userLat or userLng throws NullPointerException
        // when unboxed.
        bundle.putDouble("locLat", userLat);
        bundle.putDouble("locLng", userLng);
        bundle.putDouble("desLat", potInfo.getLatitude());
        bundle.putDouble("desLng", potInfo.getLongitude());
        bundle.putString("parkName", potInfo.getName());
        bundle.putString("parkCode", potInfo.getPklNo());
        intent.putExtras(bundle);
        // Only this button sets the shared abductionNavi flag. The park button and switchRoute
        // pass the "Abduction" extra instead, and navigateToPark passes neither.
        AppInfoUtil.abductionNavi = true;
        context.startActivity(intent);
        this.dismiss();
    }

    private void onIgnoreClick(View view) {
        setHandled(true); // 设置为已处理状态
        this.dismiss();
    }

    private void onParkNaviClick(View view) {
        setHandled(true);
        Intent intent = new Intent(context, NaviForParkActivity.class);
        // This extra is put on the intent directly, and putExtras below adds the bundle's entries
        // to the same extras, so both are delivered.
        intent.putExtra("Abduction",true);
        Bundle bundle = new Bundle();
        bundle.putDouble("locLat", userLat);
        bundle.putDouble("locLng", userLng);
        // The alternative lot's coordinates arrive as strings. parseDouble throws
        // NumberFormatException on non-numeric text and NullPointerException on null.
        bundle.putDouble("desLat", Double.parseDouble(parkingSpace.getLatitude()));
        bundle.putDouble("desLng", Double.parseDouble(parkingSpace.getLongitude()));
        bundle.putString("parkName", parkingSpace.getParkName());
        bundle.putString("parkCode", parkingSpace.getParkCode());
        intent.putExtras(bundle);
        context.startActivity(intent);
        this.dismiss();
    }

    /**
     * Public entry for switching to the alternative lot from outside the dialog. It builds the
     * same intent as the park button and adds a long toast naming the new lot. Turning
     * autoNavigate off first stops navigateToPark from later sending the user to potInfo.
     */
    public void switchRoute() {
        autoNavigate = false;
        setHandled(true);
        Intent intent = new Intent(context, NaviForParkActivity.class);
        intent.putExtra("Abduction",true);
        Bundle bundle = new Bundle();
        bundle.putDouble("locLat", userLat);
        bundle.putDouble("locLng", userLng);
        bundle.putDouble("desLat", Double.parseDouble(parkingSpace.getLatitude()));
        bundle.putDouble("desLng", Double.parseDouble(parkingSpace.getLongitude()));
        bundle.putString("parkName", parkingSpace.getParkName());
        bundle.putString("parkCode", parkingSpace.getParkCode());
        intent.putExtras(bundle);
        context.startActivity(intent);
        Toast.makeText(getContext(), "已为你切换路线至" + parkingSpace.getParkName(), Toast.LENGTH_LONG).show();
        this.dismiss();
    }

    /**
     * Auto-navigation target used when the countdown ends. It goes to potInfo without the
     * "Abduction" extra and without setting abductionNavi, unlike the navi button.
     */
    public void navigateToPark() {
        if(autoNavigate){
            setHandled(true);
            Intent intent = new Intent(context, NaviForParkActivity.class);
            Bundle bundle = new Bundle();
            bundle.putDouble("locLat", userLat);
            bundle.putDouble("locLng", userLng);
            bundle.putDouble("desLat", potInfo.getLatitude());
            bundle.putDouble("desLng", potInfo.getLongitude());
            bundle.putString("parkName", potInfo.getName());
            bundle.putString("parkCode", potInfo.getPklNo());
            intent.putExtras(bundle);
            context.startActivity(intent);
            this.dismiss();
        }

    }

    /**
     * Binds views and fills both columns from the constructor's beans. It is called only from
     * onCreate, after setContentView, so findViewById can resolve the layout's views.
     */
    public final void initViews() {

        countdownLayout=findViewById(R.id.progress_layout);
        potBerthsText=findViewById(R.id.tv_berths);
        dataBerthsText=findViewById(R.id.tv_berths_pot);
        potNameText=findViewById(R.id.tv_name);
        dataNameText=findViewById(R.id.tv_name_pot);
        countdownText=findViewById(R.id.tv_countdown);
        potDistanceText=findViewById(R.id.tv_distance);
        dataDistanceText=findViewById(R.id.tv_distance_pot);

        findViewById(R.id.cancelButton).setOnClickListener(this::onCloseClick);
        findViewById(R.id.bt_navi).setOnClickListener(this::onNaviClick);
        // This replaces the onCloseClick listener set two lines up, so the cancel button runs
        // onIgnoreClick and marks the dialog handled before dismissing.
        findViewById(R.id.cancelButton).setOnClickListener(this::onIgnoreClick);

        // The count is shown with the suffix 个 appended, so 12 idle berths display as 12个.
        potBerthsText.setText(potInfo.getIdleberths()+"个");
        potNameText.setText(potInfo.getName());
        potDistanceText.setText(potInfo.getDistanceMsg());
        dataBerthsText.setText(parkingSpace.getIdleberths()+"个");
        dataNameText.setText(parkingSpace.getParkName());
        dataDistanceText.setText(parkingSpace.getDistanceMsg());

        int berth=potInfo.getIdleberths();
        int berthData=parkingSpace.getIdleberths();
        // There are three colour tiers: 20 or more idle berths is green, 10 to 19 is amber, and
        // fewer than 10, including negatives, is red. For example, 15 falls in the amber tier.
        if(berth>=20){
            potBerthsText.setTextColor(Color.rgb(66,220,60));
        }else if(berth<20&&berth>=10){
            potBerthsText.setTextColor(Color.rgb(245,184,26));
        }else {
            potBerthsText.setTextColor(Color.rgb(191,0,28));
        }

        // The alternative lot uses the same thresholds, applied to its own count.
        if(berthData>=20){
            dataBerthsText.setTextColor(Color.rgb(66,220,60));
        }else if(berthData<20&&berthData>=10){
            dataBerthsText.setTextColor(Color.rgb(245,184,26));
        }else {
            dataBerthsText.setTextColor(Color.rgb(191,0,28));
        }

        findViewById(R.id.btn_naviToPark).setOnClickListener(this::onParkNaviClick);

    }

    // 用于获取 handled 状态
    public boolean isHandled() {
        return handled;
    }

    // 用于设置 handled 状态
    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_abduction);
        DisplayMetrics display = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(display);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Unlike the 80%-wide sibling dialogs, this window spans the full screen width.
        lp.width = display.widthPixels ;
        window.setAttributes(lp);

        initViews();

    }

    public void setAutoNavigate(boolean b) {
        this.autoNavigate=b;
    }

    public void startCountdown() {

        // countdownLayout is assigned only in initViews, so calling this before the dialog has
        // been shown throws NullPointerException.
        countdownLayout.setVisibility(View.VISIBLE);

        // The countdown runs ten seconds with one-second ticks. Each call starts a new timer, so
        // two calls run two countdowns side by side.
        new CountDownTimer(10000, 1000) {

            public void onTick(long millisUntilFinished) {
                // 每隔 1 秒打印倒计时剩余时间
                LogUtil.i(tag, "seconds remaining: " + (millisUntilFinished / 1000));
                // Integer division truncates, so 9,600 ms left displays as 9s.
                countdownText.setText((millisUntilFinished/1000)+"s");
            }

            // The timer is neither kept nor cancelled, so this also runs after dismissal; a
            // dismissed or handled dialog navigates nowhere.
            public void onFinish() {
                // 倒计时结束且尚未处理时自动导航
                if (!handled && isShowing()) {
                    // The flag is set before navigating, so the check above fails on any later
                    // finish.
                    handled = true;
                    navigateToPark();
                }
            }

        }.start();

    }

}
