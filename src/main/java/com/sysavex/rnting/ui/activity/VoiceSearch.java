/*
 * Voice entry point: VoicePresenter builds the recognizer intent and passes it back through
 * launchRecognizer, and the recognizer activity is launched for a result. The first recognized
 * phrase goes to PoiSearchActivity with fromVoice set, and this screen then finishes.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import app.di.ActivityComponentImpl;
import module.ActivityModule;
import com.sysavex.rnting.presenter.VoicePresenter;
import com.sysavex.rnting.ui.view.VoiceLauncher;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 调用语音输入，目的地搜索
 */
public class VoiceSearch extends BaseActivity implements VoiceLauncher {
    private static final String TAG = "VoiceSearch";
    @Inject
    VoicePresenter voicePresenter;

    @OnClick(R.id.iv_voice)
    public void onClick() {
        voicePresenter.startRecognition();
    }

    @Override
    public void launchRecognizer(Intent intent) {
        // The presenter supplies the intent; this method only fixes its action and launches it for
        // a result with request code 1.
        intent.setAction("com.baidu.action.RECOGNIZE_SPEECH");
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A canceled or failed recognition, or an empty results list, leaves this screen open;
        // otherwise only the first candidate is used and this screen finishes, so back returns
        // past it.
        if (resultCode == RESULT_OK) {
            Bundle bundle = intent.getExtras();
            ArrayList<String> result = bundle.getStringArrayList("results_recognition");
            if (result.size() > 0) {
                Intent intent1 = new Intent(this, PoiSearchActivity.class);
                intent1.putExtra("poi", result.get(0));
                intent1.putExtra("fromVoice", true);
                startActivity(intent1);
                finish();
            }
        }
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder().applicationComponent(getApplicationComponent()).activityModule(new ActivityModule(this
        )).build().inject(this);
    }

    @Override
    public void initUiAndListener() {
        voicePresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        voicePresenter.detachView();
    }

    @Override
    public int getLayout() {
        return R.layout.voice_search;
    }
}
