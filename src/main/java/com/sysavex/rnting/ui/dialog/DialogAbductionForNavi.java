/*
 * Offers the user a nearby parking lot and, if the user accepts, opens NaviForParkActivity to
 * navigate from the given position to that lot. The constructor stores the position, the
 * FreeParkingSpace entry and the listener. onCreate sizes the window and calls initViews, which
 * fills in the lot's name, free-space count and distance. The abducted flag records whether the
 * offer has been answered, either through a button or when the ten-second countdown from
 * startCountdown ends. The listener hears commit on navigation and dissmiss on decline.
 */
package com.sysavex.rnting.ui.dialog;

import com.sysavex.rnting.R;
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

import com.sina.weibo.sdk.utils.LogUtil;
import com.sysavex.rnting.bean.FreeParkingSpace;
import com.sysavex.rnting.ui.navi.NaviForParkActivity;

public class DialogAbductionForNavi extends Dialog {

    public String TAG = "Dialog_Abduction";
    public Double latitude, longitude;
    public TextView idleBerthsView;
    public TextView parkNameView;
    public TextView countdownView;
    public TextView distanceView;
    public LinearLayout contentLayout;
    /**
     * Reset to false in onCreate; navigating, declining or the end of the countdown sets it to
     * true.
     */
    public boolean abducted = false;
    public boolean cancelable = true;
    public FreeParkingSpace.DataBean parkingSpace;
    public AbductionListener listener;
    public Context context;

    public interface AbductionListener {
        void commit();

        void dissmiss();
    }


    public DialogAbductionForNavi(Context context, Double latitude, Double longitude, FreeParkingSpace.DataBean parkingSpace, AbductionListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
        this.parkingSpace = parkingSpace;
        this.listener = listener;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_abduction_for_navi);

        // 实例化DisplayMetrics对象
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dm.widthPixels;
        dialogWindow.setAttributes(lp);


        setCanceledOnTouchOutside(false);

        setAbducted(false);



        initViews();
    }

    public final void initViews() {
        contentLayout = findViewById(R.id.ll_time);
        idleBerthsView = findViewById(R.id.tv_left2);
        parkNameView = findViewById(R.id.tv_content2);
        countdownView = findViewById(R.id.tv_time);
        distanceView = findViewById(R.id.tv_dis2);

        // both listeners go to the same view, so the second one is the one that stays
        findViewById(R.id.cancelButton).setOnClickListener(v -> onCancelClick(v));
        findViewById(R.id.cancelButton).setOnClickListener(v -> onNotNowClick(v));

        // A fixed suffix character follows the count.
        idleBerthsView.setText(parkingSpace.getIdleberths() + "\u4e2a");
        parkNameView.setText(parkingSpace.getParkName());
        distanceView.setText(parkingSpace.getDistanceMsg());

        int idleberths = parkingSpace.getIdleberths();

        // The colour grades the free-space count: 20 or more gets rgb(66, 220, 60), 10 to 19 gets
        // rgb(245, 184, 26), and anything below 10, zero included, gets rgb(191, 0, 28). For
        // example, 15 takes the middle colour.
        if (idleberths >= 20) idleBerthsView.setTextColor(Color.rgb(66, 220, 60));
        else if (idleberths < 20 && idleberths >= 10)
            idleBerthsView.setTextColor(Color.rgb(245, 184, 26));
        else idleBerthsView.setTextColor(Color.rgb(191, 0, 28));

        findViewById(R.id.ll_navi2).setOnClickListener(v -> onNavigateClick(v));
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setAbducted(boolean abducted) {
        this.abducted = abducted;
    }

    private void onCancelClick(View view) {
        listener.dissmiss();
    }

    /**
     * Declining marks the offer as answered but leaves closing the dialog to the listener.
     */
    private void onNotNowClick(View view) {
        setAbducted(true);

        listener.dissmiss();
    }

    /**
     * The steps run in order: mark the offer answered, tell the listener, start navigation, then
     * dismiss. The current position is unboxed, so latitude and longitude must be non-null. The
     * lot's coordinates are parsed from strings, so a non-numeric value throws
     * NumberFormatException before the activity starts.
     */
    private void onNavigateClick(View view) {
        setAbducted(true);

        listener.commit();

        Intent intent = new Intent(context, NaviForParkActivity.class);
        intent.putExtra("Abduction", true);

        Bundle bundle = new Bundle();

        bundle.putDouble("locLat", latitude);
        bundle.putDouble("locLng", longitude);
        bundle.putDouble("desLat", Double.parseDouble(parkingSpace.getLatitude()));
        bundle.putDouble("desLng", Double.parseDouble(parkingSpace.getLongitude()));
        bundle.putString("parkName", parkingSpace.getParkName());
        bundle.putString("parkCode", parkingSpace.getParkCode());


        intent.putExtras(bundle);

        context.startActivity(intent);

        dismiss();
    }

    /**
     * Must run after onCreate, because it uses contentLayout and countdownView, which initViews
     * sets. It shows the timer row, hides the decline button, then counts down ten seconds in
     * one-second ticks.
     */
    public void startCountdown() {
        contentLayout.setVisibility(View.VISIBLE);

        findViewById(R.id.cancelButton).setVisibility(View.GONE);

        new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtil.i(TAG, "seconds remaining: " + millisUntilFinished / 1000);
                // Shows whole seconds left, truncated: 9400 ms displays as "9s".
                countdownView.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                if (!abducted) {
                    abducted = true;
                }
                // Any exception from dismiss is printed and dropped so that it does not escape the
                // timer callback.
                try {
                    dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }
}
