package com.baidu.voicerecognition.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.baidu.speech.asr.SpeechConstant;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Stand-in for the Baidu speech SDK's recognition dialog (the screen behind the intent action
 * com.baidu.action.RECOGNIZE_SPEECH): it listens once through the speech stand-in
 * (EventManagerFactory, which hears what a test gave it), with the intent's extras as the
 * recognizer's parameters. A recognized phrase comes back as RESULT_OK with the string list
 * "results_recognition"; nothing recognized as RESULT_CANCELED. It closes when the recognizer exits.
 */
public class BaiduASRDigitalDialog extends Activity implements EventListener {
    private EventManager asr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No content view is set, so nothing is drawn; the SDK's dialog shows a listening panel.
        setResult(RESULT_CANCELED);
        JSONObject params = new JSONObject();
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    params.put(key, extras.get(key));
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        asr = EventManagerFactory.create(this, "asr");
        asr.registerListener(this);
        asr.send(SpeechConstant.ASR_START, params.toString(), null, 0, 0);
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        if (SpeechConstant.CALLBACK_EVENT_ASR_PARTIAL.equals(name)) {
            try {
                JSONObject json = new JSONObject(params);
                if ("final_result".equals(json.optString("result_type"))) {
                    ArrayList<String> results = new ArrayList<>();
                    results.add(json.getString("best_result"));
                    setResult(RESULT_OK, new Intent().putStringArrayListExtra("results_recognition", results));
                }
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        } else if (SpeechConstant.CALLBACK_EVENT_ASR_EXIT.equals(name)) {
            asr.unregisterListener(this);
            finish();
        }
    }
}
