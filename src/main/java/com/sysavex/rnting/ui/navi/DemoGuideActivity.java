/*
 * Hosts Baidu turn-by-turn guidance and offers to reroute the driver to a parking lot with free
 * spaces. As the remaining distance enters either of two bands, it takes a one-shot location fix
 * and sends it to the presenter with the destination lot's code and name and the distance. The
 * presenter answers through locationMessage, which posts a notification and vibrates. If the
 * recommended lot differs from the current one, it speaks the offer and then opens a confirm
 * dialog while speech recognition runs. A yes, tapped or spoken and matched in handleMsg, moves
 * the navigation end node to the recommended lot. Lifecycle and key events are passed on to the
 * route guide manager created in onCreate.
 */
package com.sysavex.rnting.ui.navi;

import view.FreeSpaceView;
import view.HasActivityComponent;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRouteGuideManager;
import com.baidu.navisdk.adapter.IBNTTSManager;
import com.baidu.navisdk.adapter.IBNaviListener;
import com.baidu.navisdk.adapter.IBNaviViewListener;
import com.baidu.navisdk.adapter.struct.BNGuideConfig;
import com.baidu.navisdk.adapter.struct.BNHighwayInfo;
import com.baidu.navisdk.adapter.struct.BNRoadCondition;
import com.baidu.navisdk.adapter.struct.BNavLineItem;
import com.baidu.navisdk.adapter.struct.BNaviInfo;
import com.baidu.navisdk.adapter.struct.BNaviLocation;
import com.baidu.navisdk.adapter.struct.BNaviResultInfo;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseSingleActivity2;
import com.sysavex.rnting.bean.FreeParkingSpace;
import com.sysavex.rnting.bean.Location;

import app.util.SystemAlertUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import speech.AsrClient;
import speech.AsrConfig;
import speech.CommonRecogParams;
import speech.OnlineRecogParams;
import speech.RecogListener;
import speech.TtsClient;
import speech.TtsConfig;
import speech.TtsManager;

import app.di.ActivityComponentImpl;

import module.ActivityModule;

import app.presenter.FreeParkingPresenter;

public class DemoGuideActivity extends BaseSingleActivity2 implements HasActivityComponent, FreeSpaceView {

    /**
     * Set by the injector built in setupActivityComponent. The activity attaches as its view in
     * initUiAndListener and detaches in onDestroy; activate's location listener calls it to
     * request free-space data.
     */
    @Inject
    public FreeParkingPresenter locationNotifyPresenter;
    private static final String TAG = DemoGuideActivity.class.getName();
    private static final int MSG_RESET_NODE = 3;
    private BNRoutePlanNode mBNRoutePlanNode = null;
    /**
     * Destination lot name and code, read from the launching Intent in onCreate and sent with
     * every free-space request. parkCode is also compared with a recommendation's code to decide
     * whether to offer a reroute.
     */
    private String parkName;
    private String parkCode;
    private IBNRouteGuideManager mRouteGuideManager;
    public NotificationManager mgr;

    private IBNaviListener.DayNightMode mMode = IBNaviListener.DayNightMode.DAY;
    /**
     * getAndDecrement gives each notification a distinct id, so a new one never replaces an
     * earlier one.
     */
    private final AtomicInteger idGenerator = new AtomicInteger(Integer.MAX_VALUE); //通知ID，从最大值开始递减

    private LocationClient mLocClient;
    /**
     * Latches for the two distance bands in onRemainInfoUpdate, so each band triggers at most one
     * location request per activity instance.
     */
    public boolean flagone = false;
    public boolean flagTwo = false;
    /**
     * Remaining distance as text, captured when a band is entered and passed with the free-space
     * request.
     */
    public String dis = "";
    private Handler hd = null;



    public TtsClient synthesizer; //语音合成器
    /**
     * Created by start() each time a confirm dialog opens and null until then, which is why every
     * use is null-checked.
     */
    public AsrClient myRecognizer;
    public AlertDialog simpledialog;
    public RecogListener listener;
    public Handler handler;
    public CommonRecogParams apiParams;
    /**
     * Latest recommendation. handleMsg uses it because the recognizer's message carries only the
     * recognised text.
     */
    public FreeParkingSpace.DataBean mMessage;

