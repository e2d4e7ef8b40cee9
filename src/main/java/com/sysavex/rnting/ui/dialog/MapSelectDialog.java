/*
 * Bottom sheet that offers navigation to a parking point, potInfo, in an external map app or in
 * the app's own navigation. onCreate hides each external option whose app package is not
 * installed. onViewClicked fills the shared params map with the point id and the start and end
 * coordinates, starts the chosen app through a URI intent and records a type code for it. Unless
 * the inner option was chosen, it then posts a click log event through EventBus. Each click ends
 * in dismiss(), so the sheet serves one choice.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.SampleApplication;
import com.sysavex.rnting.bean.BiRntLogsBean;
import com.sysavex.rnting.bean.PotInfo;

import org.greenrobot.eventbus.EventBus;

import params.ParamsMap;

import config.ApiConfig;
import config.AppInfoUtil;

import app.util.AppUtil;
import app.util.PreferenceStore;

public class MapSelectDialog extends Dialog {

    @BindView(R.id.tv_gaode)
    public TextView mTvGaode;
    @BindView(R.id.tv_baidu)
    public TextView mTvBaidu;
    @BindView(R.id.tv_tengxun)
    public TextView mTvTengxun;
    @BindView(R.id.tv_sougou)
    public TextView mTvSougou;
    @BindView(R.id.tv_guge)
    public TextView mTvGuge;
    @BindView(R.id.tv_neizhi)
    public TextView mTvNeizhi;
    @BindView(R.id.tv_cancle)
    public TextView mTvCancle;
    /**
     * Log payload filled in onViewClicked. It is a field, so its entries stay between clicks on
     * the same dialog instance.
     */
    public ParamsMap params = new ParamsMap();
    public Context context;
    public PotInfo potInfo;
    public MapSelectListener listener;
    /**
     * Start point supplied by the caller. The constructor takes the longitude before the latitude.
     */
    public double startLat;
    public double startLng;

    /**
     * Only stores the arguments, because the views are bound later in onCreate. Mind the argument
     * order: passing (…, 116.4, 39.9) sets startLng to 116.4 and startLat to 39.9.
     */
    public MapSelectDialog(Context context, PotInfo potInfo, MapSelectListener listener,double startLng,double startLat) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.potInfo = potInfo;
        this.listener = listener;
        this.startLat = startLat;
        this.startLng = startLng;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_map_select);
        Window dialogWindow = this.getWindow();
        // Bottom gravity plus the action-sheet animation make the dialog slide up from the bottom
        // of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        this.setCanceledOnTouchOutside(true); // 点击窗口外关闭

        // Binding has to follow setContentView, because the fields are looked up in the content
        // that was just set.
        ButterKnife.bind(this);
        // This check and the ones below set an option to GONE when its map package is missing,
        // which keeps the user from tapping it.
        if (AppUtil.isAppInstalled(context, "com.baidu.BaiduMap")) {
            mTvBaidu.setVisibility(View.VISIBLE);
        } else {
            mTvBaidu.setVisibility(View.GONE);
        }

        if (AppUtil.isAppInstalled(context, "com.autonavi.minimap")) {
            mTvGaode.setVisibility(View.VISIBLE);
        } else {
            mTvGaode.setVisibility(View.GONE);
        }

        if (AppUtil.isAppInstalled(context, "com.tencent.map")) {
            mTvTengxun.setVisibility(View.VISIBLE);
        } else {
            mTvTengxun.setVisibility(View.GONE);
        }

        if (AppUtil.isAppInstalled(context, "com.sogou.map.android.maps")) {
            mTvSougou.setVisibility(View.GONE);
        } else {
            mTvSougou.setVisibility(View.GONE);
        }

        if (AppUtil.isAppInstalled(context, "com.google.android.apps.maps")) {
            mTvGuge.setVisibility(View.VISIBLE);
        } else {
            mTvGuge.setVisibility(View.GONE);
        }


    }

    /**
     * One handler for all seven options. MapSelectDialog_ViewBinding wires each view's click to
     * it.
     */
    @OnClick({R.id.tv_gaode, R.id.tv_baidu, R.id.tv_tengxun, R.id.tv_sougou, R.id.tv_guge, R.id.tv_neizhi, R.id.tv_cancle})
    public void onViewClicked(View view) {

        // These common entries are filled before the switch, so every logged click carries the
        // point id and both coordinate pairs. startLngLat joins longitude then latitude, e.g.
        // 116.4 and 39.9 give "116.4,39.9". endLngLat is built from getLatitude and then
        // getLongitude.
        params.put("parkId",potInfo.getPklNo());
        params.put("startLngLat",startLng+","+startLat);
        params.put("endLngLat",potInfo.getLatitude()+","+potInfo.getLongitude());
        // pathMileage and pathCoordinate are always sent as empty strings.
        params.put("pathMileage","");
        params.put("pathCoordinate","");

        switch (view.getId()) {
            case R.id.tv_gaode:
                // The navi URI is built from the point's name, latitude and longitude by plain
                // string concatenation.
                Uri uri2 = Uri.parse("androidamap://navi?sourceApplication=" + "示例应用" + "&poiname=" + potInfo.getName() + "&lat=" + potInfo.getLatitude() + "&lon=" + potInfo.getLongitude() + "&dev=" + 0 + "&style=" + "2");
                Intent intent2 = new Intent(Intent.ACTION_VIEW, uri2);
                // startActivity runs before the type is put. If no activity handles the URI, it
                // throws ActivityNotFoundException, and the log post and dismiss below are
                // skipped.
                context.startActivity(intent2); //启动调用
                params.put("type","2");
                break;
            case R.id.tv_baidu:
                // The destination is given as latitude,longitude with a display name.
                // coord_type=gcj02 declares the coordinate system, and src carries this app's
                // package name.
                Uri uri = Uri.parse("baidumap://map/direction?" +
                        "destination=latlng:" + potInfo.getLatitude() + "," + potInfo.getLongitude() + "|name:" + potInfo.getName() +        //终点
                        "&coord_type=gcj02&mode=driving&src=" + context.getPackageName());

                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent); //启动调用

                params.put("type","3");
                break;
            case R.id.tv_tengxun:
                Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("qqmap://map/routeplan?type=drive&from=" + 123 + "&fromcoord=" + "CurrentLocation" + "&to=" + potInfo.getName() + "&tocoord=" + potInfo.getLatitude() + "," + potInfo.getLongitude() + "&referer=" + "YOUR_TENCENT_MAP_KEY"));
                // setPackage limits the intent to that single app, so no other handler can pick up
                // the route-plan URI.
                intent3.setPackage("com.tencent.map");
                context.startActivity(intent3); //启动调用
                params.put("type","4");
                break;
            // tv_sougou starts nothing and puts no type of its own, but it is still logged and
            // dismissed.
            case R.id.tv_sougou:
                break;
            case R.id.tv_guge:
                // google.navigation:q= takes latitude,longitude. The intent is pinned to the same
                // package that onCreate checked.
                Uri uriGoogle = Uri.parse("google.navigation:q=" + potInfo.getLatitude()+","+ potInfo.getLongitude());
                Intent intentGoogle = new Intent(Intent.ACTION_VIEW, uriGoogle);
                intentGoogle.setPackage("com.google.android.apps.maps");
                context.startActivity(intentGoogle);
                params.put("type","5");
                break;
            // Inner navigation is handed to the listener. No type is put, and the check below
            // skips the log post for this option.
            case R.id.tv_neizhi:
                listener.onInnerNavSelected();
                break;
            // Cancel starts nothing but still records type "0", and the click is logged.
            case R.id.tv_cancle:
                params.put("type","0");
                break;
        }

        // Every option except tv_neizhi posts a BiRntLogsBean through EventBus. The event carries
        // the device id, brand plus model, app version, current time, the params map as text, the
        // app's stored location lat and lng, network type, OS release, channel and stored phone.
        if (view.getId() != R.id.tv_neizhi){
            EventBus.getDefault().post(new BiRntLogsBean(AppInfoUtil.getDeviceId(getContext()),1, Build.BRAND + Build.MODEL,AppInfoUtil.getVersionName(getContext()),"e-11", AppInfoUtil.getCurrentTime(),"click",params.toString(),"",SampleApplication.getInstance().getLocation().getLat().toString()
                    ,SampleApplication.getInstance().getLocation().getLng().toString(), AppInfoUtil.getNetworkType(getContext()), Build.VERSION.RELEASE, ApiConfig.channel,"YOUR_APP_ID",PreferenceStore.getPhone(getContext())));
        }

        // Dismiss runs after the intent and the log post, so each successful tap closes the sheet.
        dismiss();
    }

    /**
     * Callback for the in-app navigation option. What inner navigation does is up to the caller.
     */
    public interface MapSelectListener {
        void onInnerNavSelected();
    }
}
