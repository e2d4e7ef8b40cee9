/*
 * Shows a full-width confirmation dialog for a self-parking request. It fills in the berth, car
 * number and park name, then lists day and night billing rows parsed from the JSON charge
 * descriptions in dayDesc. The annotated fields are bound through ButterKnife and
 * SelfParkCommitDialog_ViewBinding after the content view is set, while the buttons are wired by
 * hand. Confirming calls OnCommitListener.commit and then closes the dialog; cancelling only
 * closes it.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.QueryBerthParkingInfoBean;
import com.sysavex.rnting.bean.TBillingDescriptionDayDTO;

import java.util.ArrayList;
import java.util.List;

public class SelfParkCommitDialog extends Dialog {

    @BindView(R.id.tv_berth_bo)
    public TextView tv_berth_bo;

    @BindView(R.id.tv_car_nbr)
    public TextView tv_car_nbr;

    @BindView(R.id.tv_park_name)
    public TextView tv_park_name;

    @BindView(R.id.tv_money)
    public TextView tv_money;

    @BindView(R.id.ll_fee)
    public LinearLayout ll_fee;

    @BindView(R.id.ll_fee_night)
    public LinearLayout ll_fee_night;

    public Button cancelButton;
    public Button confirmButton;

    public Context context;
    public OnCommitListener callback;

    public String berthNo;
    public String carNumber;
    public String parkName;
    public QueryBerthParkingInfoBean.DataBean.DayDescBean dayDesc;

    /**
     * The constructor only stores these values; views are filled in onCreate, so dayDesc must be
     * non-null by the time the dialog is shown.
     */
    public SelfParkCommitDialog(Context context, OnCommitListener callback, String berthNo, String carNumber ,String parkName, QueryBerthParkingInfoBean.DataBean.DayDescBean dayDesc) {
        super(context, R.style.MyDialog);

        this.context = context;
        this.callback = callback;
        this.berthNo = berthNo;
        this.carNumber = carNumber;
        this.parkName = parkName;
        this.dayDesc = dayDesc;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_self_park_commit);

        // The context is cast to Activity to read the display metrics, so any other kind of
        // Context fails with ClassCastException. The window width is then set to the screen width
        // in pixels so the dialog spans the display.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = dm.widthPixels;
        window.setAttributes(params);

        // The back key closes the dialog, but taps outside it do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        // Binding must follow setContentView, because the annotated fields are looked up among the
        // dialog's content views.
        ButterKnife.bind(this);

        confirmButton = findViewById(R.id.bt_confirm);
        cancelButton = findViewById(R.id.bt_cancel);

        cancelButton.setOnClickListener(v -> onCancelClick(v));
        confirmButton.setOnClickListener(v -> onConfirmClick(v));

        tv_berth_bo.setText(berthNo);
        tv_car_nbr.setText(carNumber);
        tv_park_name.setText(parkName);

        List<TBillingDescriptionDayDTO> dayDTOS = new ArrayList<>();
        List<TBillingDescriptionDayDTO> nightDTOS = new ArrayList<>();

        // Charge descriptions arrive as JSON arrays of billing entries
        if(!TextUtils.isEmpty(dayDesc.getDayChargeDesc())){
            dayDTOS = json.JsonParser.parseArray(dayDesc.getDayChargeDesc(), TBillingDescriptionDayDTO.class);
        }

        if(!TextUtils.isEmpty(dayDesc.getNightChargeDesc())){
            nightDTOS = json.JsonParser.parseArray(dayDesc.getNightChargeDesc(), TBillingDescriptionDayDTO.class);
        }

        // A header row, built from a fixed label and the charge time, is placed before the parsed
        // entries, so two parsed entries give three rows. With no entries the section is hidden
        // and gets no header.
        if(dayDTOS.size()>0){
            dayDTOS.add(0, new TBillingDescriptionDayDTO("日间", dayDesc.getDayChargeTime()));
            ll_fee.setVisibility(View.VISIBLE);
        }else {
            ll_fee.setVisibility(View.GONE);
        }

        if(nightDTOS.size()>0){
            nightDTOS.add(0, new TBillingDescriptionDayDTO("夜间", dayDesc.getNightChargeTime()));
            ll_fee_night.setVisibility(View.VISIBLE);
        }else {
            ll_fee_night.setVisibility(View.GONE);
        }

        // Clears both containers so they hold only the rows added below.
        ll_fee.removeAllViews();
        ll_fee_night.removeAllViews();

        for(int i=0;i<dayDTOS.size();i++){
            TBillingDescriptionDayDTO dayDTO = dayDTOS.get(i);
            // Each entry gets its own inflated row. Because the parent is null, the layout
            // attributes on the row's root element in XML are not applied.
            LinearLayout contentView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_dialog_fee, null);
            ll_fee.addView(contentView);

            TextView tv_standard = contentView.findViewById(R.id.tv_standard);
            TextView tv_standard_info = contentView.findViewById(R.id.tv_standard_info);

            tv_standard.setText(dayDTO.getStandard());
            tv_standard_info.setText(dayDTO.getStandardInfo());
        }

        for(int i=0;i<nightDTOS.size();i++){
            TBillingDescriptionDayDTO nightDTO = nightDTOS.get(i);
            LinearLayout contentView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_dialog_fee, null);
            ll_fee_night.addView(contentView);

            TextView tv_standard = contentView.findViewById(R.id.tv_standard);
            TextView tv_standard_info = contentView.findViewById(R.id.tv_standard_info);

            tv_standard.setText(nightDTO.getStandard());
            tv_standard_info.setText(nightDTO.getStandardInfo());
        }

    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * The listener runs while the dialog is still showing, and then the dialog closes. A null
     * callback would throw here.
     */
    private void onConfirmClick(View v) {
        callback.commit();
        dismiss();
    }

    public interface OnCommitListener {

        void commit();
    }

}