    @Override
    public void setupActivityComponent() {
        // Builds the activity component and injects this instance, which fills
        // locationNotifyPresenter through DemoGuideActivity_MembersInjector.
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build().inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_demo_guide;
    }

    @Override
    public void initUiAndListener() {
        locationNotifyPresenter.attachView(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The guidance view is owned by the route guide manager, so configuration changes are
        // forwarded to it as well.
        mRouteGuideManager.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the manager's onCreate because its result goes into the config bundle; it
        // changes window flags and returns true.
        boolean supportFullScreen = supportFullScreen();
        parkName=getIntent().getStringExtra("parkName");
        parkCode=getIntent().getStringExtra("parkCode");
        mgr= (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The speech synthesizer is created here; onPause and onResume stop it, and
        // locationMessage uses it to speak recommendations.
        synthesizer= TtsManager.getInstance(this, TtsConfig.create());
        // The no-arg Handler binds to the thread running onCreate (main), so recognizer results
        // posted via AsrConfig are handled on the UI thread.
        handler=new Handler(){
            public void handleMessage(Message msg){
                super.handleMessage(msg);
                handleMsg(msg);
            }
        };
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_support_full_screen", supportFullScreen);
        mRouteGuideManager = BaiduNaviManagerFactory.getRouteGuideManager();



        BNGuideConfig config = new BNGuideConfig.Builder().params(bundle).build();
        // The SDK builds its own guidance view, which becomes the content only when it is
        // non-null.
        View guideContentView = mRouteGuideManager.onCreate(this, config);
        if (guideContentView != null) {
            setContentView(guideContentView);
        }
        // Both listener setups run after the manager exists; the TTS listeners are cleared again
        // in onDestroy.
        initTTSListener();
        routeGuideEvent();
        //开启主辅路、桥上桥下的提示
        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setShowMainAuxiliaryOrBridge(true);
    }

    private void routeGuideEvent() {
        // Only guide end, remaining-distance updates and arrival act; the other callbacks are
        // empty.
        BaiduNaviManagerFactory.getRouteGuideManager().setNaviListener(new IBNaviListener() {
            @Override
            public void onEnlargeMapUpdate(Action nextAction, View routeLazyView, String name, int distance,
                                           String imagePath, Bitmap fileBitmap) {

            }

            @Override
            public void onViaListRemainInfoUpdate(Message msg) {

            }

            @Override
            public void onYawingSuccess() {

            }

            @Override
            public void onYawingArriveViaPoint(int index) {

            }

            @Override
            public void onStartYawing(String desc) {

            }

            @Override
            public void onArrivedWayPoint(int indexOfViaList) {

            }

            @Override
            public void onNaviGuideEnd() {
                // Ending guidance closes this screen.
                DemoGuideActivity.this.finish();
            }

            @Override
            public void onNotificationShow(String name) {

            }

            @Override
            public void onDayNightChanged(DayNightMode dayNightMode) {

            }

            @Override
            public void onMapStateChange(MapStateMode mapStateMode) {

            }

            @Override
            public void onRemainInfoUpdate(int totalRemainDist, int totalRemainTime) {


                // Two bands: 900–1100 and 450–550. Updates of 1050 then 1000 set flagone and call
                // activate once with dis "1050", and 1000 is ignored. A jump from 1200 straight to
                // 850 skips the first band, so no request is made for it.
                if (totalRemainDist<= 1100&&totalRemainDist>= 900){
                    if (!flagone){
                        flagone=true;
                        dis=totalRemainDist+"";
                        activate();
                    }
                }else if (totalRemainDist<= 550&&totalRemainDist>= 450){
                    if (!flagTwo){
                        flagTwo=true;
                        dis=totalRemainDist+"";
                        activate();
                    }
                }






            }

            @Override
            public void onArriveDestination() {
                // On arrival the settlement data is shown as a toast before guidance is quit
                // without the SDK's confirm dialog.
                BNaviResultInfo naviResultInfo = BaiduNaviManagerFactory.getRouteGuideManager().getNaviResultInfo();
                Toast.makeText(DemoGuideActivity.this,"导航结算数据: " + naviResultInfo.toString(), Toast.LENGTH_SHORT).show();
                mRouteGuideManager.forceQuitNaviWithoutDialog();
            }

            @Override
            public void onGuideInfoUpdate(BNaviInfo naviInfo) {

            }


            @Override
            public void onLocationChange(BNaviLocation naviLocation) {

            }

            @Override
            public void onRoadNameUpdate(String roadName) {

            }


            @Override
            public void onRoadConditionInfoUpdate(double allLength, List<BNRoadCondition> roadConditionList) {

            }

            @Override
            public void onSpeedUpdate(int limitSpeeed, int realSpeed) {

            }

            @Override
            public void onFastExitWayInfoUpdate(Action action, String enlargeImagePath,
                                                int remainDistance, String toward) {

            }

            @Override
            public void onHeavyTraffic() {

            }

            @Override
            public void onHighWayInfoUpdate(Action action, BNHighwayInfo highWayInfo) {

            }

            @Override
            public void onLaneInfoUpdate(Action action, List<BNavLineItem> laneItemList) {
                if (laneItemList!=null){
                    int size = laneItemList.size();
                }

            }

            @Override
            public void onMainSideBridgeUpdate(int position) {

            }

            @Override
            public void onOverSpeed(int exceedSpeed, int overSpeedReverPoint) {

            }

            @Override
            public void onPreferChanged(int naviRoutePrefer) {

            }
        });
        BaiduNaviManagerFactory.getRouteGuideManager().setNaviViewListener(new IBNaviViewListener() {
            @Override
            public void onNaviBackClick() {

            }

            @Override
            public void onNaviSettingClick() {

            }

            @Override
            public void onRefreshBtnClick() {

            }

            // Brings this activity to the front by starting it again with NEW_TASK and
            // RESET_TASK_IF_NEEDED. A ClassNotFoundException from looking up its own class name is
            // only logged.
            @Override
            public void onFloatViewClicked() {
                try {
                    Intent intent = new Intent();
                    intent.setPackage(getPackageName());
                    Class class1 = null;
                    class1 = Class.forName(DemoGuideActivity.class.getName());
                    intent.setClass(DemoGuideActivity.this, class1);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    DemoGuideActivity.this.startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onZoomLevelChange(int level) {

            }

            @Override
            public void onMainInfoPanCLick() {

            }

            @Override
            public void onNaviTurnClick() {

            }

            @Override
            public void onFullViewButtonClick(boolean isFullViewEnable) {

            }

            @Override
            public void onBottomBarClick(Action action) {

            }

            @Override
            public void onMapClicked(double longitude, double latitude) {

            }

            @Override
            public void onMapMoved() {

            }

            @Override
            public void onFullViewWindowClick(boolean isFullViewEnable) {

            }
        });
    }


    /**
     * Handles the single fix requested by activate. Fixes that are null or have no city are
     * ignored. The first fix with a city sends the request, then stops and drops the client, so
     * later callbacks from it do nothing further.
     */
    public class MyLocationListenner extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                if (!TextUtils.isEmpty(location.getCity())) {
                    Location location1 = new Location();
                    location1.setAddress(location.getAddrStr());
                    location1.setCity(location.getCity());
                    location1.setLat(location.getLatitude());
                    location1.setLng(location.getLongitude());
                    location1.setProvince(location.getProvince());
                    location1.setRadius(location.getRadius());
                    // Longitude and latitude are sent as strings, together with the dis value set
                    // by the band that triggered the fix.
                    locationNotifyPresenter.requestFreeParkingSpace(parkCode,parkName,location.getLongitude()+"",location.getLatitude()+"",dis);
                    // Clearing the field lets the next band's activate build a new client.
                    if (mLocClient != null) {
                        mLocClient.stop();
                        mLocClient=null;
                    }


                }
            }



        }


    }


    public void showLoading() {

    }

    public void hideLoading() {

    }

    /**
     * Called once per distance band. It builds a new client for a single gcj02 fix with address
     * details and registers MyLocationListenner to receive it.
     */
    public  void activate() {

        try {
            // A failure in the client constructor is rethrown unchecked, so it is not skipped
            // silently.
            mLocClient = new LocationClient(this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


        //将sdk参数配置类实例化
        LocationClientOption option = new LocationClientOption();
        // GPS is enabled alongside the other positioning sources for this fix.
        option.setOpenGps(true);

        option.setCoorType("gcj02");//设置坐标类型
        option.setIsNeedAddress(true);//需要地址信息

        /*请求间隔为0，单次定位*/
        option.setScanSpan(0);
        mLocClient.setLocOption(option);

        // 位置监听
        mLocClient.registerLocationListener(new MyLocationListenner());
        mLocClient.start();

    }

    @Override
    public void onBackPressed() {
        // Back presses go to the SDK instead of super, so the SDK decides whether and how guidance
        // ends.
        mRouteGuideManager.onBackPressed(false, true);
    }

    /**
     * 设置全屏模式
     */
    private boolean supportFullScreen() {
        int version = Build.VERSION.SDK_INT;
        Window window = this.getWindow();
        // Transparent on API 23 and up; older versions get the other given color.
        // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which is
        // added below.
        window.setStatusBarColor(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 0x00000000 : 0x2D000000);

        // mMode starts as DAY and is not reassigned in this class, so on API 23 and up the
        // light-status-bar flag is always added.
        if (version >= 23) {
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
            // The flags are read back so the light-status-bar bit is merged with the existing
            // flags instead of replacing them.
            option = window.getDecorView().getSystemUiVisibility();

            if (mMode == IBNaviListener.DayNightMode.DAY) {
                option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(option);
        } else {
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);

        }

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return true;
    }


    private void initTTSListener() {
        // Registers a TTS state listener with empty callbacks and a main-looper handler that
        // ignores its messages. uninitTTSListener clears both in onDestroy.
        BaiduNaviManagerFactory.getTTSManager().setOnTTSStateChangedListener(new IBNTTSManager.IOnTTSPlayStateChangedListener() {

            @Override
            public void onPlayStart() {
            }

            @Override
            public void onPlayEnd(String speechId) {
            }

            @Override
            public void onPlayError(int errorCode, String speechId) {
            }
        });
        BaiduNaviManagerFactory.getTTSManager().setOnTTSStateChangedHandler(
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                    }
                }
        );
    }

    private void uninitTTSListener() {
        // Clears both registrations so the SDK's TTS manager keeps no references to this activity.
        BaiduNaviManagerFactory.getTTSManager().setOnTTSStateChangedListener(null);
        BaiduNaviManagerFactory.getTTSManager().setOnTTSStateChangedHandler(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown order: detach from the presenter, destroy the SDK guidance, clear the TTS
        // listeners, then stop speech and shut down the recognizer.
        locationNotifyPresenter.detachView();
        mRouteGuideManager.onDestroy(false);
        uninitTTSListener();
        mRouteGuideManager = null;
        if (synthesizer!=null){
            synthesizer.stop();
        }
        if (myRecognizer!=null){
            // cancel and release sit in separate try blocks so a failure in cancel still lets
            // release run.
            try {
                myRecognizer.cancel();
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                myRecognizer.release();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The SDK gets the key first; super handles it only when the SDK did not consume it.
        boolean ret = mRouteGuideManager.onKeyDown(keyCode, event);
        return ret ? ret : super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            // Speech stops when the screen leaves the foreground; failures are only logged.
            synthesizer.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mRouteGuideManager.onPause();

        // The screen is kept on only while resumed; onResume adds the flag again.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mRouteGuideManager.onResume();

        try {
            // Any speech still in progress when the screen returns is stopped.
            synthesizer.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        mRouteGuideManager.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mRouteGuideManager.onStop();
    }

    @Override
    public void locationMessage(final FreeParkingSpace.DataBean message) {


        // Kept so a spoken yes in handleMsg can reroute to this lot.
        mMessage =message;
        // Any running vibration is cancelled before the new pattern starts.
        SystemAlertUtils.cancelVibrate(this);
        SystemAlertUtils.vibratePattern(this,new long[]{0,300,600,1000});
        Notification noti = new Notification.Builder(this)
                .setSmallIcon(R.mipmap.app_icon)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(),R.mipmap.app_icon))
                .setTicker(message.getMsgTitle())
                .setContentTitle(message.getMsgTitle())
                .setContentText(message.getMsgContent()).getNotification();
        // Auto-cancel removes the notification when it is tapped.
        noti.flags|=Notification.FLAG_AUTO_CANCEL;

        mgr.notify(idGenerator.getAndDecrement(),noti);
        String parkname= "是否为您导航至推荐的停车场"+message.getParkName();
        String result1= message.getMsgContent() ;
        // If the recommendation is the lot already being navigated to, only the notification and
        // vibration are given.
        if (!message.getParkCode().equals(parkCode)){
            // The spoken text is the message content followed by the reroute question. The
            // synthesizer's return code is passed to checkResult.
            checkResult(synthesizer.speak(result1+parkname, new SpeechSynthesizerListener() {
                @Override
                public void onSynthesizeStart(String s) {
                }
                @Override
                public void onSynthesizeDataArrived(String s, byte[] bytes, int i, int i1) {
                }
                @Override
                public void onSynthesizeFinish(String s) {

                }

                @Override
                public void onSpeechStart(String s) {

                }

                @Override
                public void onSpeechProgressChanged(String s, int i) {

                }

                @Override
                public void onSpeechFinish(String s) {

                        // The dialog is posted to the UI thread because it must be created there.
                        DemoGuideActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!message.getParkCode().equals(parkCode)){
                                    showConfirmDialog(message);
                                }
                            }
                        });
                    }


                @Override
                public void onError(String s, SpeechError speechError) {

                }

                @Override
                public void onLipDataArrived(String s, byte[] bytes) {

                }
            }),"speak");
        }




    }


    /**
     * 展示确认信息弹窗
     */
    private void showConfirmDialog(final FreeParkingSpace.DataBean message) {
        // The dialog can be answered by tapping or by voice. Both buttons cancel the recognizer,
        // and confirm also reroutes.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("是否为您导航至推荐的停车场" + message.getParkName());
        builder.setPositiveButton("确认", (dialog, which) -> {
                    if(myRecognizer != null){
                        myRecognizer.cancel();
                    }
                    changeNvi(message);
                }
        );

        builder.setNegativeButton("取消", (dialog, which) ->
        {      if(myRecognizer != null){
            myRecognizer.cancel();
        }});
        simpledialog = builder.create();
        simpledialog.show();
        // Recognition starts as soon as the dialog shows; its results reach handleMsg through
        // handler.
        start();
    }

    /**
     * Dismisses the dialog, then replaces the navigation end node with the recommendation's
     * coordinates. A null or non-numeric latitude or longitude makes parseDouble throw here.
     */
    private void changeNvi(FreeParkingSpace.DataBean message) {
        try {
            if (simpledialog != null)
                simpledialog.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }

        BaiduNaviManagerFactory.getRouteGuideManager().resetEndNodeInNavi(
                new BNRoutePlanNode.Builder()
                        .latitude(Double.parseDouble(message.getLatitude()))
                        .longitude(Double.parseDouble(message.getLongitude())).build(),true);
    }
    /**
     * Acts only on messages with arg2 equal to 1. One trailing full-width period is stripped, then
     * the text is matched against yes and no phrases. Example: "好的。" becomes "好的", matches yes,
     * and reroutes to mMessage. Yes is checked first, so text containing both "确认" and "取消" counts
     * as yes. Any other text leaves the dialog open.
     */
    public void handleMsg(Message msg) {
        if (msg.arg2 == 1) {
            String text = msg.obj.toString();
            if (text.endsWith("。")){
                text=text.substring(0,text.length()-1);
            }
            if ("是".equals(text)||"确定".equals(text) ||"好的".equals(text) ||"好".equals(text)||text.contains("确认")) {
                changeNvi(mMessage);
                simpledialog.dismiss();
                if(myRecognizer != null) {

                    myRecognizer.cancel();

                }


            }else   if ("否".equals(text)||text.contains("取消")||"不要".equals(text)||"不用".equals(text) ) {
                simpledialog.dismiss();
                if(myRecognizer != null) {

                    myRecognizer.cancel();
                }

            }
        }
    }
    private void checkResult(int result,String method){
    }
    /**
     * Each call builds a new listener around the main-thread handler and a new recognizer,
     * replacing myRecognizer. It loads the default online parameters, then starts with the
     * parameters read from the default SharedPreferences.
     */
    public void start() {

        listener=new AsrConfig(handler);
        myRecognizer = AsrClient.create(this,listener);
        apiParams= new OnlineRecogParams();
        myRecognizer.loadParams(OnlineRecogParams.defaultParams());
        SharedPreferences prefer = PreferenceManager.getDefaultSharedPreferences(this);
        final Map<String, Object> params = apiParams.fetch(prefer);
        myRecognizer.start(params);

    }

}
