/*
 * Shows a dialog about one parking record (PotInfo) and starts NaviForParkActivity with the user's
 * position and the record's position, either when the navigate button is pressed or, if
 * autoNavigate allows it, when a three-second countdown ends. onCreate sizes the window and calls
 * bindViews, which fills the texts and wires both buttons. The navigated flag is shared by the
 * buttons and the countdown. Each button sets it, and the countdown's onFinish acts only while it
 * is still false, so a choice the user makes wins over the timer.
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

import com.sina.weibo.sdk.utils.LogUtil;
import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.PotInfo;
import com.sysavex.rnting.ui.navi.NaviForParkActivity;

import config.AppInfoUtil;

public class Dialog_No_Abduction extends Dialog {

        public Context context;
        public PotInfo parkInfo;

        public LinearLayout countdownLayout;
        public TextView countdownView, statusView, parkNameView, distanceView;
        public TextView fullLabel;

        public Double userLat;
        public Double userLng;

        /**
         * Set by either button and by the countdown's onFinish; once it is true, a later onFinish
         * does nothing.
         */
        public boolean navigated = false;
        /**
         * When false, navigateIfEnabled does nothing, so the countdown ends without navigating.
         */
        public boolean autoNavigate = true;

        public String logTag = "Dialog_No_Abduction";

        /**
         * lat and latlng are kept as the user's latitude and longitude. Both are unboxed by
         * putDouble when navigating, so they must be non-null by then.
         */
        public Dialog_No_Abduction(Context context, Double lat, Double latlng, PotInfo parkInfo) {
            super(context, R.style.Theme_AppCompat_Light_Dialog);
            this.context = context;
            this.userLat = lat;
            this.userLng = latlng;
            this.parkInfo = parkInfo;
        }

        public final void bindViews() {
            countdownLayout = findViewById(R.id.layout_ld_countdown);
            countdownView = findViewById(R.id.ld_navigateCountdownView);

            statusView = findViewById(R.id.tv_ld_status);
            parkNameView = findViewById(R.id.tv_ld_name);
            distanceView = findViewById(R.id.tv_ld_distance);

            fullLabel = findViewById(R.id.tv_ld_full);

            findViewById(R.id.btn_ld_navigate).setOnClickListener(this::onNavigateClicked);
            findViewById(R.id.btn_ld_cancel).setOnClickListener(this::onCancelClicked);

            // 停车场状态
            if("3".equals(parkInfo.getType())){
                // Type "3" shows the extra full label and a fixed green status text, and ignores
                // the idle count.
                fullLabel.setVisibility(View.VISIBLE);
                statusView.setText("充足");
                statusView.setTextColor(Color.rgb(66, 220, 60));
            }else {
                // Colour bands by idle spaces: 20 or more is green, 10 to 19 is amber, and under
                // 10 is red. For example, 15 gives amber, with "15" followed by a suffix character
                // as the text.
                int idleSpots = parkInfo.getIdleberths();
                if (idleSpots >= 20)
                    statusView.setTextColor(Color.rgb(66, 220, 60));
                else if (idleSpots < 20 && idleSpots >= 10)
                    statusView.setTextColor(Color.rgb(245, 184, 26));
                else statusView.setTextColor(Color.rgb(191, 0, 28));
                statusView.setText(parkInfo.getIdleberths() + "个");
            }
            parkNameView.setText(parkInfo.getName());
            distanceView.setText(parkInfo.getDistanceMsg());
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.layout_dialog_azjs);

            // 获取Dialog的窗体
            DisplayMetrics windowMetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(windowMetrics);
            // The metrics lookup casts context to Activity, so any other Context throws
            // ClassCastException. The window then takes the screen's full pixel width, for example
            // 1080 on a 1080-wide display.
            Window dialogWindow = getWindow();
            WindowManager.LayoutParams dialogLP = dialogWindow.getAttributes();
            dialogLP.width = windowMetrics.widthPixels;
            dialogWindow.setAttributes(dialogLP);

            // Runs after setContentView, because findViewById returns null before the layout is
            // set.
            bindViews();
        }

        private void onNavigateClicked(View view) {

            // Marked first so that a countdown still pending sees the choice and skips its own
            // navigation.
            setNavigated(true);

            // NaviForParkActivity gets the origin in locLat/locLng, the destination in
            // desLat/desLng, and also parkName and parkCode.
            Intent startNavigationIntent = new Intent(context, NaviForParkActivity.class);
            Bundle data = new Bundle();
            data.putDouble("locLat", userLat);
            data.putDouble("locLng", userLng);
            data.putDouble("desLat", parkInfo.getLatitude());
            data.putDouble("desLng", parkInfo.getLongitude());
            data.putString("parkName", parkInfo.getName());
            data.putString("parkCode", parkInfo.getPklNo());
            startNavigationIntent.putExtras(data);

            // Flag on the shared AppInfoUtil, raised before the activity starts.
            AppInfoUtil.navigationStarted = true;
            context.startActivity(startNavigationIntent);
            dismiss();
        }

        private void onCancelClicked(View view) {
            // Cancelling also sets navigated, which stops the countdown's onFinish from navigating
            // afterward.
            setNavigated(true);
            dismiss();
        }

        /**
         * Passes a null view, which onNavigateClicked never reads.
         */
        public void navigateIfEnabled() {
            if (autoNavigate) onNavigateClicked(null);
        }

        public boolean getNavigated() {
            return navigated;
        }

        public void setNavigated(boolean navigated) {
            this.navigated = navigated;
        }

        public void setAutoNavigate(boolean autoNavigate) {
            this.autoNavigate = autoNavigate;
        }

        /**
         * Call only after onCreate, because countdownLayout and countdownView are null until
         * bindViews runs. The timer is never cancelled; onFinish navigates only while the dialog
         * still shows and nobody has acted.
         */
        public void startCountdown() {
            countdownLayout.setVisibility(View.VISIBLE);

            // Three one-second ticks; each tick shows whole seconds left, truncated, so 2999 ms
            // shows "2s".
            final long ceilSeconds = 3;
            new CountDownTimer(ceilSeconds * 1000L, 1000L) {

                @Override
                public void onTick(long millisUntilFinished) {
                    long remainingSeconds = millisUntilFinished / 1000;

                    LogUtil.i(logTag, "seconds remaining: " + remainingSeconds);

                    countdownView.setText(remainingSeconds + "s");
                }

                @Override
                public void onFinish() {
                    // isShowing covers a dismissal that bypassed both buttons, such as the back
                    // key.
                    if (!navigated && isShowing()) {
                        navigated = true; // 避免取消dialog后触发导航事件。
                        navigateIfEnabled();
                    }
                }
            }.start();
        }
    }
