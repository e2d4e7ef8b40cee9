/*
 * Shows a parking appointment tip with the appointment's tip text, a close icon and a details
 * button. The appointment bean passed in is both displayed and forwarded. The details button
 * starts the appointment details activity with the bean under the "data" extra and then dismisses.
 * The window width is 80% of the screen.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.QueryAppointmentBerthParkListResponseBean;
import com.sysavex.rnting.ui.activity.ParkAppointmentDetialsActivity;

public class DialogParkAppointmentServiceTip extends Dialog {

    public Context context;
    public TextView tipText;
    public QueryAppointmentBerthParkListResponseBean.DataBean appointment;

    public DialogParkAppointmentServiceTip(Context context, QueryAppointmentBerthParkListResponseBean.DataBean appointment) {
        super(context, R.style.dialog_big_transparent);
        this.context = context;
        this.appointment=appointment;
    }

    private void onCloseClick(View view) {
        this.dismiss();
    }

    private void onDetailsClick(View view) {
        Intent intent=new Intent(context, ParkAppointmentDetialsActivity.class);
        // The receiving activity must read the bean back under the same "data" key.
        intent.putExtra("data",appointment);
        // The activity is started from the stored context, which onCreate already requires to be
        // an Activity, so the new screen opens in the host's task before the dialog closes.
        context.startActivity(intent);

        this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_park_appointment_service);
        DisplayMetrics display = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(display);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (display.widthPixels * 0.8);
        window.setAttributes(lp);

        tipText=findViewById(R.id.tv_content);
        tipText.setText(appointment.getAppointmentTips());

        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);

        findViewById(R.id.btn_details).setOnClickListener(this::onDetailsClick);

    }
}
