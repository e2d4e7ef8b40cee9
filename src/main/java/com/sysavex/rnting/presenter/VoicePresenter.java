/*
 * Converts each default recognition parameter to text with String.valueOf and hands the filled
 * intent to the attached view, which launches the recognizer.
 */
package com.sysavex.rnting.presenter;

import android.content.Intent;

import com.sysavex.rnting.ui.view.VoiceLauncher;

import java.util.Map;

import speech.OnlineRecogParams;

/**
 * Starts speech recognition for the voice search screen: the recognizer screen gets the default
 * online recognition settings as intent extras.
 */
public class VoicePresenter {
    private VoiceLauncher view;

    public void attachView(VoiceLauncher view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void startRecognition() {
        Intent intent = new Intent();
        for (Map.Entry<String, Object> param : OnlineRecogParams.defaultParams().entrySet()) {
            // Every value goes in as a String, so a boolean true arrives as "true" and a null
            // value as "null".
            intent.putExtra(param.getKey(), String.valueOf(param.getValue()));
        }
        // This requires attachView first; after detachView, view is null and this throws
        // NullPointerException.
        view.launchRecognizer(intent);
    }
}
