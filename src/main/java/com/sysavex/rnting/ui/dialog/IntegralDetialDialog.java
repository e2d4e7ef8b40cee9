/*
 * Shows three texts from one account record in a full-width dialog. onCreate sizes the window,
 * binds tv_dismiss through ButterKnife and copies the pay detail, change-fee detail and time into
 * their TextViews.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.AccountDetailResponse;
import com.sysavex.rnting.ui.activity.IntegralDetialsActivity;

/**
 * A full-width detail popup of one record that only the tv_dismiss text closes.
 */
public class IntegralDetialDialog extends Dialog {
    public Context context;
    /**
     * The record shown; only its getPayDetail, getChangeFeeDetail and getOpTime values are
     * displayed.
     */
    public AccountDetailResponse.DataBean.DataListBean dataListBean;

    /**
     * dataListBean is read in onCreate, so it must be non-null by then.
     */
    public IntegralDetialDialog(IntegralDetialsActivity context, AccountDetailResponse.DataBean.DataListBean dataListBean) {
        super(context);
        this.context=context;
        this.dataListBean=dataListBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_intergration_detial);
        DisplayMetrics outMetrics=new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        Window window=getWindow();
        WindowManager.LayoutParams params=window.getAttributes();
        // Full screen width in pixels, for example 1080 on a 1080-wide display; the cast above
        // requires context to be an Activity.
        params.width=outMetrics.widthPixels;
        window.setAttributes(params);
        // Binding and the lookups below come after setContentView so that the views exist.
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.car_account)).setText(dataListBean.getPayDetail());
        ((TextView) findViewById(R.id.car_consume)).setText(dataListBean.getChangeFeeDetail());
        ((TextView) findViewById(R.id.car_time)).setText(dataListBean.getOpTime());
    }

    @OnClick(R.id.tv_dismiss)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dismiss:
                dismiss();
                break;
        }
    }
}
