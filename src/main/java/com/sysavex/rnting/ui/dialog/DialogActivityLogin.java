/*
 * Presents a list of coupons in a full-width dialog, with ButterKnife binding the list, the close
 * button and the container from the layout. onCreate sets up a vertical RecyclerView with a
 * HomeActivityAdapter whose callback dismisses the dialog, and loads the adapter with the coupons
 * field. The close button also dismisses, through onViewClicked.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.UserPersoGetCouponAndOpenBean;
import com.sysavex.rnting.ui.adapter.HomeActivityAdapter;

import java.util.ArrayList;

public class DialogActivityLogin extends Dialog {

    @BindView(R.id.ry)
    public RecyclerView mRecyclerView;

    @BindView(R.id.btn_cancle)
    public ImageView mBtnCancle;

    @BindView(R.id.container)
    public LinearLayout mContainer;


    public Context context;

    public HomeActivityAdapter adapter;

    /**
     * The constructor does not set this; assign it before the dialog is first shown, because
     * onCreate passes it to the adapter only once.
     */
    public ArrayList<UserPersoGetCouponAndOpenBean.DataBean.TdCCouponRuleDTOsBean> coupons;


    public DialogActivityLogin(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_activity_login);
        // Binding must follow setContentView, because the views it looks up exist only after the
        // layout is inflated.
        ButterKnife.bind(this);

        // 实例化DisplayMetrics对象
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);


        // context must be an Activity. The window spans the display width.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dm.widthPixels;
        dialogWindow.setAttributes(lp);


        LinearLayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // With nested scrolling off, the list does not pass its scroll events to a scrolling
        // parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // An action inside an adapter item closes the dialog through this callback.
        adapter = new HomeActivityAdapter(context, () -> dismissDialog());
        mRecyclerView.setAdapter(adapter);
        adapter.setItems(coupons);
    }

    private void dismissDialog() {
        this.dismiss();
    }


    @OnClick({R.id.btn_cancle})
    public void onViewClicked() {
        this.dismiss();
    }
}
