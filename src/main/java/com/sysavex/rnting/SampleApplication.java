/*
 * Sets up each app process: on Android P and later it gives processes other than the main one
 * their own WebView data directory. It then stores itself in the static instance, builds the
 * dependency component and injects into itself. initSdks configures the map-location, push and
 * analytics SDKs, but onCreate does not call it, so they stay unconfigured until other code does.
 */
package com.sysavex.rnting;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.sysavex.rnting.bean.Location;

import app.util.Logger;

import app.di.AppComponent;
import app.di.ApplicationComponent;

import module.AppModule;

public class SampleApplication extends MultiDexApplication {

    public AppComponent appComponent;
    /**
     * Assigned in onCreate; getInstance returns null if called before that runs.
     */
    public static SampleApplication instance;

    /**
     * Starts with fixed coordinates, so getLocation has a value before any setLocation call;
     * setLocation(null) removes that.
     */
    public Location location = new Location(31.502507, 120.36597);

    public static SampleApplication getInstance() {
        return instance;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onCreate() {
        super.onCreate();
        // Since Android P, processes of one app may not share a WebView data directory, and the
        // suffix must be set before any WebView exists in the process, so this runs first. The
        // main process, named exactly as the package, keeps the default directory; any other
        // process gets its own name appended.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ) {
            String processName = getProcessName(this);
            if(processName != null && !"com.sysavex.rnting".equals(processName)){
                //判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName);
            }
        }
        instance = this;
        initAppComponent();
        Logger.enabled = false;
        androidx.multidex.MultiDex.install(this);

    }


    /**
     * Each call replaces appComponent with a newly built one and injects into this instance again.
     */
    public final void initAppComponent() {
        appComponent = ApplicationComponent.newBuilder()
                .appModule(new AppModule(this))
                .build();
        appComponent.injectApplication(this);
    }

    /**
     * The location SDK's privacy flags are set first, before the push and analytics SDKs are
     * started.
     */
    public void initSdks(){
        //高德
        AMapLocationClient.updatePrivacyShow(this,true,true);
        AMapLocationClient.updatePrivacyAgree(this,true);

        /**
         * 初始化 极光推送
         */
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        /**
         * 初始化 友盟统计sdk
         */
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "zte_its_rnt",	UMConfigure.DEVICE_TYPE_PHONE, null);

        //友盟 自动统计页面相关数据
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        UMConfigure.setProcessEvent(true);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Finds the entry whose pid equals this process's pid. Returns null for a null context or when
     * no running entry matches.
     */
    public String getProcessName(Context cxt) {
        if (cxt == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo procInfo : am.getRunningAppProcesses()) {
            if (procInfo.pid == android.os.Process.myPid()) {
                return procInfo.processName;
            }
        }
        return null;
    }

}
