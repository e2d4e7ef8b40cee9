/*
 * Screen for searching points of interest by typed or spoken text, which sends each query to the
 * injected PoiPresenter along with the city from the starting intent. Typed text reaches the
 * presenter through the TextWatcher callbacks. The voice button opens a WaveDialog and starts an
 * AsrClient whose AsrConfig listener posts messages to the handler built in initUiAndListener.
 * handleRecognitionMessage then updates the dialog volume, or fills the box and searches on a
 * final result. The fromVoice flag, set from the intent or through setVoiceActive, keeps typed
 * changes from searching until the box is cleared; dismissing the dialog or destroying the screen
 * releases the engine.
 */
package com.sysavex.rnting.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import speech.AsrClient;
import speech.AsrConfig;
import speech.CommonRecogParams;
import speech.OnlineRecogParams;
import speech.RecogListener;
import com.sysavex.rnting.base.BaseActivity;
import app.di.ActivityComponentImpl;
import module.ActivityModule;
import com.sysavex.rnting.presenter.PoiPresenter;
import com.sysavex.rnting.ui.view.VoiceInputCallback;
import com.sysavex.rnting.ui.dialog.WaveDialog;
import com.sysavex.rnting.util.common.DelayUtil;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

public class PoiSearchActivity extends BaseActivity implements TextWatcher,VoiceInputCallback {
    @Inject
    PoiPresenter poiPresenter;
    @BindView(R.id.et_poi)
    EditText et_poi;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.iv_voice2)
    ImageView iv_voice2;
    @BindView(R.id.delete)
    LinearLayout delete;

    /**
     * City from the launching intent's "city" extra, passed with every search; it is null when
     * that extra is absent.
     */
    private String city;
    /**
     * 语音识别相关
     */
    RecogListener recognizerListener;
    protected AsrClient speechEngine;
    protected CommonRecogParams preferenceReader;

    protected Handler handler;
    WaveDialog waveDialog;
    /**
     * While true, afterTextChanged skips searching; it is reset only when the box becomes blank or
     * through setVoiceActive.
     */
    private boolean fromVoice = false;
    private static final String TAG ="PoiSearchActivity";


    @OnClick({R.id.back, R.id.iv_voice2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_voice2:
                DelayUtil.delay(this,300L);
                final PoiSearchActivity activity=PoiSearchActivity.this;
                waveDialog=new WaveDialog(PoiSearchActivity.this);
                // The dismiss listener releases the recognizer, so closing the dialog by hand also
                // ends the current recognition session.
                waveDialog.setOnDismissListener( dialog -> activity.onWaveDismissed(dialog));
                waveDialog.show();

                // Started after the dialog is shown, so volume messages find it showing and can
                // update it.
                startRecognizer();
        }
    }

    /**
     * Stops and releases the engine, then drops the engine, listener and params so the next voice
     * click builds fresh ones through startRecognizer.
     */
    private void onWaveDismissed(DialogInterface dialog) {
        try {
            speechEngine.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(speechEngine!=null){
            speechEngine.release();
        }

        speechEngine = null;
        recognizerListener=null;
        preferenceReader=null;

    }

    @Override
    public void setVoiceActive(boolean active) {
        fromVoice = active;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Blank or whitespace-only text, as after the delete button sets it to "", clears
        // fromVoice and reloads the default list; other text is searched only when it is not
        // voice-driven.
        if (TextUtils.isEmpty(s.toString().trim())) {
            fromVoice = false;
            poiPresenter.loadDefault();
        }//搜索框输入文字不为空且不是通过语音输入的，则搜索
        else if (!fromVoice)
            poiPresenter.search(s.toString(),city);
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder().activityModule(new ActivityModule(this
        )).applicationComponent(getApplicationComponent()).build().inject(this);
    }

    @Override
    public void initUiAndListener() {
        requestPermissions();
        poiPresenter.attachView(this);
        et_poi.addTextChangedListener(this);
        city = getIntent().getStringExtra("city");
        //是否是语音输入跳转过来的
        if (getIntent().getBooleanExtra("fromVoice", false)) {
            fromVoice = true;
            poiPresenter.search(getIntent().getStringExtra("poi"),city);
        } else {
            poiPresenter.loadDefault();
        }

        // Must exist before the voice button is clicked, because startRecognizer hands it to
        // AsrConfig.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                handleRecognitionMessage(msg);
            }
        };

        delete.setOnClickListener(view -> {
            et_poi.setText("");
        });
    }

    /**
     * Asks only for the listed permissions that are not yet granted, and makes no request when all
     * five are granted; for example, with only RECORD_AUDIO missing, the request array has one
     * entry.
     */
    private void requestPermissions() {
        String[] permissions =new String[]
        { Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        ArrayList<String> toApplyList = new ArrayList<String>();

        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                toApplyList.add(perm);
            }
        }
        String[] tmpList = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 123);
        }

    }

    /**
     * Each call builds a new listener, engine and params object; the engine loads
     * OnlineRecogParams.defaultParams() before the map read from the default SharedPreferences is
     * passed to start.
     */
    protected void startRecognizer(){
        recognizerListener= new AsrConfig(handler);
        speechEngine = AsrClient.create(this, recognizerListener);
        preferenceReader = new OnlineRecogParams();
        speechEngine.loadParams(OnlineRecogParams.defaultParams());
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        Map<String, Object> params = preferenceReader.fetch(sp);
        speechEngine.start(params);
    }

    protected void handleRecognitionMessage(Message msg){
        // arg2 为 2：音量变化，为 1：识别结果
        if(msg.arg2==2){
            // obj must be a boxed Float for volume messages, or this cast throws.
            float volume=(float)msg.obj;
            if (waveDialog!=null&&waveDialog.isShowing()){
                waveDialog.setVolume(volume);
                Log.e("-------",""+volume);
            }
        }else{
            if (waveDialog!=null&&waveDialog.isShowing()){
                waveDialog.dismiss();
            }
        }
        // Example: arg2 1 with obj "park" sets the box to "park", puts the cursor at 4, shows the
        // delete button and searches "park" in city; empty text skips the search.
        if(msg.arg2==1){
            String content = msg.obj.toString();
            et_poi.setText(content);
            et_poi.setSelection(content.length());
            if(!TextUtils.isEmpty(content)){
                delete.setVisibility(View.VISIBLE);
                poiPresenter.search(content,city);
            }

            // onWaveDismissed may already have released and nulled the engine, so the null check
            // keeps this release from running on null.
            if(speechEngine!=null){
                speechEngine.release();
            }

            speechEngine = null;
            recognizerListener=null;
            preferenceReader=null;

            preferenceReader=null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        poiPresenter.detachView();
        // Releases an engine still held when the screen closes during recognition.
        if(speechEngine!=null){
            speechEngine.release();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_poi_search;
    }
}
