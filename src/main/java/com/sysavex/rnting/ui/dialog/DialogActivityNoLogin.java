/*
 * Prompts a signed-out user to log in, in a full-width dialog whose views ButterKnife binds once
 * the layout is set. onCreate only sizes the window. onViewClicked handles both buttons: login
 * starts LoginActivity and then dismisses, and close simply dismisses.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.activity.LoginActivity;

public class DialogActivityNoLogin extends Dialog {

    @BindView(R.id.tv_content)
    public TextView mTvContent;

    @BindView(R.id.btn_login)
    public Button mBtnLogin;

    @BindView(R.id.btn_cancle)
    public ImageView mBtnCancle;

    @BindView(R.id.container)
    public LinearLayout mContainer;


    /**
     * Used both to read the display metrics and to start LoginActivity, so it must be an Activity.
     */
    public Context context;

    public DialogActivityNoLogin(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_activity_no_login);
        // Must come after setContentView so that the bound views exist.
        ButterKnife.bind(this);

        // 实例化DisplayMetrics对象
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);


        // The context it is made with must be an Activity. The window spans the display width.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dm.widthPixels;
        dialogWindow.setAttributes(lp);


    }

    /**
     * One handler serves both ids and branches on the clicked view's id; any other id does
     * nothing. Login starts the activity before dismissing, so the launch happens while the dialog
     * is still attached.
     */
    @OnClick({R.id.btn_login, R.id.btn_cancle})
    public void onViewClicked(View mView) {
        switch (mView.getId()) {
            case R.id.btn_login:
                context.startActivity(new Intent(context, LoginActivity.class));
                this.dismiss();
                break;

            case R.id.btn_cancle:
                this.dismiss();
                break;
        }

    }
}
